/*
 * Static integer layout resource IDs for the empty, error and loading load views, held in a class
 * that cannot be instantiated.
 */
package oms.mmc.factory.load;

public final class R$layout {
  public static final int layout_load_view_empty = 2131559743;

  public static final int layout_load_view_error = 2131559744;

  public static final int layout_load_view_loading = 2131559745;

  private R$layout() {
  }
}
