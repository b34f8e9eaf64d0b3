/*
 * Turns a talisman payment request into a call to the host pay entry, and maps the status the pay
 * screen sends back to listener callbacks. pay looks up the V3 billing point in FUS_V3 from the
 * talisman's type, entry id and pay type. It wraps the order id in a JSON content string and hands
 * both to DaDeServiceMapper.payDaDe with the matching V1 service id. The host activity must
 * forward its onActivityResult here so that cancel and failure reach the listener given to the
 * constructor.
 */
package oms.mmc.fu.module.order;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.model.PayParams;

import org.json.JSONException;
import org.json.JSONObject;

import app.util3.DaDeServiceMapper;
import dade.fu.FuTypes;
import oms.mmc.pay.MMCPayController;
import paybase.PayListener;

/**
 * 灵符支付：按灵符的类型、条目与付费类型取 V3 计费点，经 DaDeServiceMapper.payDaDe 交宿主的支付入口。
 * 请求码 567 回来的取消（pay_status 4）与失败（3）在 onActivityResult 回调；成功由页面自己处理
 */
public class PayManager {

    /**
     * 各类灵符的 V3 计费点，下标依次为：第几种符（从 0 起）、第几个条目、付费类型
     */
    private static final String[][][] FUS_V3 = new String[][][]{
            FuTypes.FU_TYPE1_V3, FuTypes.FU_TYPE2_V3, FuTypes.FU_TYPE3_V3, FuTypes.FU_TYPE4_V3, FuTypes.FU_TYPE5_V3,
            FuTypes.FU_TYPE6_V3, FuTypes.FU_TYPE7_V3, FuTypes.FU_TYPE8_V3, FuTypes.FU_TYPE9_V3
    };

    private final PayListener listener;

    public PayManager(Activity activity, PayListener listener) {
        this.listener = listener;
        // The listener is told init is finished as soon as the manager is built, before any pay
        // call.
        listener.onInitFinished();
    }

    /**
     * 订单内容带上这道符的 ID（FuOrderManager 读回的 id）；服务 ID 为计费点对应的 V1 服务 ID
     */
    public void pay(PaymentParams params, Activity activity) {
        // Type is 1-based, so a talisman of type 1 with id 0 paying KAIGUANG reads
        // FUS_V3[0][0][1]; a type outside 1..9, or an id or pay value past its row, throws
        // ArrayIndexOutOfBoundsException.
        String point = FUS_V3[params.fu.getType() - 1][params.fu.getId()][params.type.getValue()];
        PayParams.Products products = new PayParams.Products();
        products.setId(point);
        JSONObject content = new JSONObject();
        try {
            // A null params.id leaves content as an empty object, since org.json's put removes the
            // key for a null value.
            content.put("id", params.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The activity must be a FragmentActivity, or the cast throws ClassCastException.
        DaDeServiceMapper.payDaDe((FragmentActivity) activity, DaDeServiceMapper.getV1DaDeServiceIdForV3(point),
                new MMCPayController.ServiceContent(2, content.toString()), products);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, non-OK results and a missing intent are ignored; a status of 0
        // (extra absent) or any other value gives no callback.
        if (requestCode == 567 && resultCode == Activity.RESULT_OK && data != null) {
            int status = data.getIntExtra("pay_status", 0);
            if (status == 4) {
                listener.onPayCancel(null);
            } else if (status == 3) {
                listener.onPayFailture(null, null);
            }
        }
    }

    public void onDestroy() {
    }
}
