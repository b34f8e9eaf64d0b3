/*
 * Shows a paged, scroll-to-load list of apps, each row with an install, cancel or open button.
 * Pages are read on a lazily started LoaderThread through DataPager. Each AppInfo is wrapped in a
 * BaoKuItem and registered with DownloadManager, and the list is posted back to the UI handler.
 * The UI handler dispatches on message codes: 1 is loaded data, 2 is next page, 3 is a row button
 * action and 4 is a reload. Row button clicks are posted as message 3 and turned into
 * DownloadManager calls according to the item's state. Lifecycle callbacks pause, resume and stop
 * the thumbnail loader, the download manager and the loader thread.
 */
package oms.mmc.fortunetelling.cn.treasury;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import common.lib.fortune.treasury.baoku.download.AppLauncher;
import common.lib.fortune.treasury.baoku.download.BaoKuItem;
import common.lib.fortune.treasury.baoku.download.DataPager;
import common.lib.fortune.treasury.baoku.download.DownloadManager;
import common.lib.fortune.treasury.baoku.download.WorkerThread;
import common.lib.util.LogUtils;
import common.lib.util.StringUtils;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.fortunetelling.cn.treasury.baoku.AppInfo;
import oms.mmc.fortunetelling.cn.treasury.baoku.ThumbnailLoader;
import analytics.datapick.auto.track.TrackAgent;

/**
 * <p>
 * 宝库主页
 * </p>
 *
 */
