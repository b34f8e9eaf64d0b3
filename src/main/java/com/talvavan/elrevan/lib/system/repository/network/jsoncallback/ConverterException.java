/*
 * An exception for JSON conversion failures that carries an int error code, with lookups that turn
 * a code into a user-facing message. Only CLIENT_ERROR_CODE_FROM_GSON (1002) maps to the parse
 * message; any other code maps to the default network message.
 */
package com.talvavan.elrevan.lib.system.repository.network.jsoncallback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Json 转换异常处理类
 */

public class ConverterException extends Exception {

    public static final int CLIENT_ERROR_CODE_FROM_GSON = 1002;
    public static final String CLIENT_ERROR_MSG_FROM_GSON = "解析json数据异常！";

    public static final String TOAST_MSG_FROM_GSON = "很抱歉，数据解析出错…";
    public static final String TOAST_MSG_FROM_DEFAULT = "网络出错，请稍后再试";

    /**
     * Has no members and SOURCE retention, so it only marks int parameters meant to take these
     * error codes and is gone after compilation.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CLIENT_ERROR_CODE {

    }

    /**
     * Leaves code at 0, which both lookups map to TOAST_MSG_FROM_DEFAULT.
     */
    public ConverterException() {
        super();
    }

    private int code;

    public int getCode() {
        return code;
    }

    public ConverterException(String detailMessage, @CLIENT_ERROR_CODE int errorCode) {
        super(detailMessage);
        code = errorCode;
    }

    /**
     * Reads the argument, not the code field, so pass getCode() for this exception's own message;
     * for example 1002 gives TOAST_MSG_FROM_GSON and 0 gives TOAST_MSG_FROM_DEFAULT.
     */
    public String getQimingErrorMsgByCode(int code) {
        switch (code) {
            case CLIENT_ERROR_CODE_FROM_GSON:
                return TOAST_MSG_FROM_GSON;
            default:
                return TOAST_MSG_FROM_DEFAULT;
        }
    }

    public String getJiemingErrorMsgByCode(int code) {
        switch (code) {
            case CLIENT_ERROR_CODE_FROM_GSON:
                return TOAST_MSG_FROM_GSON;
            default:
                return TOAST_MSG_FROM_DEFAULT;
        }
    }
}
