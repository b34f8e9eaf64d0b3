/*
 * Static integer string resource IDs for the load view's loading, error and refresh texts and for
 * three network error tip messages, held in a class whose private constructor blocks instances.
 */
package oms.mmc.factory.load;

public final class R$string {
  public static final int load_view_error_refresh_text = 2131955249;

  public static final int load_view_error_tip_text = 2131955250;

  public static final int load_view_loading_tip_text = 2131955251;

  public static final int net_tip_net_load_error = 2131955463;

  public static final int net_tip_net_parse_data_error = 2131955464;

  public static final int net_tip_net_rentarex_error = 2131955465;

  private R$string() {
  }
}
