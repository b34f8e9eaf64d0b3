/*
 * Shows a fu catalogue split into tabs. Payment is handled by the base class and is not used here.
 * dalroZaManager supplies one list of items per tab. While the activity is resumed, each data
 * change is posted to the main thread and passed through updateDalroZa to switchBox. switchBox
 * animates the list out, swaps in the selected tab's data, then animates the list back in. Intent
 * extras choose the starting tab and can open a fu directly.
 */
package oms.mmc.fu;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import http.ApiCallback;
import http.PrizeStatusCallback;
import app.fu.constant.DadePluginManager;
import freetime.FreeTimeManager;
import app.util4.DiaoActionHandler;
import app.util4.StringUtils;

import paybase.PayListener;

import fu.dialog.CancelCountDialog;

import digest.Md5Helper;

import oms.mmc.fu.module.bean.DalroZa;
import oms.mmc.fu.module.order.PayManager;
import oms.mmc.fu.module.order.PaymentParams;
import oms.mmc.util.LogUtil;

import price.PriceProvider;

/**
 * 需要付费的Activity只需要继承这个即可。
 * 1、重写onPayInitFinished 这个方法，在支付初始化完成时得到回调
 * 2、重写onPayFailed,onPaySucceeded 这两个方法，来得到支付的结果
 * 3、要调用startPay这个方法，在里面传入具体要购买的东西。
 */
public class FyBasePayableActivity extends FyBaseActivity {
    /**
     * Null until onCreate runs; onActivityResult and onDestroy dereference it without a check, so
     * they rely on onCreate having built it.
     */
    public PayManager payManager = null;
     public DalroZa mDalroZa = null;
    public PaymentParams.PayType type = null;
    public int freeType;
    public String prizeId;
    public long recordId;
    public String orderNo;
    public boolean free;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	payManager.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        payManager = new PayManager(this, new PayListener() {
            @Override
            public void onInitFinished() {
            	onPayInitFinished();
            }
            
            @Override
            public void onPaySuccessed(String orderNumbers) {
            	onPaySucceeded(orderNumbers);
            }
            
            @Override
            public void onPayFailture(String failCode, String priceTag) {
            	onPayFailed(failCode, priceTag);
            }
            
			@Override
			public void onPayCancel(String priceTag) {
				onPayCancelled(priceTag);
			}
        });
        
    }
    
    @Override
    public void onDestroy() {
    	super.onDestroy();
    	payManager.onDestroy();
    }
    
    public void onPayInitFinished() {
    }
    
    public void onPaySucceeded(String orderNumbers) {
    	String tag = LogUtil.TAG;
    	// 获得奖励状态
    	if(free){
    		// The prize status is reported only when the paid type matches freeType and both a
    		// record id and a prize id are present. free is cleared after any matching purchase,
    		// so the next purchase of that type is priced normally.
    		if(type.getValue()== freeType){
    			if (recordId != 0 && !StringUtils.isEmpty(prizeId)) {
    				ApiCallback.getInstance().RequestPrizeEditStatus(String.valueOf(recordId),prizeId,new PrizeStatusCallback());
    			}
			 	free=false;
    		}
		}
    	// mDalroZa and type hold whatever the last startPay or requestFreePay call stored; the
    	// success callback has no other source for them.
    	DiaoActionHandler.onFu(this, mDalroZa.fuName, type);
    	if (mDalroZa.isFree()) {
			DiaoActionHandler.onMian(this, mDalroZa);
		}
    	switch (type) {
		case QING:
			DiaoActionHandler.onQing(this, mDalroZa.fuName);
			break;
		case KAIGUANG:
			DiaoActionHandler.onKaiguang(this, mDalroZa.fuName);
			break;
		case JIACHI:
			DiaoActionHandler.onJiachi(this, mDalroZa.fuName);
			break;
		default:
			break;
		}
    }
    
    public void onPayFailed(String failCode, String priceTag) {
    }
    
    /**
     * Hook for subclasses. The returned params must carry a non-null fu, because both pay methods
     * read params.fu straight away.
     */
    public PaymentParams prepareParams(PaymentParams params) {
    	return params;
    }

    public final void showCancelDialog(int count) {
	    CancelCountDialog cancelCountDialog = new CancelCountDialog(this, count);
	    cancelCountDialog.show();
	}

	public void onPayCancelled(String priceTag) {
		SharedPreferences preferences  = getSharedPreferences("od_setting", MODE_PRIVATE);
		// The count is stored under od_cancel in the private od_setting preferences and is never
		// reset here. The dialog therefore appears only on the first and the fifth cancellation
		// across sessions, not on the second or the sixth.
		int count = preferences.getInt("od_cancel", 0) + 1;
		preferences.edit().putInt("od_cancel", count).apply();
		if (count == 1||count==5) {
			showCancelDialog(count);
		}
	}
    /**
     * Builds the same params as startPay but skips the daily-free override and the limited-free
     * time record. For example, QING on a fu already marked free is sent with price 0.
     */
    public void requestFreePay(PaymentParams.PayType type) {
 		PaymentParams params = new PaymentParams();
 		params = prepareParams(params);

 		mDalroZa = params.fu;
 		this.type = type;
 		params.type = type;
 		
 		// Only a QING purchase of a fu that is already free costs nothing. Every other combination
 		// takes its price from PriceProvider, keyed by fu type, fu id and pay type.
 		if (PaymentParams.PayType.QING == type && mDalroZa.isFree()) {
 			params.price = 0.0f;
 		} else {
 			params.price = PriceProvider.getPrice(params.fu.getType(), params.fu.getId(), type);
 		}
 		
 		if (PaymentParams.PayType.QING == type) {
 			// Each QING purchase gets a new fuId from the MD5 of System.nanoTime(). It is written
 			// back to mDalroZa so the success handler sees the same id. Other types reuse the fuId
 			// the fu already has.
 			mDalroZa.fuId = Md5Helper.getMD5Str(String.valueOf(System.nanoTime()));
 			params.id = mDalroZa.fuId;
 		} else {
 			params.id = params.fu.fuId;
 		}

 		payManager.pay(params, getActivity());
 	}
    public void startPay(PaymentParams.PayType type) {
    	
        PaymentParams params = new PaymentParams();
        params = prepareParams(params);
        
        mDalroZa = params.fu;
        this.type = type;
        params.type = type;
        
        if (PaymentParams.PayType.QING == type && mDalroZa.isFree()) {
            params.price = 0.0f;
        } else {
            params.price = PriceProvider.getPrice(params.fu.getType(), params.fu.getId(), type);
        }
        
        if (PaymentParams.PayType.QING == type) {
        	mDalroZa.fuId = Md5Helper.getMD5Str(String.valueOf(System.nanoTime()));
            params.id = mDalroZa.fuId;
        } else {
            params.id = params.fu.fuId;
        }
        //是每日免费就不支付
		if(free&&type.getValue()==freeType){
			// Either a record id or a prize id is enough to forward the prize to the payment. With
			// neither, the fu itself is marked free, which also makes the next check record
			// limited-free time.
			if(recordId != 0 || !StringUtils.isEmpty(prizeId)){
				params.prizeId=prizeId;
				params.freeType=freeType;
				params.price=0.0f;
			}else {

				params.fu.setFree();
				params. price = 0.0F;
			}

		}
   // This is true either because the daily-free branch above called setFree or because the fu was
   // already free before the call.
   if (params.fu.isFree()) {
			//记录限免
			FreeTimeManager.getInstance(DadePluginManager.getInstance().getApplication()).setXianmianTime();
		}
        payManager.pay(params, getActivity());
        
    }
}
