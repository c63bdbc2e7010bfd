// Stand-in for a Kotlin standard library type under its shrunk name: the super-interface of c.k.d, with no member anything uses.
package c.k;

public interface a_2<R> {
}
