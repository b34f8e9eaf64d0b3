/*
 * Lists ad tasks of one task type and tracks installs of the advertised apps so the task can be
 * submitted. onCreate reads the type and order id from the intent built by newIntent, then fills
 * the list in one of two ways: self-download types get a single entry built from a config JSON,
 * and other types get ads fetched through AdHelper with already finished packages removed. When
 * the adapter reports an app install, the ad is kept in pendingAds and one package broadcast
 * receiver matches later installs against it. H5 ads open VideoTaskActivity for a result, and an
 * OK result carrying an order id closes this screen with the same result.
 */
package com.velviria.makemoney.task;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import com.velviria.makemoney.R;
import com.velviria.makemoney.model.CoinTaskModule;
import com.velviria.makemoney.model.StyleAdEntityModule;
import com.tmsdk.module.ad.AdManager;
import com.tmsdk.module.ad.StyleAdEntity;

import com.velviria.almanac.util.LogPickUtil;
import shared.app.base.ui.dialog.CoinsDialogHelper;
import shared.app.earn.core.adapter.AdListAdapter;
import shared.app.earn.core.config.AdListCallback;
import shared.app.earn.core.config.AdConfig;
import shared.app.earn.core.manager.AdDownloadManager;
import shared.app.earn.core.manager.AdHelper;
import shared.app.earn.core.manager.TaskManager;
import shared.app.earn.core.manager.FinishedTaskStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import config.ConfigStore;
import oms.mmc.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 更多任务列表页面
 */
public class TaskAdActivity extends AlcBaseAdActivity implements AdListAdapter.OnAdStatusListener {
    /**
     * Links the startActivityForResult call in onH5AdClicked to the check in onActivityResult.
     */
    private static final int REQUEST_CODE_VIDEO = 1020;
    public RecyclerView recyclerView;
    public String orderId;
    public List<StyleAdEntity> adList;
    public AdListAdapter adapter;
    public AdManager adManager;
    public BroadcastReceiver installReceiver;
    public List<StyleAdEntity> pendingAds;
    public String taskType;

