/*
 * Shows a two-tab ranking screen in which a pager holds one BaseLiFoRankFragment per ImmortalType,
 * and two buttons and the pager's page listener keep each other's selection in sync. On creation
 * it reads the account's user id, wipes the locally stored user god and offering data if a
 * different user was seen last, and then fills that store from the server if it is empty. Each
 * downloaded UserGod has its offering slots reset and then filled from its offer list. Package
 * offerings are split into a component id and a package id through findOfferIdByType. A broadcast
 * follows every successful load.
 */
package mmc.gongdebang.rankuser;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.velviria.almanac.base.adapter.FragmentAdapter;
import com.velviria.almanac.base.bean.qifu.Offer;
import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.qifu.R;

import account.AccountManager;

import qifu.QifuCallback;
import qifu.QiFuRequest;
import mmc.fortunetelling.pray.qifutai.http.ResponseParser;

import app.model.BaseData;

import java.util.List;

import mmc.fortunetelling.pray.qifutai.dao.TaoCanGongPing;
import mmc.fortunetelling.pray.qifutai.util.BroadcastController;
import mmc.fortunetelling.pray.qifutai.util.GodDataStore;
import mmc.fortunetelling.pray.qifutai.util.JsonUtil;
import mmc.fortunetelling.pray.qifutai.util.PrefsUtil;
import mmc.fortunetelling.pray.qifutai.util.EventTagUtil;
import mmc.gongdebang.BaseStaticFragment;

import app.util4.StringUtils;

import httperror.ApiError;

/**
 * 礼佛榜
 *
 */
public class LiFoRankFragment extends BaseStaticFragment implements View.OnClickListener {
    /**
     * Assigned in initView; initData and the tab handlers rely on it being set first.
     */
    public ViewPager rankViewPager;
    public Button leftButton;
    public Button rightButton;
    public QiFuRequest qifuRequest;
    /**
     * Read from AccountManager in onCreate before the cache check and the load, both of which use
     * it.
     */
    public String userId;

    /**
     * Passed to each pager page as the serializable "type" argument; DAOJIAO is page 0, the left
     * tab, and FOJIAO is page 1, the right tab.
     */
    public enum ImmortalType {
        DAOJIAO(1),//0
        FOJIAO(2); //1

        /**
         * Numeric code kept next to the enum; it is separate from the ordinal, so DAOJIAO carries
         * 1 while its ordinal is 0.
         */
        int IntType;
        ImmortalType(int intType)
        {
            this.IntType = intType;
        }
        public int getIntType()
        {
            return IntType;
        }
    }
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Page 0 selects the left button, and any other position selects the right one, so
            // only two pages are expected.
            if (position == 0) {
                showLeftTab();
            } else {
                showRightTab();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    public void initData2() {

        // Needs rankViewPager, so initView must already have run.
        initData();
    }

    @Override
    public void initView2(View mContentView) {
        initView(mContentView);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gongdebang_ranking_lifo_fragment, container, false);
    }

    // 清除旧用户缓存（user_id 变化时）
    public final void clearCacheIfUserChanged() {
        String lastUserId = (String) PrefsUtil.get(getContext(), "qifutai_last_user_id", "");
        // A null id skips the check entirely. With no stored id the default "" differs from any
        // real id, so the first user seen also clears the store. For example, stored "A" and
        // current "B" delete both tables and then store "B".
        if (this.userId != null && !this.userId.equals(lastUserId)) {
            GodDataStore.deleteAllUserGod();
            GodDataStore.deleteAllUserGongPing();
            // Written only after the deletes, so a later onCreate for the same user keeps the
            // cache.
            PrefsUtil.put(getContext(), "qifutai_last_user_id", this.userId);
        }
    }

