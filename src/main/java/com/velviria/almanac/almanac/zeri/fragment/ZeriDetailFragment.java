/*
 * Shows the detail page for one lucky-day result that is passed in as a serialized
 * ResultData.Item. The page holds the date in two calendars, a score picture, detail sections,
 * tips, other lucky days and ad-block buttons. onCreate reads the item, titles the page and starts
 * the view-model loads. onViewCreated builds AlmanacData from the item's timestamp, fills the
 * texts and detailItems, then binds adapters and LiveData observers. The fields set there
 * (almanacData, score, zeriName, detailItems) are read later by the click handlers, which open
 * scheduling, marriage, share and other screens with that data; a paid tip purchase reloads the
 * tips through PayResultListener.
 */
package com.velviria.almanac.almanac.zeri.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import zeri.ZeriHelper;
import zeri.ZeriTextBuilder;

import app.bindingadapter.BaseBindingAdapter2;
import app.note.nav.NoteRouter;
import app.unlock.ScreenUtils2;

import activityresult.IntentResultLauncher;

import ad.block.AdBlockClickListener;

import com.velviria.almanac.adapter.RecyclerHolder;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.almanac.adapter.ZeRiTipAdapter;
import com.velviria.almanac.almanac.databinding.AlmanacItemZeriOtherLuckDayBinding;
import com.velviria.almanac.almanac.databinding.AlmanacZeriDetailFragmentBinding;
import com.velviria.almanac.almanac.zeri.bean.ResultData;
import com.velviria.almanac.almanac.zeri.bean.ZeriDetailItemData;
import com.velviria.almanac.almanac.zeri.view.ZeriShareView;
import com.velviria.almanac.almanac.zeri.vm.ZeRiDetailsVm;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.bean.DefaultBcPageConfigKt;
import com.velviria.almanac.base.fragment.AlcBaseDateFragment;
import com.velviria.almanac.base.view.SvgaFixImageView;
import com.velviria.almanac.manager.ServicePayManager;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.ImageLoadUtils;
import com.velviria.almanac.util.alc.ShareUtils;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.ResourceUtils;

import almanac.fortune.AlmanacScoreUtil;
import almanac2.AlmanacRouter;
import almanac.appext.EventTracker;

import java.util.Calendar;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import oms.mmc.bcpage.config.BCPageConfig;
import oms.mmc.fast.multitype.RAdapter;
import oms.mmc.repository.dto.model.AdBlockModel;
import oms.mmc.repository.dto.model.AdContentModel;
import oms.mmc.util.AlbumUtils;

public class ZeriDetailFragment extends AlcBaseDateFragment implements View.OnClickListener {
    public TextView jianyiTv;
    public TextView gongliTv;
    public TextView nongliTv;
    public TextView xiuTv;
    public LinearLayout bottomContainer;
    public ImageView jianyiIv;
    public Button scheduleBtn;
    public Button marryBtn;
    public SvgaFixImageView feedbackView;
    /**
     * Set from ZeriHelper.setJxPicture in onViewCreated; it stays 0 until then and is sent to the
     * share screen as ext_data_3.
     */
    public int score;
    public ResultData.Item item;
    /**
     * Display name: shownName when it is non-empty, else name. It is used in titles, tracking
     * events and the schedule and share extras.
     */
    public String zeriName;
    /**
     * Detail sections keyed jishi, fangwei, liyue and xiangchong. The map is refilled in
     * onViewCreated and read by showDetailItems, goShare and the share click.
     */
    public ArrayMap<String, ZeriDetailItemData> detailItems = new ArrayMap<>();
    public Button shareBtn;
    public AlmanacData almanacData;
    public ZeRiDetailsVm viewModel;
    public AlmanacZeriDetailFragmentBinding binding;
    /**
     * Both lazies are built on the first getValue; pageAdapter pulls in pageConfig and needs an
     * attached activity, because createPageAdapter calls requireActivity.
     */
    public final Lazy<BCPageConfig> pageConfig = kotlin.LazyKt.lazy(() -> createPageConfig());
    public final Lazy<RAdapter> pageAdapter = kotlin.LazyKt.lazy(() -> createPageAdapter());

