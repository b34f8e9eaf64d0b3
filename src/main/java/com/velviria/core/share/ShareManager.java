/*
 * Lazily created singleton. share decodes the optional image file and passes title, text and image
 * to ShareUtils.shareUrl with a null url, while init only records the application context.
 */
package com.velviria.core.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.velviria.almanac.util.alc.ShareUtils;
import com.velviria.core.share.callback.ShareCallback;
import com.velviria.core.share.model.ShareParams;

/**
 * 分享入口：把标题、文字（已带链接）和图片交给系统的分享面板（ShareUtils）。
 * 系统面板不告知分享结果，所以 callback 不会被调用。
 */
public class ShareManager {

    private static ShareManager instance;

    private Context context;

    /**
     * 每次分享前调用，记下应用的 Context。
     */
    public static void init(Context context) {
        // Keeping the application context means the singleton never holds on to the caller's
        // activity.
        getInstance().context = context.getApplicationContext();
    }

    public static synchronized ShareManager getInstance() {
        if (instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    public void share(Activity activity, ShareParams params, ShareCallback callback) {
        // An empty path, or a file BitmapFactory cannot decode, leaves image null.
        Bitmap image = TextUtils.isEmpty(params.imagePath) ? null : BitmapFactory.decodeFile(params.imagePath);
        // params.text 已含链接，不再另传 url，免得链接出现两次
        ShareUtils.shareUrl(params.title, params.text, null, image);
    }
}
