/*
 * Carries one action as a type code, an action code and a serializable parameter, all set together
 * in the constructor.
 */
package common.model;

import java.io.Serializable;

/**
 * 动作消息
 */
public class ActionMessage {

    /**
     * 类型
     */
    public int type;
    /**
     * 动作
     */
    public int action;
    /**
     * 动作传参
     */
    public Serializable jishiMap;

    public ActionMessage(int type, int action,Serializable param) {
        this.type = type;
        this.action = action;
        this.jishiMap = param;
    }
}
