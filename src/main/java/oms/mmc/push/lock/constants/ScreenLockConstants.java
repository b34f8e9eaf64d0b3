/*
 * Integer codes for where lock screen content came from and what a tap does, with helpers
 * comparing raw values against them.
 */
package oms.mmc.push.lock.constants;

/**
 * 锁屏推送的常量：数据来源类型与跳转行为码
 */
public class ScreenLockConstants {

    /**
     * 锁屏内容的来源：推送下发或本地配置
     */
    public static class ImportType {
        /**
         * Push is 1 and LocalNotify 2; the import_type column and broadcast extras carry these raw
         * ints.
         */
        public static final int Push = 1;
        public static final int LocalNotify = 2;

        public static boolean isPushType(int importType) {
            return importType == Push;
        }

        public static boolean isLocalType(int importType) {
            return importType == LocalNotify;
        }

        /**
         * Bundle 中以文本存放的来源类型
         */
        public static boolean isLocalType(String importType) {
            // Compares against the text "2", so null, "02" or " 2" all give false.
            return String.valueOf(LocalNotify).equals(importType);
        }
    }

    /**
     * 锁屏后的跳转行为，码与推送的行为id相同
     */
    public enum ActionCode {
        OpenUrl(111),
        OpenInnerModule(112);

        private final int code;

        ActionCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public static boolean isOpenUrl(int code) {
            // Plain int comparison: 111 is true, anything else, such as 112, is false.
            return code == OpenUrl.code;
        }

        public static boolean isOpenInnerModule(int code) {
            return code == OpenInnerModule.code;
        }
    }
}
