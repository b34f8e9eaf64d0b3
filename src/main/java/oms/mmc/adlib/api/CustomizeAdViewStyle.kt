package oms.mmc.adlib.api

/**
 * The app implements this to build the view that an AdView feed ad is shown in.
 */
interface CustomizeAdViewStyle
