// Stand-in for a Kotlin standard library type under its shrunk name: the superclass of c.l.e, with no member anything uses.
package c.l;

public class d {
}
