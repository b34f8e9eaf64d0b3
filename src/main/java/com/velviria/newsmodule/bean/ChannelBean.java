/*
 * Serializable wrapper around a list of channels, each holding only a channel name, so the whole
 * list can travel in an Intent or Bundle.
 */
package com.velviria.newsmodule.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 资讯频道列表
 */
public class ChannelBean implements Serializable {

    public List<ChannelsBean> channels;

    public List<ChannelsBean> getChannels() {
        return channels;
    }

    public static class ChannelsBean implements Serializable {

        public String channel_name;

        public String getChannel_name() {
            return channel_name;
        }

        public void setChannel_name(String channel_name) {
            this.channel_name = channel_name;
        }
    }
}
