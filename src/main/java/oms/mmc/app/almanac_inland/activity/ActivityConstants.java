/*
 * Declares an empty final class with no members.
 */
package oms.mmc.app.almanac_inland.activity;

public final class ActivityConstants {
}
