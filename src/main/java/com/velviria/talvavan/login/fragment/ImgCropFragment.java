/*
 * Lets the user crop an image file. newInstance stores the file path under "ext_uri", and
 * onViewCreated loads that file into a CropImageView. The done button writes the cropped bitmap to
 * a new file and returns that path to the calling activity, under the same "ext_uri" key, with
 * RESULT_OK. The rotate button turns the image by 90 degrees on each tap. If the argument is
 * missing or empty, or the file does not exist or does not load, the crop view is left without an
 * image.
 */
package com.velviria.talvavan.login.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;
import com.velviria.talvavan.login.view.crop.CropImageView;

import helper.PhoneUtils;

import java.io.File;

/**
 * 图片裁剪
 */
public class ImgCropFragment extends BaseLoginFragment implements View.OnClickListener {


    public static ImgCropFragment newInstance(String uri) {
        ImgCropFragment fragment = new ImgCropFragment();
        Bundle args = new Bundle();
        // The same "ext_uri" key is read back in onViewCreated and reused for the result path.
        args.putString("ext_uri", uri);
        fragment.setArguments(args);
        return fragment;
    }

    public CropImageView cropImageView;
    /***
     * 旋转
     */
    public Button rotateButton;
    /***
     * 获取裁剪图片
     */
    public Button doneButton;

    /**
     * The source image file, set in onViewCreated from the "ext_uri" argument.
     */
    public File cropFile;

    private void setResult() {
        // The cropped bitmap is written to a file by PhoneUtils. An empty or null path means
        // nothing is returned and the activity stays open.
        String filePath = PhoneUtils.bitmapToFile(cropImageView.getCroppedBitmap());
        if (!TextUtils.isEmpty(filePath)) {
            Intent intent = new Intent();
            // The caller reads the cropped file's path from "ext_uri", the same key used for the
            // input.
            intent.putExtra("ext_uri", filePath);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    public void initTitle() {
        getLoginTitleBar().setTitle(R.string.talvavan_profile_change_img_text);
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.talvavan_crop_frag, container, false);
    }

    @Override
    public void onClick(View v) {

        if (v == rotateButton) {
            // Each tap adds another 90 degrees to the current rotation.
            cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
        } else if (v == doneButton) {
            setResult();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitle();
        /**
         * 视图
         */
        cropImageView = (CropImageView) view.findViewById(R.id.talvavan_login_crop_img_iv);
        rotateButton = (Button) view.findViewById(R.id.talvavan_login_crop_rotate_btn);
        doneButton = (Button) view.findViewById(R.id.talvavan_login_crop_done_btn);
        rotateButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);

        cropImageView.setInitialFrameScale(1f);
        // A 7:5 custom ratio is set here; setCropMode(RATIO_1_1) is applied later, only once a
        // bitmap has loaded.
        cropImageView.setCustomRatio(7, 5);

        Bundle extra = getArguments();

        // Each check guards one way the input can be absent: no arguments, an empty path, a file
        // that does not exist, or a bitmap that fails to load.
        if (extra != null) {
            String uri = extra.getString("ext_uri");
            if (!TextUtils.isEmpty(uri)) {
                cropFile = new File(uri);
                if (cropFile.exists()) {
                    Bitmap bitmap = PhoneUtils.loadBitmapFromFile(cropFile);
                    if (bitmap != null) {
                        cropImageView.setImageBitmap(bitmap);
                        cropImageView.setCropMode(CropImageView.CropMode.RATIO_1_1);
                    }
                }
            }
        }
    }
}
