/*
 * Converts an area value between square meters, square kilometers, hectares, square miles, square
 * yards, square feet, square inches and acres. Each setXNumber method parses num as a double and
 * multiplies it by a fixed factor chosen by the source unit's name. It returns the product as a
 * string. fillingDestinationNum chooses which of those methods to call from the destination unit's
 * name. Results come from Double.toString, so very large or small values appear in exponent form:
 * 1 square kilometer in square inches is "1.55E9".
 */
package com.valtalix.nationalanthemoflatvia.valtalixUtilities;

public class ValtalixAreaConvertion {
    /**
     * The factor is square meters per one source unit: ("3", "ha") gives 3 * 10000 = "30000.0". In
     * every setXNumber method, source names match case-sensitively in three spellings (snake case,
     * camel case, symbol), or two for acre and hectare. An unmatched source unit returns "0.0",
     * and a num that is not a number makes Double.parseDouble throw NumberFormatException.
     */
    public String setSquareMeterNumber(String num, String sourceUnit) {
        String numDestination = "0.0";
        Double snum = Double.parseDouble(num);
        if (sourceUnit.equals("square_meter") || sourceUnit.equals("squareMeter") || sourceUnit.equals("m2")) {
            // For the same unit the parsed value is only reformatted, so "5" becomes "5.0".
            numDestination = snum + "";
        } else if (sourceUnit.equals("square_mile") || sourceUnit.equals("squareMile") || sourceUnit.equals("mi2")) {
            numDestination = (snum) * 2.589988E6 + "";
        } else if (sourceUnit.equals("square_yard") || sourceUnit.equals("squareYard") || sourceUnit.equals("yd2")) {
            numDestination = (snum) * 0.836127 + "";
        } else if (sourceUnit.equals("square_foot") || sourceUnit.equals("squareFoot") || sourceUnit.equals("ft2")) {
            numDestination = (snum) * 0.092903 + "";
        } else if (sourceUnit.equals("square_inch") || sourceUnit.equals("squareInch") || sourceUnit.equals("in2")) {
            numDestination = (snum) * 0.00064516 + "";
        } else if (sourceUnit.equals("acre") || sourceUnit.equals("ac")) {
            numDestination = (snum) * 4046.86 + "";
        } else if (sourceUnit.equals("hectare") || sourceUnit.equals("ha")) {
            numDestination = (snum) * 10000 + "";
        } else if (sourceUnit.equals("square_kilometer") || sourceUnit.equals("squareKilometer") || sourceUnit.equals("km2")) {
            numDestination = (snum) * 1000000 + "";
        }
        return numDestination;
    }

    /**
     * The factor is square kilometers per source unit: ("1", "mi2") gives "2.58999".
     */
    public String setSquareKilometerNumber(String num, String sourceUnit) {
        String numDestination = "0.0";
        Double snum = Double.parseDouble(num);
        if (sourceUnit.equals("square_meter") || sourceUnit.equals("squareMeter") || sourceUnit.equals("m2")) {
            numDestination = (snum) * 0.000001 + "";
        } else if (sourceUnit.equals("square_mile") || sourceUnit.equals("squareMile") || sourceUnit.equals("mi2")) {
            numDestination = (snum) * 2.58999 + "";
        } else if (sourceUnit.equals("square_yard") || sourceUnit.equals("squareYard") || sourceUnit.equals("yd2")) {
            numDestination = (snum) * 0.000000836127 + "";
        } else if (sourceUnit.equals("square_foot") || sourceUnit.equals("squareFoot") || sourceUnit.equals("ft2")) {
            numDestination = (snum) * 0.000000092903 + "";
        } else if (sourceUnit.equals("square_inch") || sourceUnit.equals("squareInch") || sourceUnit.equals("in2")) {
            numDestination = (snum) * 0.00000000064516 + "";
        } else if (sourceUnit.equals("acre") || sourceUnit.equals("ac")) {
            numDestination = (snum) * 0.00404686 + "";
        } else if (sourceUnit.equals("hectare") || sourceUnit.equals("ha")) {
            numDestination = (snum) * 0.01 + "";
        } else if (sourceUnit.equals("square_kilometer") || sourceUnit.equals("squareKilometer") || sourceUnit.equals("km2")) {
            // The identity factor only reformats the parsed value as a double string.
            numDestination = (snum) * 1 + "";
        }
        return numDestination;
    }

