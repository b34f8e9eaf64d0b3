/*
 * Shows an image and editable text passed in by intent, then posts them through the share library
 * when the menu action is picked. The extras "file", "content" and "date" are read when the screen
 * is built and read again on each share. The image path and date therefore come from the intent,
 * while the text comes from whatever the user has edited in the field. Files directly inside the
 * share folder are deleted when the activity is destroyed.
 */
package oms.mmc.app.almanac.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import cn.sharesdk.framework.Platform;

import com.velviria.core.share.ShareManager;
import com.velviria.core.share.callback.ShareCallback;
import com.velviria.core.share.model.ShareParams;

import java.io.File;

import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import com.velviria.almanac.util.res.ToastUtils;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.util.DateFormatter;
import oms.mmc.util.ShareHelper;

public class ShareActivity extends AlcBaseAdActivity {

    /**
     * Folder on external storage that onDestroy empties; only its direct children are deleted, and
     * a non-empty subfolder stays because File.delete fails on it.
     */
    public static final String shareDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "share_belnetor";

    /**
     * Set in showContent and read by doShare, so sharing relies on onCreate having run first.
     */
    private EditText contentEditText;

    /**
     * The bounds pass fills in outWidth and outHeight, but no sample size is set, so the second
     * decode is at full size; the result is null when the file can't be decoded or memory runs
     * out.
     */
    public static Bitmap decodeBitmap(String filePath) {
        Bitmap bitmap = null;
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, opt);
        opt.inJustDecodeBounds = false;// 这里一定要将其设置回false，因为之前我们将其设置成了true
        {
            try {
                bitmap = BitmapFactory.decodeFile(filePath, opt);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_share);
        setToolbarTitle(R.string.alc_title_share);
        showContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        File root = new File(shareDir);
        File[] files = root.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private void showContent() {
        String path = getIntent().getStringExtra("file");
        String content = getIntent().getStringExtra("content");

        ImageView imageView = (ImageView) findViewById(R.id.share_imageview);
        contentEditText = (EditText) findViewById(R.id.share_content_textview);
        // Every "@" is removed before display, so the user edits the text without that marker.
        contentEditText.setText(content.replaceAll("@", ""));

        if (path != null) {
            Bitmap bitmap = decodeBitmap(path);
            imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.alc_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isSelected;
        if (item.getItemId() == R.id.alc_menu_share) {
            doShare();
            isSelected = true;
        } else {
            isSelected = super.onOptionsItemSelected(item);
        }
        return isSelected;
    }

    private void doShare() {
        String path = getIntent().getStringExtra("file");
        // The extra defaults to the current time, so only an explicit -1 in the intent leaves out
        // the dated link.
        long time = getIntent().getLongExtra("date", System.currentTimeMillis());

        String content = contentEditText.getText().toString();
        // The text is cut before the link is appended, so the link is always kept whole; a
        // 200-character text keeps characters 0 to 129.
        if (content.length() > 130) {
            content = content.substring(0, 130);
        }

        // 标题取"@"之前的文字，没有则用应用名
        String country = content.contains("@") ? content.substring(0, content.indexOf("@")) : getString(R.string.almanac_app_name);

        // The share manager is initialised on each share, before getInstance is used.
        ShareManager.init(this);

        ShareParams shareInfo = new ShareParams();
        if (time != -1L) {
            // The intent time is in milliseconds and is divided by 1000, so DateFormatter is
            // passed seconds.
            String dateString = DateFormatter.format(time / 1000, "yyyy-MM-dd");
            String url = getString(R.string.alc_base_share_url, dateString);

            // The link follows one space in the text and is also set as the share url.
            content = content + " ";
            content = content + url;
            shareInfo.text = content;
            shareInfo.url = url;
        } else {
            shareInfo.text = content;
        }

        shareInfo.imagePath = path;
        shareInfo.title = country;

        ShareManager.getInstance().share(this, shareInfo, new ShareCallback() {
            @Override
            public void onCancel(Platform platform) {
                ToastUtils.makeText(getActivity(), R.string.alc_share_cancel);
            }

            @Override
            public void onSuccess(Platform platform) {
                ToastUtils.makeText(getActivity(), R.string.alc_share_success);
                onEvent("403");
            }
        });
    }

    /**
     * Shares the intent's original content and file through ShareHelper, passing the same text for
     * all three text arguments; unlike doShare, the link is appended with no space and the text is
     * neither cut nor stripped of "@".
     */
    protected void setupShareButton(Button shareButton) {
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setBackgroundColor(Color.TRANSPARENT);
        shareButton.setText(R.string.almanac_share_send);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dateString = DateFormatter.format(getIntent().getLongExtra("date", System.currentTimeMillis()) / 1000L, "yyyy-MM-dd");
                String url = getString(R.string.alc_base_share_url, dateString);

                String path = getIntent().getStringExtra("file");
                String text = getIntent().getStringExtra("content");
                text += url;
                File localFile = new File(path);
                ShareHelper.shareFile(ShareActivity.this, localFile, text, text, text);
            }
        });
    }
}
