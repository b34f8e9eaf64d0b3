package qifu;

import callback.BooleanCallback;

/**
 * 祈福台请求的回调：回复以文字交回（再由 ResponseParser 解析）
 */
public abstract class QifuCallback extends BooleanCallback<String> {
}
