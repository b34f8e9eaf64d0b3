/*
 * Shows a full-screen, undimmed dialog with one day's almanac details: direction lines, three
 * nine-cell flying-star grids, daily items, and auspicious and inauspicious spirits. It also shows
 * a list of page blocks and an optional rotating audio list. The constructor sets up the window
 * and inflates the views once. Each show(data) call then starts two network loads, binds text from
 * the given AlmanacData and plays the enter animation. Closing cancels requests tagged with this
 * object's hash code and sets the flag that isPageFinished reports.
 */
package mingli.tool;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.adapter.MingLiAudioAdapter;
import com.velviria.almanac.almanac.view.JiuGongFeiXingView;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.base.bean.AudioSource;
import com.velviria.almanac.base.bean.BaseBean;
import com.velviria.almanac.base.bean.DefaultBcPageConfigKt;
import com.velviria.almanac.base.bean.black.OnLineResourceKt;
import com.velviria.almanac.base.collect.HabitCollectManager;
import com.velviria.almanac.base.view.AlmanacViewSwitcher;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.alc.LocaleManager;
import com.velviria.almanac.util.res.ResStringUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import almanac2.AlmanacRouter;
import net.garberix.ApiResult;
import net.melsatia.JsonCallback;
import oms.mmc.bcpage.config.BCPageConfig;
import oms.mmc.fast.multitype.RAdapter;
import oms.mmc.repository.dto.model.AdBlockModel;
import oms.mmc.repository.dto.model.AdDataModel;
import app.provider.RouteBuilder;

public class MingLiToolDialog implements View.OnClickListener {
    public ViewGroup rootView;
    public ImageView closeButton;
    public View luopanLayout, feixingLayout, xingyaoLayout, jixiongLayout;
    /**
     * Assigned only in show; bindAlmanacText and every navigating branch of onClick dereference
     * it, so they throw if reached before show.
     */
    public AlmanacData almanacData;
    public TextView shengTv, xiTv, guiTv, caiTv, liuyaoTv, taishenTv, jinfujingTv, wuhouTv, jishenTv, xiongshaTv;
    public JiuGongFeiXingView jiuNianView, jiuYueView, jiuRiView;
    public TextView rilyTv;
    public RAdapter recyclerAdapter;
    public Activity activity;
    public Dialog dialog;
    public AlmanacViewSwitcher viewSwitcher;
    public MingLiAudioAdapter audioAdapter;
    /**
     * Set true by close (before any exit animation finishes) and false again by showDialog.
     */
    public boolean finished = false;

