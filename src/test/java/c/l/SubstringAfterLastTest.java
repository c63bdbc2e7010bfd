/*
 * Checks e.a against fixed inputs: a path, a delimiter, the fallback "none" and an int last
 * argument.
 */
package c.l;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class SubstringAfterLastTest {

    @Test
    public void returnsTailAfterLastDelimiter() {
        assertEquals("c", e.a("a/b/c", '/', "none", 0));
        // A trailing delimiter gives an empty tail, not the fallback.
        assertEquals("", e.a("a/b/", '/', "none", 0));
    }

    @Test
    public void returnsCallersFallbackWhenDelimiterIsAbsent() {
        assertEquals("none", e.a("abc", '/', "none", 0));
    }

    @Test
    public void maskBitTwoMakesInputTheFallback() {
        // With 2 as the last argument, the input "abc" comes back in place of "none".
        assertEquals("abc", e.a("abc", '/', "none", 2));
    }

    @Test
    public void nullFallbackThrows() {
        assertThrows(NullPointerException.class, () -> e.a("abc", '/', null, 0));
    }
}
