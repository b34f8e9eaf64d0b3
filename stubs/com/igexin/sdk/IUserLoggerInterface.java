package com.igexin.sdk;

/**
 * Stand-in for the GeTui push SDK's debug log sink.
 */
public interface IUserLoggerInterface {
    void log(String message);
}