    // 缓存为空时从服务器加载 UserGod 数据
    public final void loadUserGods() {
        List<UserGod> all = GodDataStore.queryAllUserGods();
        // Any cached UserGod at all skips the request, which is why clearCacheIfUserChanged has to
        // run first in onCreate.
        if (all != null && all.size() > 0) {
            return;
        }

        qifuRequest.RequestUserGods(this.userId + "", new QifuCallback() {
            @Override
            public void onSuccess(String json) {

                BaseData baseData = ResponseParser.convertData(json);
                if (baseData.isSuccess()) {
                    List<UserGod> userAllGodList = JsonUtil.getInstance().jsonToList(UserGod.class, baseData.getContent());
                    // Every slot is reset to id -1 and time 0 before the offers are applied, so a
                    // slot with no matching offer reads as empty instead of keeping server values.
                    for (UserGod userGod : userAllGodList) {
                        userGod.setFlowerId(-1);
                        userGod.setFlowerTime(0L);
                        userGod.setFriutId(-1);
                        userGod.setFriutTime(0L);
                        userGod.setXiangId(-1);
                        userGod.setXiangTime(0L);
                        userGod.setCupId(-1);
                        userGod.setCupTime(0L);
                        userGod.setWallId(-1);
                        userGod.setWallTime(0L);
                        userGod.setLazhuId(-1);
                        userGod.setLazhuTime(0L);
                        userGod.setTaocanId(-1);
                        userGod.setTaocanTime(0L);
                        List<Offer> offerList = userGod.getOffering();
                        // Offers are applied in list order, so a later offer of the same type
                        // overwrites the slot of an earlier one and also the shared taocan id.
                        for(Offer offer : offerList){
                            // Type 1 fills the flower slot. If the offer id is a package that
                            // holds a type 1 item, that item's id goes in the slot and the package
                            // id goes to taocanId. For example, offer 50 whose package lists type
                            // 1 item 12 gives flowerId 12 and taocanId 50. Otherwise 50 itself
                            // becomes flowerId.
                            if(offer.getType() == 1){
                                if(offer.getOfferid() != null){
                                    int offerId =  findOfferIdByType(offer.getOfferid(), 1);
                                    if( offerId > 0){
                                        userGod.setFlowerId(offerId);
                                        userGod.setTaocanId(offer.getOfferid());
                                    }
                                    else{
                                        userGod.setFlowerId(offer.getOfferid());
                                    }
                                }
                                if(offer.getCreate_time() != null){
                                    userGod.setFlowerTime(offer.getCreate_time());
                                }
                            }
                            else if(offer.getType() == 2){
                                if(offer.getOfferid() != null){
                                    int offerId =  findOfferIdByType(offer.getOfferid(), 2);
                                    if( offerId > 0){
                                        userGod.setFriutId(offerId);
                                        userGod.setTaocanId(offer.getOfferid());
                                    }
                                    else{
                                        userGod.setFriutId(offer.getOfferid());
                                    }
                                }
                                if(offer.getCreate_time() != null){
                                    userGod.setFriutTime(offer.getCreate_time());
                                }

                            }
                            else if(offer.getType() == 3){
                                if(offer.getOfferid() != null){
                                    int offerId =  findOfferIdByType(offer.getOfferid(), 3);
                                    if( offerId > 0){
                                        userGod.setXiangId(offerId);
                                        userGod.setTaocanId(offer.getOfferid());
                                    }
                                    else{
                                        userGod.setXiangId(offer.getOfferid());
                                    }
                                }
                                if(offer.getCreate_time() != null){
                                    userGod.setXiangTime(offer.getCreate_time());
                                }

                            }
                            else if(offer.getType() == 5){
                                if(offer.getOfferid() != null){
                                    userGod.setCupId(offer.getOfferid());
                                }
                                if(offer.getCreate_time() != null){
                                    userGod.setCupTime(offer.getCreate_time());
                                }
                            }
                            else if(offer.getType() == 7){
                                if(offer.getOfferid() != null){
                                    userGod.setWallId(offer.getOfferid());
                                }
                                if(offer.getCreate_time() != null){
                                    userGod.setWallTime(offer.getCreate_time());
                                }
                            }
                            else if(offer.getType() == 9){
                                if(offer.getOfferid() != null){
                                    int offerId =  findOfferIdByType(offer.getOfferid(), 9);
                                    if( offerId > 0){
                                        userGod.setLazhuId(offerId);
                                        userGod.setTaocanId(offer.getOfferid());
                                    }
                                    else{
                                        userGod.setLazhuId(offer.getOfferid());
                                    }
                                }
                                if(offer.getCreate_time() != null){
                                    userGod.setLazhuTime(offer.getCreate_time());
                                }
                            }
                        }
                    }
                    // The stored list is replaced only when the server returned entries, so an
                    // empty response leaves the table as it is.
                    if (userAllGodList.size() > 0) {
                        GodDataStore.deleteAllUserGod();
                        GodDataStore.saveUserGodList(userAllGodList);
                        GodDataStore.queryAllUserGods();
                    }

                    Context context = getContext();
                    // Sent after any successful response, even one with no gods, so listeners
                    // refresh either way.
                    BroadcastController.sendGongDeXianBroadCast(context);
                }

            }

            @Override
            public void onError(ApiError error) {

            }
        });

    }