    /**
     * The factor is hectares per source unit: ("2", "km2") gives 2 * 100 = "200.0".
     */
    public String setHectareNumber(String num, String sourceUnit) {
        String numDestination = "0.0";
        Double snum = Double.parseDouble(num);
        if (sourceUnit.equals("square_meter") || sourceUnit.equals("squareMeter") || sourceUnit.equals("m2")) {
            numDestination = (snum) * 0.0001 + "";
        } else if (sourceUnit.equals("square_mile") || sourceUnit.equals("squareMile") || sourceUnit.equals("mi2")) {
            numDestination = (snum) * 258.999 + "";
        } else if (sourceUnit.equals("square_yard") || sourceUnit.equals("squareYard") || sourceUnit.equals("yd2")) {
            numDestination = (snum) * 0.0000836127 + "";
        } else if (sourceUnit.equals("square_foot") || sourceUnit.equals("squareFoot") || sourceUnit.equals("ft2")) {
            numDestination = (snum) * 0.0000092903 + "";
        } else if (sourceUnit.equals("square_inch") || sourceUnit.equals("squareInch") || sourceUnit.equals("in2")) {
            numDestination = (snum) * 0.000000064516 + "";
        } else if (sourceUnit.equals("acre") || sourceUnit.equals("ac")) {
            numDestination = (snum) * 0.404686 + "";
        } else if (sourceUnit.equals("hectare") || sourceUnit.equals("ha")) {
            numDestination = (snum) * 1 + "";
        } else if (sourceUnit.equals("square_kilometer") || sourceUnit.equals("squareKilometer") || sourceUnit.equals("km2")) {
            numDestination = (snum) * 100 + "";
        }
        return numDestination;
    }

    /**
     * The factor is square miles per source unit: ("1", "km2") gives "0.386102".
     */
    public String setSquareMileNumber(String num, String sourceUnit) {
        String numDestination = "0.0";
        Double snum = Double.parseDouble(num);
        if (sourceUnit.equals("square_meter") || sourceUnit.equals("squareMeter") || sourceUnit.equals("m2")) {
            numDestination = (snum) * 0.000000386102 + "";
        } else if (sourceUnit.equals("square_mile") || sourceUnit.equals("squareMile") || sourceUnit.equals("mi2")) {
            numDestination = (snum) * 1 + "";
        } else if (sourceUnit.equals("square_yard") || sourceUnit.equals("squareYard") || sourceUnit.equals("yd2")) {
            numDestination = (snum) * 0.000000322831 + "";
        } else if (sourceUnit.equals("square_foot") || sourceUnit.equals("squareFoot") || sourceUnit.equals("ft2")) {
            numDestination = (snum) * 0.0000000358701 + "";
        } else if (sourceUnit.equals("square_inch") || sourceUnit.equals("squareInch") || sourceUnit.equals("in2")) {
            numDestination = (snum) * 0.000000000249098 + "";
        } else if (sourceUnit.equals("acre") || sourceUnit.equals("ac")) {
            numDestination = (snum) * 0.0015625 + "";
        } else if (sourceUnit.equals("hectare") || sourceUnit.equals("ha")) {
            numDestination = (snum) * 0.00386102 + "";
        } else if (sourceUnit.equals("square_kilometer") || sourceUnit.equals("squareKilometer") || sourceUnit.equals("km2")) {
            numDestination = (snum) * 0.386102 + "";
        }
        return numDestination;
    }

