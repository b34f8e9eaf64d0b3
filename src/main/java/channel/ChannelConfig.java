/*
 * The name is held in a static field that starts empty, and each setChannelName call replaces it.
 */
package channel;

/**
 * 本次启动 App 的途径（如推送通道"友盟"、"个推"），在下单和统计时一并带上。
 */
public class ChannelConfig {

    public static String channelName = "";

    public static void setChannelName(String name) {
        channelName = name;
    }
}
