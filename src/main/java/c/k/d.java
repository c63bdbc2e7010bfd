/*
 * Declares d, a generic interface that adds no members to a_2.
 */
package c.k;

public interface d<R> extends a_2<R> {
}
