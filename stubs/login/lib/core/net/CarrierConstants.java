// Stand-in for the old login library's carrier one-click login constants (login.lib.core.net.CarrierConstants; the
// library is not in the tree). No carrier app id or key is held; a carrier account's username ends in the marker.
package login.lib.core.net;

public class CarrierConstants {

    public static final String YIDONG_APP_ID = "";
    public static final String YIDONG_APP_KEY = "";
    public static final String YIDONG_IDENTIFY = "@yidong";
}