    /**
     * The activity must be a FragmentActivity, because initViews casts it when building the block
     * adapter.
     */
    public MingLiToolDialog(Activity context) {
        activity = context;
        dialog = new Dialog(activity, R.style.AlmanacBaseDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (null != window) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.getDecorView().setPadding(0, 0, 0, 0);
            // A zero dim amount leaves the screen behind undarkened; the match-parent root view
            // instead acts as the clickable backdrop.
            window.setDimAmount(0.0f);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
        dialog.setCancelable(true);
        initViews();
    }

    public final void initViews() {
        // The root is inflated without a parent so it becomes the dialog's whole content view.
        rootView = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.alc_almanac_dialog_layout, null);
        dialog.setContentView(rootView);
        // Inflated against rootView for its layout params but not attached; it is added at the end
        // of this method, after all lookups.
        View view = LayoutInflater.from(activity).inflate(R.layout.alc_fragment_mingli_tool, rootView, false);
        closeButton = view.findViewById(R.id.alc_almanac_mingli_tool_close);
        closeButton.setOnClickListener(this);

        luopanLayout = view.findViewById(R.id.almanac_mingli_tool_luopan_layout);
        luopanLayout.setOnClickListener(this);

        feixingLayout = view.findViewById(R.id.almanac_mingli_tool_feixing_layout);
        feixingLayout.setOnClickListener(this);

        xingyaoLayout = view.findViewById(R.id.almanac_mingli_tool_xingyao_layout);
        xingyaoLayout.setOnClickListener(this);

        jixiongLayout = view.findViewById(R.id.almanac_mingli_tool_jixiong_layout);

        viewSwitcher = (AlmanacViewSwitcher) view.findViewById(R.id.blockFmData);
        audioAdapter = new MingLiAudioAdapter();
        viewSwitcher.setAdapter(audioAdapter);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerAdapter = new RAdapter();
        // The block callback returns false for every block, index and content it receives.
        BCPageConfig config = DefaultBcPageConfigKt.getDefaultPageConfig((block, index, content) -> false);
        // This cast throws ClassCastException if the constructor received a plain Activity.
        DefaultBcPageConfigKt.createBlockAdapter(((FragmentActivity)activity), recyclerAdapter, config, null, null);
        recyclerView.setAdapter(recyclerAdapter);

        xiTv = view.findViewById(R.id.alc_almanac_mingli_tool_xi_tv);
        guiTv = view.findViewById(R.id.alc_almanac_mingli_tool_gui_tv);
        caiTv = view.findViewById(R.id.alc_almanac_mingli_tool_cai_tv);
        shengTv = view.findViewById(R.id.alc_almanac_mingli_tool_sheng_tv);

        jiuNianView = view.findViewById(R.id.alc_almanac_mingli_tool_jiu_nian);
        jiuYueView = view.findViewById(R.id.alc_almanac_mingli_tool_jiu_yue);
        jiuRiView = view.findViewById(R.id.alc_almanac_mingli_tool_jiu_ri);
        rilyTv = view.findViewById(R.id.alc_home_hl_mingsu_rilu_tv);
        liuyaoTv = view.findViewById(R.id.alc_home_hl_mingsu_liuyao_tv);
        taishenTv = view.findViewById(R.id.alc_home_hl_mingsu_taishen_tv);
        jinfujingTv = view.findViewById(R.id.alc_home_hl_mingsu_jingfu_tv);
        wuhouTv = view.findViewById(R.id.alc_home_hl_mingsu_wuhou_tv);
        jishenTv = view.findViewById(R.id.alc_home_hl_mingsu_jishen_tv);
        jishenTv.setOnClickListener(this);
        xiongshaTv = view.findViewById(R.id.alc_home_hl_mingsu_xiongsha_tv);
        xiongshaTv.setOnClickListener(this);

        rootView.addView(view);
        // Taps landing on the root itself, outside child views that consume clicks, close the
        // dialog like the close button.
        rootView.setOnClickListener(this);
    }
    /**
     * Returns a Unit-typed null so it can serve as the Kotlin callback; a null model leaves the
     * previously shown blocks in place.
     */
    public final Unit onAdDataLoaded(AdDataModel model) {
        if (null == model) return null;
        List<AdBlockModel> data = model.getData();
        recyclerAdapter.swapData(data);
        return null;
    }

