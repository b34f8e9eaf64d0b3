package app.transport;

/**
 * 将负载从 T 转换为其字节表示形式 U。
 */
public interface Transformer<T, U> {

    /**
     * 将 T 转换为字节数组的字节表示形式。
     * 返回 T 的字节表示形式作为字节数组。
     */
    U apply(T input);
}
