/*
 * Holds the PlatformType enum of nine share targets; reordering them changes their ordinal values.
 */
package com.velviria.core.share.constant;

/**
 * 分享相关的常量
 */
public class MMCShareConstant {

    /**
     * 分享平台类型
     */
    public enum PlatformType {
        wechat,
        wechatMoments,
        qq,
        qzone,
        sina,
        fackBook,
        line,
        twitter,
        email
    }
}
