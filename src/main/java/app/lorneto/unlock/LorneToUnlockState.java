/*
 * Reads every stored order for app id "lorneto" and, for each order with a service name, matches
 * that name against fixed strings, some by substring and some exactly, to set feature flags and
 * per-year purchase entries. Four pairs of names from mAtomItem, or a jiajv unlock, fill matching
 * slots in eight direction arrays of four slots each. Getters read the fields directly, except
 * getPayJiajv, which also asks ServicePayManager for VIP status on every call. Flags reflect the
 * orders present at construction only.
 */
package app.lorneto.unlock;

import android.content.Context;

import com.velviria.almanac.bean.jiaju.CommonData;
import com.velviria.almanac.manager.ServicePayManager;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.OrderWrapper;

import java.util.HashMap;
import java.util.List;

import orders.OrderDatabase;

import org.json.JSONObject;

/**
 * Unlock flags are built once from the stored "lorneto" orders; the constructor only ever sets
 * flags to true, and the setters can override them afterwards.
 */
public class LorneToUnlockState {
    public static final String GAOJI_LUOPAN_SUBSCRIBE = "gaoji_luopan_subscribe";
    /**
     * Slot k of every direction array turns true when a service name contains mAtomItem[2k] or
     * mAtomItem[2k+1], or once payJiajv is true; all eight directions always change together.
     */
    public boolean[] payEast = new boolean[4];
    public boolean[] payWest = new boolean[4];
    public boolean[] paySouth = new boolean[4];
    public boolean[] payNorth = new boolean[4];
    public boolean[] payNorthEast = new boolean[4];
    public boolean[] payNorthWest = new boolean[4];
    public boolean[] paySouthEast = new boolean[4];
    public boolean[] paySouthWest = new boolean[4];

    public boolean payMll = false;
    public boolean payUnusedFlag = false;
    public boolean payZeRi = false;
    public boolean payJxlp = false;
    public boolean payXuankong = false;
    public boolean payGongwei = false;
    public boolean payJiajv = false;
    public boolean payMahJong = false;
    public boolean payFitLayout = false;
    public boolean payShiJingJinNang = false;
    public boolean payLornetoRuler = false;
    public boolean payFuDeRuler = false;
    public boolean payZhenZhaiRuler = false;
    public boolean payDingLanRuler = false;
    public boolean payKecheng = false;
    /**
     * Keys are year strings and only true is ever stored, so an absent key stands for not bought.
     */
    public HashMap<String, Boolean> payByYear = new HashMap<>();