public class BaoKuActivity extends BaseMMCActivity implements
        DownloadManager.UpdateListener, AdapterView.OnItemClickListener, Handler.Callback,
        AbsListView.OnScrollListener {
    private final static String TAG = "BaoKuActivity";
    /**
     * Created during field initialisation on the thread constructing the activity, with this
     * activity as callback, so every code lands in handleMessage on that thread.
     */
    private Handler mUIHandler = new Handler(this);

    private DataPager mDataPager;
    private DownloadManager mDownloadManager;

    private ThumbnailLoader mThumbnailLoader;

    /**
     * Started on the first load message and quit and cleared in onDestroy.
     */
    private LoaderThread mLoaderThread;
    /**
     * True only while the list is being dragged or flung, so onScroll does not trigger loads from
     * layout passes alone.
     */
    private boolean mIsScrolling = false;
    /**
     * Set before a page request is posted and cleared in handleLoadedData, which stops onScroll
     * from queuing a second request while one is pending.
     */
    private boolean mIsLoadingMore = false;

    // view
    private ListView mListView;
    private BaoKuAdapter mAdapter;
    private View mProgressLayout;
    private View mFooterView;
    private View mEmptyLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestAds(false);

        setContentView(R.layout.china_baoku_activity_main);

        // initComponents must run first, because initViews sets the adapter it creates.
        initComponents();
        initViews();

        // Only posts message 2, so the first page load starts after onCreate returns.
        loadNextPage();
    }

    // ###############################################
    // # Life cycle
    // ###############################################

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mThumbnailLoader.resume();
        mDownloadManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mThumbnailLoader.pause();
        mDownloadManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 停止读取缩略图
        mThumbnailLoader.stop();
        // 停止数据加载线程
        if (mLoaderThread != null) {
            mLoaderThread.quit();
        }
        mLoaderThread = null;
        // 销毁mDownloadManager
        mDownloadManager.onDestroy();
    }

    // 页面切换动画
    @Override
    public void onBackPressed() {
        // These extras come from goBaoKu(Activity, true); -1 means none was given and no custom
        // transition is applied.
        int animal_in = getIntent().getIntExtra("animal_in", -1);
        int animal_out = getIntent().getIntExtra("animal_out", -1);
        finish();
        // 页面切换动画
        if (-1 != animal_in && -1 != animal_out) {
            // Called after finish so the override applies to this activity's exit.
            BaoKuActivity.overridePendingTransition(BaoKuActivity.this,
                    animal_in, animal_out);
        }
    }

    // 针对Android2.0以下版本的回退键进行控制
    @SuppressLint("NewApi")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only on platforms older than ECLAIR; newer ones route back presses to onBackPressed
        // through super.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR)
                && (keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            onBackPressed();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    // ###############################################
    // # Message
    // ###############################################

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // 数据加载完成
            case 1:
                // Always yields true, like the other branches.
                return handleLoadedData(msg);
            // 加载下一页 / 重新加载
            case 2:
            // Reload and next page share one path; code 4 additionally reloads the pager first.
            case 4:
                handleLoadMessage(msg);
                break;
            // 列表按钮的下载动作
            case 3:
                handleDownloadMessage(msg);
                break;
            default:
                break;
        }
        return true;
    }

    private void handleLoadMessage(Message msg) {
        if (mLoaderThread == null) {
            mLoaderThread = new LoaderThread();
            mLoaderThread.start();
        }

        // 重新加载
        if (msg.what == 4) {
            // Done on the UI thread before the loader request is queued, so the next nextData call
            // sees the reloaded pager.
            mDataPager.reload();
        }

        mLoaderThread.requestLoader();
    }

    private void handleDownloadMessage(Message msg) {
        // The item posted by postDownloadState from a row button click.
        final BaoKuItem baoKuItem = (BaoKuItem) msg.obj;

        if (baoKuItem == null) {
            return;
        }

        // States as used by the adapter: 0 not installed, 1 downloading, 2 waiting, 3 installed, 4
        // paused; downloading and waiting both cancel.
        switch (baoKuItem.getState()) {
            // 1.启动下载
            case 0:
                mDownloadManager.addDownloadTask(baoKuItem);
                break;
            // 2.取消下载
            case 1:
            case 2:
                mDownloadManager.removeDownloadTask(baoKuItem);
                break;
            // 3.打开已经安装的程序
            case 3:
                AppLauncher.openApplication(this, baoKuItem.getAppInfo().getPackageName());
                break;
            // 4.暂停的状态不响应
            case 4:
                break;
        }
    }

    private void postDownloadState(BaoKuItem item) {
        // Routed through the UI handler so every button action is applied in handleMessage case 3.
        mUIHandler.obtainMessage(3,
                item).sendToTarget();
    }

    // ###############################################
    // # Components
    // ###############################################

    private void initComponents() {
        // This activity is also the UpdateListener, so the manager's progress changes arrive in
        // update().
        mDownloadManager = new DownloadManager(this, this);
        // The adapter keeps the list object returned here and reads it on every getCount and
        // getView, so rows change only as that list changes.
        mAdapter = new BaoKuAdapter(this, mDownloadManager.getBaoKuItemInfoList());
        // The drawable is passed to the thumbnail loader.
        mThumbnailLoader = new ThumbnailLoader(R.drawable.china_baoku_default_icon);

        mDataPager = new DataPager("1");
    }

    private void initViews() {
        mListView = (ListView) findViewById(R.id.baoku_listview);
        mProgressLayout = findViewById(R.id.progress_layout);
        // Inflated without a parent; it is attached to the list below as its footer.
        mFooterView = LayoutInflater.from(this).inflate(R.layout.china_baoku_list_footer_layout, null);
        mEmptyLayout = findViewById(R.id.baoku_empty_layout);
        findViewById(R.id.baoku_reload_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            @AutoDataInstrumented
            public void onClick(View v) {
                TrackAgent.trackViewOnClick(v);
                // Shows the spinner and hides the empty state before reloading, mirroring what
                // handleLoadedData undoes.
                mProgressLayout.setVisibility(View.VISIBLE);
                mEmptyLayout.setVisibility(View.GONE);
                requestReload();
            }
        });

        // The footer is added before setAdapter, which older platform versions require.
        mListView.addFooterView(mFooterView);

        mProgressLayout.setVisibility(View.VISIBLE);
        // Stays hidden until onScroll starts a further page.
        mFooterView.setVisibility(View.GONE);

        mListView.setOnItemClickListener(this);
        mListView.setOnScrollListener(this);
        mListView.setAdapter(mAdapter);
    }

    // ###############################################
    // # Load data
    // ###############################################

    @Override
    public void update() {
        // Any exception from refreshing is logged and swallowed, so a manager callback cannot
        // crash the screen.
        try {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "", e);
        }
    }

    /**
     * A null list, meaning the pager returned nothing, still clears the spinner and the loading
     * flag, so the screen never stays stuck on progress.
     */
    private boolean handleLoadedData(Message msg) {
        @SuppressWarnings("unchecked")
        List<BaoKuItem> list = (List<BaoKuItem>) msg.obj;
        if (list != null) {
            mDownloadManager.addBaoKuItemInfoList(list);
        }

        mProgressLayout.setVisibility(View.GONE);
        mFooterView.setVisibility(View.GONE);
        if (!mDataPager.hasNext()) {
            // Removed once the pager has no further page; onScroll's hasNext check also stops
            // further loads from then on.
            mListView.removeFooterView(mFooterView);
        }

        // The empty layout depends on the manager's whole list, not on this page; for example, an
        // empty second page after 10 items keeps the list shown.
        if (mDownloadManager.getBaoKuItemInfoList().size() <= 0) {
            mEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            mEmptyLayout.setVisibility(View.GONE);
        }

        // Clearing the flag here lets onScroll request the next page again.
        mIsLoadingMore = false;

        mAdapter.notifyDataSetChanged();

        return true;
    }

    private void requestReload() {
        // The flag is set before posting so onScroll cannot queue another load in between.
        mIsLoadingMore = true;
        mUIHandler.sendEmptyMessage(4);
    }

    private void loadNextPage() {
        mIsLoadingMore = true;
        mUIHandler.sendEmptyMessage(2);
    }

    // 在后台线程加载下一页数据
    private class LoaderThread extends WorkerThread implements Handler.Callback {
        private Handler mHandler;

        public LoaderThread() {
            super("BaoKuXmlHandlerThread");
        }

        @Override
        public boolean handleMessage(Message msg) {
            // Runs on the loader thread's looper, off the UI thread; every message, whatever its
            // content, loads exactly one page.
            List<AppInfo> infoList = mDataPager.nextData();
            List<BaoKuItem> baoKuList = null;
            if (infoList != null) {
                baoKuList = new ArrayList<BaoKuItem>();
                for (AppInfo info : infoList) {
                    baoKuList.add(new BaoKuItem(info));
                }

                // 注册下载的list
                mDownloadManager.setupDownloadBaokuItem(baoKuList);

            }
            // Posts the new items, or null, back as message 1 for handleLoadedData.
            mUIHandler.obtainMessage(1,
                    baoKuList).sendToTarget();

            return true;
        }

        public void requestLoader() {
            if (mHandler == null) {
                // Bound to this thread's looper on the first request and reused afterwards.
                mHandler = new Handler(getLooper(), this);
            }
            mHandler.sendEmptyMessage(0);
        }
    }

    private class BaoKuAdapter extends BaseAdapter implements View.OnClickListener {
        private LayoutInflater inflater;
        private List<BaoKuItem> items;

        public BaoKuAdapter(Context context, List<BaoKuItem> infos) {
            this.inflater = LayoutInflater.from(context);
            this.items = infos;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public BaoKuItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the row position; no stable ids are provided.
            return position;
        }

        @SuppressWarnings("deprecation")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            BaoKuItem baoKuItem = getItem(position);
            AppInfo appInfo = baoKuItem.getAppInfo();
            // Rows are recycled; the holder caches the child views in the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.china_baoku_item_layout, null);
                holder.iconImage = (ImageView) convertView.findViewById(R.id.baoku_item_icon_img);
                holder.titleText = (TextView) convertView.findViewById(R.id.baoku_item_title_text);
                holder.messageText = (TextView) convertView.findViewById(R.id.baoku_item_message_text);
                holder.installButton = (Button) convertView.findViewById(R.id.baoku_item_install_btn);
                holder.waitText = (TextView) convertView.findViewById(R.id.baoku_item_download_wait_text);
                holder.progressLayout = convertView.findViewById(R.id.baoku_item_progress_layout);
                holder.progressBar = (ProgressBar) convertView.findViewById(R.id.baoku_item_download_progressbar);
                holder.progressText = (TextView) convertView.findViewById(R.id.baoku_item_download_progress_text);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.titleText.setText(appInfo.getPluginName());
            String intro = appInfo.getIntroduction1();
            holder.messageText.setText(intro);
            // Every state-dependent view is reset before the switch, so a recycled row does not
            // keep an earlier item's progress bar or wait label.
            holder.messageText.setVisibility(View.INVISIBLE);
            holder.waitText.setVisibility(View.INVISIBLE);
            holder.progressLayout.setVisibility(View.GONE);
            holder.installButton.setEnabled(true);
            // Button控件tag
            holder.installButton.setTag(position);
            holder.installButton.setOnClickListener(this);

            // 是否需要更新
            if (baoKuItem.isCanUpdate()) {
                holder.installButton.setText(R.string.china_baoku_state_update);
            }

            Resources res = getResources();
            // 状态判断
            switch (baoKuItem.getState()) {
                // 未安装
                case 0:
                    holder.installButton
                            .setCompoundDrawablesWithIntrinsicBounds(null,
                                    res.getDrawable(R.drawable.china_baoku_button_install),
                                    null, null);
                    holder.installButton
                            .setText(R.string.china_baoku_state_uninstall);
                    holder.messageText.setVisibility(View.VISIBLE);
                    break;
                // 已安装
                case 3:
                    holder.installButton
                            .setCompoundDrawablesWithIntrinsicBounds(null,
                                    res.getDrawable(R.drawable.china_baoku_button_open),
                                    null, null);
                    holder.installButton
                            .setText(baoKuItem.isCanUpdate()
                                    ? R.string.china_baoku_state_update
                                    : R.string.china_baoku_state_installed);
                    holder.messageText.setVisibility(View.VISIBLE);
                    break;
                // 下载中
                case 1:
                    holder.installButton
                            .setCompoundDrawablesWithIntrinsicBounds(null,
                                    res.getDrawable(R.drawable.china_baoku_button_cancel),
                                    null, null);
                    holder.installButton
                            .setText(R.string.china_baoku_state_installing);
                    holder.progressLayout.setVisibility(View.VISIBLE);
                    holder.progressBar.setProgress(baoKuItem.getProgress());
                    // Pads to three digits, for example progress 7 shows "  7%" and 100 shows
                    // "100%".
                    holder.progressText.setText(String.format("%3d%%",
                            baoKuItem.getProgress()));
                    break;
                // 等待下载
                case 2:
                    holder.installButton
                            .setCompoundDrawablesWithIntrinsicBounds(null,
                                    res.getDrawable(R.drawable.china_baoku_button_cancel),
                                    null, null);
                    holder.installButton
                            .setText(R.string.china_baoku_state_installing);
                    holder.waitText.setVisibility(View.VISIBLE);
                    break;
                // 暂停
                case 4:
                    holder.installButton
                            .setCompoundDrawablesWithIntrinsicBounds(null,
                                    res.getDrawable(R.drawable.china_baoku_button_install),
                                    null, null);
                    holder.installButton
                            .setText(R.string.china_baoku_state_uninstall);
                    // A paused row's button is disabled; handleDownloadMessage also ignores state
                    // 4.
                    holder.installButton.setEnabled(false);
                    holder.messageText.setVisibility(View.VISIBLE);
                    // Replaces the introduction set above with the stopping notice.
                    holder.messageText.setText(R.string.china_baoku_message_info_stopping);
                    break;
            }

            // 加载AppIcon
            mThumbnailLoader
                    .loadAppIcon(holder.iconImage, appInfo.getIconUrl());
            return convertView;
        }

        // 对于不同的状态做下载相应的动作
        @Override
        @AutoDataInstrumented
        public void onClick(View v) {
            TrackAgent.trackViewOnClick(v);
            Object objectTag = v.getTag();
            if (null == objectTag) {
                return;
            }

            // Always the Integer position set in getView.
            int position = (Integer) objectTag;
            BaoKuItem item = getItem(position);

            postDownloadState(item);
        }

        class ViewHolder {
            ImageView iconImage;
            TextView titleText;
            TextView messageText;
            Button installButton;

            TextView waitText;
            View progressLayout;
            ProgressBar progressBar;
            TextView progressText;
        }
    }

    @Override
    @AutoDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        TrackAgent.trackListView(parent, view, position);
        // The footer sits at position getCount(); with 10 items, a tap on position 10 is ignored.
        if (position >= mAdapter.getCount()) {
            return;
        }
        AppInfo appInfo = mAdapter.getItem(position).getAppInfo();
        // Apps without an introduction link only log a warning.
        if (StringUtils.isEmpty(appInfo.getIntroduceLink())) {
            LogUtils.w(TAG,
                    "没有找到该简介:" + appInfo.getPluginName());
        } else {
            Intent intent = new Intent(this, BaoKuBrowserActivity.class);
            intent.setData(Uri.parse(appInfo.getIntroduceLink()));
            intent.putExtra("appinfo", appInfo);
            startActivity(intent);
        }
    }

    /**
     * Starts the screen with no transition; failures are printed and swallowed.
     */
    public static void goBaoKu(Context context) {
        try {
            Intent intent = new Intent(context, BaoKuActivity.class);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void goBaoKu(Activity act, boolean isAnimal) {
        try {
            Intent intent = new Intent(act, BaoKuActivity.class);
            if (isAnimal) {
                // 页面切换动画
                intent.putExtra("animal_in", 0);
                intent.putExtra("animal_out", R.anim.oms_mmc_popup_out);
            }
            act.startActivity(intent);

            if (isAnimal) {
                // 页面切换动画
                overridePendingTransition(act, R.anim.oms_mmc_popup_in, 0);
            }
        } catch (Exception e) {
            LogUtils.w("AndroidManifest没有声明BaoKuActivity!");
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // totalItemCount includes the footer; with 20 items plus the footer (21), a load starts
        // when position 20 is visible during a scroll.
        if (view.getLastVisiblePosition() >= totalItemCount - 1
                && mIsScrolling && mDataPager.hasNext()
                && !mDataPager.isLoading() && !mIsLoadingMore) {
            mFooterView.setVisibility(View.VISIBLE);
            loadNextPage();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            mIsScrolling = false;
        } else {
            mIsScrolling = true;
        }
    }

    @SuppressLint("NewApi")
    public static void overridePendingTransition(Activity activity, int enterAnim, int exitAnim) {
        // The platform call is used only from ECLAIR on; on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
    }



    @Override
    public void setupBackButton(Button imageView) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("NewApi")
            @AutoDataInstrumented
            public void onClick(View view) {
                TrackAgent.trackViewOnClick(view);
                onBackPressed();
            }
        });
    }

    @Override
    public void setupTitleView(TextView textView) {
        textView.setText(R.string.china_baoku_app_name);
    }



}
