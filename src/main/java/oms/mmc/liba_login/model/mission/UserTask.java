/*
 * A holder for task types. Its nested UserMissionBean is Serializable so it can travel in Intent
 * or Bundle extras, and it does not need the outer class to be Serializable.
 */
package oms.mmc.liba_login.model.mission;

import java.io.Serializable;

/**
 * 用户任务（积分任务）
 */
public class UserTask {

    /**
     * 一个任务：sign 是任务标识（完成时上报用），contentType/content 是去完成时打开的动作（PushActionHandler 的类型与内容）
     */
    public static class UserMissionBean implements Serializable {
        public String sign;
        public String title;
        public String contentType;
        public String content;

        @Override
        public String toString() {
            // Lists all four fields, useful for logging.
            return "UserMissionBean{sign=" + sign + ", title=" + title + ", contentType=" + contentType
                    + ", content=" + content + "}";
        }
    }
}
