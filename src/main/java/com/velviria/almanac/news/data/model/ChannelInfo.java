package com.velviria.almanac.news.data.model;

import java.io.Serializable;

/**
 * 资讯频道列表（ChannelList）中的一个频道
 */
public class ChannelInfo implements Serializable {
}
