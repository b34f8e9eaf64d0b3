/*
 * Fetches the prayer-altar data from the server through QiFuRequest and keeps the local copies in
 * step. The full god list and the offering catalogue are first saved as raw JSON in BaseDataStore.
 * setDaXianData and setGongPingData then decode them into GodDataStore. The user's own gods and
 * offerings are decoded and written straight into GodDataStore. Each load reports to the shared
 * ResultListener with 0, 1 or 2, and several reports come from worker threads started here.
 * Linking a user's offering to a package reads the catalogue that setGongPingData stores, so that
 * catalogue is expected to be in GodDataStore before loadUserGods decodes.
 */
package mmc.fortunetelling.pray.qifutai.util;

import com.velviria.almanac.util.res.GsonUtils;
import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.bean.qifu.Offer;
import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.util.BaseDataStore;
import com.umeng.analytics.MobclickAgent;

import app.db.BaseDataEntity;
import app.model.BaseData;

import http.BooleanCallback;
import http.HttpResponse;

import oms.mmc.util.ChineseConvert;
import oms.mmc.util.LogUtil;

import httperror.ApiError;

import qifu.QiFuRequest;
import qifu.ResponseParser;

import java.nio.charset.Charset;
import java.util.List;

import mmc.fortunetelling.pray.qifutai.dao.God;
import mmc.fortunetelling.pray.qifutai.dao.GongPing;
import mmc.fortunetelling.pray.qifutai.dao.TaoCanGongPing;
import mmc.fortunetelling.pray.qifutai.dao.UserGongPing;

import common.StringUtils;
import common.TraditionalChecker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 供奉神明
 *
 */

public class QifuGodLoader {

    /**
     * The one receiver for every load method in this class. It is public and can be replaced
     * between calls, and calls to it may arrive from the worker threads created below.
     */
    public ResultListener listener;

