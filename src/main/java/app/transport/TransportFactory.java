package app.transport;

/**
 * Factory类来生成 Transport 类
 * TransportFactory {@link TransportFactory} to generate a {@link  Transport}
 */
public interface TransportFactory {

    /**
     * @deprecated 使用新的 getTransport 方法，其中包括用于编码负载的编码
     * Use new getTransport method that includes an encoding for encoding the payload
     * Creates a backend to transport events of the type of the payload
     */
    @Deprecated
    <T> Transport<T> getTransport(String name, Class<T> payloadType, Transformer<T, byte[]> payloadTransformer);

    /**
     * 获取发送到已命名后端的 Transport
     *
     * Returns a transport for the named backend
     * @param name - The name of the Backend to send the event to
     * @param payloadType The class type for the payload
     * @param encoding - The encoding for the payload
     * @param payloadTransformer function object that takes a T to an encoded array of byte
     * @return A Transport instance
     */
    <T> Transport<T> getTransport(String name, Class<T> payloadType, Encoding encoding, Transformer<T, byte[]> payloadTransformer);

}
