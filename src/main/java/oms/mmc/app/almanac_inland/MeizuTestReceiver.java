/*
 * Subclasses the Meizu push receiver without adding or overriding anything.
 */
package oms.mmc.app.almanac_inland;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuTestReceiver extends MeizuPushReceiver {
}