    /**
     * Packs the three extras that onCreate reads back: taskType picks how the list is loaded,
     * title sets the screen title, and orderId is passed to task submission and to the video
     * screen.
     */
    public static Intent newIntent(Context context, CoinTaskModule task) {
        Intent intent = new Intent(context, TaskAdActivity.class);
        intent.putExtra("taskType", task.getTaskType());
        intent.putExtra("title", task.getTask().getTitle());
        intent.putExtra("orderId", task.getTask().getId());
        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold to pass the video result up and close this list; a result
        // without a non-empty orderId extra leaves the list open.
        if (requestCode == REQUEST_CODE_VIDEO && resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(data.getStringExtra("orderId"))) {
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    public void onAppInstall(StyleAdEntity entity) {
        // Created lazily on the first install callback; findAdByPackage treats a null list as
        // having no match.
        if (pendingAds == null) {
            pendingAds = new ArrayList<>();
        }
        // The contains check keeps one entry per ad, so repeated callbacks for the same entity add
        // nothing.
        if (!pendingAds.contains(entity)) {
            pendingAds.add(entity);
        }
        // Safe to call on every install callback, since registration happens only while
        // installReceiver is still null.
        registerInstallReceiver();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestAds(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.make_money_activity_task_ad);
        recyclerView = findViewById(R.id.TaskAd_rvList);
        adManager = AdHelper.getInstance().getAdManager();
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setShownTitle(title);
        }
        orderId = getIntent().getStringExtra("orderId");
        taskType = getIntent().getStringExtra("taskType");

        // Without a task type the method stops before the adapter is created, so the list stays
        // empty and adList and adapter remain null.
        if (TextUtils.isEmpty(taskType)) {
            return;
        }

        adList = new ArrayList<>();
        adapter = new AdListAdapter(adList, this, AdHelper.getInstance().getAdManager(), taskType);
        adapter.setOnAdStatusListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Either self-download type builds its one entry locally; any other type is sent to
        // AdHelper as a one-element list of ad types.
        if (taskType.equals(AdConfig.getDownloadLingjiTaskType()) || taskType.equals(AdConfig.getDownloadShunliTaskType())) {
            loadSelfDownloadAd();
        } else {
            List<String> adTypes = new ArrayList<>();
            adTypes.add(taskType);
            AdHelper.getInstance().getAdList(this, adTypes, new AdListCallback() {
                @Override
                public void onGetAdListSuccess(List<StyleAdEntity> newAdList) {
                    // A null or empty reply leaves the current list untouched rather than clearing
                    // it.
                    if (newAdList != null && newAdList.size() > 0) {
                        // Finished packages are dropped from the reply before it replaces adList,
                        // so the adapter never shows them.
                        removeFinishedTasks(newAdList);
                        adList.clear();
                        adList.addAll(newAdList);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver exists only if onAppInstall ran at least once, so the null check avoids
        // unregistering a receiver that was never registered.
        if (installReceiver != null) {
            unregisterReceiver(installReceiver);
        }
        AdDownloadManager.getInstance().clear();
    }

    @Override
    public void onH5AdClicked(StyleAdEntity adEntity, String tag) {
        // 观看H5视频链接广告,才能获取奖励
        StyleAdEntityModule module = new StyleAdEntityModule(adEntity.mIconUrl, adEntity.mMainTitle, adEntity.mSubTitle, adEntity.mJumpUrl, adEntity.mDownloadUrl,
                adEntity.mVideoUrl, adEntity.mPkgName, orderId);
        // The module carries the ad fields plus orderId; VideoTaskActivity returns that order id
        // in its OK result, which onActivityResult requires.
        startActivityForResult(VideoTaskActivity.newInstance(this, adEntity.mVideoUrl, module, orderId), REQUEST_CODE_VIDEO);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onResume() {
        super.onResume();
        // A value of -1 means no download reward is waiting; any other value is the coin amount to
        // show.
        int coins = TaskManager.getInstance().getDownloadAppTaskGetCoin();
        if (coins != -1) {
            DialogFragment coinsGetDialog = CoinsDialogHelper.getCoinsGetDialog("", coins, "submit_task_rewards");
            coinsGetDialog.show(getSupportFragmentManager(), coinsGetDialog.getClass().getSimpleName());
            // Reset after showing so the same reward dialog does not reappear on the next resume.
            TaskManager.getInstance().setDownloadAppTaskReset();
        }
    }

    public final void loadSelfDownloadAd() {
        // The stored config is read as JSON holding two numbered sets of fields, suffix 1 and
        // suffix 2; the inline JSON is the default passed to getKey.
        String value = ConfigStore.getInstance().getKey(this, "fuli_self_download_ad", "{" +
                "\"downloadName1\":\"灵机妙算\"," +
                "\"downloadUrl1\":\"https://imtt.dd.qq.com/16891/apk/C4AED3419358406953809F4DF606BDE9.apk?fsname=com.velviria.talvavan_1.4.9_149.apk&csr=1bbd\"," +
                "\"downloadDesc1\":\"快来灵机妙算呀\"," +
                "\"downloadIcon1\":\"https://images.example/image/app-icons/8b4052fe5ae5ba-83x83.png\"," +
                "\"pkgName1\":\"com.mmc.linghit\"," +
                "\"downloadName2\":\"顺历优品\"," +
                "\"downloadUrl2\":\"https://imtt.dd.qq.com/16891/apk/4EBD2B627F00AD998005B4B38708E6A4.apk?fsname=oms.mmc.app.almanac_inland_copy_1.2.6_126.apk&csr=1bbd\"," +
                "\"downloadDesc2\":\"快来顺历优品呀\"," +
                "\"downloadIcon2\":\"https://images.example/image/app-icons/c186371685c256-83x82.png\"," +
                "\"pkgName2\":\"oms.mmc.app.almanac_inland_copy\"" +
                "}");
        if (!TextUtils.isEmpty(value)) {
            try {
                JSONObject jsonObject = new JSONObject(value);
                // The suffix picks which numbered set to read: the lingji type gives "1", so the
                // keys become downloadUrl1, downloadName1 and so on; a type matching neither
                // leaves suffix null and adds nothing.
                String suffix = null;
                if (AdConfig.getDownloadLingjiTaskType().equals(taskType)) {
                    suffix = "1";
                } else if (AdConfig.getDownloadShunliTaskType().equals(taskType)) {
                    suffix = "2";
                }
                if (suffix != null) {
                    String url = "downloadUrl" + suffix;
                    String name = "downloadName" + suffix;
                    String pkgName = "pkgName" + suffix;
                    String downloadDesc = "downloadDesc" + suffix;
                    String downloadIcon = "downloadIcon" + suffix;
                    StyleAdEntity adEntity = new StyleAdEntity();
                    // optString yields an empty string for a missing key, so a partial config
                    // still builds an entry; the name goes to the subtitle and the description to
                    // the main title.
                    adEntity.mDownloadUrl = jsonObject.optString(url);
                    adEntity.mSubTitle = jsonObject.optString(name);
                    adEntity.mMainTitle = jsonObject.optString(downloadDesc);
                    adEntity.mPkgName = jsonObject.optString(pkgName);
                    adEntity.mIconUrl = jsonObject.optString(downloadIcon);
                    adEntity.mBtnText = "下载";
                    adList.add(adEntity);
                    adapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                // Malformed JSON only prints the stack trace, and the list stays empty.
                e.printStackTrace();
            }
        }
    }

    /**
     * 注册安装包监听
     */
    public final void registerInstallReceiver() {
        // one receiver serves all pending ads
        if (installReceiver != null) {
            return;
        }
        // The "package" data scheme is needed for package-added and package-replaced broadcasts to
        // match this filter.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addDataScheme("package");
        installReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The data string has the form "package:<name>", which is why findAdByPackage
                // prefixes the stored package name before comparing.
                String packageName = intent.getDataString();
                StyleAdEntity adEntity = findAdByPackage(packageName);
                // The install is reported to the ad manager only for ads from pendingAds and only
                // when the task type is not a self-download type.
                if (adEntity != null && !AdConfig.isSelfDownloadAd(taskType)) {
                    LogUtil.e("AdTask", "安装成功上报");
                    adManager.onAdAppInstall(adEntity);
                }
                // The prefix is stripped because the download manager works with bare package
                // names, e.g. "package:com.example.app" becomes "com.example.app".
                packageName = packageName.replace("package:", "");
                AdDownloadManager.getInstance().installSuccess(packageName);
                // The task is submitted, reported as finished and logged only when the download
                // manager confirms this package was both downloaded and installed.
                if (AdDownloadManager.getInstance().isDownloadAndInstall(packageName)) {
                    TaskManager.getInstance().submitTask(TaskAdActivity.this, orderId, true);
                    // 上报安装完成
                    AdHelper.getInstance().uploadTaskFinished(context, packageName, packageName, orderId, null);
                    LogPickUtil.INSTANCE.logDownloadAd();
                }
            }
        };
        registerReceiver(installReceiver, filter);
    }

    /**
     * Linear search over pendingAds; the argument must keep its "package:" prefix, e.g.
     * "package:com.example.app" matches an ad whose mPkgName is "com.example.app".
     */
    public final StyleAdEntity findAdByPackage(String packageName) {
        if (pendingAds == null) {
            return null;
        }
        for (StyleAdEntity ad : pendingAds) {
            if (("package:" + ad.mPkgName).equals(packageName)) {
                return ad;
            }
        }
        return null;
    }

    /**
     * Filters the given list in place, removing every ad whose package name appears in the
     * finished-task store; a null or empty list or store leaves it unchanged.
     */
    public final void removeFinishedTasks(List<StyleAdEntity> adList) {
        if (adList == null || adList.size() <= 0) {
            return;
        }
        List<String> finishedTaskList = FinishedTaskStore.getInstance().getFinishedTaskList();
        if (finishedTaskList == null || finishedTaskList.size() <= 0) {
            return;
        }
        // Removal goes through the iterator so the list can shrink during the walk; the break
        // stops comparing once the current ad has been removed.
        Iterator<StyleAdEntity> iterator = adList.iterator();
        while (iterator.hasNext()) {
            StyleAdEntity ad = iterator.next();
            for (String pkg : finishedTaskList) {
                if (pkg.equals(ad.mPkgName)) {
                    iterator.remove();
                    break;
                }
            }
        }
    }
}
