/*
 * Runs the talisman-burning screen. At creation it resolves one talisman record and that
 * talisman's bitmaps from its arguments, then shows the bitmaps in a row. A button tap flies each
 * image toward the screen centre while a delete-order request runs alongside. When any flight
 * passes 65% a flame animation starts once, and when an animation set ends the flame stops and the
 * recorded delete result picks between a merit dialog and a retry with a failure toast. Submitting
 * the dialog starts a payment; its result, or closing the dialog, swaps the layout to a success
 * state whose tap reopens the choice screen and finishes the activity. The host activity must
 * implement AnimationCallback, which is told when a throw starts, succeeds and ends.
 */
package oms.mmc.fu.huafuhuanyuan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.talvavan.pay.model.PayParams;

import pay.ToastUtils;

import pay2.PayCallback;
import pay2.PayHelper;

import oms.mmc.fu.R;
import oms.mmc.fu.module.bean.DalroZa;
import oms.mmc.fu.module.order.OrderUtils;
import oms.mmc.pay.MMCPayController;

import org.json.JSONObject;

import java.io.InputStream;

import fudata.DalroZaDataManager;

import com.velviria.almanac.util.res.IoUtils;

import dade.fu.FuOrderManager;

import app.util3.DaDeServiceMapper;

import app.animation2.AnimationCallback;

import fu.dialog.DescribeDialog;
import fu.dialog.GongDeDialog;

import app.util4.DiaoActionHandler;
import image.ImageLoadCallback;
import image.ImageLoader2;
import app.util4.DalroZaImageUtils;
import app.util4.DalroZaNavigator;

import config.ConfigStore;

/**
 * Implements OnClickListener for its three tappable views and GongDeCommitListener for the merit
 * dialog's submit and close callbacks.
 */
public class HuaFuFragment extends Fragment implements View.OnClickListener, GongDeDialog.GongDeCommitListener {
    public ImageView foView;
    public ImageView fuButton;
    public ImageView successView;
    public LinearLayout fuContainer;
    public ImageView fireView;
    public AnimationDrawable fireAnimation;
    /**
     * Set the first time any flight passes 65%, so the flame starts only once per throw;
     * stopFireAnimation clears it for the next throw.
     */
    public boolean animationDone = false;
    /**
     * Written by the delete-order callback and read only when the flame stops, so a result that
     * arrives after the animations end is not seen by that attempt.
     */
    public boolean deleteOrderSuccess = false;
    public ViewGroup rootView;
    /**
     * When true, showSuccessView leaves the layout untouched.
     */
    public boolean isClickTopRightSuiXi = false;
    /**
     * True when the remote config asks for a different figure; reset to false if its image fails
     * to load, so the describe dialog then keeps its default content.
     */
    public boolean foChanged = false;
    public Bitmap foBitmap;
    public String foName;
    public String foDescribe;
    public DalroZaDataManager fuManager;
    public DalroZa dalroZa;
    /**
     * One entry per talisman image; its length sets how many views buildFuViews adds and how many
     * flights playFlyAnimations runs.
     */
    public Bitmap[] fuBitmaps;