    public LorneToUnlockState(Context context) {
        // Orders are read once here; purchases made later are seen only by a new instance or
        // through the setters.
        List<OrderWrapper> list = OrderDatabase.getInstance(context).loadAppIdAll("lorneto");
        for(int i = 0 ; i < list.size(); i++){
            OrderWrapper order = list.get(i);
            // Orders without a service name are skipped and unlock nothing.
            if(order.getService() != null){
                // An exact "lorneto_mllkaiyun" order counts as year 2019; it cannot also match
                // the "_year" check below.
                if(order.getService().equals("lorneto_mllkaiyun")){
                    payByYear.put("2019", true);
                }
                // Substring match, so any longer name that contains this text also counts; the
                // year is read from the order's JSON content and defaults to "2020" when the
                // "year" key is absent.
                if(order.getService().contains("lorneto_mllkaiyun_year")){
                    // Catching here means one order with malformed content adds no year but does
                    // not stop the loop over the remaining orders.
                    try {
                        JSONObject jo = new JSONObject(order.getContent());
                        // A numeric year value is turned into its string form by optString, so
                        // 2021 and "2021" land on the same key.
                        String year = jo.optString("year", "2020");
                        payByYear.put(year, true);
                    } catch(Exception e){
                        StringBuilder result = new StringBuilder()
                                .append("reason:")
                                .append(e.getLocalizedMessage() == null ? "null" : e.getLocalizedMessage());
                    }

                }
                // From here most checks are substring tests, so one service name can set several
                // flags at once.
                if (order.getService().contains("lorneto_zeri")){
                    payZeRi = true;
                }
                if ((order.getService().contains("lorneto_jishen"))){
                    payJxlp= true;
                }
                if (order.getService().contains("lorneto_xuankong")){
                    payXuankong = true;
                }
                if (order.getService().contains("lorneto_gongwei")){
                    payGongwei = true;
                }
                if(order.getService().contains("lorneto_jiajv")){
                    payJiajv = true;
                }
                // Either of two service names unlocks the same ruler flag.
                if(order.getService().contains("lorneto_lorneto_ruler")
                        || order.getService().contains("lorneto_fenshui_ruler")){
                    payLornetoRuler = true;
                }
                if(order.getService().contains("lorneto_fude_ruler")){
                    payFuDeRuler = true;
                }
                if(order.getService().contains("lorneto_zhenzhai_ruler")){
                    payZhenZhaiRuler = true;
                }
                if(order.getService().contains("lorneto_dinglan_ruler")){
                    payDingLanRuler = true;
                }
                // Matched exactly, so longer names that only contain "lorneto_course" do not
                // unlock the course.
                if(order.getService().equals("lorneto_course") ||
                        order.getService().equals("lorneto_course_new")){
                    payKecheng= true;
                }
                if(order.getService().contains("lorneto_mahjong")){
                    payMahJong = true;
                }
                if(order.getService().contains("lorneto_fitlayout")){
                    payFitLayout= true;
                }
                // This fragment has no "lorneto_" prefix, but only orders loaded for app id
                // "lorneto" reach this point.
                if(order.getService().contains("fslp_shijing_jinnang")){
                    payShiJingJinNang = true;
                }
                // Exact names only; once payJiajv is true, it stays true for the rest of the loop,
                // so the four slot checks below set every slot of every direction for this order
                // and all later ones.
                if(order.getService().equals("lorneto_wenchang") ||
                        order.getService().equals("lorneto_caiwei") ||
                        order.getService().equals("lorneto_taohua") ||
                        order.getService().equals("lorneto_jiankang") ||
                        order.getService().equals("lorneto_hunbian") ||
                        order.getService().equals("lorneto_xiaoren") ||
                        order.getService().equals("lorneto_huohai") ||
                        order.getService().equals("lorneto_pocai") ){
                    payJiajv = true;
                }
                // Example: a service "lorneto_taohua_x" is not an exact name above and contains no
                // jiajv fragment, but contains mAtomItem[2], so only slot 1 of each direction
                // becomes true; "lorneto_taohua" exactly would also set payJiajv and unlock all
                // four slots.
                if (order.getService().contains(mAtomItem[0]) ||
                        order.getService().contains(mAtomItem[1]) ||
                        payJiajv) {
                    payNorth[0] = true;
                    payEast[0] = true;
                    payWest[0] = true;
                    paySouth[0] = true;
                    payNorthEast[0] = true;
                    payNorthWest[0] = true;
                    paySouthEast[0] = true;
                    paySouthWest[0] = true;
                }
                if (order.getService().contains(mAtomItem[2]) ||
                        order.getService().contains(mAtomItem[3]) ||
                        payJiajv) {
                    payNorth[1] = true;
                    payEast[1] = true;
                    payWest[1] = true;
                    paySouth[1] = true;
                    payNorthEast[1] = true;
                    payNorthWest[1] = true;
                    paySouthEast[1] = true;
                    paySouthWest[1] = true;
                }
                if (order.getService().contains(mAtomItem[4]) ||
                        order.getService().contains(mAtomItem[5]) ||
                        payJiajv) {
                    payNorth[2] = true;
                    payEast[2] = true;
                    payWest[2] = true;
                    paySouth[2] = true;
                    payNorthEast[2] = true;
                    payNorthWest[2] = true;
                    paySouthEast[2] = true;
                    paySouthWest[2] = true;
                }
                if (order.getService().contains(mAtomItem[6]) ||
                        order.getService().contains(mAtomItem[7]) ||
                        payJiajv) {
                    payNorth[3] = true;
                    payEast[3] = true;
                    payWest[3] = true;
                    paySouth[3] = true;
                    payNorthEast[3] = true;
                    payNorthWest[3] = true;
                    paySouthEast[3] = true;
                    paySouthWest[3] = true;
                }
            }
        }
    }

    /**
     * Static, so it is ready before the constructor reads it despite being declared after it;
     * entries pair up as (0,1) for slot 0, (2,3) for slot 1, (4,5) for slot 2 and (6,7) for slot
     * 3.
     */
    public static final String[] mAtomItem = new String[]{
            "wenchang",
            "caiwei",
            "taohua",
            "jiankang",
            "hunbian",
            "xiaoren",
            "huohai",
            "pocai"
    };

    /**
     * True if any one of the four ruler flags is set, whether by an order or by a setter.
     */
    public boolean isUnlockLubanRuler(){
        return payLornetoRuler || payFuDeRuler || payZhenZhaiRuler || payDingLanRuler;
    }
    /**
     * Setters overwrite the field, so passing false clears a flag that the orders set; nothing
     * else changes.
     */
    public void setUnlockLorneToRuler(boolean state){
        payLornetoRuler = state;
    }

