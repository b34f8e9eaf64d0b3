/*
 * Inflates the heart-state layout, keeps the hosting activity as its context from onCreate, and
 * once the activity exists calls initView before initData.
 */
package mmc.fortunetelling.pray.qifutai.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velviria.almanac.base.fragment.BaseLingjiFragment;
import com.velviria.almanac.qifu.R;

public class HeartsStateFragment extends BaseLingjiFragment {
	/**
	 * 本页面的上下文
	 */
	public Context context;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A null root means the layout parameters declared on the layout's root are not resolved
		// against the container; the fragment manager attaches the returned view.
		return inflater.inflate(R.layout.qifu_heart_state_fragment, null);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.context = getActivity();
	}


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
		initData();
	}

	/**
	 * 初始化界面元素
	 */
	public final void initView() {
		
	}

	/**
	 * 初始化数据加载
	 */
	public final void initData() {
		
	}
}
