// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under its shrunk name; hands on to kotlin-stdlib.
package c.j.b;

import kotlin.jvm.internal.Intrinsics;

public class e {

    // Called only when the named parameter is null: throws as Kotlin does for that parameter.
    public static void e(String paramName) {
        Intrinsics.checkNotNullParameter(null, paramName);
    }

    // Throws when an expression's value is null.
    public static void b(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
