/*
 * Holds one constant integer resource ID for an XML resource.
 */
package calravio.talvavan.com.lib;

public final class R$xml {
    public static final int sdk_share_provider = 0x7f170026;

    /**
     * Private constructor prevents instantiation.
     */
    private R$xml() {
    }
}
