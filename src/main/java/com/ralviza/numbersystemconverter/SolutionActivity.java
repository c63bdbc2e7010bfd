/*
 * Shows the worked steps for converting a number between binary, octal, decimal and hexadecimal,
 * taking the source base, target base and input digits from the starting Intent. onCreate looks
 * only at the first letter of each base. Seven base pairs are built inline in onCreate. The other
 * five go to hexToOctal, octalToHex, decimalToHex, hexToDecimal and hexToBinary, which add their
 * own step views and return the answer for onCreate to display. Every path creates TextViews and
 * asset-backed WebViews, adds them to the shared solutionContainer, then clones a ConstraintSet
 * from that container, chains the views top to bottom and applies it. The arithmetic is done on
 * strings: digit-by-digit bit expansion, zero padding and regrouping, repeated division, or sums
 * of powers, with stripLeadingZeros trimming bit strings.
 */
package com.ralviza.numbersystemconverter;

import androidx.core.content.res.ResourcesCompat;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import static androidx.constraintlayout.widget.ConstraintSet.BOTTOM;
import static androidx.constraintlayout.widget.ConstraintSet.LEFT;
import static androidx.constraintlayout.widget.ConstraintSet.RIGHT;
import static androidx.constraintlayout.widget.ConstraintSet.TOP;

/**
 * Declares no fields. Every view is created inside a conversion path and placed in
 * solutionContainer, and each path looks up the container and the two label views itself, so no
 * state carries over between calls.
 */
public class SolutionActivity extends AppCompatActivity {

    /**
     * Converts a hexadecimal string to octal in two shown steps: each hex digit becomes four bits,
     * then the padded bit string is cut into three-bit groups and each group becomes one octal
     * digit. It adds step views to the container and sets both labels. It returns the octal
     * digits, or an empty string for empty input.
     */
    public String hexToOctal(String value) {
        ConstraintSet constraintSet = new ConstraintSet();
        // Every step view below is added to this container, which comes from activity_solution;
        // the later ConstraintSet is cloned from and applied back to it.
        ConstraintLayout container = findViewById(R.id.solutionContainer);

        TextView step1Title = new TextView(this);
        step1Title.setId(R.id.step1title);
        step1Title.setText(R.string.step1);
        step1Title.setTextSize(20);
        // The font is loaded once and reused for the step 2 title further down.
        Typeface latoBlack = ResourcesCompat.getFont(this, R.font.lato_black);
        step1Title.setTypeface(latoBlack);
        step1Title.setTextColor(getResources().getColor(R.color.colorPrimary));
        container.addView(step1Title);

        TextView step1part1 = new TextView(this);
        step1part1.setId(R.id.step1part1);
        step1part1.setText(R.string.hex_to_oct_step1part1);
        step1part1.setTextSize(18);
        container.addView(step1part1);

        WebView hexToBinTable = new WebView(this);
        hexToBinTable.setId(R.id.hexToBinTable);
        hexToBinTable.loadUrl("file:///android_asset/hex_to_bin_table.html");
        container.addView(hexToBinTable);

        TextView step1part1result = new TextView(this);
        step1part1result.setId(R.id.step1part1result);
        step1part1result.setTextSize(20);
        // Each recognized hex digit adds exactly four bits, so "1F" gives "00011111". Only the
        // uppercase letters A to F match. A lowercase letter or any other character takes the
        // default branch and adds a single "X", one character instead of four, so every later
        // three-bit group is shifted.
        String step1Result = "";
        for(int i = 0; i < value.length(); i++) {
            String hex = value.substring(i, i + 1);

            switch (hex) {
                case "0":
                    step1Result += "0000";
                    break;
                case "1":
                    step1Result += "0001";
                    break;
                case "2":
                    step1Result += "0010";
                    break;
                case "3":
                    step1Result += "0011";
                    break;
                case "4":
                    step1Result += "0100";
                    break;
                case "5":
                    step1Result += "0101";
                    break;
                case "6":
                    step1Result += "0110";
                    break;
                case "7":
                    step1Result += "0111";
                    break;
                case "8":
                    step1Result += "1000";
                    break;
                case "9":
                    step1Result += "1001";
                    break;
                case "A":
                    step1Result += "1010";
                    break;
                case "B":
                    step1Result += "1011";
                    break;
                case "C":
                    step1Result += "1100";
                    break;
                case "D":
                    step1Result += "1101";
                    break;
                case "E":
                    step1Result += "1110";
                    break;
                case "F":
                    step1Result += "1111";
                    break;
                default:
                    step1Result += "X";
                    break;
            }
        }
        // Shows the full four-bit expansion, leading zeros included, before any regrouping.
        step1part1result.setText(step1Result);
        container.addView(step1part1result);

        TextView step2Title = new TextView(this);
        step2Title.setId(R.id.step2title);
        step2Title.setText(R.string.step2);
        step2Title.setTextSize(20);
        step2Title.setTypeface(latoBlack);
        step2Title.setTextColor(getResources().getColor(R.color.colorPrimary));
        container.addView(step2Title);

        TextView step2part1 = new TextView(this);
        step2part1.setId(R.id.step1part2);
        step2part1.setTextSize(18);
        step2part1.setText(R.string.hex_to_oct_step2part1);
        container.addView(step2part1);

        TextView step2part1result = new TextView(this);
        step2part1result.setId(R.id.step2part1result);
        step2part1result.setTextSize(20);
        // The padding works on a copy, so step1Result still holds the unpadded expansion shown in
        // step 1.
        String step2part1Result = step1Result;

        // pad with leading zeros to a multiple of three bits
        if(step2part1Result.length() % 3 == 1) {
            step2part1Result = "00" + step2part1Result;
        } else if(step2part1Result.length() % 3 == 2) {
            step2part1Result = "0" + step2part1Result;
        }

        String finalResult = "";
        // For "1F", the eight bits "00011111" get one "0" in front to make nine. That splits as
        // 000 011 111, giving "037". hexToOctal returns this without passing it through
        // stripLeadingZeros, so the leading 0 stays.
        for(int i = 0; i < step2part1Result.length() / 3; i++) {
            // After padding the length is a multiple of three, so every substring is exactly three
            // characters. Each group is also written to the result view with a trailing space so
            // the grouping is visible.
            String threeBitsNumber = step2part1Result.substring(i * 3, i * 3 + 3);
            step2part1result.append(threeBitsNumber + " ");

            // Only groups made purely of 0 and 1 match. A group that contains an "X" from step 1
            // adds "X" to the answer.
            switch (threeBitsNumber) {
                case "000":
                    finalResult += "0";
                    break;
                case "001":
                    finalResult += "1";
                    break;
                case "010":
                    finalResult += "2";
                    break;
                case "011":
                    finalResult += "3";
                    break;
                case "100":
                    finalResult += "4";
                    break;
                case "101":
                    finalResult += "5";
                    break;
                case "110":
                    finalResult += "6";
                    break;
                case "111":
                    finalResult += "7";
                    break;
                default:
                    finalResult += "X";
                    break;
            }
        }

        // The view is added only after the loop has appended its groups, so it appears with its
        // text already filled in.
        container.addView(step2part1result);

        TextView step2part2 = new TextView(this);
        step2part2.setId(R.id.step2part2);
        step2part2.setText(R.string.hex_to_oct_step2part2);
        step2part2.setTextSize(18);
        container.addView(step2part2);

        WebView binToOctTable = new WebView(this);
        binToOctTable.setId(R.id.binToOctTable);
        binToOctTable.loadUrl("file:///android_asset/bin_to_oct_table.html");
        container.addView(binToOctTable);

        // clone copies the layout settings of the container's current children, so it runs only
        // after every addView above; connect then changes only the vertical chain and horizontal
        // centering.
        constraintSet.clone(container);

        // Tying both the left and right edges to the container centers the title horizontally, and
        // its top sits 16 below the container top, which starts the vertical chain.
        constraintSet.connect(step1Title.getId(), TOP, container.getId(), TOP, 16);
        constraintSet.connect(step1Title.getId(), LEFT, container.getId(), LEFT, 0);
        constraintSet.connect(step1Title.getId(), RIGHT, container.getId(), RIGHT, 0);

        // This and the other views with only a TOP connection are placed under the previous view
        // and carry no left or right constraint.
        constraintSet.connect(step1part1.getId(), TOP, step1Title.getId(), BOTTOM, 4);

        constraintSet.connect(hexToBinTable.getId(), TOP, step1part1.getId(), BOTTOM, 16);

        // The step 1 result goes below the table and is centered between the container edges like
        // the titles.
        constraintSet.connect(step1part1result.getId(), TOP, hexToBinTable.getId(), BOTTOM, 16);
        constraintSet.connect(step1part1result.getId(), LEFT, container.getId(), LEFT, 0);
        constraintSet.connect(step1part1result.getId(), RIGHT, container.getId(), RIGHT, 0);

        constraintSet.connect(step2Title.getId(), TOP, step1part1result.getId(), BOTTOM, 16);
        constraintSet.connect(step2Title.getId(), LEFT, container.getId(), LEFT, 0);
        constraintSet.connect(step2Title.getId(), RIGHT, container.getId(), RIGHT, 0);

        constraintSet.connect(step2part1.getId(), TOP, step2Title.getId(), BOTTOM, 4);

        // The grouped bits are centered under the step 2 explanation, and the octal table chain
        // continues below them.
        constraintSet.connect(step2part1result.getId(), TOP, step2part1.getId(), BOTTOM, 4);
        constraintSet.connect(step2part1result.getId(), LEFT, container.getId(), LEFT, 0);
        constraintSet.connect(step2part1result.getId(), RIGHT, container.getId(), RIGHT, 0);

        constraintSet.connect(step2part2.getId(), TOP, step2part1result.getId(), BOTTOM, 4);

        constraintSet.connect(binToOctTable.getId(), TOP, step2part2.getId(), BOTTOM, 4);

        // applyTo writes the constraints back to the container's children; until this runs the new
        // views have no position in the chain.
        constraintSet.applyTo(container);

        // These labels are part of the inflated layout, not created here, and their text tells the
        // user which bases the input and result are in.
        TextView solutionInputLabel = findViewById(R.id.solutionInputLabel);
        TextView solutionResultLabel = findViewById(R.id.solutionResultLabel);

        solutionInputLabel.setText(R.string.hexadecimal_num);
        solutionResultLabel.setText(R.string.octal_num);

        return finalResult;
    }

