package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle SDK's constants that the app's code reads. */
public class TTAdConstant {
    public static final int HORIZONTAL = 2;
    public static final int VERTICAL = 1;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    public enum RitScenes {
        GAME_GIFT_BONUS,
        HOME_GET_PROPS
    }
}
