/*
 * Lists downloadable apps page by page, and each row's button installs, opens or cancels that app.
 * Paging passes between two handlers. The main handler receives a load request and hands it to a
 * lazily started LoaderThread. That thread fetches the next page from the BaoKuPager, wraps each
 * AppInfo in a BaoKuItemInfo, passes the items to the BaoKuDownloadManager and posts them back for
 * handleLoadResult to append. Row taps also travel through the main handler as BAOKU_ITEM_ACTION
 * messages. The loading and scrolling flags keep one page request in flight at a time and start
 * loads only during a user scroll.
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
import android.view.LayoutInflater;
import android.view.MenuItem;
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

import analytics.datapick.auto.track.TrackAgent;

import java.util.ArrayList;
import java.util.List;

import core.common.module.treasury.baoku.download.ApplicationUtil;
import core.common.module.treasury.baoku.download.BaoKuDownloadManager;
import core.common.module.treasury.baoku.download.BaoKuItemInfo;
import core.common.module.treasury.baoku.download.BaoKuPager;
import core.common.module.treasury.baoku.download.BaseHandlerThread;
import core.common.util.LogUtil;
import core.common.util.StringUtil;

import oms.mmc.app.BaseMMCActionBarActivity;
import oms.mmc.fortunetelling.cn.treasury.baoku.AppInfo;
import oms.mmc.fortunetelling.cn.treasury.baoku.ThumbnailLoader;

public class BaoKuBarActivity extends BaseMMCActionBarActivity
        implements Handler.Callback, AdapterView.OnItemClickListener, AbsListView.OnScrollListener, BaoKuDownloadManager.UpdateListener {
    
    /**
     * Starts the list screen. With isStartAnim the pop-up enter animation plays now, and the
     * extras "animal_in" = 0 and "animal_out" = the pop-up exit animation are stored so
     * onBackPressed can play the matching exit. Any exception from startActivity, such as an
     * undeclared activity, is caught and only logged.
     */
    public static void goBaoKu(Activity activity, boolean isStartAnim) {
        try {
            Intent intent = new Intent(activity, BaoKuBarActivity.class);
            if (isStartAnim) {
                intent.putExtra("animal_in", 0);
                intent.putExtra("animal_out", R.anim.oms_mmc_popup_out);
            }
            activity.startActivity(intent);
            if (isStartAnim) {
                overridePendingTransition(activity, R.anim.oms_mmc_popup_in, 0);
            }
        } catch (Exception e) {
            LogUtil.w("AndroidManifest没有声明BaoKuActivity!");
        }
    }


    @SuppressLint("NewApi")
    public static void overridePendingTransition(Activity activity, int enterAnim, int exitAnim) {
        // overridePendingTransition exists from API level 5 (ECLAIR); on older releases the call
        // is skipped and the default transition plays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
    }

    /**
     * Launches without the animation extras, so onBackPressed reads -1 for both and keeps the
     * default transition.
     */
    public static void goBaoKu(Context context) {
        try {
            Intent intent = new Intent(context, BaoKuBarActivity.class);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the items of the list it was given to rows, and routes each row's button tap back to
     * the activity.
     */
    public class BaoKuItemAdapter extends BaseAdapter implements View.OnClickListener {

        public class ViewHolder {
            public ImageView icon;
            public TextView title;
            public TextView message;
            public Button button;
            public TextView waitText;
            public View progressLayout;
            public ProgressBar progressBar;
            public TextView progressText;
        }

        public List<BaoKuItemInfo> items;
        public LayoutInflater inflater;

        public BaoKuItemAdapter(Context context, List<BaoKuItemInfo> items) {
            this.inflater = LayoutInflater.from(context);
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public BaoKuItemInfo getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Every bind first resets visibility, text and the enabled flag, because convertView may
         * still carry another item's state. The switch on item state then turns on only the parts
         * that state needs.
         */
        @SuppressLint("NewApi")
        @SuppressWarnings("deprecation")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View itemView;
            final BaoKuItemInfo item = getItem(position);
            AppInfo appInfo = item.getAppInfo();
            // Only fresh rows are inflated and have their child views looked up into a ViewHolder;
            // recycled rows reuse the holder stored as the view's tag.
            if (convertView == null) {
                holder = new ViewHolder();
                itemView = inflater.inflate(R.layout.china_baoku_item_layout, null);
                holder.icon = (ImageView) itemView.findViewById(R.id.baoku_item_icon_img);
                holder.title = (TextView) itemView.findViewById(R.id.baoku_item_title_text);
                holder.message = (TextView) itemView.findViewById(R.id.baoku_item_message_text);
                holder.button = (Button) itemView.findViewById(R.id.baoku_item_install_btn);
                holder.waitText = (TextView) itemView.findViewById(R.id.baoku_item_download_wait_text);
                holder.progressLayout = itemView.findViewById(R.id.baoku_item_progress_layout);
                holder.progressBar = (ProgressBar) itemView.findViewById(R.id.baoku_item_download_progressbar);
                holder.progressText = (TextView) itemView.findViewById(R.id.baoku_item_download_progress_text);
                itemView.setTag(holder);
            } else {
                itemView = convertView;
                holder = (ViewHolder) itemView.getTag();
            }

            String msg;
            //标题
            holder.title.setText(appInfo.getPluginName());

            //介绍
            msg = appInfo.getIntroduction1();
            holder.message.setText(msg);

            //配置显示
            holder.message.setVisibility(View.INVISIBLE);
            holder.waitText.setVisibility(View.INVISIBLE);
            holder.progressLayout.setVisibility(View.GONE);

            //按钮可点击
            holder.button.setEnabled(true);
            // The position tag is rewritten on every bind, so a recycled button always points at
            // the row it now shows; onClick reads it back.
            holder.button.setTag(position);
            holder.button.setOnClickListener(this);

            // Only the installed case (3) can keep the update label, through its own ternary;
            // cases 0, 1, 2 and 4 overwrite this text.
            if (item.isCanUpdate()) {
                holder.button.setText(R.string.china_baoku_state_update);
            }

            Resources res = getResources();
            //其他状态，还需要判断其符合的条件
            switch (item.getState()) {
                case 0: { // 未安装
                    holder.button.setCompoundDrawablesWithIntrinsicBounds(null, res.getDrawable(R.drawable.china_baoku_button_install), null, null);
                    holder.button.setText(R.string.china_baoku_state_uninstall);
                    holder.message.setVisibility(View.VISIBLE);

                }
                break;
                case 3: { // 已安装
                    holder.button.setCompoundDrawablesWithIntrinsicBounds(null, res.getDrawable(R.drawable.china_baoku_button_open), null, null);
                    holder.button.setText(item.isCanUpdate() ? R.string.china_baoku_state_update : R.string.china_baoku_state_installed);
                    holder.message.setVisibility(View.VISIBLE);
                }
                break;
                case 1: { // 下载中
                    holder.button.setCompoundDrawablesWithIntrinsicBounds(null, res.getDrawable(R.drawable.china_baoku_button_cancel), null, null);
                    holder.button.setText(R.string.china_baoku_state_installing);
                    holder.progressLayout.setVisibility(View.VISIBLE);


                    int progress = item.getProgress();
                    holder.progressBar.setProgress(progress);
                    // Right-aligns the percentage in three characters, e.g. 7 becomes "  7%" and
                    // 100 becomes "100%".
                    holder.progressText.setText(String.format("%3d%%", progress));
                }
                break;
                case 2: { // 等待中
                    holder.button.setCompoundDrawablesWithIntrinsicBounds(null, res.getDrawable(R.drawable.china_baoku_button_cancel), null, null);
                    holder.button.setText(R.string.china_baoku_state_installing);
                    holder.waitText.setVisibility(View.VISIBLE);
                }
                break;
                case 4: { // 已停止
                    holder.button.setCompoundDrawablesWithIntrinsicBounds(null, res.getDrawable(R.drawable.china_baoku_button_install), null, null);
                    holder.button.setText(R.string.china_baoku_state_uninstall);
                    // A stopped item gets a disabled button, and the stopping message replaces the
                    // introduction.
                    holder.button.setEnabled(false);
                    holder.message.setVisibility(View.VISIBLE);
                    holder.message.setText(R.string.china_baoku_message_info_stopping);
                }
                break;
            }

            // Get image
            getThumbnailLoader().loadAppIcon(holder.icon, appInfo.getIconUrl());
            return itemView;
        }

        /**
         * Taps on a view without a position tag are ignored. Otherwise the item is posted to the
         * main handler and acted on later in handleItemMessage.
         */
        @Override
        @AutoDataInstrumented
        public void onClick(View v) {
            TrackAgent.trackViewOnClick(v);
            Object obj = v.getTag();
            if (obj == null) {
                return;
            }

            int position = (Integer) obj;
            BaoKuItemInfo item = getItem(position);

            handleItemAction(BaoKuBarActivity.this, item);
        }

    }

    public BaoKuItemAdapter adapter;
    public ListView listView;
    public ThumbnailLoader thumbnailLoader;

    public View progressLayout;
    public View footerView;
    public View emptyLayout;

    /**
     * Main-thread handler with this activity as its callback. It receives load requests, load
     * results and item actions.
     */
    public Handler handler;

    /**
     * 是否正在加载
     */
    public boolean loading;
    /**
     * 列表正在滚动
     */
    public boolean scrolling;
    /**
     * Created on the first load request and quit in onDestroy. Page fetches run on its own looper,
     * not through the activity's handler.
     */
    public LoaderThread loaderThread;
    public BaoKuPager pager;

    public BaoKuDownloadManager downloadManager;

    /**
     * Any message it receives fetches one page, whatever its what value. The result is posted back
     * as LOAD_RESULT even when nextData returns null, so the main thread always clears its loading
     * state.
     */
    public class LoaderThread extends BaseHandlerThread implements Handler.Callback {

        public Handler handler;

        public LoaderThread() {
            super("BaoKuXmlHandlerThread");
        }

        @Override
        public boolean handleMessage(Message msg) {

            List<AppInfo> infos = getPager().nextData();
            List<BaoKuItemInfo> items = null;
            if (infos != null) {
                items = new ArrayList<BaoKuItemInfo>();
                for (AppInfo info : infos) {
                    items.add(new BaoKuItemInfo(info));
                }

                // Items are passed to the download manager here, on the loader thread, before they
                // reach the main thread.
                getDownloadManager().setupDownloadBaokuItem(items);

            }

            //发送给Handler
            Handler h = getHandler();
            h.obtainMessage(HandlerMessage.LOAD_RESULT, items).sendToTarget();
            return true;
        }

        /**
         * 开始请求加载
         */
        public void requestLoader() {
            // The worker handler is built lazily on the thread's looper, so requestLoad starts the
            // thread before the first call here.
            if (handler == null) {
                handler = new Handler(getLooper(), this);
            }
            handler.sendEmptyMessage(HandlerMessage.HANDLER_WORK);
        }
    }

    /**
     * Message codes for both handlers: HANDLER_WORK goes to the loader thread, the others to the
     * activity's handler.
     */
    private class HandlerMessage {

        static final int HANDLER_WORK = 0x00;

        static final int LOAD_RESULT = 0x01;

        static final int LOAD_REQUEST_PAGER = 0x02;

        //用户点击事件
        static final int BAOKU_ITEM_ACTION = 0x03;

        static final int LOAD_REQUEST_RELOAD = 0x04;

    }

    public BaoKuBarActivity() {
        loading = false;
        //是否再滚动
        scrolling = false;

        handler = new Handler(this);
    }

    private List<BaoKuItemInfo> getBaoKuItemInfoList() {
        return downloadManager.getBaoKuItemInfoList();
    }

    /**
     * The adapter keeps the list the download manager returns at this point. New pages are added
     * through the manager in handleLoadResult and then shown with notifyDataSetChanged. This must
     * run before initViews, which hands the adapter to the ListView.
     */
    public final void initData() {

        //1.下载管理类
        downloadManager = new BaoKuDownloadManager(this, this);
        adapter = new BaoKuItemAdapter(this, getBaoKuItemInfoList());

        //2.Icon处理类
        thumbnailLoader = new ThumbnailLoader(R.drawable.china_baoku_default_icon);

        //3.初始化接口类
        pager = new BaoKuPager("1");
    }

    @Override
    public boolean handleMessage(Message msg) {
        // RELOAD falls through to the PAGER case, and requestLoad checks msg.what itself to decide
        // whether to reset the pager first.
        switch (msg.what) {
            case HandlerMessage.LOAD_REQUEST_RELOAD:
                //重新加载
            case HandlerMessage.LOAD_REQUEST_PAGER:
                //加载下一页（或者开始加载第一页）
                requestLoad(msg);
                break;
            case HandlerMessage.LOAD_RESULT:
                //解析结果出来
                return handleLoadResult(msg);
            case HandlerMessage.BAOKU_ITEM_ACTION:
                //某个Item的执行情况
                handleItemMessage(msg);

                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // After goBaoKu(activity, true), in is 0 and out is the pop-up exit animation; both differ
        // from -1, so that exit animation plays. A plain launch leaves both at -1.
        int in = getIntent().getIntExtra("animal_in", -1);
        int out = getIntent().getIntExtra("animal_out", -1);
        finish();
        if (in != -1 && out != -1) {
            overridePendingTransition(this, in, out);
        }
    }

    /**
     * requestLoadMore only posts a message, so the first page is fetched after onCreate returns,
     * once the views exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // 请求广告
        requestAds(false);

        requestTopView(false);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.china_baoku_activity_main);

        //初始化数据
        initData();

        //初始化视图
        initViews();

        //请求更多数据
        requestLoadMore();

        // If the support action bar is missing, the call fails and the exception is ignored,
        // leaving no up button.
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //关闭资源释放类
        thumbnailLoader.stop();

        //停止原来的读取类
        if (loaderThread != null) {
            // Quits the loader's looper so no more page fetches run there; the field is then
            // cleared.
            loaderThread.quit();
        }
        loaderThread = null;

        downloadManager.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        thumbnailLoader.pause();
        downloadManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        thumbnailLoader.resume();
        downloadManager.onResume();
    }


    /**
     * 初始化View
     */
    public final void initViews() {
        listView = (ListView) findViewById(R.id.baoku_listview);
        progressLayout = findViewById(R.id.progress_layout);
        footerView = LayoutInflater.from(this).inflate(R.layout.china_baoku_list_footer_layout, null);
        emptyLayout = findViewById(R.id.baoku_empty_layout);
        View reloadButton = findViewById(R.id.baoku_reload_btn);
        reloadButton.setOnClickListener(new View.OnClickListener() {

            @Override
            @AutoDataInstrumented
            public void onClick(View v) {
                TrackAgent.trackViewOnClick(v);
                getProgressLayout().setVisibility(View.VISIBLE);
                getEmptyLayout().setVisibility(View.GONE);
                reloadData();
            }
        });

        //首先添加，待会在数据完成后看情况删除
        listView.addFooterView(footerView);
        // The footer is attached before setAdapter and starts hidden. onScroll shows it while a
        // next page loads, and handleLoadResult removes it once the pager has no next page. The
        // progress layout covers the first load.
        progressLayout.setVisibility(View.VISIBLE);
        footerView.setVisibility(View.GONE);

        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);
        listView.setAdapter(adapter);
    }

    private View getProgressLayout() {
        return progressLayout;
    }

    private View getEmptyLayout() {
        return emptyLayout;
    }

    @Override
    @AutoDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TrackAgent.trackListView(parent, view, position);
        // Positions at or past the adapter count belong to the footer, which is in the list but
        // not in the data. With 10 items, a footer click arrives as position 10 and is ignored.
        if (position >= adapter.getCount()) {
            return;
        }
        BaoKuItemInfo item = adapter.getItem(position);

        AppInfo appInfo = item.getAppInfo();

        String introduceLink = appInfo.getIntroduceLink();
        // Rows without an introduction link are only logged. Otherwise the link becomes the
        // browser intent's data URI, and the AppInfo travels as the "appinfo" parcelable extra.
        if (StringUtil.isEmpty(introduceLink)) {
            LogUtil.w("BaoKuActivity", "没有找到该简介:" + appInfo.getPluginName());
            return;
        }

        Intent intent = new Intent(this, BaoKuBrowserBarActivity.class);
        intent.setData(Uri.parse(introduceLink));
        intent.putExtra("appinfo", appInfo);
        startActivity(intent);
    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // totalItemCount counts the attached footer. With 10 rows plus the footer it is 11, so a
        // last visible position of 10 passes. A page is requested only during a user scroll, when
        // the pager has more data and neither the pager nor this activity is already loading.
        if (view.getLastVisiblePosition() >= totalItemCount - 1) {
            if (scrolling) {
                if (pager.hasNext() && !pager.isLoading() && !loading) {
                    footerView.setVisibility(View.VISIBLE);
                    requestLoadMore();
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // onScroll can also fire when the list is laid out without user input. Keeping scrolling
        // false at rest stops those calls from loading pages.
        if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            scrolling = true;
        } else {
            scrolling = false;
        }
    }

    /**
     * 加载处理
     *
     * @param msg msg
     * @return 是否继续走下一个处理
     */
    public final boolean handleLoadResult(Message msg) {
        // A null list means the fetch returned nothing. The spinner, footer and loading flag are
        // still reset, so none of them stays stuck.
        List<BaoKuItemInfo> items = (List<BaoKuItemInfo>) msg.obj;

        if (items != null) {
            downloadManager.addBaoKuItemInfoList(items);
        }

        //隐藏起所有的控件
        progressLayout.setVisibility(View.GONE);
        footerView.setVisibility(View.GONE);

        //如果没有更多，则开始移除footerView
        if (!pager.hasNext()) {
            listView.removeFooterView(footerView);
        }

        // The empty layout, with its reload button, shows only when the whole list has no items
        // after a load.
        if (getBaoKuItemInfoList().size() <= 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }

        //加载完后，都把loading置为false
        loading = false;
        //刷新
        adapter.notifyDataSetChanged();
        return true;
    }

    /**
     * 加载请求
     *
     * @param msg msg
     */
    public final void requestLoad(Message msg) {

        // The thread is started on the first request and reused for every later page.
        if (loaderThread == null) {
            loaderThread = new LoaderThread();
            loaderThread.start();
        }

        // A reload resets the pager before the loader fetches again.
        if (msg.what == HandlerMessage.LOAD_REQUEST_RELOAD) {
            //重新加载
            getPager().reload();
        }

        loaderThread.requestLoader();
    }

    /**
     * 请求加载更多
     */
    public final void requestLoadMore() {
        //防止重复
        loading = true;
        // loading is set before posting, so onScroll cannot queue a second request while this one
        // is pending.
        handler.sendEmptyMessage(HandlerMessage.LOAD_REQUEST_PAGER);
    }

    /**
     * 获取数据管理
     *
     * @return downloadManager
     */
    private BaoKuDownloadManager getDownloadManager() {
        return downloadManager;
    }

    /**
     * 处理Item消息
     *
     * @param msg msg
     */
    public final void handleItemMessage(Message msg) {
        // Runs on the main thread via BAOKU_ITEM_ACTION. State 3 opens the app by package name, 0
        // queues a download, and 2 or 1 cancel it. Stopped items (4) and any other state do
        // nothing.
        BaoKuItemInfo item = (BaoKuItemInfo) msg.obj;
        if (item == null) {
            return;
        }

        switch (item.getState()) {
            case 3: // 已安装
                //启动这个app
                ApplicationUtil.openApplication(this, item.getAppInfo().getPackageName());
                break;
            case 0: // 未安装
                //开始下载
                downloadManager.addDownloadTask(item);
                break;
            case 2: // 等待中
            case 1: // 下载中
                //取消下载
                downloadManager.removeDownloadTask(item);
                break;
        }

    }

    /**
     * The action is posted rather than run directly, so it happens after the click handler
     * returns.
     */
    public final void sendDownloadMessage(BaoKuItemInfo item) {
        Message msg = getHandler().obtainMessage(HandlerMessage.BAOKU_ITEM_ACTION, item);
        msg.sendToTarget();
    }

    private Handler getHandler() {
        return handler;
    }

    private BaoKuPager getPager() {
        return pager;
    }

    private ThumbnailLoader getThumbnailLoader() {
        return thumbnailLoader;
    }

    /**
     * 重新加载数据
     */
    public final void reloadData() {
        // Works like requestLoadMore but sends LOAD_REQUEST_RELOAD, which also resets the pager.
        // The empty screen's reload button calls it after showing the spinner again.
        loading = true;
        handler.sendEmptyMessage(HandlerMessage.LOAD_REQUEST_RELOAD);
    }

    @Override
    public void update() {
        // Download manager callback that redraws the visible rows from the items' current state.
        // Errors during the refresh are logged, not rethrown.
        try {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            LogUtil.e("BaoKuActivity", "", e);
        }
    }

    @Override
    @AutoDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        TrackAgent.trackMenuItem(this, item);
        final int itemId = item.getItemId();
        // The up arrow enabled in onCreate just finishes, without the exit animation that
        // onBackPressed applies.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private static void handleItemAction(BaoKuBarActivity activity, BaoKuItemInfo item) {
        activity.sendDownloadMessage(item);
    }
}
