/*
 * Static integer resource IDs for the list error view's refresh and tip widgets.
 */
package oms.mmc.factory.load;

public final class R$id {
  public static final int base_list_error_refresh = 2131363815;

  public static final int base_list_error_tip = 2131363816;

  private R$id() {
  }
}
