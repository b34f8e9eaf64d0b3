/*
 * Mutable bean for one message, filled through setters, with a nested MessageExtra that pairs an
 * action code with its argument. Nothing is checked on set, so any field may keep its default,
 * with the strings and extra staying null.
 */
package com.velviria.almanac.settings.bean;

/**
 * 消息中心的一条消息；extra 带点击后的动作（ActionDispatcher 处理的 101–110）
 */
public class MessageItem {

    private int id;
    private String url;
    private String title;
    private String content;
    private long create_at;
    private int type;
    private MessageExtra extra;
    /** 0 为未读 */
    private int is_read;

    public void setId(int id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns null when no extra was set, so callers must check before reading the action.
     */
    public MessageExtra getExtra() {
        return extra;
    }

    public void setExtra(MessageExtra extra) {
        this.extra = extra;
    }

    public int getIs_read() {
        return is_read;
    }

    /**
     * The value is stored unchanged; this class gives no meaning to values other than 0.
     */
    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    /**
     * 点击动作：action 为动作码，actionContent 为它的参数（网址、包信息、模块名……）
     */
    public static class MessageExtra {

        private int action;
        private String actionContent;

        /**
         * Leaves action at 0 and actionContent null until the setters run.
         */
        public MessageExtra() {
        }

        public MessageExtra(int action, String actionContent) {
            this.action = action;
            this.actionContent = actionContent;
        }

        public int getAction() {
            return action;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public String getActionContent() {
            return actionContent;
        }

        public void setActionContent(String actionContent) {
            this.actionContent = actionContent;
        }
    }
}
