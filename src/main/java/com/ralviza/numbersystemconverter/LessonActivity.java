/*
 * Shows one lesson screen, chosen by the integer extra "buttonId" on the launching intent, which
 * is matched against the view ids of the buttons that open lessons. For the five number-system
 * lessons, showLessonHeading fills two text views that activity_lesson already contains with a
 * title and a body from string resources. Every other lesson (the conversions and the four
 * arithmetic operations) builds its content at run time. It sets the heading, then creates title
 * TextViews, text parts from LessonViewHelper and, in some lessons, WebViews showing HTML tables
 * from the app's assets. It adds these to lessonContentLayout and chains them top to bottom
 * through a ConstraintSet passed to LessonViewHelper.applyConstraints. All of this happens once,
 * inside onCreate.
 */
package com.ralviza.numbersystemconverter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import shared.view.helper.util.LessonViewHelper;

import static androidx.constraintlayout.widget.ConstraintSet.BOTTOM;
import static androidx.constraintlayout.widget.ConstraintSet.TOP;

/**
 * Declares no fields. All state lives in the views of activity_lesson and in the views that
 * onCreate adds to it, so nothing here survives beyond that view tree.
 */
public class LessonActivity extends AppCompatActivity {

    /**
     * Builds the whole screen in one pass. The layout is inflated first because every branch below
     * looks views up with findViewById, which finds nothing before setContentView has run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson);

        Intent intent = getIntent();
        // A missing extra gives 0, which matches no case label. In that case the switch does
        // nothing, and the screen shows only what activity_lesson declares, with the heading text
        // left unset.
        int buttonId = intent.getIntExtra("buttonId", 0);

        // Java switch cases share one block scope, so each case below gives its locals a distinct
        // numeric suffix (clLayout2, latoBlack3, lessontitle14 and so on). Reusing a name already
        // declared in an earlier case would not compile.
        switch(buttonId) {
            // The five single-system lessons generate no views. Each one only passes a name string
            // id and a body string id to showLessonHeading and breaks.
            case R.id.titleBin:
                showLessonHeading(R.string.lesson_system_binary_name, R.string.lesson_system_binary);
                break;
            case R.id.titleOct:
                showLessonHeading(R.string.lesson_system_octal_name, R.string.lesson_system_octal);
                break;
            case R.id.titleDec:
                showLessonHeading(R.string.lesson_system_decimal_name, R.string.lesson_system_decimal);
                break;
            case R.id.titleHex:
                showLessonHeading(R.string.lesson_system_hexadecimal_name, R.string.lesson_system_hexadecimal);
                break;
            case R.id.titleOtherSystems:
                showLessonHeading(R.string.lesson_system_other_name, R.string.lesson_system_other);
                break;
            // The binary conversion lesson has three sections: to octal, to decimal and to
            // hexadecimal. That makes eleven generated views, two of them WebView tables, all
            // chained in the order they are added.
            case R.id.titleConvBin: // Binary conversion
                // lessonContentLayout is the parent of every generated view in this case. Its own
                // id is also the anchor for the first title's top constraint.
                ConstraintLayout clLayout = findViewById(R.id.lessonContentLayout);
                TextView Lname = findViewById(R.id.lessonName);
                Lname.setText(R.string.lesson_conv_binary_name);

                // Create new TextViews and set the content accordingly
                TextView lessontitle1 = new TextView(this);
                // Each generated view needs a resource id because ConstraintSet.connect refers to
                // views only by id. Ids repeat between cases, which is harmless because one
                // activity runs one case. Within a case they must be unique, or two views would
                // share one set of constraints.
                lessontitle1.setId(R.id.lessontitle1);
                lessontitle1.setText(R.string.lesson_conv_binary_oct_title);
                // setTextSize with a bare number is in sp, so titles here are 20sp. The text parts
                // get 18 through the helper calls.
                lessontitle1.setTextSize(20);
                // The font is loaded once per case and reused for the later titles. The hand-built
                // titles set it directly, and the others receive it as an argument of
                // LessonViewHelper.newTitle.
                Typeface latoBlack = ResourcesCompat.getFont(this, R.font.lato_black);
                lessontitle1.setTypeface(latoBlack);
                // Every title in every case gets colorPrimary through this same getColor call.
                // Neither the hand-built titles nor those from newTitle get the colour any other
                // way.
                lessontitle1.setTextColor(getResources().getColor(R.color.colorPrimary));
                // Each view is added to the layout before the ConstraintSet is cloned further
                // down. That way the clone copies this view's params along with the rest.
                clLayout.addView(lessontitle1);
                // if the part is text
                TextView lesson1part1 = LessonViewHelper.newTextView(this, R.id.lesson1part1);
                LessonViewHelper.setPartText(LessonActivity.this, R.string.lesson_conv_binary_oct_part1, lesson1part1, 18);
                // setLineSpacing(0, 1.1) adds no fixed pixels and multiplies each line's height by
                // 1.1. A line that would be 20 px tall becomes 22 px. Every text part in this
                // activity uses these same two values.
                lesson1part1.setLineSpacing(0.0f, 1.1f);
                clLayout.addView(lesson1part1);
                // if the part is a table
                WebView binToOctTable = new WebView(this);
                binToOctTable.setId(R.id.binToOctTable);
                // The table is an HTML file packaged in the app's assets and opened by its
                // android_asset URL. The next text part is chained to the WebView's bottom, so it
                // stays below the table at whatever height the WebView takes.
                binToOctTable.loadUrl("file:///android_asset/bin_to_oct_table.html");
                clLayout.addView(binToOctTable);
                // Another text part
                TextView lesson1part2 = LessonViewHelper.newTextPart(this, R.id.lesson1part2, R.string.lesson_conv_binary_oct_part2, 18);
                lesson1part2.setLineSpacing(0.0f, 1.1f);
                clLayout.addView(lesson1part2);
                // Second title
                TextView lessontitle2 = LessonViewHelper.newTitle(this, R.id.lessontitle2, R.string.lesson_conv_binary_dec_title, 20, latoBlack);
                lessontitle2.setTextColor(getResources().getColor(R.color.colorPrimary));
                clLayout.addView(lessontitle2);
                // The decimal section has two text parts in a row. Each is built through
                // newTextView plus setPartText and chained directly to the one above it.
                TextView lesson2part1 = LessonViewHelper.newTextView(this, R.id.lesson2part1);
                LessonViewHelper.setPartText(LessonActivity.this, R.string.lesson_conv_binary_dec_part1, lesson2part1, 18);
                lesson2part1.setLineSpacing(0.0f,1.1f);
                clLayout.addView(lesson2part1);
                // Second part
                TextView lesson2part2 = LessonViewHelper.newTextView(this, R.id.lesson2part2);
                LessonViewHelper.setPartText(LessonActivity.this, R.string.lesson_conv_binary_dec_part2, lesson2part2, 18);
                lesson2part2.setLineSpacing(0.0f,1.1f);
                clLayout.addView(lesson2part2);
                // Third title
                TextView lessontitle3 = new TextView(this);
                lessontitle3.setId(R.id.lessontitle3);
                lessontitle3.setText(R.string.lesson_conv_binary_hex_title);
                lessontitle3.setTypeface(latoBlack);
                lessontitle3.setTextSize(20);
                lessontitle3.setTextColor(getResources().getColor(R.color.colorPrimary));
                clLayout.addView(lessontitle3);
                // part 1
                TextView lesson3part1 = LessonViewHelper.newTextView(this, R.id.lesson3part1);
                LessonViewHelper.setPartText(LessonActivity.this, R.string.lesson_conv_binary_hex_part1, lesson3part1, 18);
                lesson3part1.setLineSpacing(0.0f,1.1f);
                clLayout.addView(lesson3part1);

                // This is the lesson's second table. The chain places it between the two text
                // parts of the hexadecimal section.
                WebView binToHexTable = new WebView(this);
                binToHexTable.setId(R.id.binToHexTable);
                binToHexTable.loadUrl("file:///android_asset/bin_to_hex_table.html");
                clLayout.addView(binToHexTable);
                // part 2
                TextView lesson3part2 = LessonViewHelper.newTextPart(this, R.id.lesson3part2, R.string.lesson_conv_binary_hex_part2, 18);
                lesson3part2.setLineSpacing(0.0f,1.1f);
                clLayout.addView(lesson3part2);
                // Set up the vertical positioning & margin
                ConstraintSet cs = new ConstraintSet();
                // clone copies the current layout params of every child of the layout, including
                // the views just added. The connect calls below then only add TOP links to that
                // copy.
                cs.clone(clLayout);
                // 16 is a margin in pixels, not dp. The first title hangs from the parent's top,
                // and each later view's top hangs from the bottom of the view before it. To insert
                // a part, relink the next view's top to it. A view left without a top link sits at
                // the top of the layout, over the first title.
                cs.connect(lessontitle1.getId(), TOP, clLayout.getId(), TOP, 16);
                // With a margin of 16, the gap between the title's bottom edge and this part's top
                // edge is 16 px. The vertical order comes from these links, not from the addView
                // order, though here the two agree.
                cs.connect(lesson1part1.getId(), TOP, lessontitle1.getId(), BOTTOM, 16);
                // The table hangs from the first text part, and the next line hangs the second
                // text part from the table. Removing the table would mean relinking that part to
                // lesson1part1.
                cs.connect(binToOctTable.getId(), TOP, lesson1part1.getId(), BOTTOM, 16);
                cs.connect(lesson1part2.getId(), TOP, binToOctTable.getId(), BOTTOM, 16);
                cs.connect(lessontitle2.getId(), TOP, lesson1part2.getId(), BOTTOM, 16);
                cs.connect(lesson2part1.getId(), TOP, lessontitle2.getId(), BOTTOM, 16);
                cs.connect(lesson2part2.getId(), TOP, lesson2part1.getId(), BOTTOM, 16);
                cs.connect(lessontitle3.getId(), TOP, lesson2part2.getId(), BOTTOM, 16);
                cs.connect(lesson3part1.getId(), TOP, lessontitle3.getId(), BOTTOM, 16);
                cs.connect(binToHexTable.getId(), TOP, lesson3part1.getId(), BOTTOM, 16);
                cs.connect(lesson3part2.getId(), TOP, binToHexTable.getId(), BOTTOM, 16);
                // Every case ends by passing its set and layout to
                // LessonViewHelper.applyConstraints with the same true and null arguments. connect
                // only edits the set, so without this call none of the links above would reach the
                // views.
                LessonViewHelper.applyConstraints(cs, clLayout, true, null);
                break;
            // The octal conversion lesson follows the binary pattern with thirteen views. It has a
            // table after the first text part of the binary section, and two more around the
            // middle of the hexadecimal section.
            case R.id.titleConvOct: // Octal Conversion
                ConstraintLayout clLayout2 = findViewById(R.id.lessonContentLayout);
                TextView Lname2 = findViewById(R.id.lessonName);
                Lname2.setText(R.string.lesson_conv_octal_name);

                // Create new TextViews and set the content accordingly
                TextView lessontitle12 = new TextView(this);
                // This is the same id the binary lesson gives its first title. Only one case runs
                // per activity, so the two never meet in one layout.
                lessontitle12.setId(R.id.lessontitle1);
                lessontitle12.setText(R.string.lesson_conv_octal_bin_title);
                lessontitle12.setTextSize(20);
                // The font is loaded again under a new name because latoBlack from the binary case
                // is not assigned on this path, even though it is in scope.
                Typeface latoBlack2 = ResourcesCompat.getFont(this, R.font.lato_black);
                lessontitle12.setTypeface(latoBlack2);
                lessontitle12.setTextColor(getResources().getColor(R.color.colorPrimary));
                clLayout2.addView(lessontitle12);
                // if the part is text
                TextView lesson1part12 = LessonViewHelper.newTextView(this, R.id.lesson1part1);
                LessonViewHelper.setPartText(LessonActivity.this, R.string.lesson_conv_octal_bin_part1, lesson1part12, 18);
                lesson1part12.setLineSpacing(0.0f, 1.1f);
                clLayout2.addView(lesson1part12);
                // if the part is a table
                WebView octToBinTable = new WebView(this);
                octToBinTable.setId(R.id.octToBinTable);
                // The octal-to-binary table comes from its own asset file, shown right after the
                // first text part.
                octToBinTable.loadUrl("file:///android_asset/oct_to_bin_table.html");
                clLayout2.addView(octToBinTable);
                // Another text part
                TextView lesson1part22 = LessonViewHelper.newTextPart(this, R.id.lesson1part2, R.string.lesson_conv_octal_bin_part2, 18);
                lesson1part22.setLineSpacing(0.0f, 1.1f);
                clLayout2.addView(lesson1part22);
                // Second title
                TextView lessontitle22 = LessonViewHelper.newTitle(this, R.id.lessontitle2, R.string.lesson_conv_octal_dec_title, 20, latoBlack2);
                lessontitle22.setTextColor(getResources().getColor(R.color.colorPrimary));
                clLayout2.addView(lessontitle22);
                // The decimal section has a single text part. The chain therefore goes straight
                // from it to the third title.
                TextView lesson2part12 = LessonViewHelper.newTextView(this, R.id.lesson2part1);
                LessonViewHelper.setPartText(LessonActivity.this, R.string.lesson_conv_octal_dec_part1, lesson2part12, 18);
                lesson2part12.setLineSpacing(0.0f,1.1f);
                clLayout2.addView(lesson2part12);
                // Third Title
                TextView lessontitle32 = LessonViewHelper.newTitle(this, R.id.lessontitle3, R.string.lesson_conv_octal_hex_title, 20, latoBlack2);
                lessontitle32.setTextColor(getResources().getColor(R.color.colorPrimary));
                clLayout2.addView(lessontitle32);
                // part 1
                TextView lesson3part12 = LessonViewHelper.newTextPart(this, R.id.lesson3part1, R.string.lesson_conv_octal_hex_part1, 18);
                lesson3part12.setLineSpacing(0.0f,1.1f);
                clLayout2.addView(lesson3part12);
                // part 2 (Table)
                WebView octToBinTable2 = new WebView(this);
                octToBinTable2.setId(R.id.octToBinTable2);
                octToBinTable2.loadUrl("file:///android_asset/oct_to_bin_table.html");
                clLayout2.addView(octToBinTable2);
                // part 3
                TextView lesson3part22 = LessonViewHelper.newTextPart(this, R.id.lesson3part2, R.string.lesson_conv_octal_hex_part2, 18);
                lesson3part22.setLineSpacing(0.0f,1.1f);
                clLayout2.addView(lesson3part22);
                // part 4
                TextView lesson3part32 = LessonViewHelper.newTextView(this, R.id.lesson3part3);
                LessonViewHelper.setPartText(LessonActivity.this, R.string.lesson_conv_octal_hex_part3, lesson3part32, 18);
                lesson3part32.setLineSpacing(0.0f,1.1f);
                clLayout2.addView(lesson3part32);
                // part 5 (Table)
                WebView binToHexTable2 = new WebView(this);
                binToHexTable2.setId(R.id.binToHexTable2);
                binToHexTable2.loadUrl("file:///android_asset/bin_to_hex_table.html");
                clLayout2.addView(binToHexTable2);
                // part 6
                TextView lesson3part42 = LessonViewHelper.newTextPart(this, R.id.lesson3part4, R.string.lesson_conv_octal_hex_part4, 18);
                lesson3part42.setLineSpacing(0.0f,1.1f);
                clLayout2.addView(lesson3part42);

                // Set up the vertical positioning & margin
                ConstraintSet cs2 = new ConstraintSet();
                cs2.clone(clLayout2);
                cs2.connect(lessontitle12.getId(), TOP, clLayout2.getId(), TOP, 16);
                cs2.connect(lesson1part12.getId(), TOP, lessontitle12.getId(), BOTTOM, 16);
                cs2.connect(octToBinTable.getId(), TOP, lesson1part12.getId(), BOTTOM, 16);
                cs2.connect(lesson1part22.getId(), TOP, octToBinTable.getId(), BOTTOM, 16);
                cs2.connect(lessontitle22.getId(), TOP, lesson1part22.getId(), BOTTOM, 16);
                cs2.connect(lesson2part12.getId(), TOP, lessontitle22.getId(), BOTTOM, 16);
                cs2.connect(lessontitle32.getId(), TOP, lesson2part12.getId(), BOTTOM, 16);
                cs2.connect(lesson3part12.getId(), TOP, lessontitle32.getId(), BOTTOM, 16);
                // The second octal table hangs from the first hexadecimal text part and carries
                // part 2 below it.
                cs2.connect(octToBinTable2.getId(), TOP, lesson3part12.getId(), BOTTOM, 16);
                cs2.connect(lesson3part22.getId(), TOP, octToBinTable2.getId(), BOTTOM, 16);
                cs2.connect(lesson3part32.getId(), TOP, lesson3part22.getId(), BOTTOM, 16);
                cs2.connect(binToHexTable2.getId(), TOP, lesson3part32.getId(), BOTTOM, 16);
                cs2.connect(lesson3part42.getId(), TOP, binToHexTable2.getId(), BOTTOM, 16);
                // The set is handed to the same helper call as the binary case, with identical
                // true and null arguments.
                LessonViewHelper.applyConstraints(cs2, clLayout2, true, null);
                break;
            // The decimal conversion lesson is all text, seven views and no WebView tables. Its
            // chain links titles and text parts directly.
            case R.id.titleConvDec:
                ConstraintLayout clLayout3 = findViewById(R.id.lessonContentLayout);
                TextView Lname3 = findViewById(R.id.lessonName);
                Lname3.setText(R.string.lesson_conv_decimal_name);

                // Create new TextViews and set the content accordingly
                TextView lessontitle13 = new TextView(this);
                lessontitle13.setId(R.id.lessontitle1);
                lessontitle13.setText(R.string.lesson_conv_decimal_bin_title);
                lessontitle13.setTextSize(20);
                // The font is loaded once more for this case and passed to the two titles made by
                // newTitle.
                Typeface latoBlack3 = ResourcesCompat.getFont(this, R.font.lato_black);
                lessontitle13.setTypeface(latoBlack3);
                lessontitle13.setTextColor(getResources().getColor(R.color.colorPrimary));
                clLayout3.addView(lessontitle13);
                // if the part is text
                TextView lesson1part13 = LessonViewHelper.newTextView(this, R.id.lesson1part1);
                LessonViewHelper.setPartText(LessonActivity.this, R.string.lesson_conv_decimal_bin_part1, lesson1part13, 18);
                lesson1part13.setLineSpacing(0.0f, 1.1f);
                clLayout3.addView(lesson1part13);
                // Another text part
                TextView lesson1part23 = LessonViewHelper.newTextPart(this, R.id.lesson1part2, R.string.lesson_conv_decimal_bin_part2, 18);
                lesson1part23.setLineSpacing(0.0f, 1.1f);
                clLayout3.addView(lesson1part23);
                // Second title
                TextView lessontitle23 = LessonViewHelper.newTitle(this, R.id.lessontitle2, R.string.lesson_conv_decimal_oct_title, 20, latoBlack3);
                lessontitle23.setTextColor(getResources().getColor(R.color.colorPrimary));
                clLayout3.addView(lessontitle23);
                // Here the text part of the octal section is made with the single newTextPart
                // call.
                TextView lesson2part13 = LessonViewHelper.newTextPart(this, R.id.lesson2part1, R.string.lesson_conv_decimal_oct_part1, 18);
                lesson2part13.setLineSpacing(0.0f,1.1f);
                clLayout3.addView(lesson2part13);
                // Third Title
                TextView lessontitle33 = LessonViewHelper.newTitle(this, R.id.lessontitle3, R.string.lesson_conv_decimal_hex_title, 20, latoBlack3);
                lessontitle33.setTextColor(getResources().getColor(R.color.colorPrimary));
                clLayout3.addView(lessontitle33);
                // part 1
                TextView lesson3part13 = LessonViewHelper.newTextPart(this, R.id.lesson3part1, R.string.lesson_conv_decimal_hex_part1, 18);
                lesson3part13.setLineSpacing(0.0f,1.1f);
                clLayout3.addView(lesson3part13);

                // Set up the vertical positioning & margin
                ConstraintSet cs3 = new ConstraintSet();
                // The clone runs after all seven views are added, as in the earlier cases.
                cs3.clone(clLayout3);
                cs3.connect(lessontitle13.getId(), TOP, clLayout3.getId(), TOP, 16);
                cs3.connect(lesson1part13.getId(), TOP, lessontitle13.getId(), BOTTOM, 16);
                cs3.connect(lesson1part23.getId(), TOP, lesson1part13.getId(), BOTTOM, 16);
                cs3.connect(lessontitle23.getId(), TOP, lesson1part23.getId(), BOTTOM, 16);
                cs3.connect(lesson2part13.getId(), TOP, lessontitle23.getId(), BOTTOM, 16);
                cs3.connect(lessontitle33.getId(), TOP, lesson2part13.getId(), BOTTOM, 16);
                cs3.connect(lesson3part13.getId(), TOP, lessontitle33.getId(), BOTTOM, 16);
                // The seven links above, plus this call, set the final layout of the decimal
                // lesson.
                LessonViewHelper.applyConstraints(cs3, clLayout3, true, null);

                break;
            // The hexadecimal conversion lesson has eight views. Its one table sits in the binary
            // section, between two text parts.
            case R.id.titleConvHex:
                ConstraintLayout clLayout4 = findViewById(R.id.lessonContentLayout);
                TextView Lname4 = findViewById(R.id.lessonName);
                Lname4.setText(R.string.lesson_conv_hexadecimal_name);

                // Create new TextViews and set the content accordingly
                TextView lessontitle14 = new TextView(this);
                lessontitle14.setId(R.id.lessontitle1);
                lessontitle14.setText(R.string.lesson_conv_hexadecimal_bin_title);
                lessontitle14.setTextSize(20);
                Typeface latoBlack4 = ResourcesCompat.getFont(this, R.font.lato_black);
                lessontitle14.setTypeface(latoBlack4);
                lessontitle14.setTextColor(getResources().getColor(R.color.colorPrimary));
                clLayout4.addView(lessontitle14);
                // if the part is text
                TextView lesson1part14 = LessonViewHelper.newTextView(this, R.id.lesson1part1);
                LessonViewHelper.setPartText(LessonActivity.this, R.string.lesson_conv_hexadecimal_bin_part1, lesson1part14, 18);
                lesson1part14.setLineSpacing(0.0f, 1.1f);
                clLayout4.addView(lesson1part14);
                // if the part is a table
                WebView hexToBinTable = new WebView(this);
                // The table reuses the id binToOctTable from the binary lesson. To the
                // ConstraintSet only the id's uniqueness within this case matters, not its name.
                hexToBinTable.setId(R.id.binToOctTable);
                // This loads the hexadecimal-to-binary asset, unlike the binary lesson's table
                // that shares this id.
                hexToBinTable.loadUrl("file:///android_asset/hex_to_bin_table.html");
                clLayout4.addView(hexToBinTable);
                // Another text part
                TextView lesson1part24 = LessonViewHelper.newTextPart(this, R.id.lesson1part2, R.string.lesson_conv_hexadecimal_bin_part2, 18);
                lesson1part24.setLineSpacing(0.0f, 1.1f);
                clLayout4.addView(lesson1part24);
                // Second title
                TextView lessontitle24 = LessonViewHelper.newTitle(this, R.id.lessontitle2, R.string.lesson_conv_hexadecimal_oct_title, 20, latoBlack4);
                lessontitle24.setTextColor(getResources().getColor(R.color.colorPrimary));
                clLayout4.addView(lessontitle24);
                // The octal section is a single text part built by newTextPart.
                TextView lesson2part14 = LessonViewHelper.newTextPart(this, R.id.lesson2part1, R.string.lesson_conv_hexadecimal_oct_part1, 18);
                lesson2part14.setLineSpacing(0.0f,1.1f);
                clLayout4.addView(lesson2part14);
                // Third title
                TextView lessontitle34 = LessonViewHelper.newTitle(this, R.id.lessontitle3, R.string.lesson_conv_hexadecimal_dec_title, 20, latoBlack4);
                lessontitle34.setTextColor(getResources().getColor(R.color.colorPrimary));
                clLayout4.addView(lessontitle34);
                TextView lesson3part14 = LessonViewHelper.newTextPart(this, R.id.lesson3part1, R.string.lesson_conv_hexadecimal_dec_part1, 18);
                lesson3part14.setLineSpacing(0.0f,1.1f);
                clLayout4.addView(lesson3part14);

                // Set up the vertical positioning & margin
                ConstraintSet cs4 = new ConstraintSet();
                cs4.clone(clLayout4);
                // The first title hangs 16 px below the layout's top edge. Each later view hangs
                // 16 px below the one before it.
                cs4.connect(lessontitle14.getId(), TOP, clLayout4.getId(), TOP, 16);
                cs4.connect(lesson1part14.getId(), TOP, lessontitle14.getId(), BOTTOM, 16);
                cs4.connect(hexToBinTable.getId(), TOP, lesson1part14.getId(), BOTTOM, 16);
                cs4.connect(lesson1part24.getId(), TOP, hexToBinTable.getId(), BOTTOM, 16);
                cs4.connect(lessontitle24.getId(), TOP, lesson1part24.getId(), BOTTOM, 16);
                cs4.connect(lesson2part14.getId(), TOP, lessontitle24.getId(), BOTTOM, 16);
                cs4.connect(lessontitle34.getId(), TOP, lesson2part14.getId(), BOTTOM, 16);
                cs4.connect(lesson3part14.getId(), TOP, lessontitle34.getId(), BOTTOM, 16);
                // The eight links above are applied through the same helper call as the other
                // cases.
                LessonViewHelper.applyConstraints(cs4, clLayout4, true, null);
                break;
            // The other-bases conversion lesson has only a title and one text part. Its chain is
            // two links long.
            case R.id.titleConvOther:
                ConstraintLayout clLayout5 = findViewById(R.id.lessonContentLayout);
                TextView Lname5 = findViewById(R.id.lessonName);
                Lname5.setText(R.string.lesson_conv_other_name);

                // Create new TextViews and set the content accordingly
                TextView lessontitle15 = new TextView(this);
                lessontitle15.setId(R.id.lessontitle1);
                lessontitle15.setText(R.string.lesson_conv_other_title);
                lessontitle15.setTextSize(20);
                Typeface latoBlack5 = ResourcesCompat.getFont(this, R.font.lato_black);
                lessontitle15.setTypeface(latoBlack5);
                lessontitle15.setTextColor(getResources().getColor(R.color.colorPrimary));
                clLayout5.addView(lessontitle15);
                // if the part is text
                TextView lesson1part15 = LessonViewHelper.newTextView(this, R.id.lesson1part1);
                // The single text part uses the two-step helper route, like the first part of
                // every conversion lesson.
                LessonViewHelper.setPartText(LessonActivity.this, R.string.lesson_conv_other_part1, lesson1part15, 18);
                lesson1part15.setLineSpacing(0.0f, 1.1f);
                clLayout5.addView(lesson1part15);

                // Set up the vertical positioning & margin
                ConstraintSet cs5 = new ConstraintSet();
                cs5.clone(clLayout5);
                cs5.connect(lessontitle15.getId(), TOP, clLayout5.getId(), TOP, 16);
                // The text part's top hangs 16 px below the title's bottom. That is the whole
                // layout of this lesson.
                cs5.connect(lesson1part15.getId(), TOP, lessontitle15.getId(), BOTTOM, 16);
                LessonViewHelper.applyConstraints(cs5, clLayout5, true, null);
                break;
            // The four arithmetic lessons share one shape: three title and text pairs for binary,
            // octal and hexadecimal. Each has six views, with every text part built by
            // newTextPart.
            case R.id.mathAdd:
                ConstraintLayout clLayout6 = findViewById(R.id.lessonContentLayout);
                TextView Lname6 = findViewById(R.id.lessonName);
                Lname6.setText(R.string.lesson_add_name);

                // Create new TextViews and set the content accordingly
                TextView lessontitle16 = new TextView(this);
                lessontitle16.setId(R.id.lessontitle1);
                lessontitle16.setText(R.string.lesson_add_bin_title);
                lessontitle16.setTextSize(20);
                Typeface latoBlack6 = ResourcesCompat.getFont(this, R.font.lato_black);
                lessontitle16.setTypeface(latoBlack6);
                lessontitle16.setTextColor(getResources().getColor(R.color.colorPrimary));
                clLayout6.addView(lessontitle16);
                // In the arithmetic lessons the first text part comes from newTextPart rather than
                // the two-step route the conversion lessons use.
                TextView lesson1part16 = LessonViewHelper.newTextPart(this, R.id.lesson1part1, R.string.lesson_add_bin_part1, 18);
                lesson1part16.setLineSpacing(0.0f, 1.1f);
                clLayout6.addView(lesson1part16);
                // The octal title gets the same font, size and colour as the hand-built binary
                // title above it.
                TextView lessontitle26 = LessonViewHelper.newTitle(this, R.id.lessontitle2, R.string.lesson_add_oct_title, 20, latoBlack6);
                lessontitle26.setTextColor(getResources().getColor(R.color.colorPrimary));
                clLayout6.addView(lessontitle26);
                TextView lesson2part16 = LessonViewHelper.newTextPart(this, R.id.lesson2part1, R.string.lesson_add_oct_part1, 18);
                lesson2part16.setLineSpacing(0.0f, 1.1f);
                clLayout6.addView(lesson2part16);
                // The hexadecimal pair closes the addition lesson. Its text part is the last view
                // chained.
                TextView lessontitle36 = LessonViewHelper.newTitle(this, R.id.lessontitle3, R.string.lesson_add_hex_title, 20, latoBlack6);
                lessontitle36.setTextColor(getResources().getColor(R.color.colorPrimary));
                clLayout6.addView(lessontitle36);
                TextView lesson3part16 = LessonViewHelper.newTextPart(this, R.id.lesson3part1, R.string.lesson_add_hex_part1, 18);
                lesson3part16.setLineSpacing(0.0f, 1.1f);
                clLayout6.addView(lesson3part16);

                // Set up the vertical positioning & margin
                ConstraintSet cs6 = new ConstraintSet();
                cs6.clone(clLayout6);
                // The six links alternate title and text part, each 16 px below the view before
                // it.
                cs6.connect(lessontitle16.getId(), TOP, clLayout6.getId(), TOP, 16);
                cs6.connect(lesson1part16.getId(), TOP, lessontitle16.getId(), BOTTOM, 16);
                cs6.connect(lessontitle26.getId(), TOP, lesson1part16.getId(), BOTTOM, 16);
                cs6.connect(lesson2part16.getId(), TOP, lessontitle26.getId(), BOTTOM, 16);
                cs6.connect(lessontitle36.getId(), TOP, lesson2part16.getId(), BOTTOM, 16);
                cs6.connect(lesson3part16.getId(), TOP, lessontitle36.getId(), BOTTOM, 16);
                LessonViewHelper.applyConstraints(cs6, clLayout6, true, null);
                break;
            // The subtraction lesson has the same six-view shape as addition, filled with the sub
            // strings.
            case R.id.mathSub:
                ConstraintLayout clLayout7 = findViewById(R.id.lessonContentLayout);
                TextView Lname7 = findViewById(R.id.lessonName);
                Lname7.setText(R.string.lesson_sub_name);

                // Create new TextViews and set the content accordingly
                TextView lessontitle17 = new TextView(this);
                lessontitle17.setId(R.id.lessontitle1);
                lessontitle17.setText(R.string.lesson_sub_bin_title);
                lessontitle17.setTextSize(20);
                // Each arithmetic case loads its own copy of the font for its three titles.
                Typeface latoBlack7 = ResourcesCompat.getFont(this, R.font.lato_black);
                lessontitle17.setTypeface(latoBlack7);
                lessontitle17.setTextColor(getResources().getColor(R.color.colorPrimary));
                clLayout7.addView(lessontitle17);
                TextView lesson1part17 = LessonViewHelper.newTextPart(this, R.id.lesson1part1, R.string.lesson_sub_bin_part1, 18);
                lesson1part17.setLineSpacing(0.0f, 1.1f);
                clLayout7.addView(lesson1part17);
                TextView lessontitle27 = LessonViewHelper.newTitle(this, R.id.lessontitle2, R.string.lesson_sub_oct_title, 20, latoBlack7);
                lessontitle27.setTextColor(getResources().getColor(R.color.colorPrimary));
                clLayout7.addView(lessontitle27);
                TextView lesson2part17 = LessonViewHelper.newTextPart(this, R.id.lesson2part1, R.string.lesson_sub_oct_part1, 18);
                lesson2part17.setLineSpacing(0.0f, 1.1f);
                clLayout7.addView(lesson2part17);
                TextView lessontitle37 = LessonViewHelper.newTitle(this, R.id.lessontitle3, R.string.lesson_sub_hex_title, 20, latoBlack7);
                lessontitle37.setTextColor(getResources().getColor(R.color.colorPrimary));
                clLayout7.addView(lessontitle37);
                TextView lesson3part17 = LessonViewHelper.newTextPart(this, R.id.lesson3part1, R.string.lesson_sub_hex_part1, 18);
                lesson3part17.setLineSpacing(0.0f, 1.1f);
                clLayout7.addView(lesson3part17);

                // Set up the vertical positioning & margin
                ConstraintSet cs7 = new ConstraintSet();
                cs7.clone(clLayout7);
                // This chain matches the addition chain link for link, with the views of this
                // case.
                cs7.connect(lessontitle17.getId(), TOP, clLayout7.getId(), TOP, 16);
                cs7.connect(lesson1part17.getId(), TOP, lessontitle17.getId(), BOTTOM, 16);
                cs7.connect(lessontitle27.getId(), TOP, lesson1part17.getId(), BOTTOM, 16);
                cs7.connect(lesson2part17.getId(), TOP, lessontitle27.getId(), BOTTOM, 16);
                cs7.connect(lessontitle37.getId(), TOP, lesson2part17.getId(), BOTTOM, 16);
                cs7.connect(lesson3part17.getId(), TOP, lessontitle37.getId(), BOTTOM, 16);
                LessonViewHelper.applyConstraints(cs7, clLayout7, true, null);
                break;
            // The multiplication lesson has the same six-view shape, filled with the mul strings.
            case R.id.mathMul:
                ConstraintLayout clLayout8 = findViewById(R.id.lessonContentLayout);
                TextView Lname8 = findViewById(R.id.lessonName);
                Lname8.setText(R.string.lesson_mul_name);

                // Create new TextViews and set the content accordingly
                TextView lessontitle18 = new TextView(this);
                lessontitle18.setId(R.id.lessontitle1);
                lessontitle18.setText(R.string.lesson_mul_bin_title);
                lessontitle18.setTextSize(20);
                Typeface latoBlack8 = ResourcesCompat.getFont(this, R.font.lato_black);
                lessontitle18.setTypeface(latoBlack8);
                lessontitle18.setTextColor(getResources().getColor(R.color.colorPrimary));
                clLayout8.addView(lessontitle18);
                // The binary text part hangs from the first title through the chain below.
                TextView lesson1part18 = LessonViewHelper.newTextPart(this, R.id.lesson1part1, R.string.lesson_mul_bin_part1, 18);
                lesson1part18.setLineSpacing(0.0f, 1.1f);
                clLayout8.addView(lesson1part18);
                TextView lessontitle28 = LessonViewHelper.newTitle(this, R.id.lessontitle2, R.string.lesson_mul_oct_title, 20, latoBlack8);
                lessontitle28.setTextColor(getResources().getColor(R.color.colorPrimary));
                clLayout8.addView(lessontitle28);
                TextView lesson2part18 = LessonViewHelper.newTextPart(this, R.id.lesson2part1, R.string.lesson_mul_oct_part1, 18);
                lesson2part18.setLineSpacing(0.0f, 1.1f);
                clLayout8.addView(lesson2part18);
                TextView lessontitle38 = LessonViewHelper.newTitle(this, R.id.lessontitle3, R.string.lesson_mul_hex_title, 20, latoBlack8);
                lessontitle38.setTextColor(getResources().getColor(R.color.colorPrimary));
                clLayout8.addView(lessontitle38);
                TextView lesson3part18 = LessonViewHelper.newTextPart(this, R.id.lesson3part1, R.string.lesson_mul_hex_part1, 18);
                lesson3part18.setLineSpacing(0.0f, 1.1f);
                clLayout8.addView(lesson3part18);

                // Set up the vertical positioning & margin
                ConstraintSet cs8 = new ConstraintSet();
                cs8.clone(clLayout8);
                // The first link anchors the chain to the layout's top. The next five link each
                // view to the bottom of the one before.
                cs8.connect(lessontitle18.getId(), TOP, clLayout8.getId(), TOP, 16);
                cs8.connect(lesson1part18.getId(), TOP, lessontitle18.getId(), BOTTOM, 16);
                cs8.connect(lessontitle28.getId(), TOP, lesson1part18.getId(), BOTTOM, 16);
                cs8.connect(lesson2part18.getId(), TOP, lessontitle28.getId(), BOTTOM, 16);
                cs8.connect(lessontitle38.getId(), TOP, lesson2part18.getId(), BOTTOM, 16);
                cs8.connect(lesson3part18.getId(), TOP, lessontitle38.getId(), BOTTOM, 16);
                LessonViewHelper.applyConstraints(cs8, clLayout8, true, null);
                break;
            // The division lesson has the same six-view shape, filled with the div strings. It is
            // the last case, and no default branch follows it.
            case R.id.mathDiv:
                ConstraintLayout clLayout9 = findViewById(R.id.lessonContentLayout);
                TextView Lname9 = findViewById(R.id.lessonName);
                Lname9.setText(R.string.lesson_div_name);

                // Create new TextViews and set the content accordingly
                TextView lessontitle19 = new TextView(this);
                lessontitle19.setId(R.id.lessontitle1);
                lessontitle19.setText(R.string.lesson_div_bin_title);
                lessontitle19.setTextSize(20);
                Typeface latoBlack9 = ResourcesCompat.getFont(this, R.font.lato_black);
                lessontitle19.setTypeface(latoBlack9);
                lessontitle19.setTextColor(getResources().getColor(R.color.colorPrimary));
                clLayout9.addView(lessontitle19);
                TextView lesson1part19 = LessonViewHelper.newTextPart(this, R.id.lesson1part1, R.string.lesson_div_bin_part1, 18);
                lesson1part19.setLineSpacing(0.0f, 1.1f);
                clLayout9.addView(lesson1part19);
                TextView lessontitle29 = LessonViewHelper.newTitle(this, R.id.lessontitle2, R.string.lesson_div_oct_title, 20, latoBlack9);
                lessontitle29.setTextColor(getResources().getColor(R.color.colorPrimary));
                clLayout9.addView(lessontitle29);
                TextView lesson2part19 = LessonViewHelper.newTextPart(this, R.id.lesson2part1, R.string.lesson_div_oct_part1, 18);
                lesson2part19.setLineSpacing(0.0f, 1.1f);
                clLayout9.addView(lesson2part19);
                TextView lessontitle39 = LessonViewHelper.newTitle(this, R.id.lessontitle3, R.string.lesson_div_hex_title, 20, latoBlack9);
                lessontitle39.setTextColor(getResources().getColor(R.color.colorPrimary));
                clLayout9.addView(lessontitle39);
                // This is the hexadecimal text part and the final view of the division lesson.
                TextView lesson3part19 = LessonViewHelper.newTextPart(this, R.id.lesson3part1, R.string.lesson_div_hex_part1, 18);
                lesson3part19.setLineSpacing(0.0f, 1.1f);
                clLayout9.addView(lesson3part19);

                // Set up the vertical positioning & margin
                ConstraintSet cs9 = new ConstraintSet();
                cs9.clone(clLayout9);
                cs9.connect(lessontitle19.getId(), TOP, clLayout9.getId(), TOP, 16);
                cs9.connect(lesson1part19.getId(), TOP, lessontitle19.getId(), BOTTOM, 16);
                cs9.connect(lessontitle29.getId(), TOP, lesson1part19.getId(), BOTTOM, 16);
                cs9.connect(lesson2part19.getId(), TOP, lessontitle29.getId(), BOTTOM, 16);
                cs9.connect(lessontitle39.getId(), TOP, lesson2part19.getId(), BOTTOM, 16);
                cs9.connect(lesson3part19.getId(), TOP, lessontitle39.getId(), BOTTOM, 16);
                // As in every generated lesson, the set and layout go to applyConstraints with
                // true and null.
                LessonViewHelper.applyConstraints(cs9, clLayout9, true, null);
                break;
        }
    }

    /**
     * Fills the two views activity_lesson already holds, using string resource ids rather than
     * text, since setText(int) looks the resource up. In this file only the five single-system
     * cases call it, and they add no views of their own.
     */
    public void showLessonHeading(int title, int content) {

        // lessonName is the same heading view the generated lessons set directly. lessonContent is
        // a body view those lessons never touch; they add views to lessonContentLayout instead.
        TextView Lname = findViewById(R.id.lessonName);
        TextView Lcontent = findViewById(R.id.lessonContent);
        Lname.setText(title);
        Lcontent.setText(content);
        // The body gets the same spacing as the generated text parts: no added pixels and a 1.1
        // multiplier, so a 20 px line becomes 22 px.
        Lcontent.setLineSpacing(0.0f,1.1f);

    }
}
