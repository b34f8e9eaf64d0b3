package com.umeng.message.common.inter;

/**
 * Stand-in for the Umeng push SDK's tag result type.
 */
public interface ITagManager {

    class Result {
        public String status;
        public String msg;
    }
}
