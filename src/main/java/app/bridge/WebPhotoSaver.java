/*
 * Lets a user save an image from a WebView page to the device album. setWebPhoto records the last
 * touch point, and on a long press over an image it shows a small popup at that point. Tapping the
 * popup's button loads the image URL into a Bitmap; if loading fails, it decodes an inline
 * data:image URL by hand instead. Every Bitmap then goes through getPermission, which asks for
 * storage write access and calls saveBitmap only once access is granted. The fields touchX, touchY
 * and imageUrl carry state from the touch and long-press listeners to the popup's click handler,
 * and the host activity must forward permission results to onRequestPermissionsResult for a
 * request to finish.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.velviria.almanac.base.R;
import com.velviria.almanac.util.res.ResourceUtils;

import app.permission.ActivityHelper;
import app.permission.PermissionListener;

import oms.mmc.util.AlbumUtils;

import app.almanac.util2.ScreenUtils2;

import image.ImageLoader2;
import image.ImageLoadCallback;
import image.ImageLoadingListener;

import org.jetbrains.annotations.Nullable;

public class WebPhotoSaver {
    /**
     * Holds the pending storage request and its listener from the getPermission call until
     * onRequestPermissionsResult delivers the answer.
     */
    public ActivityHelper permissionRequester;
    public WebView webView;
    public Activity activity;
    /**
     * Last touch position in the WebView's own coordinates, written on every touch event and read
     * when the popup is placed.
     */
    public int touchX;
    public int touchY;
    /**
     * Set from the hit test just before the popup is shown and read later by the popup's click
     * handler, so it holds the URL of the most recent image long-press.
     */
    public String imageUrl;
    /**
     * Taken from the WebView, not the activity; used for toasts, layout inflation and the album
     * write.
     */
    public Context context;

    public WebPhotoSaver(Activity activity, WebView webView) {
        this.webView = webView;
        this.activity = activity;
        permissionRequester = new ActivityHelper();
        context = webView.getContext();


    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE with request code 250. The listener captures this bitmap, so
     * the save happens in onGranted, and a denial only shows a toast. A null bitmap still goes
     * through the request and then fails inside saveBitmap.
     */
    public void getPermission(Bitmap bitmap) {
        permissionRequester
                .setPermissionsListener(new PermissionListener() {
                    @Override
                    public void onGranted() {
                        saveBitmap(bitmap);
                    }

                    @Override
                    public void onDenied(String[] deniedPermissions) {
                        Toast.makeText(context, R.string.lingji_save_no_permission, Toast.LENGTH_SHORT).show();
                    }
                })
                .withActivity(activity)
                .getPermissions(activity, 250, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The host activity must call this from its own permission-result callback; otherwise
     * dealResult never runs and neither onGranted nor onDenied fires.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionRequester.dealResult(requestCode, permissions, grantResults);
    }

    /**
     * Writes the bitmap under a name made of lingji_ followed by the current millisecond clock.
     * Success and failure each end in a toast, and any exception is caught and reported as a
     * failure.
     */
    public void saveBitmap(Bitmap bitmap) {
        try {
            if (bitmap == null || bitmap.equals("")) {
                Toast.makeText(context, R.string.lingji_web_photo_fail, Toast.LENGTH_SHORT).show();
                return;
            }

            if (AlbumUtils.addPictureToAlbum(context, bitmap, "lingji_" + System.currentTimeMillis())) {
                Toast.makeText(context, ResourceUtils.getString(R.string.lingji_save_path), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, R.string.lingji_web_photo_fail, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, R.string.lingji_web_photo_fail, Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * 保存图片
     */
    public void saveImg(String url) {
        // Tries the image loader first. Only when loading fails and the URL is an inline
        // data:image URL does it decode the Base64 part itself; any other failing URL ends here
        // with no toast.
        ImageLoader2.getInstance().loadImageToBitmap(activity, url, new ImageLoadCallback() {
            @Override
            public void onFail() {
                if (url.startsWith("data:image")) {
                    Bitmap bitmap = stringtoBitmap(url);
                    getPermission(bitmap);
                }
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                getPermission(bitmap);
            }
        });
    }


    /**
     * 获取webView当前点击的值
     */
    public void setWebPhoto() {

        // Returning false leaves the event to the WebView, so scrolling and taps still work while
        // the position is recorded.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                return false;
            }
        });
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                WebView webView = (WebView) view;
                WebView.HitTestResult result = webView.getHitTestResult();
                if (null == result) {
                    return false;
                }
                int type = result.getType();
                // UNKNOWN_TYPE means the hit test found nothing usable under the finger; returning
                // false lets the WebView handle the press as usual.
                if (type == WebView.HitTestResult.UNKNOWN_TYPE) {
                    return false;
                }
                // A popup is built for every recognised hit type, but it is shown only for
                // IMAGE_TYPE further down.
                View vv = View.inflate(context, R.layout.alc_web_popwindow, null);
                //创建PopupWindow
                final PopupWindow popupWindow = new PopupWindow(vv //内容View
                        , ScreenUtils2.dp2px(120.0f), //宽和高
                        ScreenUtils2.dp2px(45.0f));
                popupWindow.setOutsideTouchable(true);
                // 设置完这个属性后,PopupWindow的边界范围:在PopUpWindow以外触摸,該PopUpWindow就会消失,
                popupWindow.getContentView().findViewById(R.id.image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        new StringBuilder().append("longSaveImage():").append(imageUrl);
                        if (TextUtils.isEmpty(imageUrl)) {
                            Toast.makeText(context, R.string.lingji_web_photo_fail, Toast.LENGTH_SHORT).show();
                        } else {
                            // Passing a null ImageView makes the loader only fetch, and the Bitmap
                            // arrives in this listener. On failure the URL is decoded as a
                            // data:image URL; any other URL yields null there, which ends in the
                            // failure toast after the permission step.
                            ImageLoader2.getInstance().displayImage(imageUrl, null, new ImageLoadingListener() {
                                @Override
                                public void onLoadingStarted(@Nullable String imageUri, @Nullable ImageView view) {
                                }

                                @Override
                                public void onLoadingFailed(@Nullable String imageUri, @Nullable ImageView view, @Nullable Bitmap loadedImage) {
                                    Bitmap bitmap = stringtoBitmap(imageUrl);
                                    getPermission(bitmap);
                                }

                                @Override
                                public void onLoadingComplete(@Nullable String imageUri, @Nullable ImageView view, @Nullable Bitmap loadedImage) {
                                    getPermission(loadedImage);

                                }
                            });

                        }

                    }
                });

                if (type == WebView.HitTestResult.IMAGE_TYPE) {
                    // 弹出保存图片的对话框
                    imageUrl = result.getExtra();
                    int[] location = new int[2];
                    view.getLocationInWindow(location);
                    // Places the popup at the view's window position plus the last touch, 10 px
                    // lower. For example, a WebView at (0, 200) touched at (50, 300) puts the
                    // popup's top-left corner at (50, 510).
                    popupWindow.showAtLocation(view, Gravity.TOP | Gravity.LEFT, location[0] + touchX, location[1] + touchY + 10);

                }

                // Returning false does not consume the long press, so the WebView's own long-press
                // handling still runs.
                return false;
            }
        });

    }

    /**
     * Treats parts[1], the text after the first comma, as Base64. For
     * data:image/png;base64,<payload> the split gives the header and <payload>. With no comma the
     * index lookup throws; that and a bad Base64 payload are both caught, so null is returned, and
     * decodeByteArray also returns null for bytes that are not an image.
     */
    public Bitmap stringtoBitmap(String url) {
        //将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        String[] parts = url.split(",");
        try {
            String base64Str = parts[1];
            byte[] bytes = Base64.decode(base64Str, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }


}