    /**
     * Converts an octal string to hexadecimal in two shown steps: each octal digit becomes three
     * bits, then the bits are left-padded to a multiple of four and each four-bit group becomes a
     * hex digit. Step 1's bits are not shown in a view of their own; the grouped bits in step 2
     * show them. It returns the hex digits without stripping leading zeros.
     */
    public String octalToHex(String value) {
        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout container = findViewById(R.id.solutionContainer);

        TextView step1Title = new TextView(this);
        step1Title.setId(R.id.step1title);
        step1Title.setText(R.string.step1);
        step1Title.setTextSize(20);
        Typeface latoBlack = ResourcesCompat.getFont(this, R.font.lato_black);
        step1Title.setTypeface(latoBlack);
        step1Title.setTextColor(getResources().getColor(R.color.colorPrimary));
        container.addView(step1Title);
        
        TextView step1part1 = new TextView(this);
        step1part1.setId(R.id.step1part1);
        step1part1.setText(R.string.oct_to_bin_step1);
        step1part1.setTextSize(18);
        container.addView(step1part1);
        
        WebView octToBinTable = new WebView(this);
        octToBinTable.setId(R.id.octToBinTable);
        octToBinTable.loadUrl("file:///android_asset/oct_to_bin_table.html");
        container.addView(octToBinTable);

        // Collects three bits per octal digit. For "17" this is "001" + "111" = "001111".
        String step1Result = "";

        // Only the characters 0 to 7 match. An 8, a 9 or any other character adds a single "X",
        // one character instead of three, which shifts the four-bit grouping that follows.
        for(int i = 0; i < value.length(); i++) {
            String oct = value.substring(i, i + 1);

            switch(oct) {
                case "0":
                    step1Result += "000";
                    break;
                case "1":
                    step1Result += "001";
                    break;
                case "2":
                    step1Result += "010";
                    break;
                case "3":
                    step1Result += "011";
                    break;
                case "4":
                    step1Result += "100";
                    break;
                case "5":
                    step1Result += "101";
                    break;
                case "6":
                    step1Result += "110";
                    break;
                case "7":
                    step1Result += "111";
                    break;
                default:
                    step1Result += "X";
            }
        }

        TextView step2Title = new TextView(this);
        step2Title.setId(R.id.step2title);
        step2Title.setText(R.string.step2);
        step2Title.setTextSize(20);
        step2Title.setTypeface(latoBlack);
        step2Title.setTextColor(getResources().getColor(R.color.colorPrimary));
        container.addView(step2Title);

        TextView step2part1 = new TextView(this);
        step2part1.setId(R.id.step2part1);
        step2part1.setText(R.string.bin_to_hex_step1_part1);
        step2part1.setTextSize(18);
        container.addView(step2part1);

        // This view receives the four-bit groups, each followed by a space, from the loop below.
        TextView step2part1result = new TextView(this);
        step2part1result.setId(R.id.step2part1result);
        step2part1result.setTextSize(20);

        // The view is added before the loop fills it; appending text afterwards still updates what
        // it shows.
        container.addView(step2part1result);

        // For "17" the six bits "001111" leave remainder 2 when divided by four, so "00" is
        // prepended, giving "00001111". The groups are 0000 and 1111, so the answer is "0F".
        String step2part1Result = step1Result;

        // pad with leading zeros to a multiple of four bits
        if(step2part1Result.length() % 4 == 1) {
            step2part1Result = "000" + step2part1Result;
        } else if(step2part1Result.length() % 4 == 2) {
            step2part1Result = "00" + step2part1Result;
        } else if(step2part1Result.length() % 4 == 3) {
            step2part1Result = "0" + step2part1Result;
        }

        String finalResult = "";

        // Padding makes the length a multiple of four, so every slice is a full four-bit group and
        // none of the bits is dropped.
        for(int i = 0; i < step2part1Result.length() / 4; i++) {
            String fourBits = step2part1Result.substring(i * 4, i * 4 + 4);
            step2part1result.append(fourBits + " ");

            // Any group containing "X" from step 1 matches no case and adds "X" to the answer.
            switch (fourBits) {
                case "0000":
                    finalResult += "0";
                    break;
                case "0001":
                    finalResult += "1";
                    break;
                case "0010":
                    finalResult += "2";
                    break;
                case "0011":
                    finalResult += "3";
                    break;
                case "0100":
                    finalResult += "4";
                    break;
                case "0101":
                    finalResult += "5";
                    break;
                case "0110":
                    finalResult += "6";
                    break;
                case "0111":
                    finalResult += "7";
                    break;
                case "1000":
                    finalResult += "8";
                    break;
                case "1001":
                    finalResult += "9";
                    break;
                case "1010":
                    finalResult += "A";
                    break;
                case "1011":
                    finalResult += "B";
                    break;
                case "1100":
                    finalResult += "C";
                    break;
                case "1101":
                    finalResult += "D";
                    break;
                case "1110":
                    finalResult += "E";
                    break;
                case "1111":
                    finalResult += "F";
                    break;
                default:
                    finalResult += "X";
                    break;

            }
        }

        TextView step2part2 = new TextView(this);
        step2part2.setId(R.id.step2part2);
        step2part2.setText(R.string.bin_to_hex_step1_part2);
        step2part2.setTextSize(18);
        container.addView(step2part2);

        WebView binToHexTable = new WebView(this);
        binToHexTable.setId(R.id.binToHexTable);
        binToHexTable.loadUrl("file:///android_asset/bin_to_hex_table.html");
        container.addView(binToHexTable);

        // clone runs after the last addView so that every step view is included in the copied set.
        constraintSet.clone(container);

        constraintSet.connect(step1Title.getId(), TOP, container.getId(), TOP, 16);
        constraintSet.connect(step1Title.getId(), LEFT, container.getId(), LEFT, 0);
        constraintSet.connect(step1Title.getId(), RIGHT, container.getId(), RIGHT, 0);

        constraintSet.connect(step1part1.getId(), TOP, step1Title.getId(), BOTTOM, 4);

        constraintSet.connect(octToBinTable.getId(), TOP, step1part1.getId(), BOTTOM, 16);

        // This path has no step 1 result view, so the step 2 title is chained directly below the
        // octal-to-binary table.
        constraintSet.connect(step2Title.getId(), TOP, octToBinTable.getId(), BOTTOM, 16);
        constraintSet.connect(step2Title.getId(), LEFT, container.getId(), LEFT, 0);
        constraintSet.connect(step2Title.getId(), RIGHT, container.getId(), RIGHT, 0);

        constraintSet.connect(step2part1.getId(), TOP, step2Title.getId(), BOTTOM, 4);

        constraintSet.connect(step2part1result.getId(), TOP, step2part1.getId(), BOTTOM, 16);
        constraintSet.connect(step2part1result.getId(), LEFT, container.getId(), LEFT, 0);
        constraintSet.connect(step2part1result.getId(), RIGHT, container.getId(), RIGHT, 0);

        constraintSet.connect(step2part2.getId(), TOP, step2part1result.getId(), BOTTOM, 16);

        constraintSet.connect(binToHexTable.getId(), TOP, step2part2.getId(), BOTTOM, 16);

        constraintSet.applyTo(container);

        TextView solutionInputLabel = findViewById(R.id.solutionInputLabel);
        TextView solutionResultLabel = findViewById(R.id.solutionResultLabel);

        solutionInputLabel.setText(R.string.octal_num);
        solutionResultLabel.setText(R.string.hexadecimal_num);

        // The leading "0" from padding is kept in the answer, so "17" returns "0F" rather than
        // "F".
        return finalResult;
    }

