/*
 * Drives the real MainActivity under Robolectric by clicking keypad keys, spinners and buttons.
 * The tests check the input text, the intents for SolutionActivity and LessonActivity, and the
 * colour texts and tile that the RGB sliders update. Two tests then build the started activity
 * from the captured intent, so one keypad entry is followed all the way to a result.
 */
package com.ralviza.numbersystemconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit creates a new test instance for each method, so every test gets a fresh activity with
     * an empty input.
     */
    final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /**
     * Keys are clicked in the given order, each one typing through the keyboard's input
     * connection.
     */
    void press(int... keys) {
        for (int key : keys) {
            activity.findViewById(key).performClick();
        }
    }

    String input() {
        return ((EditText) activity.findViewById(R.id.input)).getText().toString();
    }

    @Test
    public void startsWithConverterKeypadLessonsAndColours() {
        assertNotNull(activity.findViewById(R.id.input));
        assertEquals(4, ((Spinner) activity.findViewById(R.id.spinnerFrom)).getCount());
        assertEquals("Division", ((TextView) activity.findViewById(R.id.mathDiv)).getText().toString());
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.colorsFragment));
        assertNotNull(activity.findViewById(R.id.seekbar_color_R));
    }

    @Test
    public void keypadTypesDeletesAndClears() {
        press(R.id.kb_1, R.id.kb_a, R.id.kb_0, R.id.kb_f, R.id.kb_9);
        // Letter keys type upper case.
        assertEquals("1A0F9", input());
        // With no selection, delete removes the character before the cursor: "1A0F9" becomes
        // "1A0F".
        press(R.id.kb_delete);
        assertEquals("1A0F", input());
        ((EditText) activity.findViewById(R.id.input)).setSelection(1, 3);
        press(R.id.kb_delete);
        // Selection 1..3 covers "A0", so one delete removes both characters.
        assertEquals("1F", input());
        press(R.id.kb_clear);
        assertEquals("", input());
        press(R.id.kb_delete);
        // Delete on an empty field leaves it empty and does not throw.
        assertEquals("", input());
    }

    @Test
    public void keypadDropsKeysBeforeConnection() {
        // This keyboard never gets setInputConnection, so its clicks must be dropped, not crash or
        // reach the activity's field.
        MyKeyboard keyboard = new MyKeyboard(activity, null);
        keyboard.findViewById(R.id.kb_5).performClick();
        keyboard.findViewById(R.id.kb_delete).performClick();
        assertEquals("", input());
    }

    @Test
    public void solutionButtonStartsSolutionForPickedSystems() {
        ((Spinner) activity.findViewById(R.id.spinnerFrom)).setSelection(1);
        ((Spinner) activity.findViewById(R.id.spinnerTo)).setSelection(2);
        // The spinners at index 1 and 2 hold "Octal" and "Decimal", as the extras below show.
        press(R.id.kb_1, R.id.kb_7);
        activity.findViewById(R.id.solutionButton).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SolutionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Octal", started.getStringExtra("from"));
        assertEquals("Decimal", started.getStringExtra("to"));
        assertEquals("17", started.getStringExtra("input"));
        SolutionActivity solution = Robolectric.buildActivity(SolutionActivity.class, started).setup().get();
        // Octal 17 is 1*8 + 7 = 15.
        assertEquals("15", ((TextView) solution.findViewById(R.id.solutionResult)).getText().toString());
    }

    @Test
    public void lessonClickStartsLessonWithItsId() {
        activity.findViewById(R.id.titleConvHex).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LessonActivity.class.getName(), started.getComponent().getClassName());
        // getIntExtra's default 0 would show if the extra were missing.
        assertEquals(R.id.titleConvHex, started.getIntExtra("buttonId", 0));
        LessonActivity lesson = Robolectric.buildActivity(LessonActivity.class, started).setup().get();
        assertEquals(lesson.getString(R.string.lesson_conv_hexadecimal_name),
                ((TextView) lesson.findViewById(R.id.lessonName)).getText().toString());
    }

    @Test
    public void slidersUpdateColourTextsAndTile() {
        ((SeekBar) activity.findViewById(R.id.seekbar_color_R)).setProgress(255);
        ((SeekBar) activity.findViewById(R.id.seekbar_color_G)).setProgress(128);
        ((SeekBar) activity.findViewById(R.id.seekbar_color_B)).setProgress(0);

        assertEquals("RGB: 255, 128, 0 ", text(R.id.text_rgb_color));
        assertEquals("HEX: #FF8000 ", text(R.id.text_hex_color));
        // Hue is (128 - 0) / (255 - 0) * 60, about 30.1, shown as 30. Lightness is (255 + 0) / 2 /
        // 255, 50%.
        assertEquals("HSL: 30deg, 100%, 50% ", text(R.id.text_hsl_color));
        assertEquals("HSV: 30deg, 100%, 100% ", text(R.id.text_hsv_color));
        GradientDrawable tile = (GradientDrawable) activity.findViewById(R.id.colorTile).getBackground();
        // The tile colour carries full alpha, 0xFF, ahead of the RGB bytes.
        assertEquals(0xFFFF8000, tile.getColor().getDefaultColor());
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
