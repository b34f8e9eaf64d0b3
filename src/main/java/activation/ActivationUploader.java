/*
 * Sends device identifiers to a remote endpoint for three events: activation, registration and
 * purchase. The request format depends on whether isOppoChannel holds. Each public event method
 * checks its gates, maps the event to a numeric event_type for the chosen format, and calls
 * uploadAsync. uploadAsync reads the cached OAID on the calling thread and runs uploadWithOaid on
 * a pool thread. uploadWithOaid packs the OAID into a three-slot id array, which uploadDeviceData
 * either hands to uploadOppoData or turns into its own parameter set before posting. A single
 * shared instance holds the enabled flag and the appId set by init.
 */
package activation;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.lzy.okgo.model.HttpParams;
import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.manager.TaskStateCache;
import com.velviria.almanac.util.alc.BrandUtils;
import com.taobao.accs.common.ThreadPoolExecutorFactory;

import net.melsatia.StringCallback;

import oms.mmc.util.DeviceUtil;
import oms.mmc.util.NetworkUtil;

import oms.mmc.util.VisitorIdManager;

import app.storage.DeviceInfoPrefs;

import http.HttpClient;

import net.garberix.ApiResult;

/**
 * 设备数据上传
 */
public class ActivationUploader {

    /**
     * Serves as the monitor for the double-checked creation in getInstance.
     */
    public static final int[] lock = new int[1];

    /**
     * Declared volatile so that a thread skipping the lock in getInstance sees a fully constructed
     * instance.
     */
    public static volatile ActivationUploader instance;
    /**
     * Gates activeApp, registerApp and paySuccessUpload. It starts true and init sets it true
     * again, so only a write from outside this class can turn it off.
     */
    public boolean enabled = true;
    /**
     * 上报用的应用ID
     */
    public String appId;

