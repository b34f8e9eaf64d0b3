/*
 * Handles the WeChat SDK callbacks for this entry screen. onCreate looks up the "Wechat" plugin,
 * builds an IWXAPI with that plugin's app id, and hands it the launching intent together with this
 * activity as the event handler. The two overridden a methods are the IWXAPIEventHandler
 * callbacks. An incoming request either reaches the overridable showMessage hook or relaunches the
 * host app. A response becomes a toast, reports success to ShareResultHelper and finishes the
 * screen.
 */
package oms.mmc.social;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.ShowMessageFromWX;
import com.tencent.mm.sdk.openapi.WXMediaMessage;

import oms.mmc.app.BaseActivity;
import oms.mmc.util.AndroidVersionUtils;
import oms.mmc.util.LogUtil;
import oms.mmc.social.api.WXApiFactory;
import oms.mmc.social.plugin.Plugin;
import oms.mmc.social.plugin.PluginManager;
import oms.mmc.social.plugin.WechatPlugin;

public class BaseWXEntryActivity extends BaseActivity implements IWXAPIEventHandler{

	/**
	 * Stays null when no Wechat plugin is registered, because onCreate returns before creating it.
	 */
	protected IWXAPI wxApi;
	
    @Override
    public void a(BaseReq req) {
    	if (LogUtil.Debug) LogUtil.log("onReq..." + req.toString());
    	
        // Code 4 carries a request whose b field is handed to showMessage, code 3 brings up the
        // host app, and every other code is ignored.
        switch (req.a()) {
        case 4:
        	showMessage(((ShowMessageFromWX.Req) req).b);
            break;
        case 3:
            launchApp();
            break;
        default:
            break;
        }
    }
    /**
     * Does nothing here; a subclass can override it to handle the message received with request
     * code 4.
     */
    public void showMessage(WXMediaMessage req){
    	
    }

    @Override
    public void a(BaseResp resp) {
    	
    	if (LogUtil.Debug) LogUtil.log("onResp..." + resp.toString());
    	
    	// Maps resp.a to a string resource id. For example, 0 first reports success to
    	// ShareResultHelper and then picks the success text, while any code other than -4, -2 or 0
    	// falls to the unknown text.
    	int result = 0;
        switch (resp.a) {
        case -4:
        	result = R.string.oms_mmc_social_errcode_deny;
        	break;
        case -2:
        	result = R.string.oms_mmc_social_errcode_cancel;
        	break;
        case 0:
        	ShareResultHelper.onShareSuccess(this);
        	result = R.string.oms_mmc_social_errcode_success;
        	break;
        default:
        	result = R.string.oms_mmc_social_errcode_unknown;
        	break;
        }
        
        if (LogUtil.Debug) LogUtil.log("result:" + result);
        
        // 显示提示消息，结束当前界面
        Toast.makeText(this, result, Toast.LENGTH_LONG).show();
        
        // overridePendingTransition(0, 0) is applied on both sides of finish so no animation runs
        // when isTransitionDisabled returns true.
        if (AndroidVersionUtils.isTransitionDisabled()) {
            overridePendingTransition(0, 0);
        }
        
        finish();

        if (AndroidVersionUtils.isTransitionDisabled()) {
            overridePendingTransition(0, 0);
        }
    }

    public void launchApp() {
        // Builds the launcher intent from the app's own package name, so no activity class has to
        // be named here.
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        startActivity(launch);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses a translucent theme with no title bar so this screen does not visibly cover the app
        // while the callback is handled.
        setTheme(android.R.style.Theme_Translucent_NoTitleBar);
        
        Plugin plugin = PluginManager.getInstance(this).getPlugin("Wechat");
        
        if (plugin == null) {
        	LogUtil.error("plugin is null!");
			return;
        } else {
        	wxApi = WXApiFactory.create(this, ((WechatPlugin)plugin).getAppId());
        }
        
    	// Only reached once wxApi exists; passing this activity lets the SDK deliver requests and
    	// responses to the a callbacks above.
    	wxApi.a(getIntent(), this);
    }
}
