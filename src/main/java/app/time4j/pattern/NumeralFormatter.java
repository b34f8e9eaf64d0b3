package app.time4j.pattern;

import net.time4j.format.NumberSystem;

/**
 * <p>Offers a static helper method for numeral formatting in different
 * number systems. </p>
 *
 */
/*[deutsch]
 * <p>Bietet eine statische Helfermethode zur Ziffernformatierung in verschiedenen
 * Zahlsystemen. </p>
 */
public class NumeralFormatter {

    //~ Methoden ----------------------------------------------------------

    /**
     * <p>Converts given number into a string representation using given
     * number system. </p>
     *
     * <p>In decimal systems the digits are shifted relative to the given
     * zero digit. </p>
     *
     * @param   ns      number system
     * @param   zeroDigit   numerical zeroDigit used if numeral system is decimal
     * @param   number  value to be formatted
     * @return  string representation of given value
     */
    /*[deutsch]
     * <p>Konvertiert diese Zahl in die angegebene Zahsystemdarstellung. </p>
     *
     * @param   ns      number system
     * @param   zeroDigit   numerical zeroDigit used if numeral system is decimal
     * @param   number  value to be formatted
     * @return  string representation of given value
     */
    public static String toNumeral(
        NumberSystem ns,
        char zeroDigit,
        int number
    ) {

        // Decimal systems print ASCII digits shifted to the requested zero digit. All other
        // systems format through the number system itself.
        if (ns.isDecimal()) {
            // This is the distance from '0' to the requested zero digit. A zero digit of '0' gives
            // 0, and the plain string is returned unchanged.
            int offset = (zeroDigit - '0');
            String arabic = Integer.toString(number);
            if (offset == 0) {
                return arabic;
            } else {
                StringBuilder sb = new StringBuilder();
                int len = arabic.length();
                for (int i = 0; i < len; i++) {
                    // Each character is moved by the same offset. For example, with zero digit
                    // U+0660 the digit '4' (U+0034) becomes U+0664.
                    sb.append((char) (arabic.charAt(i) + offset));
                }
                return sb.toString();
            }
        } else {
            return ns.toNumeral(number);
        }

    }

}