    /**
     * Reads the conversion request from the Intent, shows the input, then builds the step views
     * for the chosen base pair and puts the answer in the result view. If the source letter is not
     * B, O, D or H, only a toast appears. If the target letter is not handled within a known
     * source branch, including the same base as the source, no steps are built and the result view
     * keeps its layout text.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById, including those inside
        // hexToOctal, octalToHex, decimalToHex, hexToBinary and hexToDecimal.
        setContentView(R.layout.activity_solution);

        // The extras "from", "to" and "input" are read without checks. getStringExtra returns null
        // for a missing key, and calling substring on null, or on an empty base name, throws
        // before anything is shown.
        Intent intent = getIntent();
        String from = intent.getStringExtra("from");
        String to = intent.getStringExtra("to");
        String value = intent.getStringExtra("input");
        TextView resultView = findViewById(R.id.solutionResult);
        TextView inputView = findViewById(R.id.solutionInput);
        String result = "";

        // Only the first character of each base name is compared, case-sensitively, against "B",
        // "O", "D" and "H", so the rest of the name does not affect the choice.
        String fromLetter = from.substring(0, 1);
        String toLetter = to.substring(0, 1);

        // The input is shown exactly as received, before any conversion, so it appears even when a
        // later step throws.
        inputView.setText(value);

        // Binary input. The D target sums powers of two, while the O and H targets pad the bits
        // and regroup them three or four at a time.
        if(fromLetter.equals("B")) {
            if(toLetter.equals("D")) {
                // The ConstraintSet starts empty and is filled by cloning the container once all
                // the step views have been added.
                ConstraintSet constraintSet = new ConstraintSet();
                ConstraintLayout container = findViewById(R.id.solutionContainer);

                TextView step1Title = new TextView(this);
                step1Title.setId(R.id.step1title);
                step1Title.setText(R.string.step1);
                step1Title.setTextSize(20);
                Typeface latoBlack = ResourcesCompat.getFont(this, R.font.lato_black);
                step1Title.setTypeface(latoBlack);
                step1Title.setTextColor(getResources().getColor(R.color.colorPrimary));
                container.addView(step1Title);

                TextView step1part1 = new TextView(this);
                step1part1.setId(R.id.step1part1);
                // The explanation text is joined around an HTML superscript "n-1".
                // TextUtils.concat keeps the span from Html.fromHtml, so the exponent is drawn
                // raised and small between the two string resources.
                CharSequence labelMath = TextUtils.concat(getResources().getString(R.string.bin_to_dec_step1_part1_1),
                        Html.fromHtml("<sup><small>" +
                                "n-1" + "</small></sup> "),
                        getResources().getString(R.string.bin_to_dec_step1_part1_2));
                step1part1.setText(labelMath);
                step1part1.setTextSize(18);
                container.addView(step1part1);

                TextView step1part2 = new TextView(this);
                step1part2.setId(R.id.step1part2);
                step1part2.setTextSize(18);
                // Starts the worked sum with the input and an equals sign; the loop then adds one
                // "digit*2^power" term per character.
                step1part2.setText(value + " = ");
                container.addView(step1part2);

                // decSum holds the running decimal total as an int, and len sets the highest power
                // used, len - 1.
                int len = value.length();
                int decSum = 0;

                for (int i = 0; i < len; i++) {
                    String letter = value.substring(i, i + 1);

                    // Each character is parsed on its own. A non-digit throws
                    // NumberFormatException, and digits above 1 are accepted and simply multiplied
                    // by their power of two.
                    int dec = Integer.parseInt(letter);
                    // The leftmost character gets the highest power. For "101" the powers are 2, 1
                    // and 0, giving 4 + 0 + 1 = 5.
                    int pow = len - i - 1;
                    // The sum is computed in double and narrowed back to int by the compound
                    // assignment. A total beyond Integer.MAX_VALUE therefore saturates at
                    // 2147483647 instead of wrapping, which happens once the input has more than
                    // 31 significant bits.
                    decSum += Math.pow(2.0, pow) * dec;

                    // Each term is the digit, "*2" and a superscript exponent, combined into one
                    // spannable so the exponent keeps its formatting.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(TextUtils.concat(letter, "*2", Html.fromHtml("<sup><small>" + pow + "</small></sup>")));

                    // The new term is concatenated onto the text already shown, so all earlier
                    // terms and their superscripts stay in order.
                    step1part2.setText(TextUtils.concat(step1part2.getText(), spannableStringBuilder));

                    // The separator goes only between terms, so the last term is followed directly
                    // by the total.
                    if (i < len - 1)
                        step1part2.append(" + ");
                }

                // The final line for "101" reads "101 = 1*2²+ 0*2¹+ 1*2⁰ = 5" with raised
                // exponents.
                step1part2.append(" = " + decSum);

                // The int total becomes the answer string shown in the result view below.
                result = decSum + "";

                constraintSet.clone(container);

                constraintSet.connect(step1Title.getId(), TOP, container.getId(), TOP, 16);
                constraintSet.connect(step1Title.getId(), LEFT, container.getId(), LEFT, 0);
                constraintSet.connect(step1Title.getId(), RIGHT, container.getId(), RIGHT, 0);

                constraintSet.connect(step1part1.getId(), TOP, step1Title.getId(), BOTTOM, 4);

                constraintSet.connect(step1part2.getId(), TOP, step1part1.getId(), BOTTOM, 4);

                constraintSet.applyTo(container);

                TextView solutionInputLabel = findViewById(R.id.solutionInputLabel);
                TextView solutionResultLabel = findViewById(R.id.solutionResultLabel);

                solutionInputLabel.setText(R.string.binary_num);
                solutionResultLabel.setText(R.string.decimal_num);

                resultView.setText(result);
            } else if(toLetter.equals("O")) {
                ConstraintSet constraintSet = new ConstraintSet();
                ConstraintLayout container = findViewById(R.id.solutionContainer);

                TextView step1Title = new TextView(this);
                step1Title.setId(R.id.step1title);
                step1Title.setText(R.string.step1);
                step1Title.setTextSize(20);
                Typeface latoBlack = ResourcesCompat.getFont(this, R.font.lato_black);
                step1Title.setTypeface(latoBlack);
                step1Title.setTextColor(getResources().getColor(R.color.colorPrimary));
                container.addView(step1Title);

                TextView step1part1 = new TextView(this);
                step1part1.setId(R.id.step1part1);
                step1part1.setText(getResources().getText(R.string.bin_to_oct_step1_part1));
                step1part1.setTextSize(18);
                container.addView(step1part1);

                TextView step1part1result = new TextView(this);
                step1part1result.setId(R.id.step1part1result);
                step1part1result.setTextSize(20);

                container.addView(step1part1result);

                // For "1101" the length 4 leaves remainder 1, so "00" is prepended, giving
                // "001101" and the groups 001 and 101, which make "15". An empty input gives no
                // groups and an empty answer.
                String step1part1Result = value;

                if(step1part1Result.length() % 3 == 1) {
                    step1part1Result = "00" + step1part1Result;
                } else if(step1part1Result.length() % 3 == 2) {
                    step1part1Result = "0" + step1part1Result;
                }

                // Each three-bit slice is shown with a trailing space and then mapped to one digit
                // appended to result.
                for(int i = 0; i < step1part1Result.length() / 3; i++) {
                    String threeBitsNumber = step1part1Result.substring(i * 3, i * 3 + 3);
                    step1part1result.append(threeBitsNumber + " ");

                    switch (threeBitsNumber) {
                        case "000":
                            result += "0";
                            break;
                        case "001":
                            result += "1";
                            break;
                        case "010":
                            result += "2";
                            break;
                        case "011":
                            result += "3";
                            break;
                        case "100":
                            result += "4";
                            break;
                        case "101":
                            result += "5";
                            break;
                        case "110":
                            result += "6";
                            break;
                        case "111":
                            result += "7";
                            break;
                        // Any group with a character other than 0 or 1 adds "X" to the answer.
                        default:
                            result += "X";
                            break;
                    }
                }

                TextView step1part2 = new TextView(this);
                step1part2.setId(R.id.step1part2);
                step1part2.setText(R.string.bin_to_oct_step1_part2);
                step1part2.setTextSize(18);
                container.addView(step1part2);

                WebView binToOctTable = new WebView(this);
                binToOctTable.setId(R.id.binToOctTable);
                binToOctTable.loadUrl("file:///android_asset/bin_to_oct_table.html");
                container.addView(binToOctTable);

                // clone comes after the table is added so the table's layout settings are part of
                // the set.
                constraintSet.clone(container);

                constraintSet.connect(step1Title.getId(), TOP, container.getId(), TOP, 16);
                constraintSet.connect(step1Title.getId(), LEFT, container.getId(), LEFT, 0);
                constraintSet.connect(step1Title.getId(), RIGHT, container.getId(), RIGHT, 0);

                constraintSet.connect(step1part1.getId(), TOP, step1Title.getId(), BOTTOM, 4);

                constraintSet.connect(step1part1result.getId(), TOP, step1part1.getId(), BOTTOM, 16);
                constraintSet.connect(step1part1result.getId(), LEFT, container.getId(), LEFT, 0);
                constraintSet.connect(step1part1result.getId(), RIGHT, container.getId(), RIGHT, 0);

                constraintSet.connect(step1part2.getId(), TOP, step1part1result.getId(), BOTTOM, 16);

                constraintSet.connect(binToOctTable.getId(), TOP, step1part2.getId(), BOTTOM, 16);

                constraintSet.applyTo(container);

                TextView solutionInputLabel = findViewById(R.id.solutionInputLabel);
                TextView solutionResultLabel = findViewById(R.id.solutionResultLabel);

                solutionInputLabel.setText(R.string.binary_num);
                solutionResultLabel.setText(R.string.octal_num);

                resultView.setText(result);
            } else if(toLetter.equals("H")) {
                ConstraintSet constraintSet = new ConstraintSet();
                ConstraintLayout container = findViewById(R.id.solutionContainer);

                TextView step1Title = new TextView(this);
                step1Title.setId(R.id.step1title);
                step1Title.setText(R.string.step1);
                step1Title.setTextSize(20);
                Typeface latoBlack = ResourcesCompat.getFont(this, R.font.lato_black);
                step1Title.setTypeface(latoBlack);
                step1Title.setTextColor(getResources().getColor(R.color.colorPrimary));
                container.addView(step1Title);

                TextView step1part1 = new TextView(this);
                step1part1.setId(R.id.step1part1);
                step1part1.setText(getResources().getText(R.string.bin_to_hex_step1_part1));
                step1part1.setTextSize(18);
                container.addView(step1part1);

                TextView step1part1result = new TextView(this);
                step1part1result.setId(R.id.step1part1result);
                step1part1result.setTextSize(20);

                container.addView(step1part1result);

                // For "110101" the length 6 leaves remainder 2, so "00" is prepended, giving
                // "00110101", which groups as 0011 0101 = "35". A length already divisible by four
                // is used as is.
                String step1part1Result = value;

                if(step1part1Result.length() % 4 == 1) {
                    step1part1Result = "000" + step1part1Result;
                } else if(step1part1Result.length() % 4 == 2) {
                    step1part1Result = "00" + step1part1Result;
                } else if(step1part1Result.length() % 4 == 3) {
                    step1part1Result = "0" + step1part1Result;
                }

                // Every slice is exactly four characters long because of the padding. Each is
                // shown with a trailing space before being mapped.
                for(int i = 0; i < step1part1Result.length() / 4; i++) {
                    String fourBits = step1part1Result.substring(i * 4, i * 4 + 4);
                    step1part1result.append(fourBits + " ");

                    switch (fourBits) {
                        case "0000":
                            result += "0";
                            break;
                        case "0001":
                            result += "1";
                            break;
                        case "0010":
                            result += "2";
                            break;
                        case "0011":
                            result += "3";
                            break;
                        case "0100":
                            result += "4";
                            break;
                        case "0101":
                            result += "5";
                            break;
                        case "0110":
                            result += "6";
                            break;
                        case "0111":
                            result += "7";
                            break;
                        case "1000":
                            result += "8";
                            break;
                        case "1001":
                            result += "9";
                            break;
                        case "1010":
                            result += "A";
                            break;
                        case "1011":
                            result += "B";
                            break;
                        case "1100":
                            result += "C";
                            break;
                        case "1101":
                            result += "D";
                            break;
                        case "1110":
                            result += "E";
                            break;
                        case "1111":
                            result += "F";
                            break;
                        // Groups with a character other than 0 or 1 add "X" to the answer.
                        default:
                            result += "X";
                            break;

                    }
                }

                TextView step1part2 = new TextView(this);
                step1part2.setId(R.id.step1part2);
                step1part2.setText(R.string.bin_to_hex_step1_part2);
                step1part2.setTextSize(18);
                container.addView(step1part2);

                WebView binToHexTable = new WebView(this);
                binToHexTable.setId(R.id.binToHexTable);
                binToHexTable.loadUrl("file:///android_asset/bin_to_hex_table.html");
                container.addView(binToHexTable);

                constraintSet.clone(container);

                constraintSet.connect(step1Title.getId(), TOP, container.getId(), TOP, 16);
                constraintSet.connect(step1Title.getId(), LEFT, container.getId(), LEFT, 0);
                constraintSet.connect(step1Title.getId(), RIGHT, container.getId(), RIGHT, 0);

                constraintSet.connect(step1part1.getId(), TOP, step1Title.getId(), BOTTOM, 4);

                constraintSet.connect(step1part1result.getId(), TOP, step1part1.getId(), BOTTOM, 16);
                constraintSet.connect(step1part1result.getId(), LEFT, container.getId(), LEFT, 0);
                constraintSet.connect(step1part1result.getId(), RIGHT, container.getId(), RIGHT, 0);

                constraintSet.connect(step1part2.getId(), TOP, step1part1result.getId(), BOTTOM, 16);

                constraintSet.connect(binToHexTable.getId(), TOP, step1part2.getId(), BOTTOM, 16);

                constraintSet.applyTo(container);

                TextView solutionInputLabel = findViewById(R.id.solutionInputLabel);
                TextView solutionResultLabel = findViewById(R.id.solutionResultLabel);

                solutionInputLabel.setText(R.string.binary_num);
                solutionResultLabel.setText(R.string.hexadecimal_num);

                resultView.setText(result);
            }
        } else if(fromLetter.equals("O")) {
            // Octal to binary: each digit is replaced by its three bits. No step view shows the
            // bit string itself; it reaches the screen only as the answer, after stripping.
            if(toLetter.equals("B")) {
                ConstraintSet constraintSet = new ConstraintSet();
                ConstraintLayout container = findViewById(R.id.solutionContainer);

                TextView step1Title = new TextView(this);
                step1Title.setId(R.id.step1title);
                step1Title.setText(R.string.step1);
                step1Title.setTextSize(20);
                Typeface latoBlack = ResourcesCompat.getFont(this, R.font.lato_black);
                step1Title.setTypeface(latoBlack);
                step1Title.setTextColor(getResources().getColor(R.color.colorPrimary));
                container.addView(step1Title);

                TextView step1part1 = new TextView(this);
                step1part1.setId(R.id.step1part1);
                step1part1.setText(getResources().getText(R.string.oct_to_bin_step1));
                step1part1.setTextSize(18);
                container.addView(step1part1);

                String step1Result = "";

                // Only the digits 0 to 7 map to three bits. Anything else adds a single "X", which
                // then appears in the answer.
                for(int i = 0; i < value.length(); i++) {
                    String oct = value.substring(i, i + 1);

                    switch(oct) {
                        case "0":
                            step1Result += "000";
                            break;
                        case "1":
                            step1Result += "001";
                            break;
                        case "2":
                            step1Result += "010";
                            break;
                        case "3":
                            step1Result += "011";
                            break;
                        case "4":
                            step1Result += "100";
                            break;
                        case "5":
                            step1Result += "101";
                            break;
                        case "6":
                            step1Result += "110";
                            break;
                        case "7":
                            step1Result += "111";
                            break;
                        default:
                            step1Result += "X";
                    }
                }

                // The table view is added after the bits are built, but its position comes only
                // from the constraints below, not from the order of addView.
                WebView octToBinTable = new WebView(this);
                octToBinTable.setId(R.id.octToBinTable);
                octToBinTable.loadUrl("file:///android_asset/oct_to_bin_table.html");
                container.addView(octToBinTable);

                TextView step2title = new TextView(this);
                step2title.setId(R.id.step2title);
                step2title.setText(R.string.step2);
                step2title.setTextSize(20);
                step2title.setTypeface(latoBlack);
                step2title.setTextColor(getResources().getColor(R.color.colorPrimary));
                container.addView(step2title);

                TextView step2part1 = new TextView(this);
                step2part1.setId(R.id.step2part1);
                step2part1.setText(R.string.oct_to_bin_step2);
                step2part1.setTextSize(18);
                container.addView(step2part1);

                constraintSet.clone(container);

                constraintSet.connect(step1Title.getId(), TOP, container.getId(), TOP, 16);
                constraintSet.connect(step1Title.getId(), LEFT, container.getId(), LEFT, 0);
                constraintSet.connect(step1Title.getId(), RIGHT, container.getId(), RIGHT, 0);

                constraintSet.connect(step1part1.getId(), TOP, step1Title.getId(), BOTTOM, 4);

                constraintSet.connect(octToBinTable.getId(), TOP, step1part1.getId(), BOTTOM, 16);

                constraintSet.connect(step2title.getId(), TOP, octToBinTable.getId(), BOTTOM, 16);
                constraintSet.connect(step2title.getId(), LEFT, container.getId(), LEFT, 0);
                constraintSet.connect(step2title.getId(), RIGHT, container.getId(), RIGHT, 0);

                // The step 2 text sits 16 below its title here, while most other paths use 4
                // between a title and its first line.
                constraintSet.connect(step2part1.getId(), TOP, step2title.getId(), BOTTOM, 16);

                constraintSet.applyTo(container);

                TextView solutionInputLabel = findViewById(R.id.solutionInputLabel);
                TextView solutionResultLabel = findViewById(R.id.solutionResultLabel);

                solutionInputLabel.setText(R.string.octal_num);
                solutionResultLabel.setText(R.string.binary_num);

                // The 3-bit expansion keeps leading zeros from the first octal digit.
                // stripLeadingZeros removes them, so "17" gives "001111", shown as "1111".
                result = stripLeadingZeros(step1Result);
                resultView.setText(result);
            } else if(toLetter.equals("D")) {
                ConstraintSet constraintSet = new ConstraintSet();
                ConstraintLayout container = findViewById(R.id.solutionContainer);

                TextView step1Title = new TextView(this);
                step1Title.setId(R.id.step1title);
                step1Title.setText(R.string.step1);
                step1Title.setTextSize(20);
                Typeface latoBlack = ResourcesCompat.getFont(this, R.font.lato_black);
                step1Title.setTypeface(latoBlack);
                step1Title.setTextColor(getResources().getColor(R.color.colorPrimary));
                container.addView(step1Title);

                TextView step1part1 = new TextView(this);
                step1part1.setId(R.id.step1part1);
                CharSequence step1Label = TextUtils.concat(getResources().getString(R.string.oct_to_dec_step1_part1_1),
                        Html.fromHtml("<sup><small>" +
                                "n-1" + "</small></sup> "),
                        getResources().getString(R.string.oct_to_dec_step1_part1_2));
                step1part1.setText(step1Label);
                step1part1.setTextSize(18);
                container.addView(step1part1);

                TextView step1part2 = new TextView(this);
                step1part2.setId(R.id.step1part2);
                step1part2.setTextSize(18);
                // Produces the same "value = " prefix that the binary path builds by
                // concatenation.
                step1part2.setText(String.format(("%s = "), value));
                container.addView(step1part2);

                int len = value.length();
                int decSum = 0;

                for(int i = 0; i < len; i++) {
                    String letter = value.substring(i, i + 1);

                    // The digit is parsed as an int and widened to double. A non-digit throws
                    // NumberFormatException, and 8 or 9 are accepted and weighted like other
                    // digits.
                    double dec = Integer.parseInt(letter);
                    int pow = len - i - 1;
                    // For "17" this adds 1*8¹ + 7*8⁰ = 15. As in the binary path, the double total
                    // is narrowed to int and saturates at Integer.MAX_VALUE.
                    decSum += Math.pow(8.0, pow) * dec;

                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(TextUtils.concat(letter, "*8", Html.fromHtml("<sup><small>" + pow + "</small></sup>")));

                    step1part2.setText(TextUtils.concat(step1part2.getText(), spannableStringBuilder));

                    if (i < len - 1)
                        step1part2.append(" + ");
                }

                // Closes the worked line with the total, for example "17 = 1*8¹+ 7*8⁰ = 15".
                step1part2.append(" = " + decSum);

                result = decSum + "";

                constraintSet.clone(container);

                constraintSet.connect(step1Title.getId(), TOP, container.getId(), TOP, 16);
                constraintSet.connect(step1Title.getId(), LEFT, container.getId(), LEFT, 0);
                constraintSet.connect(step1Title.getId(), RIGHT, container.getId(), RIGHT, 0);

                constraintSet.connect(step1part1.getId(), TOP, step1Title.getId(), BOTTOM, 4);

                constraintSet.connect(step1part2.getId(), TOP, step1part1.getId(), BOTTOM, 4);

                constraintSet.applyTo(container);

                TextView solutionInputLabel = findViewById(R.id.solutionInputLabel);
                TextView solutionResultLabel = findViewById(R.id.solutionResultLabel);

                solutionInputLabel.setText(R.string.octal_num);
                solutionResultLabel.setText(R.string.decimal_num);

                resultView.setText(result);
            } else if(toLetter.equals("H")) {
                // octalToHex adds its own step views and sets both labels; only its returned
                // string is shown here.
                result = octalToHex(value);
                resultView.setText(result);
            }
        } else if(fromLetter.equals("D")) {
            if(toLetter.equals("B")) {
                ConstraintSet constraintSet = new ConstraintSet();
                ConstraintLayout container = findViewById(R.id.solutionContainer);

                TextView step1Title = new TextView(this);
                step1Title.setId(R.id.step1title);
                step1Title.setText(R.string.step1);
                step1Title.setTextSize(20);
                Typeface latoBlack = ResourcesCompat.getFont(this, R.font.lato_black);
                step1Title.setTypeface(latoBlack);
                step1Title.setTextColor(getResources().getColor(R.color.colorPrimary));
                container.addView(step1Title);

                // The binary digits are built by prepending each remainder, so the last remainder
                // computed ends up first.
                String step1Result = "";
                TextView step1 = new TextView(this);
                step1.setId(R.id.step1);
                step1.setText(getResources().getText(R.string.dec_to_bin_step1part1));
                step1.setTextSize(18);
                container.addView(step1);

                TextView step1part1result = new TextView(this);
                step1part1result.setId(R.id.step1part1result);
                step1part1result.setTextSize(18);
                // End alignment lines up the rows of the division table along their right edge.
                step1part1result.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                container.addView(step1part1result);

                // repeated division by 2, remainders read bottom-up
                int num = Integer.parseInt(value);
                // The do-while runs at least once, so an input of "0" shows the row "0 | 0" and
                // gives "0". For 6 the rows are 6|0, 3|1 and 1|1, giving "110". A negative input
                // runs a single pass, because the loop only continues while num is positive.
                do {
                    int bit = num % 2;
                    // Each row shows the current quotient and its remainder, one row per division.
                    step1part1result.append(num + " | " + bit + "\n");
                    // Prepending reverses the remainders so that the first one computed, the least
                    // significant bit, ends up last.
                    step1Result = bit + step1Result;
                    num /= 2;
                } while(num > 0);

                TextView step1part2Label = new TextView(this);
                step1part2Label.setId(R.id.step1part2);
                step1part2Label.setText(R.string.dec_to_bin_step1part2);
                step1part2Label.setTextSize(18);
                container.addView(step1part2Label);

                constraintSet.clone(container);

                constraintSet.connect(step1Title.getId(), TOP, container.getId(), TOP, 16);
                constraintSet.connect(step1Title.getId(), LEFT, container.getId(), LEFT, 0);
                constraintSet.connect(step1Title.getId(), RIGHT, container.getId(), RIGHT, 0);

                constraintSet.connect(step1.getId(), TOP, step1Title.getId(), BOTTOM, 4);

                constraintSet.connect(step1part1result.getId(), TOP, step1.getId(), BOTTOM, 4);

                constraintSet.connect(step1part2Label.getId(), TOP, step1part1result.getId(), BOTTOM, 4);

                constraintSet.applyTo(container);


                TextView solutionInputLabel = findViewById(R.id.solutionInputLabel);
                TextView solutionResultLabel = findViewById(R.id.solutionResultLabel);

                solutionInputLabel.setText(R.string.decimal_num);
                solutionResultLabel.setText(R.string.binary_num);

                // This path shows step1Result directly and leaves the local result variable empty.
                resultView.setText(step1Result);
            } else if(toLetter.equals("O")) {
                ConstraintSet constraintSet = new ConstraintSet();
                ConstraintLayout container = findViewById(R.id.solutionContainer);

                TextView step1Title = new TextView(this);
                step1Title.setId(R.id.step1title);
                step1Title.setText(R.string.step1);
                step1Title.setTextSize(20);
                Typeface latoBlack = ResourcesCompat.getFont(this, R.font.lato_black);
                step1Title.setTypeface(latoBlack);
                step1Title.setTextColor(getResources().getColor(R.color.colorPrimary));
                container.addView(step1Title);

                String step1Result = "";
                TextView step1 = new TextView(this);
                step1.setId(R.id.step1);
                step1.setText(getResources().getText(R.string.dec_to_oct_step1part1));
                step1.setTextSize(18);
                container.addView(step1);

                TextView step1part1result = new TextView(this);
                step1part1result.setId(R.id.step1part1result);
                step1part1result.setTextSize(18);
                step1part1result.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                container.addView(step1part1result);

                // repeated division by 8, remainders read bottom-up
                int num = Integer.parseInt(value);
                // For 100 the rows are 100|4, 12|4 and 1|1, so the prepended digits give "144",
                // which is 64 + 32 + 4.
                do {
                    int digit = num % 8;
                    step1part1result.append(num + " | " + digit + "\n");
                    step1Result = digit + step1Result;
                    num /= 8;
                } while(num > 0);

                TextView step1part2Label = new TextView(this);
                step1part2Label.setId(R.id.step1part2);
                step1part2Label.setText(R.string.dec_to_oct_step1part2);
                step1part2Label.setTextSize(18);
                container.addView(step1part2Label);

                constraintSet.clone(container);

                constraintSet.connect(step1Title.getId(), TOP, container.getId(), TOP, 16);
                constraintSet.connect(step1Title.getId(), LEFT, container.getId(), LEFT, 0);
                constraintSet.connect(step1Title.getId(), RIGHT, container.getId(), RIGHT, 0);

                constraintSet.connect(step1.getId(), TOP, step1Title.getId(), BOTTOM, 4);

                constraintSet.connect(step1part1result.getId(), TOP, step1.getId(), BOTTOM, 4);

                constraintSet.connect(step1part2Label.getId(), TOP, step1part1result.getId(), BOTTOM, 4);

                constraintSet.applyTo(container);


                TextView solutionInputLabel = findViewById(R.id.solutionInputLabel);
                TextView solutionResultLabel = findViewById(R.id.solutionResultLabel);

                solutionInputLabel.setText(R.string.decimal_num);
                solutionResultLabel.setText(R.string.octal_num);

                resultView.setText(step1Result);
            } else if(toLetter.equals("H")) {
                // decimalToHex adds the division table and the remainder-to-digit list, and
                // returns the hex string.
                result = decimalToHex(value);
                resultView.setText(result);
            }
        } else if(fromLetter.equals("H")) {
            // Hexadecimal input. All three targets are handled by helper methods that build their
            // own steps and return the answer.
            if(toLetter.equals("B")) {
                result = hexToBinary(value);
                resultView.setText(result);
            } else if(toLetter.equals("O")) {
                // Hex targets and octal-to-hex are handled by hexToOctal, octalToHex,
                // decimalToHex, hexToBinary and hexToDecimal. Each adds its own
                // steps and sets both labels; this method only shows the returned string.
                result = hexToOctal(value);
                resultView.setText(result);
            } else if(toLetter.equals("D")) {
                result = hexToDecimal(value);
                resultView.setText(result);
            }
        } else {
            Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Converts a decimal string to hexadecimal by repeated division by 16. It shows each quotient
     * and remainder in step 1, and in step 2 lists how each remainder maps to a hex digit. It
     * returns the digits most significant first. For 26 it shows rows "26 | 10" and "1 |   1" and
     * returns "1A".
     */
    public String decimalToHex(String value) {
        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout container = findViewById(R.id.solutionContainer);

        TextView step1Title = new TextView(this);
        step1Title.setId(R.id.step1title);
        step1Title.setText(R.string.step1);
        step1Title.setTextSize(20);
        Typeface latoBlack = ResourcesCompat.getFont(this, R.font.lato_black);
        step1Title.setTypeface(latoBlack);
        step1Title.setTextColor(getResources().getColor(R.color.colorPrimary));
        container.addView(step1Title);

        TextView step1 = new TextView(this);
        step1.setId(R.id.step1);
        step1.setText(R.string.dec_to_hex_step1part1);
        step1.setTextSize(18);
        container.addView(step1);

        TextView step1part1result = new TextView(this);
        step1part1result.setId(R.id.step1part1result);
        step1part1result.setTextSize(18);
        step1part1result.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        container.addView(step1part1result);

        // parseInt throws NumberFormatException for non-numeric or out-of-range text, before any
        // row is added.
        int num = Integer.parseInt(value);
        String hexResult = "";
        String step2List = "";

        // repeated division by 16; each remainder is listed with its hex digit
        do {
            // The remainder is kept as decimal text so that it can be shown first and then mapped.
            // A negative input such as "-5" gives "-5", which no case maps, and since -5 / 16 is 0
            // the loop ends with "-5" as the answer.
            String digit = num % 16 + "";
            // step2List collects one "remainder => digit" line per division, in division order,
            // least significant first. For 255 it is "15 => F\n15 => F\n".
            step2List += digit + " => ";

            // One-character remainders get two extra spaces after the bar so that, with end
            // alignment, they roughly line up with the two-character remainders 10 to 15.
            step1part1result.append(num + (digit.length() == 1 ? " |   " : " | ") + digit + "\n");
            // Only the remainders 10 to 15 are rewritten as letters. There is no default, so 0 to
            // 9 keep their decimal text, which already matches the hex digit.
            switch (digit) {
                case "10":
                    digit = "A";
                    break;
                case "11":
                    digit = "B";
                    break;
                case "12":
                    digit = "C";
                    break;
                case "13":
                    digit = "D";
                    break;
                case "14":
                    digit = "E";
                    break;
                case "15":
                    digit = "F";
                    break;
            }
            step2List += digit + "\n";
            // Prepending puts the last remainder first. For 255 both remainders are 15, so
            // hexResult becomes "FF".
            hexResult = digit + hexResult;
            num /= 16;
        } while(num > 0);

        TextView step2Title = new TextView(this);
        step2Title.setId(R.id.step2title);
        step2Title.setText(R.string.step2);
        step2Title.setTextSize(20);
        step2Title.setTypeface(latoBlack);
        step2Title.setTextColor(getResources().getColor(R.color.colorPrimary));
        container.addView(step2Title);

        TextView step2part1 = new TextView(this);
        step2part1.setId(R.id.step2part1);
        step2part1.setText(R.string.dec_to_hex_step2part1);
        step2part1.setTextSize(18);
        container.addView(step2part1);

        WebView decToHexTable = new WebView(this);
        decToHexTable.setId(R.id.decToHexTable);
        decToHexTable.loadUrl("file:///android_asset/dec_to_hex_table.html");
        container.addView(decToHexTable);

        // The remainder list follows the division order, least significant first, which is the
        // reverse of the order in the returned string.
        TextView step2part1result = new TextView(this);
        step2part1result.setId(R.id.step2part1result);
        step2part1result.setTextSize(18);
        step2part1result.setText(step2List);
        step2part1result.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        container.addView(step2part1result);

        TextView step2part2 = new TextView(this);
        step2part2.setId(R.id.step2part2);
        step2part2.setTextSize(18);
        step2part2.setText(R.string.dec_to_hex_step2part2);
        container.addView(step2part2);

        // clone runs once all step views, including the WebView table, have been added to the
        // container.
        constraintSet.clone(container);

        constraintSet.connect(step1Title.getId(), TOP, container.getId(), TOP, 16);
        constraintSet.connect(step1Title.getId(), LEFT, container.getId(), LEFT, 0);
        constraintSet.connect(step1Title.getId(), RIGHT, container.getId(), RIGHT, 0);

        constraintSet.connect(step1.getId(), TOP, step1Title.getId(), BOTTOM, 4);

        constraintSet.connect(step1part1result.getId(), TOP, step1.getId(), BOTTOM, 4);

        constraintSet.connect(step2Title.getId(), TOP, step1part1result.getId(), BOTTOM, 4);

        constraintSet.connect(step2Title.getId(), TOP, step1part1result.getId(), BOTTOM, 4);
        constraintSet.connect(step2Title.getId(), LEFT, container.getId(), LEFT, 0);
        constraintSet.connect(step2Title.getId(), RIGHT, container.getId(), RIGHT, 0);

        constraintSet.connect(step2part1.getId(), TOP, step2Title.getId(), BOTTOM, 4);

        constraintSet.connect(decToHexTable.getId(), TOP, step2part1.getId(), BOTTOM, 4);

        constraintSet.connect(step2part1result.getId(), TOP, decToHexTable.getId(), BOTTOM, 4);

        constraintSet.connect(step2part2.getId(), TOP, step2part1result.getId(), BOTTOM, 4);

        constraintSet.applyTo(container);


        TextView solutionInputLabel = findViewById(R.id.solutionInputLabel);
        TextView solutionResultLabel = findViewById(R.id.solutionResultLabel);

        solutionInputLabel.setText(R.string.decimal_num);
        solutionResultLabel.setText(R.string.hexadecimal_num);

        // The result has no leading zeros, because division stops once the quotient reaches zero.
        return hexResult;
    }