    /**
     * Stores the item under ext_data_1, the same key onCreate reads back.
     */
    public static ZeriDetailFragment getInstance(ResultData.Item item) {
        ZeriDetailFragment details = new ZeriDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ext_data_1", item);
        details.setArguments(bundle);
        return details;
    }

    /**
     * Static accessors that let PayResultListener reach the item and the view model of a given
     * fragment.
     */
    public static ResultData.Item getItem(ZeriDetailFragment fragment) {
        return fragment.item;
    }

    public static ZeRiDetailsVm getViewModel(ZeriDetailFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * Inflates the data-binding layout and also keeps direct view references. The three buttons
     * route through onClick. The feedback view starts on onJoinWeChatClick until bindFeedback
     * gives the same view a new listener.
     */
    @Override
    public View getFragmentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AlmanacZeriDetailFragmentBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        jianyiTv = rootView.findViewById(R.id.almanac_zeri_detail_jianyi_tv);
        jianyiIv = rootView.findViewById(R.id.almanac_zeri_detail_jianyi_iv);
        gongliTv = rootView.findViewById(R.id.almanac_zeri_gongli_tv);
        nongliTv = rootView.findViewById(R.id.almanac_zeri_nongli_tv);
        xiuTv = rootView.findViewById(R.id.almanac_zeri_xiu_tv);
        bottomContainer = rootView.findViewById(R.id.almanac_zeri_bottom_container);
        scheduleBtn = rootView.findViewById(R.id.almanac_zeri_schedule_btn);
        marryBtn = rootView.findViewById(R.id.almanac_zeri_marry_btn);
        feedbackView = rootView.findViewById(R.id.btnFeedback);
        shareBtn = rootView.findViewById(R.id.almanac_zeri_share_btn);
        scheduleBtn.setOnClickListener(this);
        marryBtn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        feedbackView.setOnClickListener(v -> this.onJoinWeChatClick(v));

        return rootView;
    }

