/*
 * Builds SolutionActivity from "from", "to" and "input" extras, as MainActivity.showSolution sends
 * them, for every pair of the four systems. For each pair it reads the input, the result, the two
 * labels, the step 1 title and one step text. Further cases cover bad digits, all-zero input,
 * decimal zero, the same system on both sides and an unknown source. A last test checks that the
 * Octal to Binary step titles are centred.
 */
package com.ralviza.numbersystemconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SolutionActivityTest {

    static SolutionActivity solve(String from, String to, String input) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SolutionActivity.class)
                .putExtra("from", from).putExtra("to", to).putExtra("input", input);
        return Robolectric.buildActivity(SolutionActivity.class, intent).setup().get();
    }

    static String text(SolutionActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void everyPairShowsStepsLabelsAndResult() {
        // Worked results: binary 1011 is 8 + 2 + 1 = 11; grouped by three it is 001 011, so 13;
        // 10110 grouped by four is 0001 0110, so 16. Decimal 100 leaves remainders 4, 4, 1, read
        // upward as 144. For 26, the remainders 10 and 1 map to A and 1, giving 1A. Hex 1F is 000
        // 011 111, so 037, and it is 11111 in binary, so 31.
        Object[][] cases = {
                // from, to, input, result, input label, result label, a step's view and its text
                {"Binary", "Decimal", "1011", "11", "Binary number", "Decimal number",
                        R.id.step1part2, "1011 = 1*23 + 0*22 + 1*21 + 1*20 = 11"},
                {"Binary", "Octal", "1011", "13", "Binary number", "Octal number",
                        R.id.step1part1result, "001 011 "},
                {"Binary", "Hexadecimal", "10110", "16", "Binary number", "Hexadecimal number",
                        R.id.step1part1result, "0001 0110 "},
                {"Octal", "Binary", "17", "1111", "Octal number", "Binary number",
                        R.id.step2title, "Step 2"},
                {"Octal", "Decimal", "17", "15", "Octal number", "Decimal number",
                        R.id.step1part2, "17 = 1*81 + 7*80 = 15"},
                {"Octal", "Hexadecimal", "17", "0F", "Octal number", "Hexadecimal number",
                        R.id.step2part1result, "0000 1111 "},
                {"Decimal", "Binary", "6", "110", "Decimal number", "Binary number",
                        R.id.step1part1result, "6 | 0\n3 | 1\n1 | 1\n"},
                {"Decimal", "Octal", "100", "144", "Decimal number", "Octal number",
                        R.id.step1part1result, "100 | 4\n12 | 4\n1 | 1\n"},
                {"Decimal", "Hexadecimal", "26", "1A", "Decimal number", "Hexadecimal number",
                        R.id.step2part1result, "10 => A\n1 => 1\n"},
                {"Hexadecimal", "Binary", "0F", "1111", "Hexadecimal number", "Binary number",
                        R.id.step1part2, "Join the groups in order and drop the zeros at the front. The result is the binary number."},
                {"Hexadecimal", "Octal", "1F", "037", "Hexadecimal number", "Octal number",
                        R.id.step2part1result, "000 011 111 "},
                {"Hexadecimal", "Decimal", "1F", "31", "Hexadecimal number", "Decimal number",
                        R.id.step2part2, "11111 = 1*24 + 1*23 + 1*22 + 1*21 + 1*20 = 31"},
        };
        // Each row gets a new activity, and the pair name is the message, so a failure names its
        // row.
        for (Object[] c : cases) {
            SolutionActivity activity = solve((String) c[0], (String) c[1], (String) c[2]);
            String pair = c[0] + " to " + c[1];
            assertEquals(pair, c[2], text(activity, R.id.solutionInput));
            assertEquals(pair, c[3], text(activity, R.id.solutionResult));
            assertEquals(pair, c[4], text(activity, R.id.solutionInputLabel));
            assertEquals(pair, c[5], text(activity, R.id.solutionResultLabel));
            assertEquals(pair, "Step 1", text(activity, R.id.step1title));
            // The view id is stored boxed in the Object row, hence the Integer cast.
            assertEquals(pair, c[7], text(activity, (Integer) c[6]));
        }
    }

    @Test
    public void badDigitGivesX() {
        // "2" is not a binary digit and "G" is not a hex digit, so both results are "X".
        assertEquals("X", text(solve("Binary", "Hexadecimal", "2"), R.id.solutionResult));
        assertEquals("X", text(solve("Hexadecimal", "Octal", "G"), R.id.solutionResult));
    }

    @Test
    public void allZeroBitsKeepTheirZeros() {
        // Zero keeps its full group of four bits, not an empty string.
        assertEquals("0000", text(solve("Hexadecimal", "Binary", "0"), R.id.solutionResult));
    }

    @Test
    public void decimalZeroGivesZeroAndOneDivisionRow() {
        for (String to : new String[] {"Binary", "Octal", "Hexadecimal"}) {
            SolutionActivity activity = solve("Decimal", to, "0");
            // Zero still gets one division row, which starts with "0 |".
            assertEquals(to, "0", text(activity, R.id.solutionResult));
            assertTrue(to, text(activity, R.id.step1part1result).startsWith("0 |"));
        }
    }

    @Test
    public void sameSystemBuildsNoSteps() {
        SolutionActivity activity = solve("Binary", "Binary", "101");
        ConstraintLayout container = activity.findViewById(R.id.solutionContainer);
        // With the same system on both sides, no step views are added and the result stays empty.
        assertEquals(0, container.getChildCount());
        assertEquals("", text(activity, R.id.solutionResult));
    }

    @Test
    public void unknownSourceShowsErrorToast() {
        SolutionActivity activity = solve("Ternary", "Binary", "12");
        // The first letter, T, names none of the four systems, so only the toast appears and no
        // steps are built.
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ConstraintLayout) activity.findViewById(R.id.solutionContainer)).getChildCount());
    }

    @Test
    public void octalToBinaryCentresBothStepTitles() {
        SolutionActivity activity = solve("Octal", "Binary", "17");
        View container = activity.findViewById(R.id.solutionContainer);
        for (int id : new int[] {R.id.step1title, R.id.step2title}) {
            View title = activity.findViewById(id);
            // Each title's centre must lie within 1 px of the container's centre.
            assertEquals(container.getWidth() / 2.0, title.getLeft() + title.getWidth() / 2.0, 1.0);
        }
    }
}
