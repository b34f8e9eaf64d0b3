/*
 * Static helpers that open the habit pages through RouteBuilder by fixed paths, putting their
 * arguments under fixed extra keys such as ext_data and appsource. The two launchSubDetail
 * overloads share one path, and ext_flag tells the detail page how to read ext_data: true means a
 * column id string, false means a whole SubscribeColumnBean.
 */
package app.comment;

import android.content.Context;

import app.provider.RouteBuilder;

import com.velviria.almanac.modelnterface.module.habit.comment.CommentTransData;

import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean;

/**
 * 习惯养成（订阅栏目）页面的跳转
 */
public final class CommentLauncher {

    /**
     * Only static helpers, so it cannot be instantiated.
     */
    private CommentLauncher() {
    }

    /**
     * 栏目详情：只知道栏目id，详情页按id去拉取栏目
     *
     * @param columnId 栏目id
     * @param source   打开来源（DetailSource）
     */
    public static void launchSubDetail(Context context, String columnId, String source) {
        // ext_flag true marks ext_data as just the column id.
        RouteBuilder.newInstance("/habit/act/subscriberdetail")
                .put("ext_flag", true)
                .put("ext_data", columnId)
                .put("appsource", source)
                .navigation(context);
    }

    /**
     * 栏目详情：已有栏目数据，直接带给详情页
     *
     * @param column 栏目
     * @param source 打开来源（DetailSource）
     */
    public static void launchSubDetail(Context context, SubscribeColumnBean column, String source) {
        // ext_flag false marks ext_data as the full column bean.
        RouteBuilder.newInstance("/habit/act/subscriberdetail")
                .put("ext_flag", false)
                .put("ext_data", column)
                .put("appsource", source)
                .navigation(context);
    }

    /**
     * 订阅管理
     */
    public static void launchSubManage(Context context) {
        RouteBuilder.newInstance("/habit/act/submanage").navigation(context);
    }

    /**
     * 写评论或回复：data 带栏目id，回复时另带评论id和被回复人的昵称
     */
    public static void launchCommentOrReply(Context context, CommentTransData data) {
        // The whole transfer object goes under ext_data; the reply page reads the ids and nickname
        // from it.
        RouteBuilder.newInstance("/habit/act/reply")
                .put("ext_data", data)
                .navigation(context);
    }

    /**
     * 单条评论详情
     *
     * @param source 打开来源
     */
    public static void launchCommentDetail(Context context, CommentBean comment, int source) {
        // The source goes under a second key, ext_data_1, as an int, unlike the string appsource
        // used by the column detail page.
        RouteBuilder.newInstance("/habit/act/commentdetail")
                .put("ext_data", comment)
                .put("ext_data_1", source)
                .navigation(context);
    }

    /**
     * 栏目的全部排名
     */
    public static void launchAllRanking(Context context, String columnId) {
        // Only the column id is passed; the ranking page works from that alone.
        RouteBuilder.newInstance("/habit/act/ranking")
                .put("ext_data", columnId)
                .navigation(context);
    }
}
