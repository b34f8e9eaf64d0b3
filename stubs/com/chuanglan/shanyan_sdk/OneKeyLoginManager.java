package com.chuanglan.shanyan_sdk;

/**
 * Stand-in for the Shanyan one-click login SDK's entry point. Its login page never opens here
 * (one-click sign-in never succeeds), so there is none to finish.
 */
public class OneKeyLoginManager {

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void finishAuthActivity() {
    }
}
