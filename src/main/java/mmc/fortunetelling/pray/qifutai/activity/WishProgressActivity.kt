/*
 * Shows the progress log of one wish: a header filled from the stored record in GodDataStore, and
 * a list view of log entries fetched page by page through QiFuRequest. initData reads the intent
 * extras, wires load-more and scroll handling, fills the header and then requests the first page.
 * ProgressResponseCallback parses each response and merges consecutive entries with the same date
 * string into one row of up to four entries. It appends these rows to progressItems and ends the
 * load-more state. A matching activity result marks the stored record complete and opens a dialog
 * that either starts a new wish or closes the screen.
 */
package mmc.fortunetelling.pray.qifutai.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.AbsListView
import android.widget.Toast
import app.graphics.round.PositionClickListener
import app.evlenix.adapter.WishRecordAdapter
import app.evlenix.dialog.WishFinishDialog
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.QifuActivityMyWishBinding
import com.velviria.almanac.qifu.databinding.QifuActivityMyWishHeadBinding
import account.AccountManager
import mmc.fortunetelling.pray.qifutai.modul.WishPrayProgress
import mmc.fortunetelling.pray.qifutai.modul.WishPrayProgressData
import mmc.fortunetelling.pray.qifutai.util.DateUtils
import mmc.fortunetelling.pray.qifutai.util.GodDataStore
import mmc.fortunetelling.pray.qifutai.util.JsonUtil
import mmc.fortunetelling.pray.qifutai.widget.loadmore.LoadMoreContainerBase
import mmc.fortunetelling.pray.qifutai.widget.loadmore.LoadMoreListViewContainer
import oms.mmc.util.NetworkUtil
import org.json.JSONObject
import httperror.ApiError
import qifu.QiFuRequest
import qifu.QifuCallback
import mmc.fortunetelling.pray.qifutai.http.ResponseParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WishProgressActivity : BindingBaseUI<QifuActivityMyWishBinding>(), View.OnClickListener {
    /**
     * The header is inflated once, on first use. getHeadBinding always returns this instance, so
     * the list header and later text updates refer to the same views.
     */
    private val lazyHeadBinding by lazy {
        QifuActivityMyWishHeadBinding.inflate(layoutInflater)
    }

    //如果有登录，用userId取代Device的Id
    private var userId: String? = null
    /**
     * initData creates this before loadUserGodInfo dereferences it with !!, so that call order has
     * to stay.
     */
    private var dateFormat: SimpleDateFormat? = null

    //当前请求的数据的行号
    private var lastRequestedRow = 0

    //服务器端总的行数
    private var totalRows = 0
    /**
     * userGodId comes from the intent (0 when absent). godId and wishId are read from the stored
     * record in loadUserGodInfo and stay 0 when no record exists.
     */
    private var userGodId: Long? = null
    private var godId = 0
    private var wishId = 0
    private var complete = false
    private var wishAdapter: WishRecordAdapter? = null
    private var progressList: List<WishPrayProgress>? = null
    /**
     * Rows built from every page are kept here. Each response appends to the list and the full
     * list is handed to the adapter.
     */
    private val progressItems = ArrayList<WishPrayProgressData>()
    private var wishService: QiFuRequest? = null
    private var loadMoreContainer: LoadMoreListViewContainer? = null
    override fun initViews() {
        // Only the start position of the top bar acts, going back. The two end positions do
        // nothing.
        viewBinding.vBaseTopView.setTopViewListener(object :PositionClickListener{
            override fun onClickEndOnePosition() {

            }

            override fun onClickEndTwoPosition() {

            }

            override fun onClickStartPosition() {
                onBackPressed()
            }
        })

        loadMoreContainer = findViewById(R.id.load_more_list_view_container)
        wishAdapter = WishRecordAdapter(this, R.layout.qifu_item_wish_progress)
        // The header is added before the adapter is set, which is the order ListView requires on
        // older Android versions.
        viewBinding.qifuWishProgressList.addHeaderView(getHeadBinding().root)
        viewBinding.qifuWishProgressList.adapter = wishAdapter

        initData()
    }

    fun getHeadBinding() = lazyHeadBinding
    private fun initData() {
        // The network check only decides whether load-more is wired up. Without a network a toast
        // is shown, but the header and the first request still run.
        if (NetworkUtil.hasNetWorkStatus(this, false)) {
            loadMoreContainer!!.useDefaultFooter()
            loadMoreContainer!!.setShowLoadingForFirstPage(true)
            loadMoreContainer!!.setLoadMoreHandler { onLoadMoreRequested(it) }
        } else {
            Toast.makeText(
                this, getString(R.string.qifu_netwrok_unavailable_2),
                Toast.LENGTH_LONG
            ).show()
        }
        dateFormat = SimpleDateFormat(getString(R.string.qifu_date_format), Locale.CHINA)
        val intent = intent
        // getLongExtra returns 0 when the extra is missing, so userGodId is never null after this
        // line.
        userGodId = intent.getLongExtra("usergodId", 0)
        complete = intent.getBooleanExtra("complete", false)
        // userId is set only for a logged-in user and otherwise stays null.
        if (AccountManager.getMsgHandler().userInFo != null) {
            userId = AccountManager.getMsgHandler().userId
        }

        wishService = QiFuRequest.getInstance()
        // The scroll listener toggles the pinned avatar as the header scrolls past the top of the
        // list.
        loadMoreContainer!!.setOnScrollListener(scrollListener)

        //显示许愿用神的基本信息
        loadUserGodInfo()
        // This runs after loadUserGodInfo so wishId is already read from the stored record.
        // lastRequestedRow is still 0, so the first page starts at row 0.
        reloadProgress()
    }

    private fun onLoadMoreRequested(v: Any?) {
        // Example: a response with row 20 while lastRequestedRow is 0 makes the next request start
        // at 20. If that response also reports 20, then 20 > 20 is false and no further page is
        // requested. A row of 0 never triggers a load.
        if (totalRows != 0 && totalRows > lastRequestedRow) {
            lastRequestedRow = totalRows
            requestProgress(lastRequestedRow)
        }
    }

    private fun requestProgress(row: Int) {
        // row is the starting offset sent to the server, and userId is turned into a String by
        // concatenation.
        wishService!!.RequestWishProcess("" + userId, wishId, row, ProgressResponseCallback(1))
    }

    private fun onByeClicked(t: WishFinishDialog, v: View) {
        openMakeWish()
        t.dismiss()
    }

    private fun onContinueClicked(t: WishFinishDialog, v: View) {
        t.dismiss()
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 101 with result code 100 is handled. If data is null, both ids are
        // null, and the lookup uses 0.
        if (requestCode == 101 && resultCode == 100) {
            val userGodId = data?.getLongExtra("usergodId", 0)
            val wishId = data?.getIntExtra("wishId", 0)
            var userGod = GodDataStore.queryUserGodById(userGodId ?: 0L)
            if (userGod != null) {
                userGod.wishid = wishId
                userGod.is_complete = 1
                GodDataStore.saveUserGod(userGod)
            }
            // The dialog is shown even when no stored record matched the returned id.
            showFinishDialog()
        }
    }

    override fun onClick(v: View) {}

    //刷新进度Item
    fun reloadProgress() {
        requestProgress(lastRequestedRow)
    }

    inner class ProgressResponseCallback(private val requestType: Int) :
        QifuCallback() {
        override fun onSuccess(content: String) {
            val baseData = ResponseParser.convertData(content)
            if (baseData.isSuccess) {
                try {
                    val jsonObject = JSONObject(baseData.content)
                    // The response's "row" value becomes totalRows, which onLoadMoreRequested uses
                    // as the next starting offset.
                    totalRows = jsonObject.optInt("row")
                    val wishProgress = jsonObject.optString("log")
                    progressList = JsonUtil.getInstance().jsonToList(
                        WishPrayProgress::class.java, wishProgress
                    )
                    // Example: entries dated A, A, B produce two rows. The first row has A1 in
                    // slot 0 and A2 in slot 1, and the inner loop moves i to 1; then i++ gives 2
                    // and B starts the second row. Grouping only compares entries within this one
                    // response.
                    var i = 0
                    while (i < progressList!!.size) {
                        val item = WishPrayProgressData()
                        item.create_time = progressList!![i].create_time
                        item.type0 = progressList!![i].type
                        item.content0 = progressList!![i].content
                        // create_time holds seconds, so it is multiplied by 1000 before building a
                        // Date. Each comparison checks the current entry against the next one.
                        while (i < progressList!!.size && i + 1 < progressList!!.size && DateUtils.dateToStr(
                                Date(progressList!![i].create_time.toLong() * 1000)
                            ) == DateUtils.dateToStr(
                                Date(progressList!![i + 1].create_time.toLong() * 1000)
                            )
                        ) {
                            // Matching entries fill slots 1, 2 and 3 in that order, choosing the
                            // first slot whose content is still null.
                            if (item.content1 == null) {
                                item.type1 = progressList!![i + 1].type
                                item.content1 = progressList!![i + 1].content
                            } else if (item.content2 == null) {
                                item.type2 = progressList!![i + 1].type
                                item.content2 = progressList!![i + 1].content
                            } else if (item.content3 == null) {
                                item.type3 = progressList!![i + 1].type
                                item.content3 = progressList!![i + 1].content
                            }
                            i++
                        }
                        progressItems.add(item)
                        i++
                    }
                    showProgressList(progressItems)
                    // The first flag is whether the log text was empty. The second is false when
                    // row is 0 and true otherwise, and with row 0 the footer is also hidden.
                    if (totalRows == 0) {
                        loadMoreContainer!!.loadMoreFinish(
                            TextUtils.isEmpty(wishProgress), false
                        )
                        loadMoreContainer!!.footView.visibility = View.GONE
                    } else {
                        loadMoreContainer!!.loadMoreFinish(
                            TextUtils.isEmpty(wishProgress), true
                        )
                    }
                } catch (e: Exception) {
                    // On a parse failure the load-more state still ends, with the same flags as a
                    // network error.
                    e.printStackTrace()
                    loadMoreContainer!!.loadMoreFinish(false, true)
                }
            }
        }

        override fun onError(httpError: ApiError) {
            loadMoreContainer!!.loadMoreFinish(false, true)
        }
    }

    fun openMakeWish() {
        val intent = Intent(this, MakeWishActivity::class.java)
        intent.putExtra("godId", godId)
        intent.putExtra("usergodId", userGodId)
        intent.putExtra("wishType", 0)
        startActivity(intent)
    }

    //显示祈福进度的基本信息
    fun loadUserGodInfo() {
        // The !! is safe here because initData always assigns userGodId from getLongExtra before
        // this runs.
        var userGod = GodDataStore.queryUserGodById(userGodId!!)
        godId = userGod?.godid ?: 0
        wishId = userGod?.wishid ?: 0

        val god = GodDataStore.queryGodById(godId)
        if (god != null) {
            val name = god.name
            getHeadBinding().qifuGodName.text = name
        }
        if (userGod != null) {
            // create_time is in seconds and is formatted with the resource date pattern in the
            // China locale.
            val createDate = dateFormat!!.format(Date(userGod.create_time.toLong() * 1000))
            getHeadBinding().qifuGodDate.text = createDate
            getHeadBinding().qifuDaysTotal.text = userGod.total_days.toString()
            getHeadBinding().qifuDaysLast.text = userGod.continue_days.toString()
            getHeadBinding().qifuHearts.text = userGod.hearts.toString()
        }
    }

    fun showProgressList(data: List<WishPrayProgressData?>) {
        // For an empty list the header section becomes INVISIBLE rather than GONE, so it keeps its
        // space. The adapter is updated only when there is data.
        if (!data.isEmpty()) {
            wishAdapter?.setData(data)
            wishAdapter?.notifyDataSetChanged()
            getHeadBinding().layoutStable.visibility = View.VISIBLE
        } else {
            getHeadBinding().layoutStable.visibility = View.INVISIBLE
        }
    }

    private val scrollListener: AbsListView.OnScrollListener = object : AbsListView.OnScrollListener {
        override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
        // This compares the window y of the list's top with that of the header's layoutStable.
        // Example: list top 200 and section top 180 give -20, so the pinned avatar is shown once
        // the section reaches or passes the list top.
        override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
            val listViewLocation = IntArray(2)
            viewBinding.qifuWishProgressList.getLocationInWindow(listViewLocation)
            val top = listViewLocation[1]
            getHeadBinding().layoutStable.getLocationInWindow(listViewLocation)
            val stableImageTop = listViewLocation[1]
            if (stableImageTop - top <= 0) {
                viewBinding.layoutStableAvatar.visibility = View.VISIBLE
            } else {
                viewBinding.layoutStableAvatar.visibility = View.INVISIBLE
            }
        }
    }

    fun showFinishDialog() {
        // A userGodId of 0 means no id was passed in. The id is then taken from the stored records
        // with this godId, and when several match, the last one wins.
        if (userGodId != null && userGodId == 0L) {
            var userGods = GodDataStore.queryAllUserGods()
            for (userGod: UserGod in userGods) {
                if (userGod.godid != null && userGod.godid == godId) {
                    userGodId = userGod.id
                }
            }
        }

        // The content view is set before show, and both button handlers are attached after it.
        // "Bye" opens a new wish and "continue" closes this screen.
        val finishDialog = WishFinishDialog(this, godId)
        finishDialog.setContentView(R.layout.qifu_wish_finish_dialog)
        finishDialog.show()
        finishDialog.setByeBtn(View.OnClickListener { v: View ->
            onByeClicked(
                finishDialog,
                v
            )
        })
        finishDialog.setContinueBtn(View.OnClickListener { v: View ->
            onContinueClicked(
                finishDialog,
                v
            )
        })
    }

}