    public void setUnlockFuDeRuler(boolean paySubscribe){
        payFuDeRuler = paySubscribe;
    }

    public void setUnlockZhenZhaiRuler(boolean state){
        payZhenZhaiRuler = state;
    }

    public void setUnlockDingLanRuler(boolean state){
        payDingLanRuler = state;
    }

    public void setUnlockLuoPanKecheng(boolean paySubscribe){
        payKecheng= paySubscribe;
    }

    public boolean getPayKecheng() {
        return payKecheng;
    }

    public boolean getPayLornetoRuler(){
        return payLornetoRuler;
    }

    public boolean getPayFuDeRuler(){
        return payFuDeRuler;
    }

    public boolean getPayZhenZhaiRuler(){
        return payZhenZhaiRuler;
    }

    public boolean getPayDingLanRuler(){
        return payDingLanRuler;
    }

    public boolean getPayFitLayout() {
        return payFitLayout;
    }

    public boolean getPayMahJong() {
        return payMahJong;
    }

    public boolean getPayShiJingJinNang() {
        return payShiJingJinNang;
    }

    public boolean getPayJxlp() {
        return payJxlp;
    }

    public boolean getPayGongwei() {
        return payGongwei;
    }

    /**
     * A VIP user gets true here even without a jiajv order, while the public payJiajv field and
     * the direction arrays still hold only what the orders set.
     */
    public boolean getPayJiajv() {
        if (ServicePayManager.isVip())
            return true;
        else
            return payJiajv;
    }

    public boolean getPayXuankong() {
        return payXuankong;
    }

    public boolean getPayZeRi() {
        return payZeRi;
    }

    /**
     * Reads the payMll field only; purchases recorded by year are checked through
     * getPayMll(String).
     */
    public boolean getPayMll() {
        return payMll;
    }

    /**
     * Scans all 32 slots, eight directions of four, and returns at the first true one; false only
     * when no slot at all is set.
     */
    public boolean getPayAnyDirection() {
        for(int i = 0; i < getPaySouth().length; i++){
            if(getPaySouth()[i]) return true;
        }
        for(int i = 0; i < getPayNorth().length; i++){
            if(getPayNorth()[i]) return true;
        }
        for(int i = 0; i < getPayEast().length; i++){
            if(getPayEast()[i]) return true;
        }
        for(int i = 0; i < getPayWest().length; i++){
            if(getPayWest()[i]) return true;
        }
        for(int i = 0; i < getPaySouthEast().length; i++){
            if(getPaySouthEast()[i]) return true;
        }
        for(int i = 0; i < getPaySouthWest().length; i++){
            if(getPaySouthWest()[i]) return true;
        }
        for(int i = 0; i < getPayNorthEast().length; i++){
            if(getPayNorthEast()[i]) return true;
        }
        for(int i = 0; i < getPayNorthWest().length; i++){
            if(getPayNorthWest()[i]) return true;
        }
        return false;
    }

    /**
     * Returns the live array, not a copy, so a caller writing into it changes this object's state.
     */
    public boolean[] getPaySouth() {
        return paySouth;
    }

    public boolean[] getPayNorth() {
        return payNorth;
    }

    public boolean[] getPayEast() {
        return payEast;
    }

    public boolean[] getPayWest() {
        return payWest;
    }

    public boolean[] getPaySouthEast() {
        return paySouthEast;
    }

    public boolean[] getPaySouthWest() {
        return paySouthWest;
    }

    public boolean[] getPayNorthEast() {
        return payNorthEast;
    }

    public boolean[] getPayNorthWest() {
        return payNorthWest;
    }

    /**
     * The default branch returns the south-west array for any constant not listed; a null argument
     * makes the switch throw NullPointerException.
     */
    public boolean[] getPays(CommonData.FangXiang fangXiang) {
        switch (fangXiang) {
            case EAST:
                return getPayEast();
            case WEST:
                return getPayWest();
            case NORTH:
                return getPayNorth();
            case SOUTH:
                return getPaySouth();
            case NORTH_EAST:
                return getPayNorthEast();
            case NORTH_WEST:
                return getPayNorthWest();
            case SOUTH_EAST:
                return getPaySouthEast();
            case SOUTH_WEST:
                return getPaySouthWest();
            default:
                return getPaySouthWest();
        }
    }

    /**
     * The null check prevents an unboxing NullPointerException for a year never bought; since only
     * true is stored, any present key returns true.
     */
    public boolean getPayMll(String year) {
        if(payByYear.get(year) == null) return false;
        return payByYear.get(year);
    }
}
