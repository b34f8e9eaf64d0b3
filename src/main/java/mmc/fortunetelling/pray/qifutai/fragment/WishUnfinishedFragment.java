/*
 * Lists the user's gods that still have open wishes, keeps a local store in step with the server
 * and opens a god's wish progress on tap. onCreate prepares the user id, the request object and
 * the list. onActivityCreated then runs initView, which wires the list and refresh and starts
 * requestUserGods, followed by initData, which creates the adapter and shows the stored gods. A
 * server response resets each god's offering slots, fills them from its offers, replaces the
 * stored gods when the list is non-empty, and reloads the view through loadUserGods. Results from
 * the make-wish and god-list screens reload from the local store only.
 */
package mmc.fortunetelling.pray.qifutai.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.base.bean.qifu.Offer;
import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.base.fragment.BaseLingjiFragment;
import com.velviria.almanac.qifu.R;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import account.AccountManager;

import app.evlenix.adapter.WishProgressAdapter;

import qifu.QiFuRequest;
import qifu.QifuCallback;

import java.util.ArrayList;
import java.util.List;

import mmc.fortunetelling.pray.qifutai.activity.GodListActivity;
import mmc.fortunetelling.pray.qifutai.activity.WishProgressActivity;
import mmc.fortunetelling.pray.qifutai.dao.GongPing;
import mmc.fortunetelling.pray.qifutai.dao.TaoCanGongPing;
import mmc.fortunetelling.pray.qifutai.util.GodDataStore;
import app.route.QifuNavigator;
import mmc.fortunetelling.pray.qifutai.util.JsonUtil;
import mmc.fortunetelling.pray.qifutai.util.RefreshMarkUtil;
import mmc.fortunetelling.pray.qifutai.util.EventTagUtil;

import app.util4.StringUtils;

import oms.mmc.util.LogUtil;

import httperror.ApiError;

import app.model.BaseData;

import mmc.fortunetelling.pray.qifutai.http.ResponseParser;

/**
 * 许愿未完成
 */

public class WishUnfinishedFragment extends BaseLingjiFragment {


    public Context context;
    public SmartRefreshLayout refreshLayout;
    public ListView listView;
    public LinearLayout emptyView;

    public QiFuRequest wishRequest;
    public WishProgressAdapter adapter;