    /**
     * The factor is square yards per source unit: ("2", "acre") gives 2 * 4840 = "9680.0".
     */
    public String setSquareYardNumber(String num, String sourceUnit) {
        String numDestination = "0.0";
        Double snum = Double.parseDouble(num);
        if (sourceUnit.equals("square_meter") || sourceUnit.equals("squareMeter") || sourceUnit.equals("m2")) {
            numDestination = (snum) * 1.19599 + "";
        } else if (sourceUnit.equals("square_mile") || sourceUnit.equals("squareMile") || sourceUnit.equals("mi2")) {
            numDestination = (snum) * 3098000 + "";
        } else if (sourceUnit.equals("square_yard") || sourceUnit.equals("squareYard") || sourceUnit.equals("yd2")) {
            numDestination = (snum) * 1 + "";
        } else if (sourceUnit.equals("square_foot") || sourceUnit.equals("squareFoot") || sourceUnit.equals("ft2")) {
            numDestination = (snum) * 0.111111 + "";
        } else if (sourceUnit.equals("square_inch") || sourceUnit.equals("squareInch") || sourceUnit.equals("in2")) {
            numDestination = (snum) * 0.000771605 + "";
        } else if (sourceUnit.equals("acre") || sourceUnit.equals("ac")) {
            numDestination = (snum) * 4840 + "";
        } else if (sourceUnit.equals("hectare") || sourceUnit.equals("ha")) {
            numDestination = (snum) * 11959.9 + "";
        } else if (sourceUnit.equals("square_kilometer") || sourceUnit.equals("squareKilometer") || sourceUnit.equals("km2")) {
            numDestination = (snum) * 1196000 + "";
        }
        return numDestination;
    }

    /**
     * The factor is square feet per source unit: ("3", "yd2") gives 3 * 9 = "27.0".
     */
    public String setSquareFootNumber(String num, String sourceUnit) {
        String numDestination = "0.0";
        Double snum = Double.parseDouble(num);
        if (sourceUnit.equals("square_meter") || sourceUnit.equals("squareMeter") || sourceUnit.equals("m2")) {
            numDestination = (snum) * 10.7639 + "";
        } else if (sourceUnit.equals("square_mile") || sourceUnit.equals("squareMile") || sourceUnit.equals("mi2")) {
            numDestination = (snum) * 27880000 + "";
        } else if (sourceUnit.equals("square_yard") || sourceUnit.equals("squareYard") || sourceUnit.equals("yd2")) {
            numDestination = (snum) * 9 + "";
        } else if (sourceUnit.equals("square_foot") || sourceUnit.equals("squareFoot") || sourceUnit.equals("ft2")) {
            numDestination = (snum) * 1 + "";
        } else if (sourceUnit.equals("square_inch") || sourceUnit.equals("squareInch") || sourceUnit.equals("in2")) {
            numDestination = (snum) * 0.00694444 + "";
        } else if (sourceUnit.equals("acre") || sourceUnit.equals("ac")) {
            numDestination = (snum) * 43560 + "";
        } else if (sourceUnit.equals("hectare") || sourceUnit.equals("ha")) {
            numDestination = (snum) * 107639 + "";
        } else if (sourceUnit.equals("square_kilometer") || sourceUnit.equals("squareKilometer") || sourceUnit.equals("km2")) {
            numDestination = (snum) * 10760000 + "";
        }
        return numDestination;
    }

    /**
     * The factor is square inches per source unit: ("2", "ft2") gives 2 * 144 = "288.0".
     */
    public String setSquareInchNumber(String num, String sourceUnit) {
        String numDestination = "0.0";
        Double snum = Double.parseDouble(num);
        if (sourceUnit.equals("square_meter") || sourceUnit.equals("squareMeter") || sourceUnit.equals("m2")) {
            numDestination = (snum) * 1550 + "";
        } else if (sourceUnit.equals("square_mile") || sourceUnit.equals("squareMile") || sourceUnit.equals("mi2")) {
            // The d suffix is required because 4014000000 exceeds int's maximum of 2147483647, so
            // without it the literal would not compile. 1550000000 below still fits in an int.
            numDestination = (snum) * 4014000000d + "";
        } else if (sourceUnit.equals("square_yard") || sourceUnit.equals("squareYard") || sourceUnit.equals("yd2")) {
            numDestination = (snum) * 1296 + "";
        } else if (sourceUnit.equals("square_foot") || sourceUnit.equals("squareFoot") || sourceUnit.equals("ft2")) {
            numDestination = (snum) * 144 + "";
        } else if (sourceUnit.equals("square_inch") || sourceUnit.equals("squareInch") || sourceUnit.equals("in2")) {
            numDestination = (snum) * 1 + "";
        } else if (sourceUnit.equals("acre") || sourceUnit.equals("ac")) {
            numDestination = (snum) * 6273000 + "";
        } else if (sourceUnit.equals("hectare") || sourceUnit.equals("ha")) {
            numDestination = (snum) * 15500000 + "";
        } else if (sourceUnit.equals("square_kilometer") || sourceUnit.equals("squareKilometer") || sourceUnit.equals("km2")) {
            numDestination = (snum) * 1550000000 + "";
        }
        return numDestination;
    }

