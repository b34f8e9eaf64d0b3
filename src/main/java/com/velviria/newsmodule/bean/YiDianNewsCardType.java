/*
 * Collects String constants in groups: D_TYPE_ values, C_TYPE_ values, AD_ACTION_TYPE_ values,
 * plus C_TYPE_OTHER_AD. Compare them with equals; the AD_ACTION_TYPE_ values are digit strings and
 * only match a String holding the same digits, never an int.
 */
package com.velviria.newsmodule.bean;

public class YiDianNewsCardType {
    public static final String D_TYPE_NO_PIC = "nopic";
    public static final String D_TYPE_SINGLE_PIC = "singlepic";
    public static final String D_TYPE_THREE_PIC = "threepic";
    public static final String D_TYPE_BIG_PIC = "bigpic";
    public static final String D_TYPE_REFRESH = "refresh";

    public static final String C_TYPE_NEWS = "news";
    public static final String C_TYPE_VIDEO = "video";
    public static final String C_TYPE_AD= "advertisement";
    public static final String C_TYPE_QUATATOR = "constellation";
    public static final String C_TYPE_GALLERY = "picture_gallery";
    
    public static final String AD_ACTION_TYPE_DOWNLOAD_BIG_PIC = "21";
    public static final String AD_ACTION_TYPE_DOWNLOAD_THREE_PIC = "31";
    public static final String AD_ACTION_TYPE_DOWNLOAD_SMALL_PIC = "25";

    public static final String AD_ACTION_TYPE_SHOW_SMALL_PIC = "4";
    public static final String AD_ACTION_TYPE_SHOW_BIG_PIC = "3";
    public static final String AD_ACTION_TYPE_SHOW_THREE_PIC = "40";

    /**
     * Declared apart from the other C_TYPE_ constants but compared the same way.
     */
    public static final String C_TYPE_OTHER_AD = "otherAd";

}
