package com.iflytek.cloud;

import android.content.Context;

/**
 * Stand-in for the iFlytek speech SDK's set-up. No speech service is reached here: the utility is
 * never created (null).
 */
public class SpeechUtility {

    public static SpeechUtility createUtility(Context context, String params) {
        return null;
    }
}
