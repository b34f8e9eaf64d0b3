/*
 * Lets the user crop an image inside a 7:5 frame and returns the cropped file's path. The source
 * comes from the Intent: a "uri" extra is resolved either as a file path or through the media
 * store DATA column, and a non-empty "path" extra takes precedence. onCreate parses the Intent,
 * builds the views and then loads the bitmap, and with no source file the screen backs out. Done
 * saves the crop through ImageUtils and returns RESULT_OK with "path"; rotate turns the image by
 * 90 degrees.
 */
package oms.mmc.liba_login;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;

import analytics.datapick.auto.track.TrackAgent;

import java.io.File;

import login.lib.core.util.LogUtils;
import login.lib.core.util.ImageUtils;
import login.lib.core.util.display.BitmapUtils;
import login.lib.core.util.display.FontUtils;

import oms.mmc.liba_login.util.picker.CropImageView;

public class CorpActivity extends AppCompatActivity {

    public CropImageView cropImageView;
    public RelativeLayout rootLayout;
    public CropImageView.CropMode cropMode;
    /**
     * Stays null when neither extra yields a file, which makes update leave the screen.
     */
    public File sourceFile;// 原始文件

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: parseIntent must set sourceFile and cropMode, and initView must
        // create cropImageView, before update uses them.
        parseIntent();
        initView();
        update();
    }

    public final void initView() {
        setContentView(R.layout.liba_login_activity_crop);
        cropImageView = (CropImageView) findViewById(R.id.cropImageView);
        cropImageView.setInitialFrameScale(1f);
        cropImageView.setCustomRatio(7, 5);

        View doneButton = findViewById(R.id.doneButton);
        doneButton.setOnClickListener(clickListener);
        View rotateButton = findViewById(R.id.rotateButton);
        rotateButton.setOnClickListener(clickListener);
        rootLayout = (RelativeLayout) findViewById(R.id.layout_root);
        FontUtils.setFont(rootLayout);
    }

    public final void parseIntent() {
        // cropMode is null when the "mode" extra is missing, and it is passed to setCropMode
        // unchanged.
        this.cropMode = (CropImageView.CropMode) getIntent().getSerializableExtra("mode");
        Uri uri = getIntent().getParcelableExtra("uri");
        if (uri != null) {
            String path = uri.toString();
            String[] paths = path.split("://");
            path = paths[0];
            String path1 = paths[1];
            LogUtils.d("图片选择 uri=", "" + path);
            LogUtils.d("图片选择 uri=", "" + path1);
            // Any scheme containing "file" uses the Uri path directly; every other scheme, such as
            // content, is looked up in the media store.
            if (path.contains("file")) {
                sourceFile = new File(uri.getPath());
            } else {
                ContentResolver cr = getContentResolver();
                Cursor cursor = cr.query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int pathIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        // getColumnIndex returns -1 when DATA is absent, and sourceFile then stays
                        // unset.
                        String dataPath = pathIndex >= 0 ? cursor.getString(pathIndex) : null;
                        if (dataPath != null) {
                            sourceFile = new File(dataPath);
                        }
                    }
                    cursor.close();
                }
            }
        }

        // Read after the uri, so a non-empty "path" overrides whatever the uri produced.
        String e = getIntent().getStringExtra("path");
        if (!TextUtils.isEmpty(e)) {
            sourceFile = new File(e);
        }
    }

    public final void saveCroppedImage() {
        Bitmap bitmap = cropImageView.getCroppedBitmap();
        String savePath = ImageUtils.BitmapToFile(bitmap);
        // An empty save path leaves the screen open and sets no result.
        if (!TextUtils.isEmpty(savePath)) {
            Intent data = new Intent();
            data.putExtra("path", savePath);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    public final void update() {
        if (sourceFile != null) {
            LogUtils.d("图片选择", "111大小=" + sourceFile.length() + "bytes");
            Bitmap b = BitmapUtils.loadBitmap(sourceFile);
            // A bitmap that fails to load leaves the crop view empty while the screen stays open.
            if (b != null) {
                cropImageView.setImageBitmap(b);
                cropImageView.setCropMode(cropMode);
            }
        } else {
            onBackPressed();
        }
    }

    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @AutoDataInstrumented
        public void onClick(View view) {
            TrackAgent.trackViewOnClick(view);
            // Every tap first sets the initial frame scale to 0.75, replacing the 1.0 used at
            // setup.
            cropImageView.setInitialFrameScale(0.75f);

            int id = view.getId();
            if (id == R.id.doneButton) {
                saveCroppedImage();
            } else if (id == R.id.rotateButton) {
                cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
            }
        }
    };

}
