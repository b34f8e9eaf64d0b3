/*
 * Holds the integer ids that key the binding variables of the app's layouts, one public static
 * final int per variable name. The ids run without gaps from 0 to 127, so there are 128 constants
 * in all, and they are assigned in case-sensitive code-point order of the names. No code refers to
 * another member; each constant stands alone, and only the names and numbers matter. Because the
 * numbers follow the name order with no gaps, inserting a new name in the middle would shift the
 * value of every later name.
 */
package app.binding;

/**
 * BR
 */
public class BR {
    /**
     * Value 0 is the lowest id. The name sorts first because an underscore comes before every
     * lowercase letter in code-point order.
     */
    public static final int _all = 0;

    public static final int adapter = 1;

    public static final int almanacAdapter = 2;

    public static final int analyseAdapter = 3;

    public static final int anchorAdapter = 4;

    public static final int archivesAdapter = 5;

    public static final int barTitle = 6;

    public static final int bean = 7;

    public static final int blockAdapter = 8;

    public static final int bodyAdapter = 9;

    public static final int bodyList = 10;

    /**
     * This name comes before buddhaNumRecordAdapter because uppercase 'Q' (0x51) sorts before
     * lowercase 'd' (0x64). The ordering is by code point, not by dictionary order that ignores
     * case.
     */
    public static final int buQuanFangAnAdapter = 11;

    public static final int buddhaNumRecordAdapter = 12;

    public static final int bzShiYiAdapter = 13;

    public static final int commonAdapter = 14;

    public static final int compassAdapter = 15;

    public static final int content = 16;

    public static final int currentIndex = 17;

    public static final int currentTab = 18;

    public static final int daYunAdapter = 19;

    public static final int daYunData = 20;

    public static final int data = 21;

    public static final int defaultIcon = 22;

    public static final int desc = 23;

    public static final int end = 24;

    public static final int extraData = 25;

    public static final int figure = 26;

    public static final int freeText = 27;

    public static final int godsAdapter = 28;

    public static final int groupAdapter = 29;

    public static final int guiRenImgAdapter = 30;

    public static final int handbookAdapter = 31;

    public static final int hdAdapter = 32;

    public static final int holidayAdapter = 33;

    public static final int hotAdapter = 34;

    public static final int houTianShiShenAdapter = 35;

    public static final int icons = 36;

    public static final int imgUrl = 37;

    public static final int introAdapter = 38;

    public static final int isExpand = 39;

    public static final int isSelect = 40;

    /**
     * A name that is a prefix of another sorts first, so isSelect gets 40 and isSelected gets 41.
     */
    public static final int isSelected = 41;

    public static final int isSelf = 42;

    public static final int isShowChangeText = 43;

    public static final int isUnLock = 44;

    public static final int isVip = 45;

    public static final int item = 46;

    public static final int itemDecoration = 47;

    public static final int itemList = 48;

    public static final int jiAdapter = 49;

    public static final int label = 50;

    public static final int labelAdapter = 51;

    public static final int labelColor = 52;

    public static final int labelText = 53;

    public static final int lanTaoShiYiAdapter = 54;

    public static final int levelAdapter = 55;

    public static final int liuNainAdapter = 56;

    public static final int liuNainData = 57;

    public static final int liuYueAdapter = 58;

    public static final int liuYueData = 59;

    /**
     * mAdapter comes before menuAdapter because 'A' precedes 'e', which places it at 60 and
     * menuAdapter at 61.
     */
    public static final int mAdapter = 60;

    public static final int menuAdapter = 61;

    public static final int message = 62;

    public static final int modeAdapter = 63;

    public static final int moreText = 64;

    public static final int msg = 65;

    public static final int name = 66;

    public static final int newAdapter = 67;

    public static final int notRecommendedAdapter = 68;

    public static final int oldAdapter = 69;

    public static final int pageAdapter = 70;

    public static final int pagerAdapter = 71;

    public static final int payModeAdapter = 72;

    public static final int photoUrl = 73;

    public static final int pickerData = 74;

    public static final int pickerJiData = 75;

    public static final int pickerYiData = 76;

    public static final int productAdapter = 77;

    /**
     * The numbered variants follow the bare name in digit order, so propBean through propBean3
     * take 78 to 81.
     */
    public static final int propBean = 78;

    public static final int propBean1 = 79;

    public static final int propBean2 = 80;

    public static final int propBean3 = 81;

    public static final int pyramidAdapter = 82;

    public static final int qiDaYunAdapter = 83;

    public static final int qingGanShiYiAdapter = 84;

    public static final int record = 85;

    public static final int recordsAdapter = 86;

    public static final int report = 87;

    public static final int reportAdapter = 88;

    public static final int rowCellAdapter = 89;

    public static final int rowFirstAdapter = 90;

    public static final int searchAdapter = 91;

    public static final int seconds = 92;

    public static final int settingAdapter = 93;

    public static final int shiChen = 94;

    public static final int shiChenInfo = 95;

    public static final int shiShenAdapter = 96;

    public static final int shiYiAdapter = 97;

    public static final int shiYiContent = 98;

    public static final int splitText = 99;

    public static final int start = 100;

    public static final int subTitle = 101;

    public static final int suggestionAdapter = 102;

    public static final int tabIndex = 103;

    public static final int tabText = 104;

    public static final int tag = 105;

    public static final int text = 106;

    public static final int textColor = 107;

    public static final int tgdz = 108;

    public static final int timeStr = 109;

    public static final int tipAdapter = 110;

    public static final int title = 111;

    public static final int titleAdapter = 112;

    public static final int titleList = 113;

    public static final int topAdapter = 114;

    public static final int type = 115;

    /**
     * type is a prefix of typeAdapter, so it gets 115 and typeAdapter gets 116.
     */
    public static final int typeAdapter = 116;

    public static final int view = 117;

    public static final int vipIntroAdapter = 118;

    public static final int vm = 119;

    public static final int voiceToTextData = 120;

    public static final int wealAdapter = 121;

    public static final int week = 122;

    public static final int xianTianShiYiAdapter = 123;

    /**
     * xianTianShiYiAdapter (123) precedes xiaoRenImgAdapter (124) because 'n' sorts before 'o' at
     * the fourth character.
     */
    public static final int xiaoRenImgAdapter = 124;

    public static final int yiAdapter = 125;

    public static final int zeriAdapter = 126;

    /**
     * This is the highest id, 127, and the last name in code-point order.
     */
    public static final int zhengTaoShiYiAdapter = 127;

}