    /**
     * Creates the instance at most once. The unlocked null check avoids locking after creation,
     * and the second check inside the lock stops two racing threads from both constructing one.
     */
    public static ActivationUploader getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ActivationUploader();
                }
            }
        }
        return instance;
    }

    /**
     * 启动
     * 启动时上送OAID
     */
    public void activeApp(Context context) {
        if (!enabled) {
            return;
        }

        // Activation is reported only once both an ltvId and an app user id exist. Unlike
        // registerApp and paySuccessUpload, no isTouFangChannel check is made here.
        String ltvId = VisitorIdManager.getInstance().getLtvId(context);
        String userId = DeviceInfoPrefs.getManager().getAppUserId();
        if (TextUtils.isEmpty(ltvId)) {
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        // Example: off the isOppoChannel path this sends event_type 0, and on it 1.
        int type = isOppoChannel(context) ? CHANNEL_ACTIVATE_OPPO : CHANNEL_ACTIVATE;
        uploadAsync(context, type);
    }

    public final void uploadAsync(Context context, int type) {
        // The OAID is read from the cache here, on the caller's thread, so the pool task uploads
        // the value current at call time.
        String oaid = TaskStateCache.INSTANCE.getOaid();
        ThreadPoolExecutorFactory.execute(() -> uploadWithOaid(oaid, context, type));
    }

    /**
     * Passing true selects the host from ApiClient plus the component path; passing false selects
     * a fixed host plus the device path.
     */
    public final String getUploadUrl(boolean isOppo) {
        if (isOppo) {
            String host = ApiClient.INSTANCE.getAppApi();
            return host + "/app_component/oppo/upload_active_data";
        } else {
            String host = "https://api.example/v3";
            return host + "/put/device";
        }
    }

    public final boolean isTouFangChannel(Context context) {
        return BrandUtils.isTouFang(context);
    }

    public final boolean isOppoChannel(Context context) {
        return BrandUtils.isOppo(context);
    }

    /**
     * event_type codes differ per endpoint: the plain set is 0, 1, 2 and the _OPPO set is 1, 2, 7.
     * Value 1 therefore means register on one endpoint and activate on the other, so constants
     * must not be mixed across the two paths.
     */
    private static final int CHANNEL_ACTIVATE = 0;
    private static final int CHANNEL_REGISTER = 1;
    private static final int CHANNEL_PURCHASE = 2;

    private static final int CHANNEL_ACTIVATE_OPPO = 1;
    private static final int CHANNEL_REGISTER_OPPO = 2;
    private static final int CHANNEL_PURCHASE_OPPO = 7;


    public final void uploadWithOaid(String oaid, Context context, int type) {
        // Slot 0 is the OAID and slots 1 and 2 stay empty. Both upload methods read indices 0 to
        // 2, so any array passed to them needs at least three entries.
        String[] ary = new String[3];
        ary[0] = oaid;
        ary[1] = "";
        ary[2] = "";
        uploadDeviceData(context, ary, type);
    }

    public final void uploadDeviceData(Context context, String[] ids, int type) {
        // The isOppoChannel test is repeated here so the parameter format matches the event code
        // the caller chose.
        if (isOppoChannel(context)) {
            uploadOppoData(context, ids, type);
            return;
        }

        String sUniqueId = DeviceUtil.getUniqueId(context);
        String sAndroidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String sIMei = DeviceUtil.getDeviceId(context);
        if (sIMei == null) {
            sIMei = "";
        }
        // Null ids become empty strings in place, which changes the caller's array.
        for (int i = 0; i < ids.length; i++) {
            String id = ids[i];
            if (id == null) {
                ids[i] = "";
            }
        }
        if (sAndroidId == null) {
            sAndroidId = "";
        }
        String ltvId = VisitorIdManager.getInstance().getLtvId(context);
        String userId = DeviceInfoPrefs.getManager().getAppUserId();

        HttpParams params = new HttpParams();
        params.put("device_sn", sUniqueId);
        params.put("imei", sIMei);
        params.put("android_id", sAndroidId);
        params.put("oaid", ids[0]);
        params.put("vaid", ids[1]);
        params.put("aaid", ids[2]);
        String mac = NetworkUtil.getMacAddress(context);
        params.put("mac", mac);
        String idfa = "";
        params.put("idfa", idfa);
        params.put("open_udid", "");
        // This is whatever init stored, and it is null if init was never called.
        params.put("app_id", appId);
        params.put("event_type", type);
        params.put("ltv_id", ltvId);
        params.put("user_id", userId);

        HttpClient.<String>post(getUploadUrl(false))
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(ApiResult<String> body) {
                    }
                });
    }

    public final void uploadOppoData(Context context, String[] ids, int type) {
        String sIMei = DeviceUtil.getDeviceId(context);
        String sAndroidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (sIMei == null) {
            // On this path a missing device id falls back to the Android ID rather than to an
            // empty string.
            sIMei = sAndroidId;
        }


        for (int i = 0; i < ids.length; i++) {
            String id = ids[i];
            if (id == null) {
                ids[i] = "";
            }
        }

        String ltvId = VisitorIdManager.getInstance().getLtvId(context);

        String userId = DeviceInfoPrefs.getManager().getAppUserId();

        HttpParams params = new HttpParams();
        params.put("imei", sIMei);
        params.put("oaid", ids[0]);
        params.put("ad_id", ids[2]);//广告id
        params.put("ascribe_type", "");//归因信息
        params.put("mac", NetworkUtil.getMacAddress(context));
        params.put("pkg", context.getPackageName());
        params.put("idfa", "");
        params.put("ouid", userId);
        params.put("type", "0");//数据类型
        params.put("channel", "1");//渠道
        // This endpoint gets a fixed app_id instead of the appId field.
        params.put("app_id", "10049");
        params.put("event_type", type);
        params.put("ltv_id", ltvId);
        params.put("data_type", "1");//数据来源
        HttpClient.<String>post(getUploadUrl(true))
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(ApiResult<String> body) {
                    }
                });
    }

    public void init(String appId) {
        this.enabled = true;
        this.appId = appId;
    }

    public void paySuccessUpload(Context context) {
        // 不符合规则的渠道，返回
        if (!isTouFangChannel(context)) {
            return;
        }

        if (!enabled) {
            return;
        }

        // Example: a purchase sends event_type 2 normally and 7 on the isOppoChannel path.
        int type = isOppoChannel(context) ? CHANNEL_PURCHASE_OPPO : CHANNEL_PURCHASE;
        uploadAsync(context, type);
    }

    public void registerApp(Context context) {
        // 不符合规则的渠道，返回
        if (!isTouFangChannel(context)) {
            return;
        }

        if (!enabled) {
            return;
        }

        int type = isOppoChannel(context) ? CHANNEL_REGISTER_OPPO : CHANNEL_REGISTER;
        uploadAsync(context, type);
    }
}
