package oms.mmc.adlib.api

/**
 * The app implements this to build the view that a GDT feed ad is shown in.
 */
interface CustomizeGdtAdStyle
