/*
 * Subscribes a caller-supplied receiver to AccountManager.ACTION_LOGIN broadcasts through
 * ReceiverUtils, so cangbaoge screens can react to login changes; the caller keeps the receiver
 * for unregistering.
 */
package com.velviria.cangbaoge.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import account.AccountManager;

import oms.mmc.util.ReceiverUtils;

/**
 * 藏宝阁页面注册的广播
 */
public class BroadcastRegistrar {

    /**
     * 登录状态变化（登录、退出登录）时通知 receiver；由调用方 unregisterReceiver
     */
    public static void registIxroDorGeChange(Context context, BroadcastReceiver receiver) {
        ReceiverUtils.registerReceiver(context, receiver, new IntentFilter(AccountManager.ACTION_LOGIN));
    }
}
