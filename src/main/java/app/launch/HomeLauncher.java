/*
 * Static helpers that open app screens through RouteBuilder, mostly the main route
 * "/home/act/main". Its extras pick the bottom tab (action_tab_type), a calendar timestamp
 * (ext_data) and other flags. The launchHome and launchHomeWithTimes overloads chain down to the
 * four-argument launchHomeWithTimes, which fills in the current time, the almanac tab and a flag
 * of 0 when the caller gives none. The remaining methods build their own main route with a fixed
 * set of ext_data_N keys.
 */
package app.launch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import habit.HabitHelper;
import app.provider.RouteBuilder;

/**
 * 主界面跳转纯静态类
 */
public final class HomeLauncher {

    /**
     * 去欢迎界面
     */
    public static void launchGuide(Activity context, Bundle values) {
        // Passes the caller's bundle on with the guide route.
        RouteBuilder.newInstance("/home/act/guide")
                .put(values)
                .navigation(context);
    }


    /**
     * 去首页
     */
    public static void launchHome(Context context){
        // The current time makes the calendar select now. The call then falls through to the
        // almanac tab with flag 0.
        launchHomeWithTimes(context,System.currentTimeMillis());
    }
    /**
     * 去首页
     * @param tag 选中底部tab的tag
     */
    public static void launchHome(Context context,String tag){
        // Same as above, but with the caller's tab tag instead of the almanac tab.
        launchHomeWithTimes(context,tag,System.currentTimeMillis());
    }


    /**
     * 去首页
     *  @param targetTimes  目标日历选中时间戳
     */
    public static void launchHomeWithTimes(Context context,long targetTimes) {
        // key_almanac_fragment is the default tab when the caller gives only a time.
        launchHomeWithTimes(context,"key_almanac_fragment",targetTimes);
    }

    /**
     *  去首页
     * @param tag 选中底部tab的tag
     * @param targetTimes 目标日历选中时间戳
     */
    public static void launchHomeWithTimes(Context context, String tag, long targetTimes) {
        // Fixes ext_data_2 at 0 for every call that gives only a tag and a time.
        launchHomeWithTimes(context,targetTimes,tag,0);
    }

    /**
     * 去日历页, 带时间戳
     */
    public static void launchYueli(Context context,long targetTimes){
        // Same path as launchHomeWithTimes, but it selects the calendar tab.
        launchHomeWithTimes(context,"key_calendar_fragment",targetTimes);
    }

    /**
     * 去笔记首页
     */
    public static void launchNews(Context context,long targetTimes){
        // Unlike launchNoteByPosition, this sets neither a sub-tab nor action_from_push.
        RouteBuilder builder = RouteBuilder.newInstance("/home/act/main");
        builder.put("ext_data",targetTimes);
        builder.put("action_tab_type","key_note_fragment");
        builder.navigation(context);
    }

    /**
     * 笔记列表的位置，去不同页面
     * @param position 1：编签 2：日程 3：纪念日 4：习惯
     */
    public static void launchNoteByPosition(Context context, long targetTimes, int position){
        RouteBuilder builder = RouteBuilder.newInstance("/home/act/main");
        builder.put("ext_data",targetTimes);
        builder.put("action_tab_type","key_note_fragment");
        builder.put("action_from_push",true);
        // Any position outside 1 to 4, such as 0 or 5, opens the note tab with no sub-tab chosen.
        if (position==1){
            builder.put("action_note_tab_type","key_note_bianqian_fragment");
        }else if (position==2){
            builder.put("action_note_tab_type","key_note_richeng_fragment");
        }else if (position==3){
            builder.put("action_note_tab_type","key_note_festival_fragment");
        }else if (position==4&& HabitHelper.hasHabit()){
            builder.put("action_note_tab_type","key_subscriber_fragment");
        }
        builder.navigation(context);
    }


    /**
     * 直接跳转到首页
     */
    public static void launchHome(){
        // No context is passed, and no tab, time or flag is set.
        RouteBuilder.newInstance("/home/act/main").navigation();
    }

    /**
     * Like the four-argument launchHomeWithTimes with flag 0, plus a string under ext_data_9.
     */
    public static void lunchHomeWithDataAndTimes(Context context,String tag,long targetTimes,String data){
        RouteBuilder builder = RouteBuilder.newInstance("/home/act/main");
        builder.put("action_tab_type",tag);
        builder.put("ext_data",targetTimes);
        builder.put("ext_data_2",0);
        builder.put("ext_data_9",data);
        builder.navigation(context);
    }


    /**
     * The caller's key and value are added alongside the current time and the almanac tab.
     */
    public static void launchHome(Activity activity,String key,int value){
        RouteBuilder builder = RouteBuilder.newInstance("/home/act/main");
        builder.put(key,value);
        builder.put("ext_data",System.currentTimeMillis());
        builder.put("action_tab_type","key_almanac_fragment");
        builder.navigation(activity);
    }

    public static void lauchHomeWithFestival(Context context){
        RouteBuilder builder = RouteBuilder.newInstance("/home/act/main");
        // In this method and the next three, action_tab_type is the int 0 rather than a tag
        // string, and no timestamp is sent. Each of them sets its own ext_data_N flag to true.
        builder.put("action_tab_type",0);
        builder.put("ext_data_7",true);
        builder.navigation(context);
    }

    public static void lauchHomeWithBuyAd(Context context){
        RouteBuilder builder = RouteBuilder.newInstance("/home/act/main");
        builder.put("action_tab_type",0);
        builder.put("ext_data_8",true);
        builder.navigation(context);
    }
    public static void lauchHomeWithTodayInfo(Context context){
        RouteBuilder builder = RouteBuilder.newInstance("/home/act/main");
        builder.put("action_tab_type",0);
        builder.put("ext_data_6",true);//打开今日信息Tab
        builder.navigation(context);
    }

    public static void lauchHomeWithCaishen(Context context,String shenshach){
        RouteBuilder builder = RouteBuilder.newInstance("/home/act/main");
        builder.put("action_tab_type",0);
        builder.put("ext_data_4",true);
        // ext_data_5 carries the shenshach string next to the ext_data_4 flag.
        builder.put("ext_data_5",shenshach);
        builder.navigation(context);
    }




    /**
     * @param targetTimes 目标日历选中时间戳
     * @param tag 选中底部tab的tag
     * @param flag 传给 ext_data_2 的标记
     */
    public static void launchHomeWithTimes(Context context, long targetTimes, String tag, int flag) {
        // Every main-route call that carries a tag and a time ends here.
        RouteBuilder builder = RouteBuilder.newInstance("/home/act/main");
        builder.put("action_tab_type", tag);
        builder.put("ext_data", targetTimes);
        builder.put("ext_data_2",flag);
        builder.navigation(context);
    }


}
