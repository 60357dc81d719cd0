/*
 * Converts the integer shown in one TextView into a text built from ValtalixTools.getLatinDigits
 * and shows it in another. setLatinNumberText parses the first view's text and may append the zero
 * argument to it. It then splits the resulting digit string by place value and asks getLatinDigits
 * for each nonzero digit multiplied by its power of ten. For six- and seven-digit numbers it trims
 * characters where places join, then concatenates the pieces and deletes every ")(" pair. At the
 * end both views are written: the first gets the possibly extended digit string, the second the
 * joined result.
 */
package com.valtalix.nationalanthemoflatvia.valtalixUtilities;

import android.widget.TextView;

public class EngToLatin {
    /**
     * zero is appended as raw text, so "0" multiplies the shown value by ten. Each character of
     * the combined string is later parsed as a single digit.
     */
    public void setLatinNumberText(final String zero, final TextView mynumero, final TextView latinnumero) {
        ValtalixTools valtalixTools = new ValtalixTools();
        // mynumero's text must parse as an int, or Integer.parseInt throws NumberFormatException
        // before either view is changed.
        int numberInt = Integer.parseInt(mynumero.getText().toString());


        String setZeroThousands;
        // The suffix is kept only while the number is at most 400000. At exactly 400000 it is kept
        // only if it is "0", so 400000 can grow to 4000000 (seven digits), while 400000 with "5"
        // stays unchanged. Anything above 400000 gets no suffix. Example: 12 with "0" becomes
        // "120".
        if (numberInt <= 400000) {
            if (numberInt == 400000) {
                if (zero.equals("0")) {
                    setZeroThousands = zero;
                } else {
                    setZeroThousands = "";
                }
            } else {
                setZeroThousands = zero;
            }
        } else {
            setZeroThousands = "";
        }

        String stringFinal;
        String convertNumberToInt = numberInt + "";
        // A parsed value of 0 is dropped, so stringFinal is just the suffix: 0 with "7" gives "7",
        // not "07".
        if (convertNumberToInt.equals("0")) {
            convertNumberToInt = "";
        }
        stringFinal = convertNumberToInt + setZeroThousands;
        char[] digits = stringFinal.toCharArray();
        String myNumberString;
        String millions = "";
        String hundredThouthands = "";
        String tenThouthands = "";
        String thouthands = "";
        String hundreds = "";
        String tens = "";
        String units = "";
        int hundredThouthandsInt = 0;
        int tenThouthandsInt = 0;
        int thouthandsInt = 0;
        int hundredsInt = 0;
        int tensInt = 0;
        int unitsInt = 0;
        int millionsInt = 1;

        // The branch is picked by digit count. In each branch a nonzero digit d at place 10^k is
        // passed to getLatinDigits as d * 10^k, and a zero digit leaves that place empty. Example:
        // "305" takes hundreds from getLatinDigits(300), no tens, and units from
        // getLatinDigits(5).
        if (digits.length == 1) {
////////////////////////////////////////units
            if (digits[0] != '0') {
                unitsInt = (Integer.parseInt(digits[0] + ""));
                units = valtalixTools.getLatinDigits(unitsInt) + "";
            }
        } else if (digits.length == 2) {
            ////////////////////////////////////////tens
            if (digits[0] != '0') {
                tensInt = (Integer.parseInt(digits[0] + ""));
                tens = valtalixTools.getLatinDigits(tensInt * 10) + "";
            } else {
                tens = "";
            }
            ////////////////////////////////////////units
            if (digits[1] != '0') {
                unitsInt = (Integer.parseInt(digits[1] + ""));
                units = valtalixTools.getLatinDigits(unitsInt) + "";
            } else {
                units = "";
            }
        } else if (digits.length == 3) {
            ////////////////////////////////////////hundreds
            if (digits[0] != '0') {
                hundredsInt = (Integer.parseInt(digits[0] + ""));
                hundreds = valtalixTools.getLatinDigits(hundredsInt * 100) + "";

            }
            ////////////////////////////////////////tens
            if (digits[1] != '0') {
                tensInt = (Integer.parseInt(digits[1] + ""));
                tens = valtalixTools.getLatinDigits(tensInt * 10) + "";
            } else {
                tens = "";
            }
            ////////////////////////////////////////units
            if (digits[2] != '0') {
                unitsInt = (Integer.parseInt(digits[2] + ""));
                units = valtalixTools.getLatinDigits(unitsInt) + "";
            } else {
                units = "";
            }
        } else if (digits.length == 4) {
            ////////////////////////////////////////thouthands
            if (digits[0] != '0') {
                thouthandsInt = (Integer.parseInt(digits[0] + ""));
                thouthands = valtalixTools.getLatinDigits(thouthandsInt * 1000) + "";
            } else {
                thouthands = "";
            }
            ////////////////////////////////////////hundreds
            if (digits[1] != '0') {
                hundredsInt = (Integer.parseInt(digits[1] + ""));
                hundreds = valtalixTools.getLatinDigits(hundredsInt * 100) + "";

            }
            ////////////////////////////////////////tens
            if (digits[2] != '0') {
                tensInt = (Integer.parseInt(digits[2] + ""));
                tens = valtalixTools.getLatinDigits(tensInt * 10) + "";
            } else {
                tens = "";
            }
            ////////////////////////////////////////units
            if (digits[3] != '0') {
                unitsInt = (Integer.parseInt(digits[3] + ""));
                units = valtalixTools.getLatinDigits(unitsInt) + "";
            } else {
                units = "";
            }
        } else if (digits.length == 5) {
            ////////////////////////////////////////tenThouthands
            if (digits[0] != '0') {
                tenThouthandsInt = (Integer.parseInt(digits[0] + ""));
                tenThouthands = valtalixTools.getLatinDigits(tenThouthandsInt * 10000) + "";
            }
            ////////////////////////////////////////thouthands
            if (digits[1] != '0') {
                thouthandsInt = (Integer.parseInt(digits[1] + ""));
                thouthands = valtalixTools.getLatinDigits(thouthandsInt * 1000) + "";
            } else {
                thouthands = "";
            }
            ////////////////////////////////////////hundreds
            if (digits[2] != '0') {
                hundredsInt = (Integer.parseInt(digits[2] + ""));
                hundreds = valtalixTools.getLatinDigits(hundredsInt * 100) + "";

            }
            ////////////////////////////////////////tens
            if (digits[3] != '0') {
                tensInt = (Integer.parseInt(digits[3] + ""));
                tens = valtalixTools.getLatinDigits(tensInt * 10) + "";
            } else {
                tens = "";
            }
            ////////////////////////////////////////units
            if (digits[4] != '0') {
                unitsInt = (Integer.parseInt(digits[4] + ""));
                units = valtalixTools.getLatinDigits(unitsInt) + "";
            } else {
                units = "";
            }
        } else if (digits.length == 6) {
            //////////////////////////////////// hundredThouthands
            if (digits[0] != '0') {
                hundredThouthandsInt = (Integer.parseInt(digits[0] + ""));
                hundredThouthands = "" + valtalixTools.getLatinDigits(hundredThouthandsInt * 100000);
                // The hundred-thousands text loses its last character when the ten-thousands digit
                // is nonzero or the thousands digit is 4 or more. So 250000 trims it, while 200000
                // and 203000 keep it whole.
                if (digits[1] != '0' || (Integer.parseInt(digits[2] + "") >= 4)) {
                    hundredThouthands = hundredThouthands.substring(0, hundredThouthands.length() - 1);
                }
            }
            ////////////////////////////////////////tenThouthands
            if (digits[1] != '0') {
                tenThouthandsInt = (Integer.parseInt(digits[1] + ""));
                tenThouthands = valtalixTools.getLatinDigits(tenThouthandsInt * 10000) + "";
                // The ten-thousands text always loses its first character, and also its last when
                // the thousands digit is 4 or more. So 150000 drops only the first character and
                // 154000 drops both ends.
                if (Integer.parseInt(digits[2] + "") >= 4) {
                    tenThouthands = tenThouthands.substring(1, tenThouthands.length() - 1);
                } else {
                    tenThouthands = tenThouthands.substring(1, tenThouthands.length());
                }

            } else {
                tenThouthands = "";
            }
            ////////////////////////////////////////thouthands
            if (digits[2] != '0') {
                thouthandsInt = (Integer.parseInt(digits[2] + ""));
                thouthands = valtalixTools.getLatinDigits(thouthandsInt * 1000) + "";
                // The thousands text loses its first character only for digits 4 to 9; digits 1 to
                // 3 keep it whole.
                thouthands = thouthands.substring(thouthandsInt >= 4 ? 1 : 0, thouthands.length());
            } else {
                thouthands = "";
            }
            ////////////////////////////////////////hundreds
            if (digits[3] != '0') {
                hundredsInt = (Integer.parseInt(digits[3] + ""));
                hundreds = valtalixTools.getLatinDigits(hundredsInt * 100) + "";

            }
            ////////////////////////////////////////tens
            if (digits[4] != '0') {
                tensInt = (Integer.parseInt(digits[4] + ""));
                tens = valtalixTools.getLatinDigits(tensInt * 10) + "";
            } else {
                tens = "";
            }
            ////////////////////////////////////////units
            if (digits[5] != '0') {
                unitsInt = (Integer.parseInt(digits[5] + ""));
                units = valtalixTools.getLatinDigits(unitsInt) + "";
            } else {
                units = "";
            }
        } else {
            //////////////////////////////////// millions
            if (digits[0] != '0') {
                millionsInt = (Integer.parseInt(digits[0] + ""));
                millions = "" + valtalixTools.getLatinDigits(millionsInt * 1000000);
                // The seven-digit case repeats the six-digit trimming one place higher. The
                // millions text loses its last character when either of the next two digits is
                // nonzero or the thousands digit, digits[3], is 4 or more. So 4000000 keeps it
                // whole and 4100000 trims it.
                if (digits[1] != '0' || digits[2] != '0' || (Integer.parseInt(digits[3] + "") >= 4)) {
                    millions = millions.substring(0, millions.length() - 1);
                }
            }
            //////////////////////////////////// hundredThouthands
            if (digits[1] != '0') {
                hundredThouthandsInt = (Integer.parseInt(digits[1] + ""));
                hundredThouthands = "" + valtalixTools.getLatinDigits(hundredThouthandsInt * 100000);
                // The hundred-thousands text always loses its first character. Its last character
                // is kept only when the ten-thousands digit is 0 and the thousands digit is below
                // 4. So 1200000 keeps the end, while 1210000 and 1204000 drop it.
                if (digits[2] == '0' && (Integer.parseInt(digits[3] + "") < 4)) {
                    hundredThouthands = hundredThouthands.substring(1, hundredThouthands.length() - 0);
                } else {
                    hundredThouthands = hundredThouthands.substring(1, hundredThouthands.length() - 1);
                }
            }
            ////////////////////////////////////////tenThouthands
            if (digits[2] != '0') {
                tenThouthandsInt = (Integer.parseInt(digits[2] + ""));
                tenThouthands = valtalixTools.getLatinDigits(tenThouthandsInt * 10000) + "";
                // This uses the same rule as the six-digit ten-thousands piece, keyed on the
                // thousands digit digits[3].
                if (Integer.parseInt(digits[3] + "") >= 4) {
                    tenThouthands = tenThouthands.substring(1, tenThouthands.length() - 1);
                } else {
                    tenThouthands = tenThouthands.substring(1, tenThouthands.length());
                }
            } else {
                tenThouthands = "";
            }
            ////////////////////////////////////////thouthands
            if (digits[3] != '0') {
                thouthandsInt = (Integer.parseInt(digits[3] + ""));
                thouthands = valtalixTools.getLatinDigits(thouthandsInt * 1000) + "";
                // As in the six-digit case, the first character is dropped for thousands digits 4
                // to 9.
                thouthands = thouthands.substring(thouthandsInt >= 4 ? 1 : 0, thouthands.length());
            } else {
                thouthands = "";
            }
            ////////////////////////////////////////hundreds
            if (digits[4] != '0') {
                hundredsInt = (Integer.parseInt(digits[4] + ""));
                hundreds = valtalixTools.getLatinDigits(hundredsInt * 100) + "";
            } else {
                hundreds = "";
            }
            ////////////////////////////////////////tens
            if (digits[5] != '0') {
                tensInt = (Integer.parseInt(digits[5] + ""));
                tens = valtalixTools.getLatinDigits(tensInt * 10) + "";
            } else {
                tens = "";
            }
            ////////////////////////////////////////units
            if (digits[6] != '0') {
                unitsInt = (Integer.parseInt(digits[6] + ""));
                units = valtalixTools.getLatinDigits(unitsInt) + "";
            } else {
                units = "";
            }
        }


        // Pieces are joined from the largest place down; places that were zero or beyond the digit
        // count add nothing.
        myNumberString = millions + hundredThouthands + tenThouthands + thouthands + hundreds + tens + units;
        // replace removes every occurrence of ")(" in the joined string; the contains check only
        // skips the call when there is none.
        if (myNumberString.contains(")(")) {
            myNumberString = myNumberString.replace(")(", "");
        }
        // mynumero is rewritten with the suffixed string, so a second call on 12 with "0" parses
        // 120 and shows "1200".
        mynumero.setText(stringFinal);
        latinnumero.setText(myNumberString);
    }


}