    /**
     * The factor is acres per source unit: ("2", "mi2") gives 2 * 640 = "1280.0".
     */
    public String setAcreNumber(String num, String sourceUnit) {
        String numDestination = "0.0";
        Double snum = Double.parseDouble(num);
        if (sourceUnit.equals("square_meter") || sourceUnit.equals("squareMeter") || sourceUnit.equals("m2")) {
            numDestination = (snum) * 0.000247105 + "";
        } else if (sourceUnit.equals("square_mile") || sourceUnit.equals("squareMile") || sourceUnit.equals("mi2")) {
            numDestination = (snum) * 640 + "";
        } else if (sourceUnit.equals("square_yard") || sourceUnit.equals("squareYard") || sourceUnit.equals("yd2")) {
            numDestination = (snum) * 0.000206612 + "";
        } else if (sourceUnit.equals("square_foot") || sourceUnit.equals("squareFoot") || sourceUnit.equals("ft2")) {
            numDestination = (snum) * 0.0000229568 + "";
        } else if (sourceUnit.equals("square_inch") || sourceUnit.equals("squareInch") || sourceUnit.equals("in2")) {
            numDestination = (snum) * 0.000000159423 + "";
        } else if (sourceUnit.equals("acre") || sourceUnit.equals("ac")) {
            numDestination = (snum) * 1 + "";
        } else if (sourceUnit.equals("hectare") || sourceUnit.equals("ha")) {
            numDestination = (snum) * 2.47105 + "";
        } else if (sourceUnit.equals("square_kilometer") || sourceUnit.equals("squareKilometer") || sourceUnit.equals("km2")) {
            numDestination = (snum) * 247.105 + "";
        }
        return numDestination;
    }

    /**
     * Each test is a substring check on camel-case names such as "squareMeter", so a destination
     * like "m2" or "square_meter" matches none. In that case the method returns an empty string,
     * unlike the "0.0" an unknown source unit gives. sourceUnit and num are passed through
     * unchanged to the chosen method.
     */
    public String fillingDestinationNum(String sourceUnit, String destinationUnit, String num) {
        String numDestination = "";
        // Tests run in this order and the first hit wins, so a destination name containing both
        // "hectare" and another unit name converts to hectares.
        if (destinationUnit.contains("hectare")) {
            numDestination = setHectareNumber(num, sourceUnit);
        } else if (destinationUnit.contains("acre")) {
            numDestination = setAcreNumber(num, sourceUnit);
        } else if (destinationUnit.contains("squareKilometer")) {
            numDestination = setSquareKilometerNumber(num, sourceUnit);
        } else if (destinationUnit.contains("squareMeter") && !destinationUnit.contains("squareKilometer")) {
            numDestination = setSquareMeterNumber(num, sourceUnit);
        } else if (destinationUnit.contains("squareMile")) {
            numDestination = setSquareMileNumber(num, sourceUnit);
        } else if (destinationUnit.contains("squareYard")) {
            numDestination = setSquareYardNumber(num, sourceUnit);
        } else if (destinationUnit.contains("squareFoot")) {
            numDestination = setSquareFootNumber(num, sourceUnit);
        } else if (destinationUnit.contains("squareInch")) {
            numDestination = setSquareInchNumber(num, sourceUnit);
        }
        return numDestination;
    }
}
