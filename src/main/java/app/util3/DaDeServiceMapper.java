package app.util3;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.model.PayParams;

import app.fu.constant.DadePluginManager;
import oms.mmc.fu.order.DaDeOrderData;
import oms.mmc.fu.order.OrderDbHelper;
import oms.mmc.pay.MMCPayController;
import pay2.PayHelper;

/**
 * 打德符咒：V3 计费点对应的 V1 服务 ID，以及 V1 服务 ID 对应的符运指纹
 * The V3 pay points are in app.points.PointIds; the V1 service id tables and the fingerprints are
 * not in this tree, so both maps stay empty and no V3 pay point maps to a V1 service id (callers
 * skip such an order).
 */
public class DaDeServiceMapper {

    /**
     * V3 计费点 -> V1 服务 ID
     */
    private static final Map<String, String> V1_SERVICE_ID_FOR_V3 = new HashMap<>();

    /**
     * V1 服务 ID -> 符运指纹
     */
    private static final Map<String, String> FU_YUN_FINGER_PRINT = new HashMap<>();

    /**
     * 天师符（59 行）与护身符（12 行）的 V1 服务 ID，一行为请符、开光、加持三档，按位置取用
     * （dade.fu.FuTypes）。这些 ID 不在这里，所以每行为空，没有订单能对应到某道符
     */
    public static final String[][] DADEFUYUN_TIANSHIFU = new String[59][0];

    public static final String[][] DADEFUYUN_HUSHENFU = new String[12][0];

    /**
     * 找不到对应的 V1 服务 ID 时返回 null
     */
    public static String getV1DaDeServiceIdForV3(String payPointId) {
        return V1_SERVICE_ID_FOR_V3.get(payPointId);
    }

    public static String getDaDeFuYunFingerPrint(String serviceId) {
        return FU_YUN_FINGER_PRINT.get(serviceId);
    }

    /**
     * 最近一次打德支付（payDaDe）的订单内容与服务 ID，支付结果里没带时由此补上
     */
    private static MMCPayController.ServiceContent serviceContent;
    private static String serviceId;

    public static MMCPayController.ServiceContent getServiceContent() {
        return serviceContent;
    }

    public static String getServiceid() {
        return serviceId;
    }

    /**
     * 打德支付：记下订单内容与服务 ID，按计费点 products 下单，经 PayHelper 交宿主的支付入口（结果回到请求码 567）
     */
    public static void payDaDe(FragmentActivity activity, String serviceId, MMCPayController.ServiceContent content, PayParams.Products products) {
        DaDeServiceMapper.serviceContent = content;
        DaDeServiceMapper.serviceId = serviceId;
        PayParams params = PayParams.genPayParams(activity, DadePluginManager.getInstance().getAppConfig().getAppIdV3(),
                PayHelper.IM_DADE, "unique", Collections.singletonList(products));
        PayHelper.goPay(activity, params, content, serviceId);
    }

    /**
     * 随喜功德的支付，同 payDaDe
     */
    public static void payDaDeSuiXi(FragmentActivity activity, String serviceId, MMCPayController.ServiceContent content, PayParams.Products products) {
        payDaDe(activity, serviceId, content, products);
    }

    /**
     * 把一笔已付的订单存进本地订单表（状态 0，页面随后用 OrderDbHelper.updateOrderStatus 标为 1）
     */
    public void addOrder(String orderId, String serviceId, MMCPayController.ServiceContent content, String importType, String fingerprint) {
        long now = System.currentTimeMillis();
        DaDeOrderData order = new DaDeOrderData(orderId, null, null, null, serviceId, content.getContentString(),
                content.getVersion(), importType, 0, fingerprint, now, now);
        OrderDbHelper.addOrderList(DadePluginManager.getInstance().getApplication(), Collections.singletonList(order));
    }
}
