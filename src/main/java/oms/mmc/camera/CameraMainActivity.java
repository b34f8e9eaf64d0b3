/*
 * Camera screen with two tabs sharing one content frame: index 0 holds the QR scanner view and
 * index 1 holds the Unity AR player. Startup wires the toolbar, loads optional per-tab link
 * banners from online config, and asks for camera permission, and only a grant opens the AR tab.
 * switchTab swaps which view sits in contentLayout, pauses the one leaving, restyles the toolbar
 * and records currentTab. The lifecycle and focus callbacks read currentTab so that they only
 * start, stop, pause or resume the view that is showing. Scan results beginning with "http" open
 * as a web page, and any other result is shown as a toast.
 */
package oms.mmc.camera;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import app.navigation.AppLauncher;
import com.velviria.almanac.util.analytics.AnalyticsUtil;
import com.velviria.almanac.util.res.GsonUtils;

import oms.mmc.camera.ar.view.CustomUnityPlayer;
import oms.mmc.camera.data.CameraOperaBean;
import oms.mmc.util.OnlineConfig;
import app.permission.ActivityHelper;
import app.permission.PermissionListener;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Registered with ARouter, so other modules open this screen by this path string.
 */
@Route(path = "/ar/act/main")
public class CameraMainActivity extends AlcBaseActivity implements View.OnClickListener, QRCodeView.Delegate {


    private FrameLayout contentLayout;
    private ImageView backButton;
    /**
     * Created lazily on the first switch to tab 1 and then kept for reuse, so it stays null until
     * then and every callback checks for null first.
     */
    public CustomUnityPlayer unityPlayer;//U3D

    //toolbar
    private TextView arButton;
    private TextView richScanButton;
    private TextView operaView;

    //acticity View
    private View richScanView;

    //二维码
    private ZXingView zxingView;

    //drawable
    private Drawable[] icons = new Drawable[4];

