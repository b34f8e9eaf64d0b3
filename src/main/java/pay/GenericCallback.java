package pay;

/**
 * 通用回调接口。
 *
 * @param <T> 回调结果的数据类型。
 */

public interface GenericCallback<T> {
    /**
     * 回调方法。
     *
     * @param result 回调的结果。
     */
    void onCallBack(T result);
}