    public void close(boolean immediately) {
        // Uses the same hash-code tag as loadFmList, so a pending audio-list request is dropped
        // and its callback cannot touch the views.
        ApiClient.cancelHttp(hashCode());
        finished = true;
        if (immediately) {
            dismissDialog();
            return;
        }
        // The dialog is dismissed only in onAnimationEnd, so it stays visible for the 300 ms the
        // exit animation runs.
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.almanac_mingli_tool_out);
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismissDialog();
            }
        });
        rootView.startAnimation(animation);
    }

    public final void dismissDialog() {
        // The showing check makes a second call harmless, for instance when an animation end
        // follows an immediate close.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The result is the label, three spaces, then defValue; only indices 0 to 2, the two-character
     * label, turn green.
     */
    public final SpannableStringBuilder buildGoodSpan(String defValue) {
        String value = "吉神   ";
        value += defValue;
        SpannableStringBuilder ssb = new SpannableStringBuilder(value);
        int color = Color.parseColor("#00832B");
        ssb.setSpan(new ForegroundColorSpan(color), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * The caller's value must be at least two characters long or setSpan throws; callers pass
     * strings that start with a two-character label.
     */
    public final SpannableStringBuilder buildNeutralSpan(String value) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(value);
        int color = Color.parseColor("#3D3C3C");
        ssb.setSpan(new ForegroundColorSpan(color), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * Same layout as buildGoodSpan, but with a red label.
     */
    public final SpannableStringBuilder buildBadSpan(String defValue) {
        String value = "凶煞   ";
        value += defValue;
        SpannableStringBuilder ssb = new SpannableStringBuilder(value);
        int color = Color.parseColor("#E61E23");
        ssb.setSpan(new ForegroundColorSpan(color), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    // Returns the decimal digit of num at the given index; a non-positive num is returned unchanged.
    public final int parseInt(int num, int index) {
        // Example: num 123456789 with index 4 reads the fifth character '5' and returns 5; an
        // index at or past the digit count throws StringIndexOutOfBoundsException.
        if (num > 0) {
            String s = String.valueOf(num);
            char c = s.charAt(index);
            String value = String.valueOf(c);
            return Integer.valueOf(value);
        } else {
            return num;
        }
    }

    public final void loadFmList() {
        // Tagged with hashCode() so close can cancel it.
        ApiClient.getFMList(1).tag(hashCode())
                .execute(new JsonCallback<BaseBean<ArrayList<AudioSource>>>() {
                    @Override
                    public void onSuccess(ApiResult response) {
                        List<AudioSource> dataInfo = ((BaseBean<ArrayList<AudioSource>>) response.body()).getData();
                        // On a null or empty list the switcher stays GONE, as show left it.
                        if (null != dataInfo && !dataInfo.isEmpty()) {
                            viewSwitcher.setVisibility(View.VISIBLE);
                            // The adapter's data is replaced before the switcher is reset and
                            // restarted, so rotation begins from the new list.
                            audioAdapter.resetNotify(dataInfo, true);
                            viewSwitcher.reset();
                            viewSwitcher.start();
                        }
                    }
                });
    }

    public final void loadPageData() {
        // The loaded model goes to onAdDataLoaded, which replaces the block list in the recycler
        // view.
        ApiClient.INSTANCE.getPageData("249", data -> onAdDataLoaded(data));
    }

    @Override
    public void onClick(View v) {
        // Backdrop and close button use the animated close; every other branch closes immediately
        // before launching another screen.
        if (v == closeButton || v == rootView) {
            close(false);
        } else if (v == luopanLayout) {
            close(true);
            MobclickAgent.onEvent(activity, "belnetor_tools", "吉神罗盘");
            HabitCollectManager.get().addOperate(activity, "lp");
            // Both compass entries open the same route with the same solar date; only the last
            // argument differs, 0 here and 1 for the flying-star entry.
            AlmanacRouter.launchLuoFei(activity, almanacData.solar, 0);
        } else if (v == feixingLayout) {
            close(true);
            MobclickAgent.onEvent(activity, "belnetor_tools", "玄空飞星");
            HabitCollectManager.get().addOperate(activity, "fx");
            AlmanacRouter.launchLuoFei(activity, almanacData.solar, 1);
        } else if (v == xingyaoLayout) {
            close(true);
            MobclickAgent.onEvent(activity, "belnetor_tools", "物候星耀");
            RouteBuilder.newInstance("/almanac/activity/xingyao")
                    .put("ext_data", almanacData.solar.getTimeInMillis())
                    .navigation(activity);
        } else if (v == jishenTv) {
            close(true);
            MobclickAgent.onEvent(activity, "belnetor_tools", "吉神凶煞");
            // The spirit and sha entries send the same analytics label and route; only ext_data_2
            // differs, 0 here and 1 below.
            RouteBuilder.newInstance("/almanac/activity/tabcarddetail")
                    .put("ext_data", almanacData.solar.getTimeInMillis())
                    .put("ext_data_1", false)
                    .put("ext_data_2", 0)
                    .navigation(activity);
        } else if (v == xiongshaTv) {
            close(true);
            MobclickAgent.onEvent(activity, "belnetor_tools", "吉神凶煞");
            RouteBuilder.newInstance("/almanac/activity/tabcarddetail")
                    .put("ext_data", almanacData.solar.getTimeInMillis())
                    .put("ext_data_1", false)
                    .put("ext_data_2", 1)
                    .navigation(activity);
        }
    }

    /**
     * Requires almanacData to be set; the array lookups below throw ArrayIndexOutOfBoundsException
     * if an index field is outside its resource array.
     */
    public final void bindAlmanacText() {
        String value = "喜神   ";
        value += almanacData.xishenfwStr;
        xiTv.setText(buildNeutralSpan(value));
        value = "贵神   ";
        value += almanacData.guishenfwStr;
        guiTv.setText(buildNeutralSpan(value));
        value = "财神   ";
        value += almanacData.caishenfwStr;
        caiTv.setText(buildNeutralSpan(value));
        value = "生门   ";
        value += almanacData.shengmenfwStr;
        shengTv.setText(buildNeutralSpan(value));
        // Each of the two returned ints packs a nine-digit grid, read row by row: cell (x, y)
        // takes digit x*3+y, so row 1, column 2 is the sixth digit. A value of zero or less fills
        // all nine cells with the value itself.
        int[] feixingYM = AlmanacDataProvider.getFeixingYM(activity, almanacData.lunar);
        int[][] res = new int[3][3];
        int[][] res2 = new int[3][3];
        for (int x = 0; x < 3; x++) {  //行
            for (int y = 0; y < 3; y++) {  //列
                int index = x * 3 + y;
                res[x][y] = parseInt(feixingYM[0], index);
                res2[x][y] = parseInt(feixingYM[1], index);
            }
        }
        jiuNianView.setDatas(res);
        jiuYueView.setDatas(res2);
        // The day grid is already a ready-made array and needs no digit unpacking.
        jiuRiView.setDatas(almanacData.feixing);
        StringBuffer sb = new StringBuffer();
        sb.append(activity.getString(R.string.alc_card_feixing_hulu, activity.getResources().getStringArray(R.array.oms_mmc_di_zhi)[almanacData.luHu]));
        // A luJin of -1 means no second line; otherwise it indexes the heavenly-stem array.
        if (-1 != almanacData.luJin) {
            sb.append("\n").append(activity.getString(R.string.alc_card_feixing_jinlu, activity.getResources().getStringArray(R.array.oms_mmc_tian_gan)[almanacData.luJin]));
        }
        rilyTv.setText(sb);

        value = activity.getResources().getStringArray(R.array.alc_data_liuyao)[almanacData.liuyao];
        liuyaoTv.setText(value);
        value = ResStringUtil.optContentStr(activity, almanacData.taishen);
        // Example: a five-character value ABCDE becomes ABC, a newline, then DE. A value shorter
        // than two characters, or null, throws inside the try, and the catch leaves it as it was.
        if (4 != LocaleManager.LANGUAGECODE) {// put the last two characters on a new line
            try {
                String[] ss = {value.substring(0, value.length() - 2),
                        value.substring(value.length() - 2)};
                value = ss[0] + "\n" + ss[1];
            } catch (Exception e) {
            }
        }
        taishenTv.setText(value);
        value = activity.getResources().getStringArray(R.array.alc_data_jinfujing)[almanacData.jinfujing];
        jinfujingTv.setText(value);
        value = activity.getResources().getStringArray(R.array.alc_data_wuhou)[almanacData.wuhou];
        wuhouTv.setText(value);
        // The optString results go after the fixed labels added by buildGoodSpan and buildBadSpan.
        jishenTv.setText(buildGoodSpan(ResStringUtil.optString(almanacData.jishen)));
        xiongshaTv.setText(buildBadSpan(ResStringUtil.optString(almanacData.xiongshen)));
    }

    public final void showDialog() {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.almanac_mingli_tool_in);
        animation.setDuration(300);
        // With no dialog, nothing is shown and no animation runs, but the finished flag is still
        // cleared.
        if (null != dialog) {
            dialog.show();
            rootView.startAnimation(animation);
        }
        finished = false;
    }

    public void show(AlmanacData data) {
        // Hidden first so the previous audio list stays out of sight until a new load succeeds
        // with a non-empty list.
        viewSwitcher.setVisibility(View.GONE);
        // The audio list is requested only when the online resource flag for this dialog is on;
        // the page blocks are requested every time.
        if (OnLineResourceKt.fmAudioBlack(rootView.getContext()).isMingLiDialogOpen()) {
            loadFmList();
        }
        loadPageData();
        // Assigned before bindAlmanacText, which reads it. The network callbacks started above do
        // not read it.
        this.almanacData = data;
        bindAlmanacText();
        showDialog();
    }

    public boolean isPageFinished() {
        return finished;
    }
}