    /**
     * Launches the app with the given package id if it has a launch intent; 500 ms after starting
     * it, copies the account text to the clipboard and shows a toast. With no launch intent it
     * hands off to AlbumUtils, and any exception shows the join-error toast.
     */
    public final void onJoinWeChatClick(View v) {
        final Context n = v.getContext();
        try {
            Intent intent = n.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            if (null != intent) {
                startActivity(intent);
                postDelayed2(new Runnable() {

                    @Override
                    public void run() {
                        ClipboardManager manager = (ClipboardManager) n.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData cdata = ClipData.newPlainText("demo_account", "demo_account");
                        manager.setPrimaryClip(cdata);
                        Toast.makeText(n, "请添加微信:demo_account", Toast.LENGTH_SHORT).show();
                    }
                }, 500);

            } else {
                AlbumUtils.openWeixin(getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(n, R.string.alc_about_joinwx_err, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Renders a ZeriShareView with the current title, score, date and detail items into a bitmap
     * and passes it to ShareUtils. It relies on almanacData, score and zeriName already set by
     * onCreate and onViewCreated.
     */
    public void goShare() {

        ZeriShareView zeriShareView = new ZeriShareView(getActivity());
        //设置zeriShareView 宽、高
        int[] windowSize = ScreenUtils2.getWindowSize(getActivity());
        int widthSpec = View.MeasureSpec.makeMeasureSpec(windowSize[0], View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(windowSize[1], View.MeasureSpec.EXACTLY);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(widthSpec, heightSpec);
        zeriShareView.setLayoutParams(layoutParams);

        zeriShareView.setScore(score, AlmanacScoreUtil.isNormalDay(almanacData, zeriName));

        zeriShareView.setTitleText(zeriName + getString(R.string.almanac_zeshi_detail_title_suffix));

        zeriShareView.setDate(almanacData);

        zeriShareView.setContentData(true, detailItems);
        Bitmap bitmap = zeriShareView.createShareView();
        ShareUtils.shareImage(requireActivity(), bitmap);
    }


    /**
     * Rebuilds the bottom list. Clearing first keeps repeat calls from stacking rows. Sections go
     * in the fixed order jishi, fangwei, liyue, xiangchong, whatever order the map has, and absent
     * keys are skipped.
     */
    public final void showDetailItems() {
        bottomContainer.removeAllViews();
        ServicePayManager.isVip(true);

        if (detailItems.size() > 0) {
            ZeriDetailItemData item = detailItems.get("jishi");
            if (item != null) {
                addDetailItem(item);
            }
            ZeriDetailItemData item2 = detailItems.get("fangwei");
            if (item2 != null) {
                addFangweItem(item2);
            }
            ZeriDetailItemData item3 = detailItems.get("liyue");
            if (item3 != null) {
                addDetailItem(item3);
            }

            ZeriDetailItemData item4 = detailItems.get("xiangchong");
            if (item4 != null) {
                addDetailItem(item4);
            }
        }
    }

    /**
     * Expects the detail as pieces split by a full-width comma, each shaped name（label）, and piece
     * i fills the views named tvTitle{i+1} and tvLabel{i+1}. For example, A（x），B（y） sets tvTitle1
     * to A, tvLabel1 to x, tvTitle2 to B and tvLabel2 to y.
     */
    public final void addFangweItem(ZeriDetailItemData data) {
        try {
            View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.alc_layout_zeri_fangwei, bottomContainer, false);
            TextView title = itemView.findViewById(R.id.almanac_zeri_detail_title_tv);
            title.setText(data.getTitle());

            String[] details = data.getDetail().split("，");
            for (int i = 0; i < details.length; i++) {
                // A piece without the full-width brackets makes indexOf return -1 so substring
                // throws, and more pieces than the layout has views gives a missing view; both
                // land in the catch.
                String trim = details[i].substring(0, details[i].indexOf("（")).trim();
                TextView holder = itemView.findViewById(ResourceUtils.getIdentifier(getActivity(), "tvTitle" + (i + 1)));
                holder.setText(trim);

                String lable = details[i].substring(details[i].indexOf("（") + 1, details[i].indexOf("）")).trim();
                TextView lableTextView = itemView.findViewById(ResourceUtils.getIdentifier(getActivity(), "tvLabel" + (i + 1)));
                lableTextView.setText(lable);
            }
            bottomContainer.addView(itemView, bottomContainer.getChildCount());
        } catch (Exception e) {
            addDetailItem(data);
        }
    }


    /**
     * Appends a generic title/content row after the container's current children.
     */
    public final void addDetailItem(ZeriDetailItemData data) {
        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.almanac_zeri_detail_item, bottomContainer, false);
        TextView title = itemView.findViewById(R.id.almanac_zeri_detail_title_tv);
        TextView content = itemView.findViewById(R.id.almanac_zeri_detail_content_tv);
        title.setText(data.getTitle());
        content.setText(data.getDetail());
        bottomContainer.addView(itemView, bottomContainer.getChildCount());
    }

    /**
     * The share button does not call goShare; it opens the share screen and passes the page data
     * in a bundle.
     */
    @Override
    public void onClick(View v) {
        if (v == scheduleBtn) {
            addSchedule();
        } else if (v == marryBtn) {
            joinMarryHoroscope();
        } else if (v == shareBtn) {
            EventTracker.zeriDetailZhengMingClick(getActivity(), zeriName);

            Bundle bundle = new Bundle();

            // Keys: ext_data is a true flag, ext_data_1 the title, ext_data_2 the lucky day's
            // millis and ext_data_3 the score. Each present detail section follows under its own
            // map key.
            bundle.putBoolean("ext_data", true);
            bundle.putString("ext_data_1", zeriName + getString(R.string.almanac_zeshi_detail_title_suffix));
            bundle.putLong("ext_data_2", almanacData.solar.getTimeInMillis());
            bundle.putInt("ext_data_3", score);
            ZeriDetailItemData item = detailItems.get("jishi");
            if (item != null) {
                bundle.putSerializable("jishi", item);
            }
            ZeriDetailItemData item2 = detailItems.get("fangwei");
            if (item2 != null) {
                bundle.putSerializable("fangwei", item2);
            }
            ZeriDetailItemData item3 = detailItems.get("liyue");
            if (item3 != null) {
                bundle.putSerializable("liyue", item3);
            }

            ZeriDetailItemData item4 = detailItems.get("xiangchong");
            if (item4 != null) {
                bundle.putSerializable("xiangchong", item4);
            }

            AlmanacRouter.launchZeriShare(getActivity(), bundle);
        }
    }

    /**
     * Reads the item and starts the view-model loads. A missing item finishes the host activity.
     * An item without a type leaves the page untitled and unloaded.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, so the instance outlives configuration changes and is the one
        // PayResultListener reaches through getViewModel.
        viewModel = new ViewModelProvider(this).get(ZeRiDetailsVm.class);

        Bundle arguments = getArguments();
        if (arguments != null) {
            item = (ResultData.Item) arguments.getSerializable("ext_data_1");
            if (item != null) {
                viewModel.init(item);
            }
        }
        if (item == null) {
            getActivity().finish();
            return;
        }
        if (item.zeriType == null) {
            return;
        }

        // Falls back to name when shownName is null or empty.
        zeriName = !TextUtils.isEmpty(item.zeriType.shownName) ? item.zeriType.shownName : item.zeriType.name;

        if (getActivity() instanceof AlcBaseActivity) {
            ((AlcBaseActivity) getActivity()).setShownTitle(zeriName + getString(R.string.almanac_zeri_detail_title_suffix));
        }

        viewModel.loadPageData();
        //加载其他吉日信息
        viewModel.loadOtherLuckDay(item);


    }

    /**
     * Tips are requested on every resume, so coming back from another screen, including the pay
     * flow, refreshes them. The guard covers the early returns in onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (item != null && item.zeriType != null) {
            viewModel.getZeRiTips(getActivity(), item.zeriType.id);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreate has already asked the activity to finish in this case.
        if (item == null) {
            return;
        }
        // This Calendar is also captured by the belnetor click below, so it must keep the lucky
        // day's time.
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(item.timeStamp);
        // Built from the item's timestamp; every click handler that reads almanacData depends on
        // this step having run.
        almanacData = AlmanacDataProvider.getFullData(getActivity(), instance);
        // With no type only almanacData is set, and the rest of the page stays unfilled.
        if (item.zeriType == null) {
            return;
        }

        marryBtn.setVisibility(viewModel.isMarry() ? View.VISIBLE : View.GONE);

        jianyiTv.setText(getString(R.string.alc_almanac_zeri_detail_jianyi_title, zeriName));
        // The returned score is kept for the share screen.
        score = ZeriHelper.setJxPicture(jianyiIv, almanacData, item.zeriType.name);
        // One builder serves the solar, lunar and xiu texts and is cleared before each new fill.
        ZeriTextBuilder textBuilder = new ZeriTextBuilder();
        ZeriHelper.getSolarStr(getActivity(), almanacData, textBuilder);
        gongliTv.setText(textBuilder);
        // LinkMovementMethod lets clickable spans in the solar text react to taps; the tap
        // highlight is a fixed grey.
        gongliTv.setMovementMethod(LinkMovementMethod.getInstance());
        gongliTv.setHighlightColor(0xff666666);

        textBuilder.clear();
        ZeriHelper.getLuanrStr(getActivity(), almanacData, textBuilder);
        nongliTv.setText(textBuilder);

        textBuilder.clear();
        ZeriHelper.getXiuStr(getActivity(), item, textBuilder);
        xiuTv.setText(textBuilder);

        textBuilder.clear();
        // Cleared before refilling so a recreated view does not keep sections from the previous
        // pass; each helper adds its section under its own key.
        detailItems.clear();
        ZeriHelper.getJishi(true, getActivity(), almanacData, detailItems);
        ZeriHelper.getFangwei(true, getActivity(), almanacData, detailItems);
        ZeriHelper.getLiyue(getActivity(), item, detailItems);
        ZeriHelper.getAnimalxc(getActivity(), almanacData, zeriName, item.zeriType.isDouble, detailItems);
        showDetailItems();

        // The binding needs a lifecycle owner before its LiveData expressions update.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setVm(viewModel);


        final RAdapter otherLuckAdapter = new RAdapter();
        // Other lucky days arrive as AlmanacData rows bound by OtherLuckDayAdapter.
        otherLuckAdapter.register(AlmanacData.class, new OtherLuckDayAdapter());
        binding.setAdapter(otherLuckAdapter);

        // First use of pageAdapter, which also creates pageConfig.
        binding.setPageAdapter(pageAdapter.getValue());

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.getButtonData().observe(getViewLifecycleOwner(), this::bindMarryAsk);

        // A pay request from the tip list goes to onTipPayRequested.
        ZeRiTipAdapter tipAdapter = new ZeRiTipAdapter(() -> onTipPayRequested());

        binding.setTipAdapter(tipAdapter);


        binding.tvSeeBelneTor.setOnClickListener((v -> {
            onBelnetorClick(instance, v);
        }));

        binding.tvTipsTitle.setText("关于" + zeriName + "择日小知识");
        binding.tvNotice.setText(zeriName + "吉日注意事项");

        viewModel.getBottomBtnData().observe(getViewLifecycleOwner(), this::bindFeedback);

    }

    /**
     * Builds the block adapter from the shared pageConfig; requireActivity throws if the fragment
     * is not attached.
     */
    public final RAdapter createPageAdapter() {
        return DefaultBcPageConfigKt.createBlockAdapter(requireActivity(), new RAdapter(), pageConfig.getValue(), null, null);
    }


    /**
     * Opens note creation on the lucky day with the current hour of day, while minutes and seconds
     * stay those of the solar time. For example, at 15 o'clock now, a solar value of 00:30 becomes
     * 15:30 on that day.
     */
    private void addSchedule() {
        EventTracker.add2schedule(getActivity(), zeriName);
        Calendar calendar = Calendar.getInstance();
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(almanacData.solar.getTimeInMillis());
        instance.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
        Bundle bundle = new Bundle();
        bundle.putBoolean("ext_data_1", true);
        bundle.putLong("ext_data_2", instance.getTimeInMillis());
        bundle.putString("ext_data_3", zeriName);
        NoteRouter.launchAddRicheng(getActivity(), bundle);
    }

    /**
     * Binds each AlmanacData row to the item layout's data variable.
     */
    public class OtherLuckDayAdapter
            extends BaseBindingAdapter2<AlmanacData, AlmanacItemZeriOtherLuckDayBinding> {
        @Override
        public void onBindViewHolder(@NonNull AlmanacItemZeriOtherLuckDayBinding binding, AlmanacData item,
                                     @NonNull RecyclerHolder holder) {

            binding.setVariable(AlmanacBindingIds.data, item);
        }

        @NonNull
        @Override
        public AlmanacItemZeriOtherLuckDayBinding onCreateBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return AlmanacItemZeriOtherLuckDayBinding.inflate(inflater, parent, false);
        }


    }

    /**
     * Forwards to the page config's click listener with index 0, matching the first entry that
     * bindMarryAsk shows. requireNonNull throws if the config has no listener.
     */
    public final void onMarryAskClick(AdBlockModel blockModel, AdContentModel contentModel, View view) {

        AdBlockClickListener listener = pageConfig.getValue().getListener();
        Objects.requireNonNull(listener);
        listener.onClick(blockModel, 0, contentModel);

    }

    /**
     * visible is true when the ad list is null or empty, and that hides the button; otherwise the
     * first entry's title and click are bound.
     */
    public final void bindMarryAsk(AdBlockModel blockModel) {


        boolean visible = blockModel.getAdList() == null || blockModel.getAdList().isEmpty();

        binding.almanacZeriMarryAskBtn.setVisibility(visible ? View.GONE : View.VISIBLE);

        if (!visible) {

            final AdContentModel contentModel = blockModel.getAdList().get(0);

            binding.almanacZeriMarryAskBtn.setText(contentModel.getTitle());
            binding.almanacZeriMarryAskBtn.setOnClickListener(v -> onMarryAskClick(blockModel, contentModel, v));

        }

    }

    /**
     * Stored times of 0 or below count as unset and become the current time before the launch with
     * the lucky day's millis.
     */
    private void joinMarryHoroscope() {
        EventTracker.hunJiaShuClick(getActivity());
        long maleTime = AlmanacPreferences.getZeriHunYintime(getActivity(), "key_zeri_male");
        long femaleTime = AlmanacPreferences.getZeriHunYintime(getActivity(), "key_zeri_famale");
        maleTime = maleTime <= 0 ? System.currentTimeMillis() : maleTime;
        femaleTime = femaleTime <= 0 ? System.currentTimeMillis() : femaleTime;
        AlmanacRouter.launchHunjiaAdditional(getActivity(), maleTime, femaleTime, almanacData.solar.getTimeInMillis());
    }


    /**
     * Click filter for the default page config; it returns false for every block, content id and
     * content.
     */
    @NonNull
    private static Boolean ignoreAdClick(@NonNull AdBlockModel blockModel, @Nullable Integer contentId, @Nullable AdContentModel contentModel) {
        return false;
    }


    @NonNull
    private static BCPageConfig createPageConfig() {
        return DefaultBcPageConfigKt.getDefaultPageConfig(ZeriDetailFragment::ignoreAdClick);
    }

    /**
     * Passed to ServicePayManager as the launcher for the tip pay flow.
     */
    public IntentResultLauncher payListener = new IntentResultLauncher(this);


    /**
     * Starts the tip payment with this fragment's launcher; PayResultListener reloads the tips on
     * success.
     */
    public final Unit onTipPayRequested() {
        ServicePayManager.INSTANCE.goZeRiTipPay(payListener, new PayResultListener(this));
        return null;
    }

    /**
     * Uses the calendar captured in onViewCreated, which holds the item's timestamp.
     */
    public final void onBelnetorClick(Calendar instance, View v) {
        AlmanacRouter.launchBelnetor(getActivity(), instance.getTimeInMillis());
    }

    /**
     * Same forwarding as onMarryAskClick, for the feedback block.
     */
    public final void onFeedbackClick(AdBlockModel blockModel, AdContentModel contentModel, View v) {
        AdBlockClickListener listener = pageConfig.getValue().getListener();
        Objects.requireNonNull(listener);
        listener.onClick(blockModel, 0, contentModel);
    }

    /**
     * Hides the feedback view when the ad list is null or empty. Otherwise it loads the first
     * entry's image as SVGA and replaces the click listener set in getFragmentView.
     */
    public final void bindFeedback(AdBlockModel blockModel) {

        boolean visible = blockModel.getAdList() == null || blockModel.getAdList().isEmpty();

        binding.btnFeedback.setVisibility(visible ? View.GONE : View.VISIBLE);

        if (!visible) {

            final AdContentModel contentModel = blockModel.getAdList().get(0);


            ImageLoadUtils.loadSVGAImg(getActivity(), contentModel.getImg(), binding.btnFeedback, 0, null, 0.0F, 0.0F, 0.0F, false);
            binding.btnFeedback.setOnClickListener(v -> onFeedbackClick(blockModel, contentModel, v));

        }

    }


}