    /**
     * Converts a hexadecimal string to decimal in two shown steps: expand each digit to four bits
     * and strip the leading zeros, then sum the powers of two of the remaining bits. It returns
     * the total as decimal text. An empty input returns "0".
     */
    public String hexToDecimal(String value) {
        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout container = findViewById(R.id.solutionContainer);

        TextView step1Title = new TextView(this);
        step1Title.setId(R.id.step1title);
        step1Title.setText(R.string.step1);
        step1Title.setTextSize(20);
        Typeface latoBlack = ResourcesCompat.getFont(this, R.font.lato_black);
        step1Title.setTypeface(latoBlack);
        step1Title.setTextColor(getResources().getColor(R.color.colorPrimary));
        container.addView(step1Title);

        String step1Result = "";
        TextView step1part1 = new TextView(this);
        step1part1.setId(R.id.step1part1);
        step1part1.setText(getResources().getText(R.string.hex_to_dec_step1part1));
        step1part1.setTextSize(18);
        container.addView(step1part1);

        // Each uppercase hex digit adds four bits. Any other character, lowercase letters
        // included, adds a single "X", which makes the later parseInt in the power sum throw
        // NumberFormatException.
        for(int i = 0; i < value.length(); i++) {
            String hex = value.substring(i, i + 1);

            switch (hex) {
                case "0":
                    step1Result += "0000";
                    break;
                case "1":
                    step1Result += "0001";
                    break;
                case "2":
                    step1Result += "0010";
                    break;
                case "3":
                    step1Result += "0011";
                    break;
                case "4":
                    step1Result += "0100";
                    break;
                case "5":
                    step1Result += "0101";
                    break;
                case "6":
                    step1Result += "0110";
                    break;
                case "7":
                    step1Result += "0111";
                    break;
                case "8":
                    step1Result += "1000";
                    break;
                case "9":
                    step1Result += "1001";
                    break;
                case "A":
                    step1Result += "1010";
                    break;
                case "B":
                    step1Result += "1011";
                    break;
                case "C":
                    step1Result += "1100";
                    break;
                case "D":
                    step1Result += "1101";
                    break;
                case "E":
                    step1Result += "1110";
                    break;
                case "F":
                    step1Result += "1111";
                    break;
                default:
                    step1Result += "X";
                    break;
            }
        }

        WebView hexToBinTable = new WebView(this);
        hexToBinTable.setId(R.id.hexToBinTable);
        hexToBinTable.loadUrl("file:///android_asset/hex_to_bin_table.html");
        container.addView(hexToBinTable);

        TextView step1part1result = new TextView(this);
        step1part1result.setId(R.id.step1part1result);
        step1part1result.setTextSize(20);
        // This view shows the unstripped expansion. The stripped string replaces step1Result only
        // after this view has taken its text.
        step1part1result.setText(step1Result);
        container.addView(step1part1result);

        TextView step1part2Label = new TextView(this);
        step1part2Label.setId(R.id.step1part2);
        step1part2Label.setText(R.string.hex_to_dec_step1part2);
        step1part2Label.setTextSize(18);
        container.addView(step1part2Label);

        // stripLeadingZeros strips the leading zeros the 4-bit expansion adds, so the power sum
        // starts at the highest 1 bit. For "1F", "00011111" becomes "11111".
        step1Result = stripLeadingZeros(step1Result);

        // This second result view shows the bits after stripping, which are the bits the power sum
        // uses.
        TextView step1part2result = new TextView(this);
        step1part2result.setId(R.id.step1part2result);
        step1part2result.setTextSize(20);
        step1part2result.setText(step1Result);
        container.addView(step1part2result);

        TextView step2Title = new TextView(this);
        step2Title.setId(R.id.step2title);
        step2Title.setText(R.string.step2);
        step2Title.setTextSize(20);
        step2Title.setTypeface(latoBlack);
        step2Title.setTextColor(getResources().getColor(R.color.colorPrimary));
        container.addView(step2Title);

        TextView step2part1 = new TextView(this);
        step2part1.setId(R.id.step2part1);
        CharSequence resultLabel = TextUtils.concat(getResources().getString(R.string.hex_to_dec_step2part1_1
        ),
                Html.fromHtml("<sup><small>" +
                        "n-1" + "</small></sup> "),
                getResources().getString(R.string.hex_to_dec_step2part1_2));
        step2part1.setText(resultLabel);
        step2part1.setTextSize(18);
        container.addView(step2part1);

        TextView step2part2 = new TextView(this);
        step2part2.setId(R.id.step2part2);
        step2part2.setTextSize(18);
        // The sum line starts from the stripped bits, so an input such as "00" sums "00000000"
        // term by term, because an all-zero string is not shortened.
        step2part2.setText(step1Result + " = ");
        container.addView(step2part2);

        // The powers run from len - 1 down to 0 over the stripped bits. For "1F" the bits "11111"
        // give 16 + 8 + 4 + 2 + 1 = 31.
        int len = step1Result.length();
        int decSum = 0;

        for(int i = 0; i < len; i++) {
            String letter = step1Result.substring(i, i + 1);

            // Every character here is expected to be 0 or 1. An "X" from step 1 throws
            // NumberFormatException at this point.
            int dec = Integer.parseInt(letter);
            int pow = len - i - 1;
            // As in the other power sums, the double total is narrowed to int and saturates at
            // Integer.MAX_VALUE when there are more than 31 significant bits.
            decSum += Math.pow(2.0, pow) * dec;

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(TextUtils.concat(letter, "*2", Html.fromHtml("<sup><small>" + pow + "</small></sup>")));

            step2part2.setText(TextUtils.concat(step2part2.getText(), spannableStringBuilder));

            if (i < len - 1)
                step2part2.append(" + ");
        }

        // Ends the worked line with the total, for example "11111 = 1*2⁴+ … + 1*2⁰ = 31".
        step2part2.append(" = " + decSum);


        constraintSet.clone(container);

        constraintSet.connect(step1Title.getId(), TOP, container.getId(), TOP, 16);
        constraintSet.connect(step1Title.getId(), LEFT, container.getId(), LEFT, 0);
        constraintSet.connect(step1Title.getId(), RIGHT, container.getId(), RIGHT, 0);

        constraintSet.connect(step1part1.getId(), TOP, step1Title.getId(), BOTTOM, 4);

        constraintSet.connect(hexToBinTable.getId(), TOP, step1part1.getId(), BOTTOM, 16);

        constraintSet.connect(step1part1result.getId(), TOP, hexToBinTable.getId(), BOTTOM, 16);
        constraintSet.connect(step1part1result.getId(), LEFT, container.getId(), LEFT, 0);
        constraintSet.connect(step1part1result.getId(), RIGHT, container.getId(), RIGHT, 0);

        constraintSet.connect(step1part2Label.getId(), TOP, step1part1result.getId(), BOTTOM, 4);

        constraintSet.connect(step1part2result.getId(), TOP, step1part2Label.getId(), BOTTOM, 16);
        constraintSet.connect(step1part2result.getId(), LEFT, container.getId(), LEFT, 0);
        constraintSet.connect(step1part2result.getId(), RIGHT, container.getId(), RIGHT, 0);

        constraintSet.connect(step2Title.getId(), TOP, step1part2result.getId(), BOTTOM, 16);
        constraintSet.connect(step2Title.getId(), LEFT, container.getId(), LEFT, 0);
        constraintSet.connect(step2Title.getId(), RIGHT, container.getId(), RIGHT, 0);

        constraintSet.connect(step2part1.getId(), TOP, step2Title.getId(), BOTTOM, 4);

        constraintSet.connect(step2part2.getId(), TOP, step2part1.getId(), BOTTOM, 4);


        constraintSet.applyTo(container);


        TextView solutionInputLabel = findViewById(R.id.solutionInputLabel);
        TextView solutionResultLabel = findViewById(R.id.solutionResultLabel);

        solutionInputLabel.setText(R.string.hexadecimal_num);
        solutionResultLabel.setText(R.string.decimal_num);

        // The int total is turned into text for onCreate to show.
        int decResult = decSum;
        return decResult + "";
    }

