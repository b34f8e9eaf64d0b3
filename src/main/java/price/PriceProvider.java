/*
 * Looks up a fixed price by the pay type's value alone; fuType and fuId are ignored.
 */
package price;

import oms.mmc.fu.module.order.PaymentParams;

/**
 * 灵符各档的价格（元）。价目表不在本树里，这里按档给出：请符、开光、加持各一价，不分种类
 */
public class PriceProvider {

    private static final float[] PRICES = {6.0f, 18.0f, 38.0f};

    public static float getPrice(int fuType, int fuId, PaymentParams.PayType type) {
        // A value outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        return PRICES[type.getValue()];
    }
}
