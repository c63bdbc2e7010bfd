/*
 * Shows a color built from three sliders, one each for red, green and blue in 0–255, on a rounded
 * tile. Each slider's listener stores its channel in a shared field, then rewrites the RGB, hex,
 * HSL and HSV text lines and recolors the tile from all three current fields. The two conversion
 * methods turn integer channels into labeled text, with hue in whole degrees and the other two
 * parts in percent.
 */
package com.ralviza.numbersystemconverter;

import androidx.fragment.app.Fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

public class ColorsFragment extends Fragment {
    /**
     * Shared by all three listeners: each one writes only its own channel and reads the other two
     * as last set; all start at 0, so the tile first shows black.
     */
    public int red = 0;
    public int green = 0;
    public int blue = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_colors, container, false);

        final View colorTile = view.findViewById(R.id.colorTile);
        // The cast on the next line assumes this drawable resource inflates as a GradientDrawable;
        // any other drawable type would throw ClassCastException.
        colorTile.setBackgroundResource(R.drawable.border_radius);
        GradientDrawable drawable = (GradientDrawable) colorTile.getBackground();
        // Each %02X pads a channel to two uppercase hex digits, e.g. red 10, green 255, blue 0
        // gives "#0AFF00", which Color.parseColor reads as an opaque color.
        drawable.setColor(Color.parseColor(String.format("#%02X%02X%02X", red, green, blue)));

        final TextView rgbText = view.findViewById(R.id.text_rgb_color);
        final TextView hexText = view.findViewById(R.id.text_hex_color);
        final TextView hslText = view.findViewById(R.id.text_hsl_color);
        final TextView hsvText = view.findViewById(R.id.text_hsv_color);
        SeekBar redBar = view.findViewById(R.id.seekbar_color_R);
        SeekBar greenBar = view.findViewById(R.id.seekbar_color_G);
        SeekBar blueBar = view.findViewById(R.id.seekbar_color_B);
        // With max 255 and the default minimum of 0, a slider's progress is used directly as a
        // channel value.
        redBar.setMax(255);
        greenBar.setMax(255);
        blueBar.setMax(255);

        redBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Runs for any progress change whether or not fromUser is set, and refreshes every
            // text line and the tile, not just the red parts.
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBar.setProgress(progress);
                red = progress;
                rgbText.setText("RGB: " + red + ", " + green + ", " + blue + " ");
                hexText.setText("HEX: " + String.format("#%02X%02X%02X ", red, green, blue));
                hslText.setText(toHslString(red, green, blue));
                hsvText.setText(toHsvString(red, green, blue));
                colorTile.setBackgroundResource(R.drawable.border_radius);
                GradientDrawable drawable = (GradientDrawable) colorTile.getBackground();
                drawable.setColor(Color.parseColor(String.format("#%02X%02X%02X", red, green, blue)));
            }
        });

        greenBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBar.setProgress(progress);
                green = progress;
                rgbText.setText("RGB: " + red + ", " + green + ", " + blue + " ");
                hexText.setText("HEX: " + String.format("#%02X%02X%02X ", red, green, blue));
                hslText.setText(toHslString(red, green, blue));
                hsvText.setText(toHsvString(red, green, blue));
                colorTile.setBackgroundResource(R.drawable.border_radius);
                GradientDrawable drawable = (GradientDrawable) colorTile.getBackground();
                drawable.setColor(Color.parseColor(String.format("#%02X%02X%02X", red, green, blue)));
            }
        });

        blueBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) { }

            public void onStartTrackingTouch(SeekBar seekBar) { }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBar.setProgress(progress);
                blue = progress;
                rgbText.setText("RGB: " + red + ", " + green + ", " + blue + " ");
                hexText.setText("HEX: " + String.format("#%02X%02X%02X ", red, green, blue));
                hslText.setText(toHslString(red, green, blue));
                hsvText.setText(toHsvString(red, green, blue));
                colorTile.setBackgroundResource(R.drawable.border_radius);
                GradientDrawable drawable = (GradientDrawable) colorTile.getBackground();
                drawable.setColor(Color.parseColor(String.format("#%02X%02X%02X", red, green, blue)));
            }
        });

        return view;
    }

    /**
     * Scales channels to 0–1 and takes lightness as the mean of the largest and smallest; e.g.
     * (255,0,0) gives cMax 1, cMin 0, lightness 0.5, saturation 1/(2-1-0) = 1, hue 0, so "HSL:
     * 0deg, 100%, 50% ".
     */
    public String toHslString(int red, int green, int blue) {
        float colorRed = red / 255f;
        float colorGreen = green / 255f;
        float colorBlue = blue / 255f;
        float cMax = Math.max(colorRed, Math.max(colorGreen, colorBlue));
        float cMin = Math.min(colorRed, Math.min(colorGreen, colorBlue));
        float hue = 0;
        float sat = 0;
        float lig = (cMax + cMin) / 2;


        // For greys, where max equals min, hue and saturation stay 0, so the divisions by cMax -
        // cMin below are never reached with a zero divisor.
        if(cMax != cMin) {
            Log.d("ColorFragments", cMax + " " + cMin);
            if(lig < 0.5) {
                sat = ((cMax - cMin) / (cMax + cMin));
                Log.d("ColorFragments", "sat: " + sat);
            }
            else if (lig >= 0.5) {
                sat = ((cMax - cMin) / (2.0f - cMax - cMin));
            }
            else {
                sat = 0;
            }

            // Hue is found in sixths of the circle: an offset of 0, 2 or 4 for a red, green or
            // blue maximum plus where the other two channels sit; e.g. (0,0,255) gives 4 + 0 = 4,
            // times 60 = 240 degrees.
            if(cMax == colorRed) {
                hue = (colorGreen - colorBlue) / (cMax - cMin);
            }
            else if(cMax == colorGreen) {
                hue = 2.0f + (colorBlue - colorRed) / (cMax - cMin);
            }
            else if(cMax == colorBlue) {
                hue = 4.0f + (colorRed - colorGreen) / (cMax - cMin);
            }
            else {
                hue = 0;
            }
        }

        hue = hue * 60;
        // Happens when red is largest and blue exceeds green, e.g. (255,0,128): (0 - 0.502) / 1 ×
        // 60 ≈ -30.1, plus 360 ≈ 329.9, printed as 329.
        if (hue < 0) {
            hue = hue + 360.0f;
        }
        // Saturation and lightness are rounded, while the int casts in the result truncate the
        // hue.
        sat = Math.round(sat * 100);
        lig = Math.round(lig * 100);

        return "HSL: " + (int) hue + "deg, " + (int) sat + "%, " + (int) lig + "% ";
    }

    /**
     * Computes hue the same way as toHslString, takes the value as the largest channel and the
     * saturation as the channel range divided by that value; e.g. (255,128,0) gives hue 30.1,
     * truncated to 30, so "HSV: 30deg, 100%, 100% ".
     */
    public String toHsvString(int red, int green, int blue) {
        float hue = 0;
        float sat = 0;
        float val = 0;

        float colorRed = red / 255f;
        float colorGreen = green / 255f;
        float colorBlue = blue / 255f;
        float cMax = Math.max(colorRed, Math.max(colorGreen, colorBlue));
        float cMin = Math.min(colorRed, Math.min(colorGreen, colorBlue));

        if (cMax == colorRed)
            hue = (colorGreen - colorBlue) / (cMax - cMin);
        else if (cMax == colorGreen)
            hue = 2.0f + (colorBlue - colorRed) / (cMax - cMin);
        else if (cMax == colorBlue)
            hue = 4.0f + (colorRed - colorGreen) / (cMax - cMin);
        else
            hue = 0;

        hue = hue * 60;

        if (hue < 0)
            hue = hue + 360.0f;

        val = Math.max(colorRed, Math.max(colorGreen, colorBlue));

        // A value of 0 (black) sets saturation to 0 instead of dividing by zero; saturation is
        // truncated by the cast later, not rounded.
        if (val != 0)
            sat = (cMax - cMin) / val * 100;
        else
            sat = 0;

        // Only the value is rounded to a whole percent here.
        val = Math.round(val * 100);

        return "HSV: " + (int) hue + "deg, " + (int) sat + "%, " + (int) val + "% ";

    }
}
