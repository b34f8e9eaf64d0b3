/*
 * Opens note-module screens by route path and passes arguments as extras keyed ext_data,
 * ext_data_1 and so on. Some launchers first check that the note service path is registered and
 * return without navigating if it is not; the rest navigate directly. Three launchers start a
 * screen for a result from an Activity: two use request code LABEL_REQ and one uses LABEL_RET.
 */
package app.note.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import app.provider.ModuleRegistry;
import app.provider.RouteBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * 笔记模块联动
 */
public final class NoteRouter {
    /**
     * Request codes for navigation(activity, code): LABEL_REQ for the bianqian detail and label
     * screens, LABEL_RET for launchRichengForResult.
     */
    public static final int LABEL_REQ = 1;
    public static final int LABEL_RET = 2;
    public NoteRouter() {
    }

    /**
     * True when the route registry has the note service path; NoteServiceGate runs the same check
     * on the same path.
     */
    public static boolean isNoteModuleAvailable() {
        return ModuleRegistry.hasModule("/note/service/main");
    }

    // 笔记主页
    public static void launchNoteMain(Context context, int tableType) {
        // tableType picks the opening tab: 1 bianqian, 2 richeng, 3 festival. Any other value sets
        // no tab extra.
        RouteBuilder routeBuilder = RouteBuilder.newInstance("/note/act/notemain");
        if (tableType == 1) {
            routeBuilder.put("action_note_tab_type", "key_note_bianqian_fragment");
        } else if (tableType == 2) {
            routeBuilder.put("action_note_tab_type", "key_note_richeng_fragment");
        } else if (tableType == 3) {
            routeBuilder.put("action_note_tab_type", "key_note_festival_fragment");
        }
        routeBuilder.navigation(context);
    }

    // 新建便签
    public static void launchBianQianAdd(Context context) {
        // Returns without navigating when the note module is absent; this navigation() call takes
        // no Context.
        if (!isNoteModuleAvailable()) return;
        RouteBuilder.newInstance("/note/act/addbianqian").navigation();
    }

    //新增日程
    public static void launchAddRicheng(Context context) {
        if (!isNoteModuleAvailable()) return;
        RouteBuilder.newInstance("/note/act/addricheng").navigation();
    }

    //新增带参数的日程
    public static void launchAddRicheng(Context context,boolean isAutoOpenAI) {
        if (!isNoteModuleAvailable()) return;
        // The flag is stored as int 1 or 0 under a key that equals the route path itself.
        RouteBuilder.newInstance("/note/act/addricheng").put("/note/act/addricheng", isAutoOpenAI ? 1 : 0).navigation();
    }

    //新增带参数的日程
    public static void launchAddRicheng(Context context, Bundle b) {
        if (!isNoteModuleAvailable()) return;
        // Passes the whole bundle b to the route instead of single keys.
        RouteBuilder.newInstance("/note/act/addricheng").put(b).navigation();
    }

    // 节日详情
    public static void launchJieriDeatal(Context context, Serializable noteBean) {
        RouteBuilder.newInstance("/note/act/jieridetail").put("ext_data_1", noteBean).navigation(context);
    }

    //日程详情编辑
    public static void launchRicheng(Context context, Serializable noteBean, long fromPageId, boolean shareBtnEnable, boolean hideDupBtn) {
        // Extras: ext_data_1 holds the note, ext_data_2 the page id, ext_data_3 the share flag and
        // ext_data_4 the hide-duplicate flag.
        RouteBuilder.newInstance("/note/act/richeng")
                .put("ext_data_1", noteBean)
                .put("ext_data_2", fromPageId)
                .put("ext_data_3", shareBtnEnable)
                .put("ext_data_4", hideDupBtn)
                .navigation(context);
    }

    //日程详情编辑
    public static void launchRichengForResult(Activity activity, Serializable noteBean, long fromPageId, boolean shareBtnEnable, boolean hideDupBtn) {
        // Same extras as launchRicheng, but the Activity starts it with request code LABEL_RET.
        RouteBuilder.newInstance("/note/act/richeng")
                .put("ext_data_1", noteBean)
                .put("ext_data_2", fromPageId)
                .put("ext_data_3", shareBtnEnable)
                .put("ext_data_4", hideDupBtn)
                .navigation(activity, LABEL_RET);
    }

    // 日程历史
    public static void launchHistroy(Context context) {
        RouteBuilder.newInstance("/note/act/richenghistroy").navigation(context);
    }

    // 编辑便签
    public static void launchBianQianDetails(Activity activity, Serializable noteBean, boolean isDestoy) {
        if (!isNoteModuleAvailable()) return;
        // ext_data_2 carries the isDestoy flag alongside the note; request code LABEL_REQ.
        RouteBuilder.newInstance("/note/act/bianqiandetail")
                .put("ext_data_1", noteBean)
                .put("ext_data_2", isDestoy)
                .navigation(activity, LABEL_REQ);
    }

    //添加标签
    public static void launchAddLabel(Activity activity, ArrayList<String> origin, Calendar selectedCaledar) {
        // ext_data carries the current label list and ext_data_1 the selected Calendar; request
        // code LABEL_REQ.
        RouteBuilder.newInstance("/note/act/label")
                .put("ext_data", origin)
                .put("ext_data_1", selectedCaledar)
                .navigation(activity, LABEL_REQ);
    }

    // 搜索笔记
    public static void launchYueLiNotesSearch(Activity activity) {
        if (!isNoteModuleAvailable()) return;
        RouteBuilder.newInstance("/note/act/notesearch").navigation();
    }
}
