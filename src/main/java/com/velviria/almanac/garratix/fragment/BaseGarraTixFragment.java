/*
 * Shared base for the entry and result pages. It configures the bottom bar through
 * FragmentNavigator at most once per instance, guarded by guideShown, whether reached through the
 * d callback or through either requestBottomView overload. It also routes add and replace calls to
 * FragmentNavigator, consumes every touch on its root view, and handles the bottom bar's shop,
 * mark and info clicks.
 */
package com.velviria.almanac.garratix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import callback.FragmentSwitcher;

import com.velviria.almanac.base.AlmanacApplication;

import oms.mmc.app.fragment.BaseMMCFragment;
import oms.mmc.util.AlbumUtils;
import oms.mmc.widget.MMCBottomBarView;

import ui.nav.FragmentNavigator;

import analytics.Analytics;

public abstract class BaseGarraTixFragment extends BaseMMCFragment implements FragmentNavigator.BottomBarListener, FragmentSwitcher {
    /**
     * Set true when the bottom bar is configured. It is never reset here, so later show requests
     * skip setup.
     */
    public boolean guideShown = false;

    /**
     * 获取到Fragment名称
     * @return
     */
    @Override
    public abstract String getFragmentName();
    
    /**
     * 当{@link MMCBottomBarView}已经获取了之后，就会调用这个方法，子类定义者就可以在这个里面对{@link MMCBottomBarView}进行设置。
     * @param v
     */
    @Override
    public void d(MMCBottomBarView v) {
        // Configures only when the bottom bar is meant to be shown and has not been configured
        // yet.
        if (isShowBottomView() && !guideShown) {
            guideShown = true;
            FragmentNavigator.setupBottomBarView(getActivity(), getFragmentName(), v, this);
        }
    }
    
	@Override
	public void g(Button mRightButton) {
		super.g(mRightButton);
		FragmentNavigator.setupTopRightBottom(getActivity(), mRightButton);
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestAds(false);
        requestAdsSize(false);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
    		Bundle savedInstanceState) {
    	View view = super.onCreateView(inflater, container, savedInstanceState);
    	view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
            	// 防止穿透
				return true;
			}
		});
    	return view;
    }
    
    public AlmanacApplication getAlcApplication() {
        // Throws ClassCastException if the activity's application is not an AlmanacApplication.
        return (AlmanacApplication)getActivity().getApplication();
    }


	@Override
	public void requestBottomView(boolean isShow) {
		super.requestBottomView(isShow);
		// If the bar is not available yet, this returns with guideShown still false, so a later
		// show request or d callback can configure it.
		if (isShow) {
			if (guideShown) {
				return;
			}
			final MMCBottomBarView v = getBottomBarView();
			if (v == null) {
				return;
			}
			d(v);
		}
	}
	
	/**
	 * 与 {@link #requestBottomView(boolean)} 相同，设置底部栏时额外传入 isCreateOrResume
	 * @param isShow
	 * @param isCreateOrResume
	 */
	public void requestBottomView(boolean isShow,boolean isCreateOrResume) {
		super.requestBottomView(isShow);
		if(isShow){
			if(guideShown)return;
			final MMCBottomBarView v = getBottomBarView();
			if (v == null) {
				return;
			}
			// Same guard as the one-argument overload, but configuration goes through
			// setupBottomBarView2 and carries isCreateOrResume.
			setupBottomBarView2(v,isCreateOrResume);
		}
	}
	
	
	public String getPluginPackageName() {
		return null;
	}

	@Override
	public void onClickMark() {
		AlbumUtils.getGmShareUrl(getActivity());
	}

	@Override
	public void onClickInfo() {
		AlbumUtils.goLingJiMiaoXun(getActivity());
	}

	@Override
	public void onClickFuYun() {
	}

	@Override
	public void onClickElrevan() {
	}

	@Override
	public void onClickShop() {
		Intent intent = new Intent();
		// Targets the activity by class name. If startActivity throws, for example when no such
		// activity exists, it falls back to AlbumUtils.goLingJiMarket with the analytics channel.
		intent.setClassName(getActivity(), "oms.mmc.mall.shop.MallShopMainActivity");
		intent.putExtra("POSITION", 0);
		try {
			startActivity(intent);
		}catch(Exception e) {
			e.printStackTrace();
			AlbumUtils.goLingJiMarket(getActivity(), Analytics.getUmengChannel(getActivity()));
		}
	}
	
	@Override
	public void onClickShortcut() {
	}
	
	@Override
	public void addFragment(Fragment fragment) {
		// The tagless overloads pass null as the tag.
		addFragment(fragment,null);
	}
	
	@Override
	public void replaceFragment(Fragment fragment) {
		replaceFragment(fragment, null);
	}

	@Override
	public void addFragment(Fragment fragment, String tag) {
		FragmentNavigator.addFragment(getActivity(), fragment, tag);
	}

	@Override
	public void replaceFragment(Fragment fragment, String tag) {
		FragmentNavigator.replaceFragment(getActivity(), fragment, tag);
	}
	
	public void setupBottomBarView2(MMCBottomBarView v, boolean isCreateOrResume) {
		// Same once-only guard as d, but passes isCreateOrResume on to FragmentNavigator.
		if (isShowBottomView() && !guideShown) {
			guideShown = true;
			FragmentNavigator.setupBottomBarView(getActivity(), getFragmentName(), v, isCreateOrResume, this);
		}
	}
	
}
