/*
 * Formats milliseconds as a clock string and turns a number into a Latin numeral by greedy
 * subtraction over paired value and letter tables.
 */
package com.valtalix.nationalanthemoflatvia.valtalixUtilities;

import java.util.Locale;

public class ValtalixTools {
    /**
     * Paired by index with latinLetters and ordered from largest down, subtractive pairs included,
     * so the greedy loop takes 1999 as M, CM, XC, IX.
     */
    private static final int[] latinValues = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
    private static final String[] latinLetters = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};

    public String setStrTime_HhMiSs_format(double millis) {
        // Fractions of a second are cut off, so 83000 ms is 83 s and formats as 00:01:23; hours
        // are not wrapped at 24.
        long seconds = (long) (millis / 1000);
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    // the numeral of one place value; from 4000 on the thousands stand in parentheses (vinculum)
    public String getLatinDigits(int number) {
        if (number >= 4000) {
            // 4000000 / 1000 is 4000, which would recurse once more into ((IV)), so it is spelled
            // MMMM; otherwise the thousands are divided out, e.g. 14000 gives (XIV).
            return "(" + (number == 4000000 ? "MMMM" : getLatinDigits(number / 1000)) + ")";
        }
        String latin = "";
        for (int i = 0; i < latinValues.length; i++) {
            while (number >= latinValues[i]) {
                latin = latin + latinLetters[i];
                number = number - latinValues[i];
            }
        }
        return latin;
    }
}
