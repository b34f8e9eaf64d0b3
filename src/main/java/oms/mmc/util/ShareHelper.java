/*
 * Builds one ACTION_SEND intent with the file as EXTRA_STREAM plus the subject and text, and opens
 * the system chooser under the given title.
 */
package oms.mmc.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * 用系统的分享面板分享一个文件和文字。
 */
public class ShareHelper {

    /**
     * file 是要分享的图片，subject 为主题，text 为正文，title 为分享面板的标题。
     */
    public static void shareFile(Context context, File file, String subject, String text, String title) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/*");
        send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        send.putExtra(Intent.EXTRA_SUBJECT, subject);
        send.putExtra(Intent.EXTRA_TEXT, text);
        try {
            // If no app can take the intent, the exception is swallowed and nothing is shown.
            context.startActivity(Intent.createChooser(send, title));
        } catch (ActivityNotFoundException e) {
            // 没有能分享的应用
        }
    }
}