    /**
     * Empty when no user is logged in at creation. It is read once in onCreate and sent as is with
     * every user-god request.
     */
    public String userId = "";
    /**
     * Kept in the same order as the adapter data, because loadUserGods fills both from one query
     * and item clicks index into this list by position.
     */
    public List<UserGod> userGods;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qifu_xuwish_pray_fragment, null);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // These null checks keep existing values if onCreate runs again on the same instance.
        if (userGods == null) {
            userGods = new ArrayList<>();
        }

        if (wishRequest == null) {
            wishRequest = QiFuRequest.getInstance();
        }

        TalvavanUserInFo userInFo = AccountManager.getMsgHandler().getUserInFo();
        if (userInFo != null) userId = userInFo.getUserId();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.initView();
        this.initData();
    }

    private void initData() {
        // The adapter gets this fragment as a third argument, in addition to the context and the
        // row layout.
        adapter = new WishProgressAdapter(context, R.layout.qifu_wishunfinished_item, this);
        listView.setAdapter(adapter);
        // Shows whatever is stored locally straight away. The network request started in initView
        // replaces it when that request succeeds.
        loadUserGods();
    }

    private void initView() {
        listView = (ListView) findViewById(R.id.qifu_progress_list);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.qifu_godlist_ptclayout);
        emptyView = (LinearLayout) findViewById(R.id.qifu_shenming_notelt);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes userGods, which matches the adapter rows because loadUserGods
                // fills both from the same query.
                if (userGods != null && userGods.size() > 0) {
                    UserGod userGod = userGods.get(position);
                    toProgressActivity(userGod.getId());
                }
            }
        });

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down refresh fetches the list from the server again. Both callbacks of
                // requestUserGods close the header.
                requestUserGods();
            }
        });

        findViewById(R.id.qifu_shenming_notebtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 500 matches the branch in onActivityResult that reloads gods when
                // one was added.
                QifuNavigator.launchGodList(getActivity(), 500);

            }
        });

        // Starts the network load here, so it is already in flight when initData shows the stored
        // gods.
        requestUserGods();

    }

    public final void loadUserGods() {
        if (userGods != null) {

            // The list is emptied and refilled rather than replaced, so the reference the click
            // listener reads stays current.
            userGods.clear();
            List<UserGod> ug = GodDataStore.queryAllUserGods();

            userGods.addAll(ug);
            // The adapter receives the queried list itself, while userGods holds the same items.
            // Both therefore show the same gods in the same order.
            adapter.setData(ug);
        }

        if (userGods != null) {
            // Shows the empty view, with its button to the god list, when no gods are stored.
            showEmptyState(userGods.size() < 1);
        }
    }

    public void gotoMakeWish(int godId, long userGodId) {
        // Request code 502 matches the onActivityResult branch that reloads gods once a wish is
        // done.
        QifuNavigator.launchMarkActivity(getActivity(), godId, userGodId, 502);
    }

    public void toProgressActivity(long userGodId) {
        Intent intent = new Intent(getActivity(), WishProgressActivity.class);
        // The progress screen receives the user god id under the key "usergodId".
        intent.putExtra("usergodId", userGodId);
        startActivity(intent);
    }

    public final void requestUserGods() {
        wishRequest.RequestUserGods(userId, new QifuCallback() {
            @Override
            public void onError(ApiError apiError) {
                refreshLayout.closeHeaderOrFooter();
                Toast.makeText(context, R.string.lingji_netword_unusual, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String s) {
                BaseData data = ResponseParser.convertData(s);
                if (data.isSuccess()) {
                    List<UserGod> list = JsonUtil.getInstance().jsonToList(UserGod.class, data.getContent());
                    // Every slot is first reset to id -1 and time 0, so each slot is set only by
                    // the offers listed in getOffering().
                    for (UserGod ug : list) {
                        ug.setFlowerId(-1);
                        ug.setFlowerTime(0L);
                        ug.setFriutId(-1);
                        ug.setFriutTime(0L);
                        ug.setXiangId(-1);
                        ug.setXiangTime(0L);
                        ug.setCupId(-1);
                        ug.setCupTime(0L);
                        ug.setWallId(-1);
                        ug.setWallTime(0L);
                        ug.setLazhuId(-1);
                        ug.setLazhuTime(0L);
                        ug.setTaocanId(-1);
                        ug.setTaocanTime(0L);
                        for (Offer offer : ug.getOffering()) {
                            applyOfferToUserGod(offer, ug);
                        }
                    }
                    // The store is replaced only with a non-empty list. An empty list keeps the
                    // stored gods and logs an analytics event instead.
                    if (list.size() > 0) {
                        GodDataStore.deleteAllUserGod();
                        GodDataStore.saveUserGodList(list);

                        // This query is only logged; loadUserGods queries the store again to fill
                        // the list.
                        List<UserGod> ugs = GodDataStore.queryAllUserGods();
                        LogUtil.e("ugs = " + ugs.toString());
                        loadUserGods();
                    } else {
                        EventTagUtil.onEvent("祈福台新增用户数", "祈福台每天新使用的用户数");
                    }

                }
                // Runs for both successful and unsuccessful responses, so the header does not stay
                // open after a reply.
                refreshLayout.closeHeaderOrFooter();

            }
        });
    }

    public final void showEmptyState(boolean isShow) {
        if (isShow) {
            // The refresh layout and the empty view swap, so exactly one of them is visible.
            refreshLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Maps an offer onto the user god slot for its type. Types 1, 2, 3 and 9 fill the Flower,
     * Friut, Xiang and Lazhu slots and may resolve through a package. Types 5 and 7 fill Cup and
     * Wall directly, and any other type is ignored.
     */
    private void applyOfferToUserGod(Offer offer, UserGod ug) {
        if (offer.getType() == 1) {
            if (offer.getOfferid() != null) {
                // Example: an offer of type 1 with offerid 12, whose stored package lists an item
                // of type 1 with offerid 4, sets flowerId 4 and taocanId 12. With no such item,
                // flowerId becomes 12 and taocanId keeps its earlier value.
                int gongpingid = findPackageOfferId(offer.getOfferid(), 1);
                if (gongpingid > 0) {
                    ug.setFlowerId(gongpingid);
                    ug.setTaocanId(offer.getOfferid());

                } else {
                    ug.setFlowerId(offer.getOfferid());
                }
            }

            // The time is set independently of the id, so an offer with a null id still fills the
            // time.
            if (offer.getCreate_time() != null) {
                ug.setFlowerTime(offer.getCreate_time());
            }

        } else if (offer.getType() == 2) {
            if (offer.getOfferid() != null) {
                int gongpingid = findPackageOfferId(offer.getOfferid(), 2);
                if (gongpingid > 0) {
                    ug.setFriutId(gongpingid);
                    // taocanId is shared by all slots, so when several offers resolve through
                    // packages, the last one processed wins.
                    ug.setTaocanId(offer.getOfferid());

                } else {
                    ug.setFriutId(offer.getOfferid());
                }
            }

            if (offer.getCreate_time() != null) {
                ug.setFriutTime(offer.getCreate_time());
            }
        } else if (offer.getType() == 3) {
            if (offer.getOfferid() != null) {
                int gongpingid = findPackageOfferId(offer.getOfferid(), 3);
                if (gongpingid > 0) {
                    ug.setXiangId(gongpingid);
                    ug.setTaocanId(offer.getOfferid());

                } else {
                    ug.setXiangId(offer.getOfferid());
                }

            }

            if (offer.getCreate_time() != null) {
                ug.setXiangTime(offer.getCreate_time());
            }
        } else if (offer.getType() == 5) {
            if (offer.getOfferid() != null) {
                ug.setCupId(offer.getOfferid());
            }

            if (offer.getCreate_time() != null) {
                ug.setCupTime(offer.getCreate_time());
            }

        } else if (offer.getType() == 7) {
            if (offer.getOfferid() != null) {
                ug.setWallId(offer.getOfferid());
            }

            if (offer.getCreate_time() != null) {
                ug.setWallTime(offer.getCreate_time());
            }
        } else if (offer.getType() == 9) {
            if (offer.getOfferid() != null) {
                int gongpingid = findPackageOfferId(offer.getOfferid(), 9);
                if (gongpingid > 0) {
                    ug.setLazhuId(gongpingid);
                    ug.setTaocanId(offer.getOfferid());

                } else {
                    ug.setLazhuId(offer.getOfferid());
                }

            }

            if (offer.getCreate_time() != null) {
                ug.setLazhuTime(offer.getCreate_time());
            }
        }
    }

    /**
     * Looks up the stored package by id and returns the offerid of the first item whose type
     * matches. It returns -1 when the package has no items list or no item matches. The stored
     * package must exist, since getPackages_list is called on the lookup result. Callers treat
     * only values above 0 as a package match.
     */
    private int findPackageOfferId(Integer packageOfferId, int offertype) {
        int gongpingid = -1;
        GongPing tg = GodDataStore.queryGongPingById(packageOfferId);
        String jstr = tg.getPackages_list();
        if (StringUtils.isEmpty(jstr)) {
            return gongpingid;
        }
        List<TaoCanGongPing> list = JsonUtil.getInstance().jsonToList(TaoCanGongPing.class, jstr);
        for (TaoCanGongPing item : list) {
            if (item.getType() == offertype) {
                gongpingid = item.getOfferid();
                break;
            }
        }

        return gongpingid;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both results only reload from the local store; neither fetches from the server.
        if (requestCode == 502 && resultCode == RefreshMarkUtil.RESULT_WISH_DONE) {
            loadUserGods();
        }
        if (requestCode == 500 && resultCode == GodListActivity.RESULT_GOD_ADDED) {
            loadUserGods();
        }


    }

    public static final int KEY_XUWISH_RESULT = 1000;

}
