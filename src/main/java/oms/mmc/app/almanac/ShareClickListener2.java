/*
 * Click listener that shares a local file with text through ShareHelper. The path and the text are
 * fixed when the listener is built.
 */
package oms.mmc.app.almanac;

import android.content.Context;
import android.view.View;

import java.io.File;

import oms.mmc.util.ShareHelper;

/**
 * 分享页的“分享”按钮：把图片文件和文字交给系统的分享面板。
 */
class ShareClickListener2 implements View.OnClickListener {

    private final Context context;
    private final String file;
    private final String content;

    ShareClickListener2(Context context, String file, String content) {
        this.context = context;
        this.file = file;
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        // The same content string is passed for all three text arguments of shareFile.
        ShareHelper.shareFile(context, new File(file), content, content, content);
    }
}
