/*
 * Holds an appendable list of XinLangBean.DataBean and binds each one to a row with an image, a
 * title and a computed count. A click opens XinlangQuestionActivity, passing the bean and that
 * same count. addList and clearData change the list and refresh every row. The context is captured
 * when a row is created and used both for image loading and for starting the activity.
 */
package com.velviria.newsmodule.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velviria.almanac.base.util.ActivityJumper
import com.velviria.almanac.util.alc.AlcCommonUtil
import com.velviria.newsmodule.R
import com.velviria.newsmodule.bean.XinLangBean
import com.velviria.newsmodule.test.activity.XinlangQuestionActivity

class XinliRvAdapter : RecyclerView.Adapter<XinliRvAdapter.Xra>() {
    /**
     * Looks up the three row views once per inflated row so binding does not search the view tree
     * again.
     */
    class Xra(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView = itemView.findViewById<TextView>(R.id.YiDianItem_tvTopTitle)
        val mTvTitle: TextView
            get() = titleView
        private val commentView = itemView.findViewById<TextView>(R.id.YiDianItemBottom_tvComment)
        val mTvCommentCount: TextView
            get() = commentView
        private val dislikeIcon = itemView.findViewById<ImageView>(R.id.YiDianItemBottom_ivDislike)
        val mIvDislikeIcon: ImageView
            get() = dislikeIcon

     }

    private val dataList = ArrayList<XinLangBean.DataBean>()
    /**
     * Set in onCreateViewHolder; onBindViewHolder needs it non-null, which holds because a holder
     * is created before it is bound.
     */
    var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Xra {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.alc_test_item, parent, false);
        return Xra(view)
    }

    /**
     * Appends after the existing items; TestFragment calls this once per loaded page.
     */
    fun addList(mutableList: MutableList<XinLangBean.DataBean>) {
        dataList.addAll(mutableList)
        notifyDataSetChanged()
    }

    fun clearData() {
        dataList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: Xra, position: Int) {
        val dataBean = dataList[position]
        Glide.with(context!!).load(dataBean.pic).into(holder.mIvDislikeIcon)
        AlcCommonUtil.loadCornerImg(dataBean.pic,holder.mIvDislikeIcon)
        holder.mTvTitle.text = dataBean.title
        // The count is answer_num * id * (position + 1), e.g. 5 * 3 * (1 + 1) = 30, so it depends
        // on the row position.
        holder.mTvCommentCount.text =
            "测试人数:" + dataBean.answer_num * dataBean.id * (position + 1)
        // The click handler captures the position at bind time, so the count it passes matches the
        // count this row shows.
        holder.itemView.setOnClickListener {
            run {
                val bundle = Bundle()
                bundle.putSerializable("info", dataBean)
                // Recomputes the same product so the started activity receives the number shown in
                // the row.
                bundle.putInt("num", (dataBean.answer_num * dataBean.id * (position + 1)))
                ActivityJumper.sendToActivity(context,
                    XinlangQuestionActivity::class.java,
                    bundle,
                    Intent.FLAG_ACTIVITY_SINGLE_TOP,
                )
            }
        }
    }
}
