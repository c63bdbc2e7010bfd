package c.l;

import kotlin.jvm.internal.Intrinsics;

public class e extends d {

    // Returns the text after the last delimiter, or the fallback value when the delimiter is absent.
    public static String a(String $this$substringAfterLast, char delimiter, String missingDelimiterValue, int mask) {
        // Bit 2 of mask makes the input itself the fallback; otherwise the caller's fallback
        // stays, and a null one makes the check below throw.
        if ((mask & 2) != 0) {
            missingDelimiterValue = $this$substringAfterLast;
        }
        if ($this$substringAfterLast == null) {
            Intrinsics.checkNotNullParameter($this$substringAfterLast, "$this$substringAfterLast");
            throw null;
        } else if (missingDelimiterValue == null) {
            Intrinsics.checkNotNullParameter(missingDelimiterValue, "missingDelimiterValue");
            throw null;
        } else {
            // An empty input searches from -1 and finds nothing, so it gets the fallback.
            int index = $this$substringAfterLast.lastIndexOf(delimiter, $this$substringAfterLast.length() - 1);
            if (index == -1) {
                return missingDelimiterValue;
            }
            // A trailing delimiter yields an empty string.
            String substring = $this$substringAfterLast.substring(index + 1, $this$substringAfterLast.length());
            Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            return substring;
        }
    }
}
