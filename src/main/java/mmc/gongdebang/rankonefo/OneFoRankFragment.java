/*
 * Shows one god's picture and name above a two-page ViewPager holding that god's daily and total
 * merit boards, each a BaseRankFragment. The god id arrives through newInstance's arguments and is
 * read in onCreate. initView binds the views and must run before initData, which fills the header
 * and builds the pager. The two buttons and the pager stay in step both ways: a click restyles the
 * buttons and moves the pager, and a page change restyles the buttons and logs an event.
 */
package mmc.gongdebang.rankonefo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.velviria.almanac.base.adapter.FragmentAdapter;
import com.velviria.almanac.qifu.R;

import mmc.fortunetelling.pray.qifutai.util.EventTagUtil;
import mmc.gongdebang.BaseStaticFragment;
import mmc.gongdebang.rankuser.BaseRankFragment;

import rankdata.GodViewBinder;

/**
 * 单个神仙的功德排行fragment
 */
public class OneFoRankFragment extends BaseStaticFragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";

    public int godId;


    public Button leftButton;
    public Button rightButton;

    public ViewPager viewPager;


    public TextView nameView;
    public ImageView godImage;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Defaults to 0 when the argument is absent.
            godId = getArguments().getInt(ARG_PARAM1, 0);
        }
    }

    @Override
    public void initData2() {
        initData();
    }

    @Override
    public void initView2(View v) {
        initView(v);
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param godId 神仙 id
     * @return A new instance of fragment OneFoRankFragment.
     */
    public static OneFoRankFragment newInstance(int godId) {
        OneFoRankFragment fragment = new OneFoRankFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, godId);
        fragment.setArguments(args);
        return fragment;
    }

    public OneFoRankFragment() {

    }

    private void initData() {
        GodViewBinder.setGodImgAndName(activity, godImage, nameView, godId);
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), getActivity());
        // 3 为单个神仙的日榜，4 为单个神仙的总榜
        Bundle dayRankArgs = new Bundle();
        // These type values match BaseRankLoader's rankType branches 3 and 4, the ones that send
        // godId with the request.
        dayRankArgs.putInt("type", 3);
        dayRankArgs.putInt("god_id", godId);
        Bundle totalRankArgs = new Bundle();
        totalRankArgs.putInt("type", 4);
        totalRankArgs.putInt("god_id", godId);
        // Position 0 is the daily board and position 1 the total board; the button handlers and
        // page listener rely on this order.
        adapter.addTab(makeFragmentTag(viewPager.getId(), 0), BaseRankFragment.class, dayRankArgs);
        adapter.addTab(makeFragmentTag(viewPager.getId(), 1), BaseRankFragment.class, totalRankArgs);
        viewPager.setAdapter(adapter);
        // Only page selection is handled; the scroll callbacks below are empty.
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    private String makeFragmentTag(int viewId, long id) {

        // Matches the tag format FragmentPagerAdapter uses for its pages; for example, pager id 42
        // and position 1 give "android:switcher:42:1".
        return "android:switcher:" + viewId + ":" + id;
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int currentPage) {
            // Any page other than 0 counts as the total board, since the pager has just two tabs.
            if (currentPage == 0) {
                EventTagUtil.onEvent("\u7948\u798f\u53f0_\u6392\u884c\u699c_\u795e\u660e\u6392\u884c\u699c_\u4eca\u65e5\u6392\u884c\uff1av1024_qifutai_fdb_shenxian_jinri");
                selectLeftTab();
            } else {
                EventTagUtil.onEvent("\u7948\u798f\u53f0_\u6392\u884c\u699c_\u795e\u660e\u6392\u884c\u699c_\u603b\u6392\u884c\uff1av1024_qifutai_fdb_shenxian_zong");
                selectRightTab();
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {


        }

        @Override
        public void onPageScrollStateChanged(int arg0) {


        }
    };


    private void initView(View view) {

        // These views must be bound before initData uses viewPager, godImage and nameView.
        viewPager = (ViewPager) view.findViewById(R.id.rank_gongde_viewpage);
        leftButton = (Button) view.findViewById(R.id.rank_btn_left);
        rightButton = (Button) view.findViewById(R.id.rank_btn_right);


        nameView = (TextView) view.findViewById(R.id.one_fo_ranking_name);
        godImage = (ImageView) view.findViewById(R.id.one_fo_ranking_god);


        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gongdebang_one_fo_ranking_fragment, container, false);
    }


    public final void selectLeftTab() {
        // Left selected: selected background and white text on the left, unselected background and
        // the c25d30 text color on the right; selectRightTab mirrors it.
        leftButton.setBackgroundResource(R.drawable.gongdebang_rank_left_button_select);
        leftButton.setTextColor(getResources().getColor(R.color.oms_mmc_white));

        rightButton.setBackgroundResource(R.drawable.gongdebang_rank_right_button_unselect);
        rightButton.setTextColor(getResources().getColor(R.color.fojing_base_text_c25d30));
    }

    public final void selectRightTab() {
        leftButton.setBackgroundResource(R.drawable.gongdebang_rank_left_button_unselect);
        leftButton.setTextColor(getResources().getColor(R.color.fojing_base_text_c25d30));

        rightButton.setBackgroundResource(R.drawable.gongdebang_rank_right_button_select);
        rightButton.setTextColor(getResources().getColor(R.color.oms_mmc_white));
    }

    @Override
    public void onClick(View v) {
        // setCurrentItem also fires onPageSelected when the page changes, which applies the same
        // style again and logs the page event; clicking the tab already shown only restyles.
        if (v == leftButton) {
            selectLeftTab();
            viewPager.setCurrentItem(0);
        } else if (v == rightButton) {
            selectRightTab();
            viewPager.setCurrentItem(1);

        }
    }

}
