/*
 * Shares an MMCShareMessage to Sina Weibo through WeiboShareHelper, using the app key passed in
 * the "app_key" extra. onCreate finishes at once when the message or key is missing. Otherwise it
 * builds the IWeiboShareAPI and sends the share that matches the message type. Responses reach
 * handleWeiboResponse either from the launching intent on recreation or from onNewIntent, and it
 * calls onResponse. onResponse reports success to ShareResultHelper and always finishes the
 * activity.
 */
package oms.mmc.social.plugin.sina;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;

import java.io.File;

import oms.mmc.util.LogUtil;
import oms.mmc.social.MMCShareMessage;
import oms.mmc.social.ShareResultHelper;
import oms.mmc.social.api.WeiboShareHelper;

public class SinaShareActivity extends Activity implements IWeiboHandler.Response {
	
	/**
	 * Set only after both the message and the app key are present.
	 */
	private IWeiboShareAPI weiboShareApi;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        MMCShareMessage message = getIntent().getParcelableExtra("mmcsharemessage_key");
        
        if (message == null) {
        	finish();
        	return;
        }
        
        String appKey = getIntent().getStringExtra("app_key");
        if (TextUtils.isEmpty(appKey)) {
        	finish();
        	return;
        }
        
        weiboShareApi = WeiboShareHelper.createApi(this, appKey);
    	
		// On recreation the launching intent is first passed for response handling; the share
		// below still runs afterwards.
		if (savedInstanceState != null) {
			weiboShareApi.handleWeiboResponse(getIntent(), this);
		}
        
        // Types 1, 3, 4, 5 and 0 each map to one helper call, while type 2 and any other type send
        // nothing.
        if (message.getType() == 1) {
        	WeiboShareHelper.shareImage(weiboShareApi, message.getTitle(), message.getContent(), new File(message.getImagePath()));
        } else if (message.getType() == 3) {
        	WeiboShareHelper.shareWebpage(weiboShareApi, message.getTitle(), message.getContent(), message.getMediaUrl(), message.getMediaExtra());
        } else if (message.getType() == 4) {
        	WeiboShareHelper.shareVideo(weiboShareApi, message.getTitle(), message.getContent(), message.getMediaUrl(), message.getMediaExtra());
        } else if (message.getType() == 5) {
        	WeiboShareHelper.shareMusic(weiboShareApi,  message.getTitle(), message.getContent(), message.getMediaUrl(), message.getMediaExtra());
        } else if (message.getType() == 0) {
        	WeiboShareHelper.shareText(weiboShareApi, message.getTitle(), message.getContent());
        } else if (message.getType() == 2) {
        } 
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Response intents for the running activity arrive here and are dispatched to onResponse.
		weiboShareApi.handleWeiboResponse(intent, this);
	}
    
	@Override
	public void onResponse(BaseResponse baseResp) {
        // Code 0 reports success, and codes 1 and 2 are only logged; every code, known or not,
        // then finishes the activity.
        switch (baseResp.errCode) {
        case 0:
        	LogUtil.log("新浪微博分享成功!");
        	ShareResultHelper.onShareSuccess(this);
            break;
        case 1:
        	LogUtil.log("新浪微博分享取消!");
            break;
        case 2:
        	LogUtil.log("新浪微博分享失败!");
            break;
        default:
            break;
        }
        finish();
	}
}
