/*
 * Two constant tables of seven-character ID strings, grouped into rows of three. In every row, the
 * three strings share their last three digits and differ only in the third and fourth characters,
 * which are 01, 02 and 03 in that order. The two tables never share a three-digit suffix, so any
 * suffix points to exactly one row in one table.
 */
package app.util3;

/**
 * Only static constants, so the class needs no instance.
 */
public class PrizeRuleIds {
    /**
     * Holds 59 rows. Suffixes 001 to 039 appear in an unsorted order, followed by 052, 053 and 061
     * to 078. A row's position is its only index, so inserting, removing or reordering rows shifts
     * the IDs found at every later index. Column 0 always holds the 0601 form, column 1 the 0602
     * form and column 2 the 0603 form.
     */
    public static final String[][] DADEFUYUN_TIANSHIFU_PRIZERULEID = new String[][]{
            new String[]{"0601037", "0602037", "0603037"},
            new String[]{"0601001", "0602001", "0603001"},
            new String[]{"0601002", "0602002", "0603002"},
            new String[]{"0601021", "0602021", "0603021"},
            new String[]{"0601022", "0602022", "0603022"},
            new String[]{"0601023", "0602023", "0603023"},
            new String[]{"0601024", "0602024", "0603024"},
            new String[]{"0601003", "0602003", "0603003"},
            new String[]{"0601011", "0602011", "0603011"},
            new String[]{"0601031", "0602031", "0603031"},
            new String[]{"0601007", "0602007", "0603007"},
            new String[]{"0601038", "0602038", "0603038"},
            new String[]{"0601013", "0602013", "0603013"},
            new String[]{"0601026", "0602026", "0603026"},
            new String[]{"0601009", "0602009", "0603009"},
            new String[]{"0601025", "0602025", "0603025"},
            new String[]{"0601014", "0602014", "0603014"},
            new String[]{"0601019", "0602019", "0603019"},
            new String[]{"0601030", "0602030", "0603030"},
            new String[]{"0601034", "0602034", "0603034"},
            new String[]{"0601015", "0602015", "0603015"},
            new String[]{"0601035", "0602035", "0603035"},
            new String[]{"0601028", "0602028", "0603028"},
            new String[]{"0601012", "0602012", "0603012"},
            new String[]{"0601027", "0602027", "0603027"},
            new String[]{"0601033", "0602033", "0603033"},
            new String[]{"0601016", "0602016", "0603016"},
            new String[]{"0601032", "0602032", "0603032"},
            new String[]{"0601008", "0602008", "0603008"},
            new String[]{"0601018", "0602018", "0603018"},
            new String[]{"0601005", "0602005", "0603005"},
            new String[]{"0601006", "0602006", "0603006"},
            new String[]{"0601004", "0602004", "0603004"},
            new String[]{"0601010", "0602010", "0603010"},
            new String[]{"0601017", "0602017", "0603017"},
            new String[]{"0601020", "0602020", "0603020"},
            new String[]{"0601029", "0602029", "0603029"},
            new String[]{"0601036", "0602036", "0603036"},
            new String[]{"0601039", "0602039", "0603039"},
            new String[]{"0601052", "0602052", "0603052"},
            new String[]{"0601053", "0602053", "0603053"},
            new String[]{"0601061", "0602061", "0603061"},
            new String[]{"0601062", "0602062", "0603062"},
            new String[]{"0601063", "0602063", "0603063"},
            new String[]{"0601064", "0602064", "0603064"},
            new String[]{"0601065", "0602065", "0603065"},
            new String[]{"0601066", "0602066", "0603066"},
            new String[]{"0601067", "0602067", "0603067"},
            new String[]{"0601068", "0602068", "0603068"},
            new String[]{"0601069", "0602069", "0603069"},
            new String[]{"0601070", "0602070", "0603070"},
            new String[]{"0601071", "0602071", "0603071"},
            new String[]{"0601072", "0602072", "0603072"},
            new String[]{"0601073", "0602073", "0603073"},
            new String[]{"0601074", "0602074", "0603074"},
            new String[]{"0601075", "0602075", "0603075"},
            new String[]{"0601076", "0602076", "0603076"},
            new String[]{"0601077", "0602077", "0603077"},
            new String[]{"0601078", "0602078", "0603078"}
    };


    /**
     * Holds 12 rows in suffix order from 040 to 051, with the same three-column layout as the
     * table above. Its suffixes fill the gap between 039 and 052 in that table.
     */
    public static final String[][] DADEFUYUN_HUSHENFU_PRIZERULEID = new String[][]{
            new String[]{"0601040", "0602040", "0603040"},
            new String[]{"0601041", "0602041", "0603041"},
            new String[]{"0601042", "0602042", "0603042"},
            new String[]{"0601043", "0602043", "0603043"},
            new String[]{"0601044", "0602044", "0603044"},
            new String[]{"0601045", "0602045", "0603045"},
            new String[]{"0601046", "0602046", "0603046"},
            new String[]{"0601047", "0602047", "0603047"},
            new String[]{"0601048", "0602048", "0603048"},
            new String[]{"0601049", "0602049", "0603049"},
            new String[]{"0601050", "0602050", "0603050"},
            new String[]{"0601051", "0602051", "0603051"}
    };
}