    /**
     * -1 means no tab yet, so the first switchTab to either tab gets past the same-tab guard; it
     * stays -1 if camera permission is denied and no button is tapped.
     */
    private int currentTab = -1;    //当前选中的位置
    private ActivityHelper permissionHelper = new ActivityHelper();
    /**
     * Cleared after the first scan-button tap, so only that first opening of the scan tab runs the
     * extra animate sequence.
     */
    private boolean firstScan = true;   //第一次扫描
    /**
     * Indexed like the tabs (0 scan, 1 AR); both entries stay null when the config is missing,
     * malformed or has fewer than two elements.
     */
    private CameraOperaBean[] operaBeans = new CameraOperaBean[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.almanac_camera_activity_main);
        getWindow().setFormat(2);
        //进入
        AnalyticsUtil.onCameraEvent(this, "进入");
        initViews();
    }

    private void initViews() {

        richScanButton = (TextView) findViewById(R.id.alc_camera_richscan);
        contentLayout = (FrameLayout) findViewById(R.id.alc_camera_content);
        backButton = (ImageView) findViewById(R.id.alc_camera_ar_back);
        arButton = (TextView) findViewById(R.id.alc_camera_ar);
        operaView = (TextView) findViewById(R.id.alc_camera_opera);
        loadOperaConfig();

        richScanButton.setOnClickListener(this);
        arButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        operaView.setOnClickListener(this);

        icons[0] = getResources().getDrawable(R.drawable.almanac_camera_icon_ar);
        icons[1] = getResources().getDrawable(R.drawable.almanac_camera_icon_ar_select);
        icons[2] = getResources().getDrawable(R.drawable.almanac_camera_icon_richscan);
        icons[3] = getResources().getDrawable(R.drawable.almanac_camera_icon_richscan_select);

        // setCompoundDrawables draws with the bounds already set on a drawable, so each icon gets
        // its intrinsic size here before switchTab can use it.
        for (int i = 0; i < 4; i++) {
            Drawable drawable = icons[i];
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }

        // Requested last so views and icons are ready whenever the grant callback calls
        // switchTab(1, false).
        requestCameraPermission();

    }

    /**
     * Reads the "alc_camera_opera" config as a JSON array and parses its first two elements with
     * Gson into CameraOperaBean, e.g. a two-object array fills operaBeans[0] for the scan tab and
     * operaBeans[1] for the AR tab.
     */
    private void loadOperaConfig() {
        OnlineConfig.init(this);
        String value = OnlineConfig.getValue(this, "alc_camera_opera");
        if (!TextUtils.isEmpty(value)) {
            try {
                JSONArray jsonArray = new JSONArray(value);
                // A one-element array is ignored entirely, and extra elements beyond two are never
                // read.
                if (jsonArray.length() >= 2) {
                    for (int i = 0; i < 2; i++) {
                        CameraOperaBean operaBean = GsonUtils.fromJson(jsonArray.getString(i), CameraOperaBean.class);
                        operaBeans[i] = operaBean;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onClick(View view) {
        if (view == arButton) {
            AnalyticsUtil.onCameraEvent(this, "ar按钮点击");
            switchTab(1, false);

        } else if (view == richScanButton) {
            AnalyticsUtil.onCameraEvent(this, "二维码按钮点击");
            switchTab(0, firstScan);
            firstScan = false;
        } else if (view == backButton) {
            finish();
        } else if (view == operaView) {
            // The banner opens the URL of the bean for the current tab; while currentTab is -1, or
            // the bean is null or its URL empty, a tap does nothing.
            if (currentTab == 0 && operaBeans[0] != null && !TextUtils.isEmpty(operaBeans[0].getUrl())) {
                AnalyticsUtil.onCameraEvent(this, "二维码链接点击");
                AppLauncher.launchWeb(operaBeans[0].getUrl());
            } else if (currentTab == 1 && operaBeans[1] != null && !TextUtils.isEmpty(operaBeans[1].getUrl())) {
                AnalyticsUtil.onCameraEvent(this, "ar链接点击");
                AppLauncher.launchWeb(operaBeans[1].getUrl());
            }
        }
    }

    /**
     * Shows the given tab (0 scan, 1 AR) inside contentLayout, reusing views created on earlier
     * calls; animate only adds the repeated scanner sequence in the posted runnable.
     */
    private void switchTab(final int tab, final boolean animate) {


        // Out-of-range or already-selected tabs return early, which also keeps a view from being
        // added to contentLayout twice, something Android rejects for a child that already has a
        // parent.
        if (tab < 0 || tab > 1 || tab == currentTab) return;

        if (tab == 0) {
            if (operaBeans[0] != null && operaBeans[0].isEnable()) {
                operaView.setText(operaBeans[0].getTitle());
                operaView.setVisibility(View.VISIBLE);
            } else {
                operaView.setVisibility(View.GONE);
            }
            // The player is paused and detached but not destroyed, so switching back to AR resumes
            // the same instance.
            if (unityPlayer != null) {
                //暂停ar动画
                unityPlayer.pause();
                contentLayout.removeView(unityPlayer);
            }

            //二维码
            if (richScanView == null) {
                // Inflated once with attachToRoot false and added explicitly on the next line, so
                // later switches re-add the same view and scanner.
                richScanView = LayoutInflater.from(this).inflate(R.layout.almanac_camera_fragment_richscan, contentLayout, false);
                zxingView = (ZXingView) richScanView.findViewById(R.id.alc_zxing);
                zxingView.setDelegate(this);
            }
            contentLayout.addView(richScanView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // The scanner calls are queued with post so they run after the newly added view has
            // been attached; with animate true, d() is called and the a()/e() pair runs a second
            // time.
            richScanView.post(new Runnable() {
                @Override
                public void run() {
                    zxingView.a();
                    zxingView.e();
                    if (animate) {
                        zxingView.d();
                        zxingView.a();
                        zxingView.e();
                    }
                }
            });
        } else if (tab == 1) {
            if (operaBeans[1] != null && operaBeans[1].isEnable()) {
                operaView.setText(operaBeans[1].getTitle());
                operaView.setVisibility(View.VISIBLE);
            } else {
                operaView.setVisibility(View.GONE);
            }
            //二维码收起
            if (zxingView != null) {
                zxingView.d();
                contentLayout.removeView(richScanView);
            }

            //ar
            if (unityPlayer == null) {
                unityPlayer = new CustomUnityPlayer(this);
            }
            // Failures while adding or starting the player, Errors included, are only logged, and
            // the toolbar below still switches to the AR tab.
            try {
                contentLayout.addView(unityPlayer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                // Window focus is reported before resume, and both wait on post until the player
                // has been attached to contentLayout.
                unityPlayer.post(new Runnable() {
                    @Override
                    public void run() {
                        unityPlayer.windowFocusChanged(true);
                        unityPlayer.resume();

                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            } catch (Error e) {
                e.printStackTrace();
            }

        }
        // currentTab changes only here, after the views are swapped; the chosen tab gets the
        // highlight colour and its selected icon (icons[3] for scan, icons[1] for AR), while the
        // other gets white text and its plain icon.
        if (tab == 0 && currentTab != tab) {
            currentTab = tab;
            richScanButton.setTextColor(0xFFBB353E);
            arButton.setTextColor(0xFFffffff);
            richScanButton.setCompoundDrawables(null, icons[3], null, null);
            arButton.setCompoundDrawables(null, icons[0], null, null);
        } else if (tab == 1 && currentTab != tab) {
            currentTab = tab;
            arButton.setTextColor(0xFFBB353E);
            richScanButton.setTextColor(0xFFffffff);
            arButton.setCompoundDrawables(null, icons[1], null, null);
            richScanButton.setCompoundDrawables(null, icons[2], null, null);

        }

    }

    /**
     * Requests CAMERA with request code 100; a grant opens the AR tab, while a denial does nothing
     * and leaves no tab selected.
     */
    private void requestCameraPermission() {
        //请求相机权限
        permissionHelper.setPermissionsListener(new PermissionListener() {

            @Override
            public void onDenied(String[] deniedPermissions) {

            }

            @Override
            public void onGranted() {
                switchTab(1, false);
            }
        }).withActivity(this).getPermissions(this, 100, "android.permission.CAMERA");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission result has to reach permissionHelper, the object that made the request,
        // for the listener set in requestCameraPermission to be called.
        permissionHelper.dealResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Teardown exceptions are swallowed so super.onDestroy always runs.
        try {
            if (zxingView != null) {
                zxingView.h();
            }
            if (unityPlayer != null) {
                unityPlayer.quit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {

        super.onPause();
        // Only the AR tab needs this, because switchTab already paused the player when the scan
        // tab was chosen.
        if (unityPlayer != null && currentTab == 1) {
            unityPlayer.pause();
        }
    }


    @Override
    protected void onResume() {

        super.onResume();
        if (unityPlayer != null && currentTab == 1) {
            unityPlayer.resume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart and onStop repeat the scanner calls from switchTab for the scan tab only, so the
        // scanner restarts and stops along with the screen.
        if (currentTab == 0 && zxingView != null) {
            zxingView.a();
            zxingView.e();
        }
    }

    @Override
    protected void onStop() {
        if (currentTab == 0 && zxingView != null) {
            zxingView.d();
        }
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus is passed to the player only while it is the visible tab.
        if (unityPlayer != null && currentTab == 1) {
            unityPlayer.windowFocusChanged(hasFocus);
        }
    }


    @Override
    public void onScanQRCodeSuccess(String result) {
        // The "http" prefix also matches "https" links; any other text, such as plain content, is
        // shown raw in a toast.
        if (result.startsWith("http")) {
            AppLauncher.launchWeb(result);
        } else {
            Toast.makeText(getActivity(), result, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Toast.makeText(getActivity(), "出问题啦", Toast.LENGTH_SHORT).show();
    }
}
