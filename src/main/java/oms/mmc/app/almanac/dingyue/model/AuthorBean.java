/*
 * Author record; loadAuthor fills sid from its argument, the rest from the reply.
 */
package oms.mmc.app.almanac.dingyue.model;

import java.io.Serializable;

/**
 * 共享日历的作者：所属日历编号、昵称与头像
 */
public class AuthorBean implements Serializable {
    public String sid;
    public String nickname;
    public String avatar;
}
