/*
 * Calls the fragment's HSL and HSV formatters directly with RGB channels in 0..255 and compares
 * the exact strings, trailing space included.
 */
package com.ralviza.numbersystemconverter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorsFragmentTest {

    final ColorsFragment fragment = new ColorsFragment();

    @Test
    public void grayHasNoHueOrSaturation() {
        // Equal channels give no hue and no saturation, so both report 0deg and 0%; 128 of 255
        // rounds to 50%.
        assertEquals("HSL: 0deg, 0%, 50% ", fragment.toHslString(128, 128, 128));
        assertEquals("HSV: 0deg, 0%, 50% ", fragment.toHsvString(128, 128, 128));
    }

    @Test
    public void redSectorHueBelowZeroWraps() {
        // Magenta is expected at 300 degrees, inside 0..359.
        assertEquals("HSL: 300deg, 100%, 50% ", fragment.toHslString(255, 0, 255));
        assertEquals("HSV: 300deg, 100%, 100% ", fragment.toHsvString(255, 0, 255));
    }
}
