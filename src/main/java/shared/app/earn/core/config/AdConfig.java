/*
 * Two constant task-type strings for the app's own download tasks; isSelfDownloadAd tells whether
 * a task type is one of them.
 */
package shared.app.earn.core.config;

/**
 * 赚钱任务的广告配置：自家应用下载任务的任务类型
 */
public class AdConfig {

    private static final String DOWNLOAD_LINGJI_TASK_TYPE = "download_lingji";
    private static final String DOWNLOAD_SHUNLI_TASK_TYPE = "download_shunli";

    /**
     * 下载灵机妙算的任务类型
     */
    public static String getDownloadLingjiTaskType() {
        return DOWNLOAD_LINGJI_TASK_TYPE;
    }

    /**
     * 下载顺历优品的任务类型
     */
    public static String getDownloadShunliTaskType() {
        return DOWNLOAD_SHUNLI_TASK_TYPE;
    }

    /**
     * 是否自家应用的下载任务（不经广告SDK）
     */
    public static boolean isSelfDownloadAd(String taskType) {
        // Calling equals on the constant makes a null taskType return false instead of throwing.
        return DOWNLOAD_LINGJI_TASK_TYPE.equals(taskType) || DOWNLOAD_SHUNLI_TASK_TYPE.equals(taskType);
    }
}
