package app.time4j.pattern;

/**
 * <p>Offers a method to remove all time zones from a given
 * localized pattern. </p>
 *
 */
/*[deutsch]
 * <p>Implementiert eine Methode, um den gegebenen lokalisierten Stil alle
 * Muster mit Zeitzone zu entfernen. </p>
 */
public class PatternSanitizer {

    //~ Methoden ----------------------------------------------------------

    /**
     * <p>Removes all time zones from given pattern. </p>
     *
     * <p>Symbols {@code [zZvVxX]} outside of quoted literals are pruned,
     * as well as double blanks and brackets. </p>
     *
     * @param   pattern     input pattern with or without timezone names
     * @return  result with all timezone symbols removed
     */
    /*[deutsch]
     * <p>Entfernt alle Zeitzonenmuster vom gegebenen Muster. </p>
     *
     * @param   pattern     input pattern with or without timezone names
     * @return  result with all timezone symbols removed
     */
    public static String removeZones(String pattern) {

        // drop zone symbols outside of quoted literals
        StringBuilder sb = new StringBuilder();
        int len = pattern.length();
        boolean quoted = false;

        for (int i = 0; i < len; i++) {
            char c = pattern.charAt(i);

            // A doubled apostrophe is an escaped literal quote. Both characters are kept and the
            // quoted state is left alone. A single apostrophe toggles quoting and is kept too.
            if (c == '\'') {
                if (((i + 1) < len) && (pattern.charAt(i + 1) == '\'')) {
                    sb.append(c);
                    // Skips the second apostrophe of the pair so it cannot toggle quoting.
                    i++;
                } else {
                    quoted = !quoted;
                }
                sb.append(c);
            } else if (quoted) {
                sb.append(c);
            } else if ((c != 'z') && (c != 'Z') && (c != 'v') && (c != 'V') && (c != 'x') && (c != 'X')) {
                sb.append(c);
            }
        }

        // remove double blanks and brackets
        for (int i = 0; i < sb.length(); i++) {
            char c = sb.charAt(i);
            // This pass removes one blank of every pair and every bracket or parenthesis, whether
            // quoted or not.
            if (((c == ' ') && (((i + 1) < sb.length()) && (sb.charAt(i + 1) == ' '))) || (c == '[') || (c == ']') || (c == '(')
                    || (c == ')')) {
                sb.deleteCharAt(i);
                // Re-examines the same index after a deletion, so a run of three blanks collapses
                // to one.
                i--;
            }
        }

        // cleanup blanks and a trailing comma
        String res = sb.toString().trim();

        // A blank left before a closing quote at the end is dropped. Only one of these two
        // cleanups applies.
        if (res.endsWith(" '")) {
            res = res.substring(0, res.length() - 2) + "'";
        } else if (res.endsWith(",")) {
            res = res.substring(0, res.length() - 1);
        }

        return res;

    }

}
