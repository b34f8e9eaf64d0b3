/*
 * Shows one book's items, chosen by the "ID" extra, as a grid of titles, and opens an explanation
 * dialog for the tapped item. The static start() writes the "ID" and "NAME" extras that initViews
 * reads back. initViews asks CourseHandBookVm to load the book, then observes belneTorBook and
 * hands each emitted item list to the nested adapter. The adapter binds titles and sends each
 * click back through a lambda to the companion's dialog helper.
 */
package com.velviria.almanac.feature.course.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.feature.course.bean.BelneTorBookItem
import com.velviria.almanac.feature.course.dialog.BelneTorExplainDialog
import com.velviria.almanac.feature.course.vm.CourseHandBookVm
import com.velviria.almanac.feature.databinding.AlcActivityBelnetorDataBinding
import com.velviria.almanac.feature.databinding.AlcAdapterSixtyJiaziBinding
import app.almanac.util3.setMultipleClick

class BelneTorDataDetailActivity : BindingBaseUI<AlcActivityBelnetorDataBinding>() {
    override fun initBinding(binding: AlcActivityBelnetorDataBinding) {
        viewBinding = binding
    }

    private val viewModel : CourseHandBookVm by viewModels()

    override fun initViews() {
        val bookId = intent.getStringExtra("ID")
        val bookName = intent.getStringExtra("NAME")

        viewBinding.actionbar.setLeftIconClick {
            onBackPressed()
        }
        viewBinding.actionbar.setBarTitle(bookName)

        viewBinding.rvList.adapter = adapter
        viewBinding.rvList.layoutManager = GridLayoutManager(this, 3)

        viewBinding.rvList.addItemDecoration(
            GridDecoration()
                .setSizeDp(10f, 10f)
                .footerLine(true)
        )
        viewModel.loadBelneTorDataDetail(bookId)
        viewModel.belneTorBook.observe(this) { book ->
            // Long titles need wider cells, so fall back to two columns
            if (book != null && book.items?.any { (it.title?.length ?: 0) > 5 } == true) {
                // A single title of six characters switches the whole grid to two columns, while
                // titles of at most five characters keep three. Nothing here sets three columns
                // again once two are in place.
                viewBinding.rvList.layoutManager = GridLayoutManager(this, 2)
            }
            adapter.resetNotify(book?.items)
        }
    }

    companion object {
        /**
         * This helper lives in the companion, so it takes the activity explicitly. showNow commits
         * the dialog at once on that activity's fragment manager.
         */
        private fun showExplainDialog(activity: BelneTorDataDetailActivity, item: BelneTorBookItem) {
            BelneTorExplainDialog.newInstance(item).showNow(activity.supportFragmentManager)
        }

        fun start(context: Context?, bookId: String?, bookName: String?) {
            val intent = Intent(context, BelneTorDataDetailActivity::class.java)
            intent.putExtra("ID", bookId)
            intent.putExtra("NAME", bookName)
            // Starting from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. A null context
            // also gets the flag, and the null-checked call below then starts nothing.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }

    /**
     * Initialized when the activity is constructed, before initViews attaches it. The lambda
     * captures this activity for the dialog.
     */
    private val adapter = BelneTorDataAdapter { showExplainDialog(this, it) }

    class BelneTorDataAdapter(
        val onItemClick: (BelneTorBookItem) -> Unit,
    ) : BaseBindingAdapter<BelneTorBookItem, AlcAdapterSixtyJiaziBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return AlcAdapterSixtyJiaziBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: AlcAdapterSixtyJiaziBinding,
            data: BelneTorBookItem
        ) {
            binding.tvName.text = data.title
            // The listener is set again on every bind, so a recycled cell always reports the item
            // it currently shows.
            binding.root.setMultipleClick {
                onItemClick(data)
            }
        }
    }
}