    /**
     * Main-thread handler: a message with what == 99 starts the flame animation; other codes are
     * ignored.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 99) {
                startFireAnimation();
            }
        }
    };

    /**
     * Attaches the bundle that onCreate reads: ext_data (type), ext_data_1 (numeric id) and
     * ext_data_2 (string order id); onCreate needs these arguments to be set.
     */
    public static HuaFuFragment getInstance(Bundle bundle) {
        HuaFuFragment huaFuFragment = new HuaFuFragment();
        huaFuFragment.setArguments(bundle);
        return huaFuFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whether payment fails or succeeds, the page switches to its success state; the result
        // strings are not inspected.
        PayHelper.handlePayResult(requestCode, resultCode, data, new PayCallback() {
            @Override
            public void onFail() {
                onPayFinished(HuaFuFragment.this);
            }

            @Override
            public void onSuccess(String result, String extra) {
                onPayFinished(HuaFuFragment.this);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Tapping the figure opens its describe dialog, filled with the remote name, text and
        // image only once that image has loaded.
        if (v == foView) {
            DescribeDialog describeDialog = new DescribeDialog(getActivity());
            if (foChanged) {
                if (foBitmap != null) {
                    describeDialog.setData(foBitmap, foName, foDescribe);
                }
            }
            describeDialog.show();
        } else if (v == fuButton) {
            // Disabling the button blocks a second throw while one runs; showFailure re-enables it
            // only when the delete did not succeed.
            fuButton.setEnabled(false);
            ((AnimationCallback) getActivity()).animationStart();
            startFlyAnimation();
            DiaoActionHandler.onHuaFuHuanYuanPageHuaFuHuanYuanClick(getActivity());
        } else if (v == successView) {
            DiaoActionHandler.onHuaFuHuanYuanPageQingFuClick(getActivity());
            if (fuManager != null) {
                fuManager.notifyUpdate();
            }
            DalroZaNavigator.launchDalroZaChoice(getActivity(), 5);
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Absent keys give 0 or null; a type of 0 makes loadFuBitmaps throw, and onCreate does not
        // catch it.
        int fuType = bundle.getInt("ext_data");
        int fuId = bundle.getInt("ext_data_1");
        String mFuId = bundle.getString("ext_data_2");
        fuManager = DalroZaDataManager.getInstance(getActivity());
        // Record lookup and bitmap loading both run here, before onViewCreated, which builds views
        // from fuBitmaps and reads dalroZa.
        loadDalroZa(fuType, fuId, mFuId);
        loadFuBitmaps(fuType, fuId);
        loadFoInfo();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fy_layout_huafu, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // foBitmap is set from the image loader callback and may still be null, so it is checked
        // before recycling.
        if (foBitmap != null) {
            if (!foBitmap.isRecycled()) {
                foBitmap.recycle();
            }
        }

        if (fireAnimation != null) {
            fireAnimation = null;
        }

        // Entries that were never filled stay null and are skipped.
        for (Bitmap fuBitmap : fuBitmaps) {
            if (fuBitmap != null && !fuBitmap.isRecycled()) {
                fuBitmap.recycle();
            }
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Kept so showSuccessView can later change the background and remove the throw views.
        rootView = (ViewGroup) view;
        foView = view.findViewById(R.id.fy_huafu_fo);
        foView.setOnClickListener(this);
        successView = view.findViewById(R.id.fy_huafu_success);
        // Success view, talisman row and flame start hidden; the row is shown again at the end of
        // buildFuViews.
        successView.setVisibility(View.GONE);
        successView.setOnClickListener(this);
        fuButton = view.findViewById(R.id.fy_huafu_button);
        fuButton.setOnClickListener(this);
        fuContainer = view.findViewById(R.id.fy_huafu_fu_container);
        fuContainer.setVisibility(View.GONE);
        fireView = view.findViewById(R.id.fy_huafu_fire);
        fireView.setImageResource(R.drawable.fy_huafu_icon_fire);
        fireView.setVisibility(View.GONE);
        buildFuViews();
    }

    /**
     * Called by the merit dialog through GongDeCommitListener; it shows the success state just as
     * a payment result does.
     */
    @Override
    public void closeDialog() {
        showSuccessView();
    }

    /**
     * The drawable is cast each time, so fy_huafu_icon_fire must resolve to an AnimationDrawable.
     */
    public final void startFireAnimation() {
        if (fireView == null) {
            return;
        }

        fireAnimation = (AnimationDrawable) fireView.getDrawable();
        fireAnimation.start();
        fireView.setVisibility(View.VISIBLE);
    }

    /**
     * Ends a throw. Each animation set calls this, but after the first stop isRunning is false, so
     * the rest do nothing; a flame that never started also makes it a no-op.
     */
    public final void stopFireAnimation() {
        if (fireView != null && fireAnimation != null && fireAnimation.isRunning() && getActivity() != null) {
            fireAnimation.stop();
            fireView.setVisibility(View.GONE);
            // showFailure picks the outcome from deleteOrderSuccess: the merit dialog on success,
            // otherwise a rebuilt row and a toast.
            showFailure();
            // Clearing the flag lets the next throw start the flame again.
            animationDone = false;
            ((AnimationCallback) getActivity()).endAnimation();
        }
    }

    /**
     * Builds one ImageView per bitmap; old children are removed first, so a rebuild after a failed
     * throw replaces the faded views instead of appending to them.
     */
    public final void buildFuViews() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        if (fuContainer.getChildCount() > 0) {
            fuContainer.removeAllViews();
        }

        for (Bitmap fuBitmap : fuBitmaps) {
            ImageView fuView = new ImageView(getActivity());
            fuView.setImageBitmap(fuBitmap);
            // Requires dalroZa to be non-null; loadDalroZa can leave it null when no wrapped entry
            // is found.
            fuView.setBackgroundResource(dalroZa.isKaiguang() ? R.drawable.fy_dalroza_bck_jia : R.drawable.fy_dalroza_default);
            // Each view is 50 x 81 dp with 13 dp side margins; at density 3 that is 150 x 243 px
            // with 39 px margins.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (50 * metrics.density), (int) (81 * metrics.density));
            lp.leftMargin = lp.rightMargin = (int) (13 * metrics.density);
            fuContainer.addView(fuView, lp);
        }

        fuContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the fly animation and deletes the order.
     */
    public final void startFlyAnimation() {
        // The animation and the delete request start together; the delete result is only consulted
        // when the flame stops, after the flights end.
        playFlyAnimations();
        deleteOrder();
    }

    public final void playFlyAnimations() {
        float[] startXs = new float[fuBitmaps.length];
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        for (int i = 0; i < startXs.length; i++) {
            startXs[i] = fuContainer.getChildAt(i).getX();
            // 子视图尚未布局时，按屏幕宽度估算起始位置
            if (i > 0 && startXs[i] == 0) {
                // Worked case: density 3, four views, 1080 px width gives paddings 180 and widths
                // 600, so the first start is 150 and the others follow every 210 px at 360, 570
                // and 780. If the estimated row is wider than the screen, startXs[0] keeps its
                // measured value.
                float paddings = 20 * metrics.density * (fuBitmaps.length - 1);
                float fuWidth = 50 * metrics.density * fuBitmaps.length;
                if (metrics.widthPixels >= paddings + fuWidth) {
                    startXs[0] = (metrics.widthPixels - paddings - fuWidth) / 2;
                }
                float diff = (70 * metrics.density);
                for (int j = 1; j < startXs.length; j++) {
                    startXs[j] = startXs[0] + j * diff;
                }
                break;
            }
        }

        // The screen centre here only sizes the duration; the path uses targetX.
        float endX = metrics.widthPixels / 2f;

        for (int i = 0; i < fuBitmaps.length; i++) {
            final ImageView fuView = (ImageView) fuContainer.getChildAt(i);
            float dis = Math.abs(endX - startXs[i]);
            // The cast truncates dis / 3000, so any distance under 3000 px gives 3000 ms. For
            // example, 540 px gives 0.18, then 0, so 3000 ms; 3000 to 5999 px gives 6000 ms.
            long duration = 3000 + (long) (dis / 3000) * 3000;
            float startX = startXs[i];

            Path path = new Path();
            path.moveTo(startX, 0);
            // 目标 x：屏幕中间，减去子视图宽度的一半
            float targetX = (metrics.widthPixels - 50 * metrics.density) / 2;
            // The y end is 95 raw pixels, not dp. With width 1080 and density 3, targetX is (1080
            // - 150) / 2 = 465.
            path.lineTo(targetX, 95);
            // This overload drives both X and Y from the path, so the view moves in a straight
            // line from (startX, 0) to (targetX, 95).
            ObjectAnimator flyAnimator = ObjectAnimator.ofFloat(fuView, View.X, View.Y, path);
            flyAnimator.setDuration(duration);
            flyAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The check runs for every view, but the shared flag lets only the first view
                    // past 65% start the flame.
                    if (animation.getAnimatedFraction() > 0.65 && !isAnimationDone(HuaFuFragment.this)) {
                        triggerStartFire(HuaFuFragment.this);
                        setAnimationDone(HuaFuFragment.this, true);
                    }
                }
            });
            // After the flight the view drops 81 px and fades; alpha jumps to 0.2 at the start of
            // this phase rather than fading from its current value.
            ObjectAnimator tAnimator = ObjectAnimator.ofFloat(fuView, "translationY", 81f);
            tAnimator.setDuration(2000);
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(fuView, "alpha", 0.2f, 0f);
            alphaAnimator.setDuration(2000);
            AnimatorSet animatorSet = new AnimatorSet();
            // Translation and alpha start together once the flight ends, so each set lasts the
            // flight duration plus 2000 ms.
            animatorSet.play(tAnimator).with(alphaAnimator).after(flyAnimator);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Every set calls stop when it ends; only the first call with a running flame
                    // has effect.
                    triggerStopFire(HuaFuFragment.this);
                }
            });
            animatorSet.start();
        }
    }

    /**
     * Static accessors used from the anonymous listeners; they read or write the fragment fields
     * directly.
     */
    public static boolean isAnimationDone(HuaFuFragment fragment) {
        return fragment.animationDone;
    }

    public static void triggerStartFire(HuaFuFragment fragment) {
        fragment.startFireAnimation();
    }

    public static void triggerStopFire(final HuaFuFragment fragment) {
        fragment.stopFireAnimation();
    }

    public static void setAnimationDone(HuaFuFragment fragment, boolean done) {
        fragment.animationDone = done;
    }

    public static void setFoChanged(HuaFuFragment huaFuFragment, boolean b) {
        huaFuFragment.foChanged = b;
    }

    public static void setFoBitmap(HuaFuFragment huaFuFragment, Bitmap bitmap) {
        huaFuFragment.foBitmap = bitmap;
    }

    public static void setDeleteOrderSuccess(HuaFuFragment huaFuFragment, boolean b) {
        huaFuFragment.deleteOrderSuccess = b;
    }

    /**
     * Shared by both payment outcomes.
     */
    public static void onPayFinished(HuaFuFragment huaFuFragment) {
        huaFuFragment.showSuccessView();
    }

    /**
     * Switches to the success layout in place. Does nothing before onViewCreated has set rootView,
     * or when isClickTopRightSuiXi is true.
     */
    public final void showSuccessView() {
        if (rootView != null) {
            if (!isClickTopRightSuiXi) {
                rootView.setBackgroundResource(R.drawable.fy_huafu_gongde_bg_xu);
                // Removed views are not re-added, so no further throw is possible on this view.
                rootView.removeView(foView);
                rootView.removeView(fireView);
                rootView.removeView(fuContainer);
                rootView.removeView(fuButton);
                successView.setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.fy_huafu_success_view1).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.fy_huafu_success_view2).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.fy_huafu_success_view3).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Load fo info.
     */
    public final void loadFoInfo() {
        // The value under this config key is a JSON string; an empty or absent value leaves
        // foChanged false.
        String path = "fy_huafu_fo_online";
        String fo = ConfigStore.getInstance().getKey(path, "");
        if (!TextUtils.isEmpty(fo)) {
            try {
                JSONObject json = new JSONObject(fo);
                // Missing keys give false or empty strings through the opt calls; malformed JSON
                // is caught and printed, leaving the defaults.
                foChanged = json.optBoolean("isChange");
                if (foChanged) {
                    // The image loads asynchronously; until onSuccess runs, foBitmap stays null
                    // and the describe dialog shows its defaults even though foChanged is true.
                    ImageLoader2.getInstance().loadImageToBitmap(getActivity(), json.optString("foImageUrl"), new ImageLoadCallback() {
                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            setFoBitmap(HuaFuFragment.this, bitmap);
                        }

                        @Override
                        public void onFail() {
                            setFoChanged(HuaFuFragment.this, false);
                        }
                    });
                    foName = json.optString("foName");
                    foDescribe = json.optString("foDescribe");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void deleteOrder() {
        // Without a dalroZa no delete is sent. deleteOrderSuccess stays false, so the attempt ends
        // as a failure.
        if (dalroZa == null) {
            return;
        }
        // Deletes the order for this record's pay id; onOldDingDan leaves the flag as it was.
        FuOrderManager.deleteOrder(getActivity(), dalroZa, dalroZa.fuId, new FuOrderManager.OrderCallback() {
            @Override

            public void onOldDingDan() {

            }

            @Override
            public void onSuccess() {

                setDeleteOrderSuccess(HuaFuFragment.this, true);
            }

            @Override
            public void onError() {

                setDeleteOrderSuccess(HuaFuFragment.this, false);
            }
        });
    }

    /**
     * Despite the name this also handles success: a succeeded delete opens the merit dialog,
     * anything else restores the row for another try.
     */
    public final void showFailure() {
        if (deleteOrderSuccess) {
            showGongDeDialog();
        } else {
            // The rebuild is needed because the finished animations left every view moved and
            // transparent.
            buildFuViews();
            fuButton.setEnabled(true);
            Toast.makeText(getActivity(), R.string.failToHuafu, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Build gong de dialog.
     */
    public void showGongDeDialog() {
        // Hiding the button prevents another throw while the merit dialog is up; the activity is
        // then told of success and the tap is logged.
        fuButton.setVisibility(View.GONE);
        GongDeDialog gongDeDialog = new GongDeDialog(getActivity());
        gongDeDialog.setGongDeCommitListener(this);
        gongDeDialog.show();
        ((AnimationCallback) getActivity()).huaFuSuccess();
        DiaoActionHandler.onHuaFuHuanYuanPageSuiXiClick(getActivity());

    }

    @Override
    public void submit(int dalroZaNum) {
        // dalroZaNum is the count chosen in the merit dialog; a null record shows a toast and
        // sends nothing.
        try {
            if (dalroZa == null) {

                ToastUtils.show(getActivity(), "灵符为空出错！");
                return;
            }
            // The same five fields are sent twice: as a JSON string in the type-1 service content
            // and as a Gson object on the product.
            JSONObject obj = new JSONObject();
            obj.put("gongde_time", System.currentTimeMillis());
            obj.put("gongde_number", dalroZaNum);
            if (dalroZa != null) {
                obj.put("gongde_fuType", dalroZa.getType());
                obj.put("gongde_fuId", String.valueOf(dalroZa.getId()));
                obj.put("gongde_fuPayId", dalroZa.getFuId());
            }
            MMCPayController.ServiceContent serviceContent = new MMCPayController.ServiceContent(1, obj
                    .toString());
            // The product id and the paid amount come from two different lookups on dalroZaNum.
            String skuId = OrderUtils.getSuiXiPointV3(dalroZaNum);
            // The product carries the id from getSuiXiPointV3, while the paid point value passed
            // below comes from getSuiXiPoint.
            PayParams.Products products = new PayParams.Products();
            products.setId(skuId);
            JsonObject parameter = new JsonObject();
            parameter.addProperty("gongde_time", System.currentTimeMillis());
            parameter.addProperty("gongde_number", dalroZaNum);
            parameter.addProperty("gongde_fuType", dalroZa.getType());
            parameter.addProperty("gongde_fuId", String.valueOf(dalroZa.getId()));
            parameter.addProperty("gongde_fuPayId", dalroZa.getFuId());
            products.setParameters(parameter);
            // 支付 功德的功德点。
            DaDeServiceMapper.payDaDeSuiXi(getActivity(), OrderUtils.getSuiXiPoint(dalroZaNum), serviceContent, products);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Looks up the wrapped entry at index fuType - 1 with id fuId, then its child whose fu id
     * equals mFuId. If none matches or mFuId is null, the wrapped entry itself is used, and that
     * entry may be null.
     */
    public final void loadDalroZa(int fuType, int fuId, @Nullable String mFuId) {
        DalroZaDataManager manager = DalroZaDataManager.getInstance(getActivity());
        // Refreshed before reading, so the wrapped list reflects current data.
        manager.notifyUpdate();
        DalroZa wrapperedDalroZa = DalroZaImageUtils.getDalroZaFromWrappedList(manager.getWrapperedDalroZa(), fuType - 1, fuId);
        if (wrapperedDalroZa != null && wrapperedDalroZa.list != null && wrapperedDalroZa.list.size() > 0) {
            for (DalroZa fu : wrapperedDalroZa.list) {
                if (fu.getFuId().equals(mFuId)) {
                    dalroZa = fu;
                    break;
                }
            }
        }

        if (dalroZa == null) {
            dalroZa = wrapperedDalroZa;
        }
    }

    /**
     * Decides the image count from type and id, then fills fuBitmaps. Type 0 throws, and types
     * other than 7 always load exactly one image.
     */
    public final void loadFuBitmaps(int fuType, int fuId) {
        if (fuType == 0) {
            throw new RuntimeException("fuType is empty or zero , not found target fu");
        }

        // For type 7: id 3 gives 5 images; ids 6, 7 and 9 give 4; ids 0 to 2, 4, 5, 8 and 10 to 17
        // give 1; any other id gives 0, leaving an empty array so no views are built.
        int size = 1;
        if (fuType == 7) {
            if (fuId == 0 || fuId == 1 || fuId == 2 || fuId == 4 || fuId == 5 || fuId == 8 || fuId == 10 || fuId == 11 || fuId == 12 || fuId == 13 || fuId == 14 || fuId == 15 || fuId == 16 || fuId == 17) {
                size = 1;
            } else if (fuId == 3) {
                size = 5;
            } else if (fuId == 6 || fuId == 7 || fuId == 9) {
                size = 4;
            } else {
                size = 0;
            }
        }

        fuBitmaps = new Bitmap[size];

        // These ids read "<fuId>.jpg" from the source named by entry fuType - 1 of
        // fy_dalroza_data_items; for example, type 7 id 8 reads "8.jpg" under entry 6.
        if ((fuType == 7 && (fuId == 0 || fuId == 1 || fuId == 2 || fuId == 4 || fuId == 5 || fuId == 8))
                || (fuType == 7 && fuId == 10)) {
            String fuName = getResources().getStringArray(R.array.fy_dalroza_data_items)[fuType - 1];
            String fuResId = String.valueOf(fuId) + ".jpg";
            InputStream fuStream = DalroZaImageUtils.getInputStream(getActivity(), fuName, fuResId);
            Bitmap fuBitmap = BitmapFactory.decodeStream(fuStream);
            // The stream is closed right after decoding; only the decoded bitmap is processed.
            IoUtils.close(fuStream);
            fuBitmaps[0] = DalroZaImageUtils.processBitmap(getActivity(), fuBitmap);
        } else if (fuType != 7) {
            String fuName = getResources().getStringArray(R.array.fy_dalroza_data_items)[fuType - 1];
            String fuResId = String.valueOf(fuId) + ".jpg";
            InputStream fuStream = DalroZaImageUtils.getInputStream(getActivity(), fuName, fuResId);
            Bitmap fuBitmap = BitmapFactory.decodeStream(fuStream);
            IoUtils.close(fuStream);
            fuBitmaps[0] = DalroZaImageUtils.processBitmap(getActivity(), fuBitmap);
        } else {
            // Ids 11 to 17 each use one fixed drawable instead of a file lookup.
            if (fuType == 7 && fuId == 17) {
                BitmapDrawable fuBitmap = (BitmapDrawable) getResources().getDrawable(R.drawable.lingji_lf_ma);
                fuBitmaps[0] = DalroZaImageUtils.processBitmap(getActivity(), fuBitmap.getBitmap());
            } else if (fuType == 7 && fuId == 16) {
                BitmapDrawable fuBitmap = (BitmapDrawable) getResources().getDrawable(R.drawable.lingji_lf_she);
                fuBitmaps[0] = DalroZaImageUtils.processBitmap(getActivity(), fuBitmap.getBitmap());
            } else if (fuType == 7 && fuId == 15) {
                BitmapDrawable fuBitmap = (BitmapDrawable) getResources().getDrawable(R.drawable.lingji_lf_long);
                fuBitmaps[0] = DalroZaImageUtils.processBitmap(getActivity(), fuBitmap.getBitmap());
            } else if (fuType == 7 && fuId == 14) {
                BitmapDrawable fuBitmap = (BitmapDrawable) getResources().getDrawable(R.drawable.lingji_lf_tu);
                fuBitmaps[0] = DalroZaImageUtils.processBitmap(getActivity(), fuBitmap.getBitmap());
            } else if (fuType == 7 && fuId == 13) {
                BitmapDrawable fuBitmap = (BitmapDrawable) getResources().getDrawable(R.drawable.lingji_lf_hu);
                fuBitmaps[0] = DalroZaImageUtils.processBitmap(getActivity(), fuBitmap.getBitmap());
            } else if (fuType == 7 && fuId == 12) {
                BitmapDrawable fuBitmap = (BitmapDrawable) getResources().getDrawable(R.drawable.lingji_lf_niu);
                fuBitmaps[0] = DalroZaImageUtils.processBitmap(getActivity(), fuBitmap.getBitmap());
            } else if (fuType == 7 && fuId == 11) {
                BitmapDrawable fuBitmap = (BitmapDrawable) getResources().getDrawable(R.drawable.lingji_lf_shunian);
                fuBitmaps[0] = DalroZaImageUtils.processBitmap(getActivity(), fuBitmap.getBitmap());
            } else if (fuId == 3) {
                for (int i = 0; i < fuBitmaps.length; i++) {
                    BitmapDrawable fuBitmap = (BitmapDrawable) getResources().getDrawable(R.drawable.fy_gerenfu1 + i);
                    fuBitmaps[i] = DalroZaImageUtils.processBitmap(getActivity(), fuBitmap.getBitmap());
                }
            } else if (fuId == 6) {
                for (int i = 0; i < fuBitmaps.length; i++) {
                    BitmapDrawable fuBitmap = (BitmapDrawable) getResources().getDrawable(R.drawable.fy_zhaocaifu1 + i);
                    fuBitmaps[i] = DalroZaImageUtils.processBitmap(getActivity(), fuBitmap.getBitmap());
                }
            } else if (fuId == 7) {
                for (int i = 0; i < fuBitmaps.length; i++) {
                    BitmapDrawable fuBitmap = (BitmapDrawable) getResources().getDrawable(R.drawable.fy_lldashunfu1 + i);
                    fuBitmaps[i] = DalroZaImageUtils.processBitmap(getActivity(), fuBitmap.getBitmap());
                }
            } else if (fuId == 9) {
                for (int i = 0; i < fuBitmaps.length; i++) {
                    BitmapDrawable fuBitmap = (BitmapDrawable) getResources().getDrawable(R.drawable.fy_fubao1 + i);
                    fuBitmaps[i] = DalroZaImageUtils.processBitmap(getActivity(), fuBitmap.getBitmap());
                }
            }
        }
    }
}