    // 根据套餐id查的数字
    public final int findOfferIdByType(Integer gongpingId, int type) {
        List<TaoCanGongPing> taoCanJsonList;
        String packagesJson  = GodDataStore.queryGongPingById(gongpingId).getPackages_list();
        if(StringUtils.isEmpty(packagesJson)){
            return -1;
        }
        taoCanJsonList = JsonUtil.getInstance().jsonToList(TaoCanGongPing.class,packagesJson);
        for(TaoCanGongPing taoCanGongPing : taoCanJsonList){
            if(taoCanGongPing.getType() == type){
                return taoCanGongPing.getOfferid();
            }
        }
        return -1;

    }

    private void initData() {
        // Both tabs use the same fragment class and differ only in the "type" argument built
        // below.
        FragmentAdapter mPagerAdapter = new FragmentAdapter(getChildFragmentManager(), getActivity());


        Bundle daoJiaoArgs = new Bundle();
        daoJiaoArgs.putSerializable("type", ImmortalType.DAOJIAO);
        Bundle foJiaoArgs = new Bundle();
        foJiaoArgs.putSerializable("type", ImmortalType.FOJIAO);
        // The tag is built as "android:switcher:<pager id>:<position>", the form androidx
        // FragmentPagerAdapter uses to tag its page fragments.
        mPagerAdapter.addTab(buildSwitcherTag(rankViewPager.getId(), 0), BaseLiFoRankFragment.class, daoJiaoArgs);
        mPagerAdapter.addTab(buildSwitcherTag(rankViewPager.getId(), 1), BaseLiFoRankFragment.class, foJiaoArgs);

        rankViewPager.setAdapter(mPagerAdapter);
        // Registered after the adapter is set. Swipes restyle the buttons through this listener,
        // while clicks restyle them directly in onClick.
        rankViewPager.addOnPageChangeListener(pageChangeListener);

    }

    private void initView(View view) {
        rankViewPager = view.findViewById(R.id.rank_gongde_viewpage);

        leftButton = view.findViewById(R.id.rank_btn_left);
        rightButton = view.findViewById(R.id.rank_btn_right);

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }
    /**
     * For example, view id 7 and position 1 give "android:switcher:7:1".
     */
    private String buildSwitcherTag(int viewId, long taskId) {
        return "android:switcher:" + viewId + ":" + taskId;
    }

    /**
     * 显示左边tab，道教神仙的显示
     */
    private void showLeftTab() {
        leftButton.setBackgroundResource(R.drawable.gongdebang_rank_left_button_select);
        leftButton.setTextColor(getResources().getColor(R.color.oms_mmc_white));

        rightButton.setBackgroundResource(R.drawable.gongdebang_rank_right_button_unselect);
        rightButton.setTextColor(getResources().getColor(R.color.fojing_base_text_c25d30));
    }

    /**
     * 显示右边tab，佛教菩萨的显示
     */
    private void showRightTab() {
        leftButton.setBackgroundResource(R.drawable.gongdebang_rank_left_button_unselect);
        leftButton.setTextColor(getResources().getColor(R.color.fojing_base_text_c25d30));

        rightButton.setBackgroundResource(R.drawable.gongdebang_rank_right_button_select);
        rightButton.setTextColor(getResources().getColor(R.color.oms_mmc_white));


    }
    @Override
    public void onClick(View v) {
        // Buttons are compared by identity against the fields, so a click from any other view does
        // nothing.
        if (v == leftButton) {
            showLeftTab();
            rankViewPager.setCurrentItem(0);

            // The label is a fixed string sent with the shared event id, one per tab.
            EventTagUtil.onEvent("V550_qifu_fudebang_neirong_click", "礼拜榜-道教神仙点击");
        } else if (v == rightButton) {
            showRightTab();
            rankViewPager.setCurrentItem(1);

            EventTagUtil.onEvent("V550_qifu_fudebang_neirong_click", "礼拜榜-佛教菩萨点击");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        qifuRequest = QiFuRequest.getInstance();
        userId = AccountManager.getMsgHandler().getUserId();
        // The cache must be cleared before loading, or the previous user's gods would make
        // loadUserGods return early.
        clearCacheIfUserChanged();
        loadUserGods();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

}
