/*
 * Builds a wallpaper image for an item and saves it to the device photo album. onCreate binds the
 * views and starts a particle animation over the layout. It then picks the poster image and the
 * name and birthday texts from the ShengPinBaseInfo extra and the optional ShengPin extra. Tapping
 * save hides the save button, renders wallpaperLayout into a bitmap through captureView, writes it
 * as a JPEG through MediaStore in saveBitmapToAlbum and reports the outcome with a toast. Tapping
 * the poster closes the screen, and both taps send an analytics event through CbgAnalytics.
 */
package com.velviria.cangbaoge.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.sticker.Sticker;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.base.CbgBaseActivity;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.util.CbgAnalytics;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import com.velviria.almanac.util.view.FontTextView;

import oms.mmc.centerservice.widget.SuperShapeFlowView;

import image.DotParticle;
import image.ImageLoader2;

/**
 * Desc 生成壁纸图并保存到相册
 */
public class CbgWallpaperActivity extends CbgBaseActivity implements View.OnClickListener {
    public ImageView posterImage;

    public TextView saveView;

    /**
     * The view rendered into the saved image; it is also handed to every particle in
     * shapeViewAnim, so it must be bound before that method runs.
     */
    public FrameLayout wallpaperLayout;

    /**
     * Dereferenced in every poster-loading branch of onCreate, so the "shengpinbaseinfo" extra is
     * required.
     */
    public ShengPinBaseInfo goodsInfo;

    /**
     * Optional; when it is absent the name and birthday texts keep their layout values and the
     * distinct picture is used.
     */
    public ShengPin shengPin;

    public FontTextView nameView;

    public FontTextView birthdayView;

    /**
     * Empty; this activity reads its data from the intent in onCreate.
     */
    @Override
    public void initDatas() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cbg_wallpaper_layout);

        birthdayView = findViewById(R.id.wallper_user_wish_birthday_tv);
        nameView = findViewById(R.id.wallper_user_wish_name_tv);

        wallpaperLayout = findViewById(R.id.cbg_wallpaper_layout);
        posterImage = findViewById(R.id.cbg_wall_spview);
        posterImage.setOnClickListener(this);
        saveView = findViewById(R.id.cbg_wall_save);
        saveView.setOnClickListener(this);

        // Runs after wallpaperLayout is found, since each particle is created with that layout.
        shapeViewAnim();

        Intent intent = getIntent();
        goodsInfo = (ShengPinBaseInfo) intent.getSerializableExtra("shengpinbaseinfo");
        shengPin = (ShengPin) intent.getSerializableExtra("shengpin");
        if (shengPin != null) {
            String wishName = shengPin.getWish_name();
            String yuanZhuName;
            // A null or empty wish name clears the text instead of filling the format with an
            // empty name; the birthday below is handled the same way.
            if (wishName != null && !wishName.equals("")) {
                yuanZhuName = String.format(getActivity().getString(R.string.cbg_mygoods_yuanzhu_name),
                        wishName);
                nameView.setText(yuanZhuName);
            }else {
                nameView.setText("");
            }

            String wishBirthday = shengPin.getWish_birthday_str();
            if (wishBirthday != null && !wishBirthday.equals("")) {
                birthdayView.setText(wishBirthday);
            }else {
                birthdayView.setText("");
            }

            String goodsStatus = shengPin.getUser_goods_status();
            // Only the exact status "expired" switches to the expire picture; any other value,
            // including null, uses the distinct picture.
            if (goodsStatus != null && goodsStatus.equals("expired")) {
                String expirePic = goodsInfo.getGoods_expire_pic();
                ImageLoader2.getInstance().loadUrlImage(getActivity(), expirePic,
                        posterImage, R.drawable.cbg_sp_detail_default);
            } else {
                String spDistinctPic = goodsInfo.getGoods_distinct_pic();
                ImageLoader2.getInstance().loadUrlImage(getActivity(), spDistinctPic,
                        posterImage, R.drawable.cbg_sp_detail_default);
            }
        } else {
            ImageLoader2.getInstance().loadUrlImage(getActivity(), goodsInfo.getGoods_distinct_pic(),
                    posterImage, R.drawable.cbg_sp_detail_default);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.cbg_wall_save) {
            CbgAnalytics.datuClickEvent(getActivity());
            // INVISIBLE keeps the button's space but stops it being drawn. The capture runs
            // synchronously between these two lines, so the saved image leaves the button out
            // without shifting the layout.
            saveView.setVisibility(View.INVISIBLE);
            saveViewToAlbum(wallpaperLayout);
            saveView.setVisibility(View.VISIBLE);

        } else if (viewId == R.id.cbg_wall_spview) {
            CbgAnalytics.datuFinishClickEvent(getActivity());
            finish();
        }
    }

    /**
     * This and the following lifecycle overrides only call the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Draws the view at its current size into an ARGB_8888 bitmap. It returns null if anything
     * throws, for example when Bitmap.createBitmap rejects a zero width or height.
     */
    public final Bitmap captureView(View view) {
        try {
            int width = view.getWidth();
            int height = view.getHeight();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            // Filling with black first makes transparent parts of the view come out black in the
            // image.
            canvas.drawColor(Color.BLACK);
            // Lays the view out at the origin with its current size, so it draws from the top-left
            // of the bitmap.
            view.layout(0, 0, width, height);
            view.draw(canvas);

            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Inserts a new image row with the given name as display name and description and the JPEG
     * type, then writes the bitmap at quality 100 into the returned URI. Any exception while
     * opening, writing or closing returns FALSE.
     */
    public final Boolean saveBitmapToAlbum(Context context, Bitmap bitmap, String filename) {
        Uri url;
        ContentValues cv = new ContentValues();
        // 添加标题
        cv.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
        // 添加图片描述
        cv.put(MediaStore.Images.Media.DESCRIPTION, filename);
        // 图片类型
        cv.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // 获取Content Resolver的实例
        ContentResolver cr = context.getContentResolver();

        url = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);

        try {
            OutputStream os = cr.openOutputStream(url);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            } finally {
                // Closing in finally releases the stream even when compress throws; a failed close
                // is also reported as FALSE.
                os.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    public final void saveViewToAlbum(View view) {
        Bitmap bitmap = captureView(view);
        try {
            if (bitmap != null) {
                // The name is the prefix plus the current time in milliseconds, so saves made in
                // different milliseconds get different names.
                String fileName = "lingji_cbg_" + System.currentTimeMillis();
                Boolean suc = saveBitmapToAlbum(getActivity(), bitmap, fileName);
                // A null capture and a failed write both show the same failure toast.
                if (suc) {
                    Toast.makeText(getActivity(), "保存成功，请到相册查看", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "保存失败！", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), "保存失败！", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the flow view visible, then starts it. It adds 100 DotParticle entries only when the
     * view has none yet, so repeated calls do not add more.
     */
    public void shapeViewAnim() {
        SuperShapeFlowView shapeFlowView = findViewById(R.id.cbg_sp_item_flow);
        shapeFlowView.setVisibility(View.VISIBLE);
        if (!shapeFlowView.hasEntity()) {
            List<Sticker> datas = new ArrayList<>();
            for (int i = 0; i < 100; i++) {
                // Each particle gets a random first value from 0 up to just under 40, the fixed
                // 0.4f and the wallpaper layout.
                DotParticle entity = new DotParticle(Math.random() * 40, 0.4f, wallpaperLayout);
                datas.add(entity);
            }
            shapeFlowView.setShapeEntity(datas);
        }
        shapeFlowView.start(300, null);
    }
}
