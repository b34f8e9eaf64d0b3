/*
 * Holds process-wide guide-screen settings in one lazily created shared instance: guide and
 * indicator image arrays, an app key, a background resource id, a JSON string and a load flag.
 * Static helpers keep per-action flags in the default SharedPreferences. The constructor seeds the
 * JSON string from a Base64 literal, and setJsonData can replace it later. getGuideImage and
 * getAppKey throw until setGuideImage and setAppkey have run, and startGuideActivity opens
 * ViewPagerActivity.
 */
package app.guide2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

import java.io.IOException;

import codec.Base64Decoder;
import oms.mmc.viewpaper.viewpager.ViewPagerActivity;

public class GuideConfig {
    public static GuideConfig instance;
    public String appkey;
    public String JSONDATA;
    public int[] guideImage, pointImage;//引导图片，指示点图片
    public boolean isLoadGuide;
    public int adInfoBg;

    /**
     * The preference key is this prefix with the caller's suffix appended directly, so suffix "a"
     * gives "action_first_keya".
     */
    public static String firstActionPrefix = "action_first_key";

    /**
     * The first call creates the instance and later calls return the same object, unless the
     * public field is reassigned.
     */
    public static GuideConfig getIntance() {
        if (instance == null)
            instance = new GuideConfig();
        return instance;
    }

    public void setIsLoadGuide(boolean isLoad) {
        isLoadGuide = isLoad;
    }

    public boolean getIsLoadGuide() {
        return isLoadGuide;
    }

    /**
     * 判断该动作是否已通过setNotFirst标记过
     *
     * @param cx 上下文
     * @param actionSuffix 动作标识
     * @return true表示已标记，false表示未标记
     */
    public static boolean isFirstAction(Context cx, String actionSuffix) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(cx);
        // The default is false, so this returns true only after setNotFirst has stored true under
        // the same suffix.
        boolean isFirst = sp.getBoolean(firstActionPrefix + actionSuffix, false);
        return isFirst;
    }

    public static void setNotFirst(Context cx, String actionSuffix) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(cx);
        Editor editor = sp.edit();
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        editor.putBoolean(firstActionPrefix + actionSuffix, true).commit();
    }

    public GuideConfig() {
        try {
            // Decodes with the platform default charset; if decoding throws IOException, the trace
            // is printed and JSONDATA stays null.
            JSONDATA =new String(Base64Decoder.decode("W3sicG9zdHRpbWUiOiIxNDA3OTk5MTg4IiwiYXBwa2V5IjoiTVRnd09XTXhNRE16WVRNNFlqQXkiLCJhcHB2ZXJzaW9uIjoiMy44LjMiLCJhcHB1cmwiOiJodHRwOlwvXC9vcGVuYm94Lm1vYmlsZW0uMzYwLmNuXC9pbmRleFwvZFwvc2lkXC8yMjU2MDQiLCJpc2VuYWJsZSI6IjEiLCJzaG93dHlwZSI6IjEiLCJhcHBkb3dubG9hZHR5cGUiOiIxIiwiaWQiOiI2IiwiYXBwdGl0bGUiOiLmi6nml6XnpZ7lmags5Ye66Zeo5aW95biu5omL77yBIiwiYmdkb3dubG9hZHR5cGUiOiIxIiwiYXBwbmFtZSI6IumhuuWOhiIsImFwcHR5cGUiOiIwIiwicGFrbmFtZSI6Im9tcy5tbWMuYXBwLmFsbWFuYWNfaW5sYW5kIiwiaW1ndXJsIjoiaHR0cDpcL1wvczEwMy5nZ3dhbi5jb21cL0ltYWdlc1wvZGFvbGlhbmc0LnBuZyJ9XQ=="));
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public int[] getGuideImage()
    {
        if(null==guideImage)
            throw new NullPointerException("请设置引导图的图片数组！");
        return guideImage;
    }
    public void setGuideImage(int[] guideImage)
    {
        this.guideImage=guideImage;
    }
    public int[] getPointImage()
    {
        // Unlike getGuideImage, this returns null when nothing was set.
        return this.pointImage;
    }
    public void setPointImage(int[] pointImage)
    {
        this.pointImage=pointImage;
    }

    public void setAdInfoBg(int bg) {
        adInfoBg = bg;
    }

    public int getAdInfoBg() {
        return adInfoBg;
    }

    public void setAppkey(String appkey)
    {
        this.appkey=appkey;
    }
    public String getAppKey() {
        if(null==this.appkey)
            throw new NullPointerException("请设置Appkey!!");
        return this.appkey;
    }
    public void setJsonData(String data)
    {
        this.JSONDATA=data;
    }
    public String getJsonData()
    {
        return JSONDATA;
    }
    /**
     * 启动引导页
     * @param cx 上下文
     */
    public void startGuideActivity(Context cx) {
        try {
            Intent i = new Intent(cx, ViewPagerActivity.class);
            cx.startActivity(i);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            // Any exception from building or starting the intent, such as a missing manifest
            // entry, is rethrown as a NullPointerException whose message asks for the declaration.
            // The original exception is only printed and is not attached as the cause.
            throw new NullPointerException("请在Mainfest.xml 注册声明  oms.mmc.viewpaper.viewpager.ViewPagerActivity");
        }
    }
}
