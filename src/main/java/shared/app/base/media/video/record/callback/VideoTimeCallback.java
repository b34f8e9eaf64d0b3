package shared.app.base.media.video.record.callback;

/**
 * 视频观看时长记录的回调
 */
public interface VideoTimeCallback {

    /**
     * 记录成功，recordId 为服务端给出的记录id
     */
    void onVideoTimeRecord(String recordId);
}