    /**
     * Converts a hexadecimal string to binary by replacing each hex digit with four bits and
     * stripping the leading zeros. The step views show the instruction and the lookup table, not
     * the bit string, so the bits appear only as the returned answer.
     */
    public String hexToBinary(String value) {
        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout container = findViewById(R.id.solutionContainer);

        TextView step1Title = new TextView(this);
        step1Title.setId(R.id.step1title);
        step1Title.setText(R.string.step1);
        step1Title.setTextSize(20);
        Typeface latoBlack = ResourcesCompat.getFont(this, R.font.lato_black);
        step1Title.setTypeface(latoBlack);
        step1Title.setTextColor(getResources().getColor(R.color.colorPrimary));
        container.addView(step1Title);

        TextView step1part1 = new TextView(this);
        step1part1.setId(R.id.step1part1);
        step1part1.setText(getResources().getText(R.string.hex_to_bin_step1part1));
        step1part1.setTextSize(18);
        container.addView(step1part1);

        String step1Result = "";

        // Only uppercase A to F and the digits match. Any other character adds a single "X", which
        // stays in the returned string because stripping stops at the first character that is not
        // "0".
        for(int i = 0; i < value.length(); i++) {
            String hex = value.substring(i, i + 1);

            switch (hex) {
                case "0":
                    step1Result += "0000";
                    break;
                case "1":
                    step1Result += "0001";
                    break;
                case "2":
                    step1Result += "0010";
                    break;
                case "3":
                    step1Result += "0011";
                    break;
                case "4":
                    step1Result += "0100";
                    break;
                case "5":
                    step1Result += "0101";
                    break;
                case "6":
                    step1Result += "0110";
                    break;
                case "7":
                    step1Result += "0111";
                    break;
                case "8":
                    step1Result += "1000";
                    break;
                case "9":
                    step1Result += "1001";
                    break;
                case "A":
                    step1Result += "1010";
                    break;
                case "B":
                    step1Result += "1011";
                    break;
                case "C":
                    step1Result += "1100";
                    break;
                case "D":
                    step1Result += "1101";
                    break;
                case "E":
                    step1Result += "1110";
                    break;
                case "F":
                    step1Result += "1111";
                    break;
                default:
                    step1Result += "X";
                    break;
            }
        }

        WebView hexToBinTable = new WebView(this);
        hexToBinTable.setId(R.id.hexToBinTable);
        hexToBinTable.loadUrl("file:///android_asset/hex_to_bin_table.html");
        container.addView(hexToBinTable);

        // This closing label sits directly under the table; no view here shows the intermediate
        // bits.
        TextView step1part2 = new TextView(this);
        step1part2.setId(R.id.step1part2);
        step1part2.setTextSize(18);
        step1part2.setText(R.string.hex_to_bin_step1part2);
        container.addView(step1part2);

        constraintSet.clone(container);

        constraintSet.connect(step1Title.getId(), TOP, container.getId(), TOP, 16);
        constraintSet.connect(step1Title.getId(), LEFT, container.getId(), LEFT, 0);
        constraintSet.connect(step1Title.getId(), RIGHT, container.getId(), RIGHT, 0);

        constraintSet.connect(step1part1.getId(), TOP, step1Title.getId(), BOTTOM, 4);

        constraintSet.connect(hexToBinTable.getId(), TOP, step1part1.getId(), BOTTOM, 16);

        constraintSet.connect(step1part2.getId(), TOP, hexToBinTable.getId(), BOTTOM, 16);

        // As in the other paths, applyTo runs after clone and the connects, and only then do the
        // new views take their places.
        constraintSet.applyTo(container);


        TextView solutionInputLabel = findViewById(R.id.solutionInputLabel);
        TextView solutionResultLabel = findViewById(R.id.solutionResultLabel);

        solutionInputLabel.setText(R.string.hexadecimal_num);
        solutionResultLabel.setText(R.string.binary_num);

        // stripLeadingZeros drops the leading zeros of the 4-bit expansion, so "0F" gives
        // "00001111", returned as "1111". An all-zero input such as "0" stays "0000", because
        // stripLeadingZeros returns a string of only zeros unchanged.
        return stripLeadingZeros(step1Result);
    }

    // strips leading zeros; a string of only zeros is returned unchanged
    public String stripLeadingZeros(String value) {
        // Starting from the whole input means the input is returned as is when the loop finds no
        // character other than "0", which covers both an empty string and one made only of zeros.
        String result = value;

        // The scan stops at the first character other than "0", whatever that character is. So
        // "0X1" returns "X1", and "00101" returns "101".
        for(int i = 0; i < value.length(); i++) {
            if(!value.substring(i, i + 1).equals("0")) {
                result = value.substring(i);
                break;
            }
        }

        return result;
    }
}
