/*
 * Starts LessonActivity under Robolectric with the same "buttonId" extra that
 * MainActivity.openLesson sends, then reads its views. A plain lesson fills the fixed name and
 * content text views and adds nothing to the content layout. A built lesson adds titles, text
 * parts and WebView tables to that layout. The checks cover their count, their top-to-bottom
 * order, the tables' asset pages, the texts and the relative text sizes.
 */
package com.ralviza.numbersystemconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LessonActivityTest {

    static LessonActivity open(int buttonId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LessonActivity.class)
                .putExtra("buttonId", buttonId);
        // setup() runs the activity through create, start and resume, so its views exist and have
        // been laid out before any assertion.
        return Robolectric.buildActivity(LessonActivity.class, intent).setup().get();
    }

    static String text(LessonActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void plainLessonFillsNameAndContent() {
        LessonActivity activity = open(R.id.titleHex);
        assertEquals(activity.getString(R.string.lesson_system_hexadecimal_name), text(activity, R.id.lessonName));
        assertEquals(activity.getString(R.string.lesson_system_hexadecimal), text(activity, R.id.lessonContent));
        // No children means this lesson only uses the layout's own name and content views.
        assertEquals(0, ((ConstraintLayout) activity.findViewById(R.id.lessonContentLayout)).getChildCount());
    }

    @Test
    public void builtLessonStacksTitlesPartsAndTablesInOrder() {
        LessonActivity activity = open(R.id.titleConvOct);
        assertEquals(activity.getString(R.string.lesson_conv_octal_name), text(activity, R.id.lessonName));
        // The expected order puts each table right after the text part that introduces it.
        int[] order = {R.id.lessontitle1, R.id.lesson1part1, R.id.octToBinTable, R.id.lesson1part2,
                R.id.lessontitle2, R.id.lesson2part1, R.id.lessontitle3, R.id.lesson3part1,
                R.id.octToBinTable2, R.id.lesson3part2, R.id.lesson3part3, R.id.binToHexTable2,
                R.id.lesson3part4};
        ConstraintLayout layout = activity.findViewById(R.id.lessonContentLayout);
        // An equal count rules out missing or extra parts before the position loop runs.
        assertEquals(order.length, layout.getChildCount());
        // Each text hangs 16 px or more below the text before it (a table between them adds its
        // own height and margin), so the chain shows them in order.
        int bottom = 0;
        for (int id : order) {
            View view = layout.findViewById(id);
            // Tables are checked by their loaded URL, not their position, so they are skipped, and
            // bottom keeps the last text's edge.
            if (view instanceof WebView) {
                continue;
            }
            // The resource name is the failure message, so a misplaced part is named. For example,
            // if lesson1part1 ends at 200 px, lesson1part2 must start at 216 or lower.
            String name = activity.getResources().getResourceEntryName(id);
            assertTrue(name, view.getTop() >= bottom + 16);
            bottom = view.getBottom();
        }
        // Both second copies of the tables load pages from the app's assets folder.
        assertEquals("file:///android_asset/oct_to_bin_table.html",
                shadowOf((WebView) activity.findViewById(R.id.octToBinTable2)).getLastLoadedUrl());
        assertEquals("file:///android_asset/bin_to_hex_table.html",
                shadowOf((WebView) activity.findViewById(R.id.binToHexTable2)).getLastLoadedUrl());
        assertEquals(activity.getString(R.string.lesson_conv_octal_hex_title), text(activity, R.id.lessontitle3));
        assertEquals(activity.getString(R.string.lesson_conv_octal_hex_part4), text(activity, R.id.lesson3part4));
        // getTextSize is in pixels, so this compares the scaled sizes: a title must be larger than
        // a body part.
        assertTrue(((TextView) activity.findViewById(R.id.lessontitle2)).getTextSize()
                > ((TextView) activity.findViewById(R.id.lesson2part1)).getTextSize());
    }
}
