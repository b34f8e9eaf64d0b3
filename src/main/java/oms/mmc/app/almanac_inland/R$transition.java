/*
 * Holds integer IDs for five transition resources, numbered consecutively, as static constants.
 */
package oms.mmc.app.almanac_inland;

public final class R$transition {

    public static final int changebounds_with_arcmotion = 0x7f160000;
    public static final int detail_enter = 0x7f160001;
    public static final int image_shared_element_transition = 0x7f160002;
    public static final int item_exit_transition = 0x7f160003;
    public static final int main_exit = 0x7f160004;

    /**
     * The private constructor prevents creating instances.
     */
    private R$transition() {
    }
}