    /**
     * The listener must be non-null, because every result path calls it without a check.
     */
    public QifuGodLoader(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * 加载供奉所有神明数据
     */
    public void loadGods() {
        // The stored data version, or 0 when none has been saved, is sent as a decimal string: 0
        // becomes "0". Nothing in this class writes that preference key.
        long version = (long) PrefsUtil.get(AlmanacApplication.getContext(), "QIFUTAI_GOD_DATA_VERSION", 0L);
        QiFuRequest.getInstance().RequestGods(version + "", new BooleanCallback<String>() {

            @Override
            public void onError(ApiError error) {

            }

            @Override
            public void onFinish() {
                // The code reported here comes from what GodDataStore already holds, not from this
                // request. It is 1 when at least one god is stored and 0 when the table is empty,
                // so a failed request still reports 1 if older data exists.
                List<God> list_god = GodDataStore.queryAllGod();
                new StringBuilder().append("God=").append(list_god.size()).append(",list=").append(list_god.toString());
                if (list_god.size() > 0) {
                    //有数据直接刷新
                    listener.onResult(1);
                } else {
                    //没有数据直接刷新
                    listener.onResult(0);
                }
            }

            @Override
            public void onResponse(HttpResponse response) {
                final String rs = new String(response.data, Charset.forName("UTF-8"));
                new StringBuilder().append("DataLoader:God=").append(rs);
                // Decoding runs on the callback thread so the data is stored before
                // setDaXianData reads it; only a successful result replaces the stored copy.
                BaseData bd = decodeGodResult(rs);
                if (bd.isSuccess()) {
                    BaseDataEntity be = new BaseDataEntity();
                    // setDaXianData reads this exact key back, so the two strings must stay
                    // identical.
                    be.setKey("main_qifutai_base_daxian_data");
                    be.setValue(rs);
                    be.setIsfirst(false);
                    BaseDataStore.saveBaseData(be);
                }
            }

            @Override
            public void onSuccess(String content) {
                // Decoding into GodDataStore runs on a new thread that reports 1 again when it
                // ends, so one loadGods call can produce more than one result for the listener.
                setDaXianData();
            }
        });
    }


    /**
     * 加载所有供品
     */
    public void loadGongPing() {
        // Unlike loadGods, this request is issued from a new thread, so the callbacks below need
        // not run on the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                QiFuRequest.getInstance().RequestGongPings(new BooleanCallback<String>() {

                    @Override
                    public void onError(ApiError error) {

                    }

                    @Override
                    public void onFinish() {
                        // The code depends only on whether GodDataStore already holds offerings: 1
                        // if any are stored, 0 if none, whatever this request returned.
                        if (GodDataStore.queryAllGongPing().size() > 0) {
                            //有数据直接刷新
                            listener.onResult(1);
                        } else {
                            //没有数据直接刷新
                            listener.onResult(0);
                        }
                    }

                    @Override
                    public void onResponse(HttpResponse response) {
                        final String rs = new String(response.data, Charset.forName("UTF-8"));
                        BaseData bd = decodeGongPingResult(rs);
                        if (bd.isSuccess()) {
                            BaseDataEntity be = new BaseDataEntity();
                            // setGongPingData reads this same key. Changing one side without the
                            // other leaves the saved catalogue unread.
                            be.setKey("main_qifutai_base_gongping_data_924");
                            be.setValue(rs);
                            be.setIsfirst(false);
                            BaseDataStore.saveBaseData(be);//将最新的数据,设置到数据库中

                        }
                    }

                    @Override
                    public void onSuccess(String content) {
                        setGongPingData();
                    }
                });
            }
        }).start();

    }


    public void loadUserGods(String token) {
        QiFuRequest.getInstance().RequestUserGods(token, new BooleanCallback<String>() {
            @Override
            public void onError(ApiError error) {
                // A failure is reported as 2. onFinish reports nothing here; a success whose
                // status fails is reported as 2 from onSuccess.
                listener.onResult(2);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onResponse(HttpResponse response) {
            }

            @Override
            public void onSuccess(final String content) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        BaseData bd = ResponseParser.convertData(content);
                        if (bd.isSuccess()) {
                            List<UserGod> list = JsonUtil.getInstance().jsonToList(UserGod.class, bd.getContent());
                            // Every offering slot is reset to id -1 and time 0 before the offers
                            // are applied. A slot with no matching offer therefore ends at -1 and
                            // 0, not at whatever the parsed JSON held.
                            for (UserGod userGod : list) {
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
                                Offer[] listOffer = userGod.getOffering();
                                // Offers are applied in array order, so when two offers share a
                                // type, the later one's id and time remain. Any package hit also
                                // overwrites taocanId.
                                for (Offer offer : listOffer) {
                                    applyOffer(offer, userGod);
                                }
                            }
                            // An empty list leaves the stored user gods untouched and is counted
                            // in the new-user analytics event. It still reports 1.
                            if (list.size() > 0) {
                                // Deleting and then saving replaces the whole table, so gods the
                                // server no longer returns are dropped.
                                GodDataStore.deleteAllUserGod();
                                GodDataStore.saveUserGodList(list);

                                if (LogUtil.Debug) {
                                    String json = GsonUtils.toJson(GodDataStore.queryAllUserGods());
                                    new StringBuilder().append("json ").append(json);
                                }
                            } else {
                                MobclickAgent.onEvent(AlmanacApplication.getContext(), "祈福台新增用户数", "祈福台每天新使用的用户数");
                            }
                            listener.onResult(1);
                        } else {
                            listener.onResult(2);
                        }
                    }
                }).start();
            }
        });
    }

    public void loadUserGongPing(String token) {
        QiFuRequest.getInstance().RequestUserGongPings(token, new BooleanCallback<String>() {
            @Override
            public void onError(ApiError error) {
                listener.onResult(2);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onResponse(HttpResponse response) {
            }

            @Override
            public void onSuccess(final String content) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        BaseData bd = ResponseParser.convertData(content);
                        if (bd.isSuccess()) {
                            List<UserGongPing> list = JsonUtil.getInstance().jsonToList(UserGongPing.class, bd.getContent());
                            // An empty list keeps the previously stored user offerings. 1 is still
                            // reported below.
                            if (list.size() > 0) {
                                GodDataStore.deleteAllUserGongPing();
                                GodDataStore.saveUserGongPingList(list);
                            } else {
                                new StringBuilder().append("list.size===").append(list.size());
                            }

                            listener.onResult(1);
                        } else {
                            listener.onResult(2);
                        }
                    }
                }).start();
            }
        });
    }

    /**
     * Expects an object with an int "status" and a "content" whose text is itself a JSON object
     * carrying "data". Because optString returns the text of a nested object or array, "content"
     * may be an object or a string holding one, and an array under "data" is passed on as its JSON
     * text. A missing status reads as 0. A missing "content" yields "", which fails to parse, so
     * the result gets status -50 and no content.
     */
    public final BaseData decodeGodResult(String json) {
        BaseData bd = new BaseData();
        try {
            JSONObject jsonObject = new JSONObject(new String(json.getBytes(), Charset.forName("UTF-8")));
            bd.setStatus(jsonObject.optInt("status"));
            JSONObject dataObject = new JSONObject(jsonObject.optString("content"));
            bd.setContent(dataObject.optString("data"));
        } catch (JSONException e) {
            bd.setStatus(-50);
            e.printStackTrace();
        }
        return bd;
    }


    /**
     * Parses the offering payload by the same rules as decodeGodResult. For example,
     * {"status":1,"content":{"data":[...]}} gives status 1 and the array text as content.
     */
    public final BaseData decodeGongPingResult(String json) {
        BaseData bd = new BaseData();
        try {
            JSONObject jsonObject = new JSONObject(new String(json.getBytes(), Charset.forName("UTF-8")));
            bd.setStatus(jsonObject.optInt("status"));
            JSONObject dataObject = new JSONObject(jsonObject.optString("content"));
            bd.setContent(dataObject.optString("data"));
        } catch (JSONException e) {
            bd.setStatus(-50);
            e.printStackTrace();
        }
        return bd;
    }


    /**
     * 查询是否存在套餐ID
     *
     * @param offerId   供品ID
     * @param offerType 供品类型
     * @return 套餐中该类型供品的ID，没有时返回-1
     */
    public final int findTaoCanOfferId(Integer offerId, int offerType) {

        // -1 is the "no package" result. applyOffer counts only values above 0 as a package hit,
        // so a package item id of 0 is treated the same as no package.
        int taoCanId = -1;


        //通过供品查到其本身存在的套餐

        GongPing gp = GodDataStore.queryGongPingById(offerId);
        // packages_list is a JSON list of TaoCanGongPing entries read from the stored catalogue.
        // When it is empty, the method returns -1 without parsing.
        String packages_list = gp.getPackages_list();
        if (StringUtils.isEmpty(packages_list)) {
            return taoCanId;
        }
        List<TaoCanGongPing> taoCanList = JsonUtil.getInstance().jsonToList(TaoCanGongPing.class, packages_list);
        // The first entry whose type equals offerType wins. With entries of types 2 and 1 and
        // offerType 1, the second entry's offerid is returned.
        for (TaoCanGongPing taocan : taoCanList) {
            if (offerType == taocan.getType().intValue()) {
                return taocan.getOfferid();
            }
        }

        return taoCanId;
    }


    /**
     * Types 1, 2, 3 and 9 go through the package lookup, types 5 and 7 store the offer id
     * unchanged, and any other type changes nothing. Example: a type 1 offer with id 12 whose
     * catalogue entry lists a type 1 package item 30 sets flowerId to 30 and taocanId to 12.
     * Without such an item, flowerId becomes 12 and taocanId keeps its previous value.
     */
    public final void applyOffer(Offer offer, UserGod userGod) {
        //判断的供奉简介中，type。  不同type数据中的供奉对象也不一样。
        //根据供品的type, 1:鲜花;2:水果;3:香;
//        7 壁画
//        5 茶水
//        9 莲烛

        if (offer.getType() == 1) {
            // A null id leaves the previous flower id in place, and a null time leaves the
            // previous time. The same holds for every type below.
            if (offer.getOfferid() != null) {

                int taoCanId = findTaoCanOfferId(offer.getOfferid(), 1);
                if (taoCanId > 0) {
                    userGod.setFlowerId(taoCanId);
                    userGod.setTaocanId(offer.getOfferid());
                } else {
                    userGod.setFlowerId(offer.getOfferid().intValue());
                }
            }
            if (offer.getCreate_time() != null) {
                userGod.setFlowerTime(offer.getCreate_time());
            }
        } else if (offer.getType() == 2) {
            // Same rule as type 1, for fruit. Only a type 2 package item counts.
            if (offer.getOfferid() != null) {
                int taoCanId = findTaoCanOfferId(offer.getOfferid(), 2);
                if (taoCanId > 0) {
                    userGod.setFriutId(taoCanId);
                    userGod.setTaocanId(offer.getOfferid());
                } else {
                    userGod.setFriutId(offer.getOfferid().intValue());
                }
            }
            if (offer.getCreate_time() != null) {
                userGod.setFriutTime(offer.getCreate_time());
            }
        } else if (offer.getType() == 3) {
            // Same rule as type 1, for incense. Only a type 3 package item counts.
            if (offer.getOfferid() != null) {
                int taoCanId = findTaoCanOfferId(offer.getOfferid(), 3);
                if (taoCanId > 0) {
                    userGod.setXiangId(taoCanId);
                    userGod.setTaocanId(offer.getOfferid());
                } else {
                    userGod.setXiangId(offer.getOfferid().intValue());
                }
            }
            if (offer.getCreate_time() != null) {
                userGod.setXiangTime(offer.getCreate_time());
            }
        } else if (offer.getType() == 5) {
            // Type 5 skips the package lookup, so taocanId is never set from a type 5 offer.
            if (offer.getOfferid() != null) {
                userGod.setCupId(offer.getOfferid().intValue());
            }
            if (offer.getCreate_time() != null) {
                userGod.setCupTime(offer.getCreate_time());
            }
        } else if (offer.getType() == 7) {
            // Type 7 also skips the package lookup and stores the offer id directly.
            if (offer.getOfferid() != null) {
                userGod.setWallId(offer.getOfferid().intValue());
            }
            if (offer.getCreate_time() != null) {
                userGod.setWallTime(offer.getCreate_time());
            }
        } else if (offer.getType() == 9) {
            // Type 9 takes the package path like types 1 to 3 and can set taocanId.
            if (offer.getOfferid() != null) {
                int taoCanId = findTaoCanOfferId(offer.getOfferid(), 9);
                if (taoCanId > 0) {
                    userGod.setLazhuId(taoCanId);
                    userGod.setTaocanId(offer.getOfferid());
                } else {
                    userGod.setLazhuId(offer.getOfferid().intValue());
                }
            }
            if (offer.getCreate_time() != null) {
                userGod.setLazhuTime(offer.getCreate_time());
            }
        }
    }


    /**
     * Runs on its own thread and reads the raw JSON under the key loadGods writes. That JSON may
     * come from this session's response or an earlier one.
     */
    public void setDaXianData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //设置大仙
                String daxianCont = BaseDataStore.loadBaseData("main_qifutai_base_daxian_data");
                // Like the offering data, the god data is converted only when the device uses
                // traditional characters, and the flag is set to match.
                if (!StringUtils.isEmpty(daxianCont)) {
                    if (TraditionalChecker.isFanti()) {
                        PrefsUtil.put(AlmanacApplication.getContext(), "QIFUTAI_IS_FANTI", true);//繁体
                        daxianCont = ChineseConvert.simpleToCompl(daxianCont);
                    } else {
                        PrefsUtil.put(AlmanacApplication.getContext(), "QIFUTAI_IS_FANTI", false);//简体
                    }
                    BaseData baseData = decodeGodResult(daxianCont);
                    if (baseData.isSuccess()) {
                        List<God> list = JsonUtil.getInstance().jsonToList(God.class, baseData.getContent());
                        // An empty decoded list does not clear the stored gods. Only a non-empty
                        // list replaces the table as a whole.
                        if (list.size() > 0) {
                            GodDataStore.deleteAllGod();
                            GodDataStore.saveGodList(list);
                        }
                    }
                }
                // This line is reached on every path that does not throw, so 1 is reported even
                // when nothing was stored or decoding failed.
                listener.onResult(1);
            }
        }).start();
    }


    /**
     * Works like setDaXianData but for the offering catalogue, which findTaoCanOfferId later reads
     * through GodDataStore.
     */
    public void setGongPingData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //设置供品
                String gongpingCont = BaseDataStore.loadBaseData("main_qifutai_base_gongping_data_924");
                if (!StringUtils.isEmpty(gongpingCont)) {
                    // The offering data is converted only when the device uses traditional
                    // characters, and the flag is set to match.
                    if (TraditionalChecker.isFanti()) {
                        PrefsUtil.put(AlmanacApplication.getContext(), "QIFUTAI_IS_FANTI", true);//繁体
                        gongpingCont = ChineseConvert.simpleToCompl(gongpingCont);
                    } else {
                        PrefsUtil.put(AlmanacApplication.getContext(), "QIFUTAI_IS_FANTI", false);//简体
                    }
                    BaseData baseData = decodeGongPingResult(gongpingCont);
                    if (baseData.isSuccess()) {
                        // Uses the GongPing-specific list parser rather than the generic
                        // jsonToList. An empty result leaves the stored catalogue as it was.
                        List<GongPing> gpList = JsonUtil.getInstance().jsonGongPingToList(baseData.getContent());
                        if (gpList.size() > 0) {
                            GodDataStore.deleteAllGongPing();
                            GodDataStore.saveGongPingList(gpList);
                        }
                    }
                }
                // Reached on every path that does not throw, so 1 is reported even when no
                // catalogue was stored.
                listener.onResult(1);
            }
        }).start();
    }

    /**
     * 回调结果,0:没有数据,1:成功,2:失败
     */
    public interface ResultListener {
        /**
         * Codes follow the description above. Calls made from threads started in this class arrive
         * on those threads, so a receiver that updates views must post back to the main thread
         * itself.
         */
        void onResult(int resultCode);
    }

}
