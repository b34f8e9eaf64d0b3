/*
 * Shows a two-tab ranking screen: a ViewPager holding two BaseRankFragment pages, of type 1 on the
 * left and type 2 on the right, with two buttons acting as tabs. Swiping and tapping both go
 * through selectLeftTab or selectRightTab, so the button colours follow the visible page. Button
 * taps also log an analytics event.
 */
package mmc.gongdebang.rankuser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.velviria.almanac.base.adapter.FragmentAdapter;
import com.velviria.almanac.qifu.R;

import mmc.fortunetelling.pray.qifutai.util.EventTagUtil;
import mmc.gongdebang.BaseStaticFragment;

public class GongDeRankFragment extends BaseStaticFragment implements View.OnClickListener {

    public ViewPager viewPager;
    public Button leftButton, rightButton;

    /**
     * Only page selection matters here. Position 0 styles the left button, and any other position
     * styles the right one.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (position == 0) {
                selectLeftTab();
            } else {
                selectRightTab();
            }
        }
    };

    /**
     * Builds tags in the "android:switcher:<pagerId>:<index>" form. For example, pager id 7 and
     * index 1 give "android:switcher:7:1".
     */
    private String makeFragmentTag(int viewPagerId, long index) {
        return "android:switcher:" + viewPagerId + ":" + index;
    }

    private void selectLeftTab() {
        leftButton.setBackgroundResource(R.drawable.gongdebang_rank_left_button_select);
        leftButton.setTextColor(getResources().getColor(R.color.oms_mmc_white));
        rightButton.setBackgroundResource(R.drawable.gongdebang_rank_right_button_unselect);
        rightButton.setTextColor(getResources().getColor(R.color.fojing_base_text_c25d30));
    }

    private void selectRightTab() {
        leftButton.setBackgroundResource(R.drawable.gongdebang_rank_left_button_unselect);
        leftButton.setTextColor(getResources().getColor(R.color.fojing_base_text_c25d30));
        rightButton.setBackgroundResource(R.drawable.gongdebang_rank_right_button_select);
        rightButton.setTextColor(getResources().getColor(R.color.oms_mmc_white));
    }

    /**
     * ViewPager页面显示
     */
    private void initData() {
        FragmentAdapter mAdapter = new FragmentAdapter(getChildFragmentManager(), getActivity());
        Bundle leftBundle = new Bundle();
        // The "type" argument is what each BaseRankFragment reads as rankType.
        leftBundle.putInt("type", 1);
        Bundle rightBundle = new Bundle();
        rightBundle.putInt("type", 2);
        mAdapter.addTab(makeFragmentTag(viewPager.getId(), 0), BaseRankFragment.class, leftBundle);
        mAdapter.addTab(makeFragmentTag(viewPager.getId(), 1), BaseRankFragment.class, rightBundle);
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    private void initView(View view) {
        viewPager = (ViewPager) view.findViewById(R.id.rank_gongde_viewpage);
        leftButton = (Button) view.findViewById(R.id.rank_btn_left);
        rightButton = (Button) view.findViewById(R.id.rank_btn_right);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    @Override
    public void initData2() {
        initData();
    }

    @Override
    public void initView2(View view) {
        initView(view);

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gongdebang_ranking_gongde_fragment, container, false);
    }

    @Override
    public void onClick(View v) {
        // The buttons are restyled before the page switch. setCurrentItem then fires
        // onPageSelected when the page actually changes, which applies the same styling again.
        if (v == leftButton) {
            selectLeftTab();
            viewPager.setCurrentItem(0);
            EventTagUtil.onEvent("V550_qifu_fudebang_neirong_click", "福德总榜-今日排行点击");
        } else if (v == rightButton) {
            selectRightTab();
            viewPager.setCurrentItem(1);
            EventTagUtil.onEvent("V550_qifu_fudebang_neirong_click", "福德总榜-总排行点击");
        }
    }
}
