/*
 * Full-screen, bottom-gravity dialog fragment that shows nine swipeable pages, each with an image
 * and a text, plus a row of indicator images and a done button that accepts clicks only on the
 * last page. The start page comes from the "index" argument set by newInstance, and the pager is
 * set up on the first onResume. The done, close and last-page go buttons each log an analytics
 * event, post an empty fragment result under the class-name key and dismiss; the go button also
 * calls onQingFuListener first. Callers using the four-argument showNow receive that result
 * through their FragmentResultListener.
 */
package oms.mmc.fu.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.fu.constant.DadePluginManager
import kotlin.jvm.JvmStatic
import oms.mmc.fu.R
import oms.mmc.fu.databinding.FyLayoutDialogIntroductionsBinding
import oms.mmc.fu.databinding.FyLayoutItemIntroductionsBinding
import analytics.Analytics

/**
 * 大德介绍弹框
 *
 */
class IntroductionDialog : DialogFragment() {

    /**
     * Called by the last page's go button before the result is posted and the dialog dismissed.
     */
    fun interface OnQingFuListener {
        fun onClickQingFu()
    }

    companion object {
        @JvmStatic
        fun newInstance(index: Int): IntroductionDialog = IntroductionDialog().apply {
            arguments = Bundle().apply {
                putInt("index", index)
            }
        }

    }

    /**
     * A plain field, not saved in arguments, so it is null after the system recreates the
     * fragment; the fragment result is still posted in that case.
     */
    var onQingFuListener: OnQingFuListener? = null

    /**
     * The runtime class name is used both to register the listener in showNow and to post results,
     * so the two keys always match.
     */
    private val resultKey: String by lazy { this::class.java.name }

    /**
     * Parallel to textResIds: page i shows imageResIds[i] with textResIds[i]. The adapter counts
     * pages from this array, but page selection uses textResIds.size, so both arrays must keep the
     * same length (nine).
     */
    private val imageResIds: IntArray = intArrayOf(
        R.drawable.fy_intro_dialog_1, R.drawable.fy_intro_dialog_2, R.drawable.fy_intro_dialog_5,
        R.drawable.fy_intro_dialog_8, R.drawable.fy_intro_dialog_3, R.drawable.fy_intro_dialog_7,
        R.drawable.fy_intro_dialog_9, R.drawable.fy_intro_dialog_6, R.drawable.fy_intro_dialog_4
    )

    private val textResIds = intArrayOf(
        R.string.introdiction_dialog_text1, R.string.introdiction_dialog_text2, R.string.introdiction_dialog_text3,
        R.string.introdiction_dialog_text7, R.string.introdiction_dialog_text8, R.string.introdiction_dialog_text9,
        R.string.introdiction_dialog_text10, R.string.introdiction_dialog_text5, R.string.introdiction_dialog_text6
    )

    private lateinit var viewBinding: FyLayoutDialogIntroductionsBinding
    /**
     * Makes setup run once per instance even though onResume runs every time the dialog comes
     * back; a second run would register a second page callback.
     */
    private var pendingInit: Boolean = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // No title bar, zero decor padding and a match-parent window anchored to the bottom make
        // the content fill the screen.
        return Dialog(requireActivity(), R.style.DadeIntroDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                gravity = Gravity.BOTTOM
                // The changed attributes are assigned back so that the window applies them.
                window!!.attributes = this
            }
            // Outside touches do not dismiss; only the buttons close the dialog through the result
            // path.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FyLayoutDialogIntroductionsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        if (pendingInit) {
            pendingInit = false
            setupPager(viewBinding)
        }
    }

    private fun setupPager(b: FyLayoutDialogIntroductionsBinding) {
        // A missing argument falls back to page 0.
        val index = (arguments?.getInt("index", 0) ?: 0)
        b.vpContent.adapter = IntroductionAdapter()
        b.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With nine texts, only position 8 makes done clickable and shows the second
                // label; every other position turns clicks off and shows the first label.
                if (position == textResIds.size - 1) {
                    b.done.isClickable = true
                    b.done.setText(R.string.done2)
                } else {
                    b.done.isClickable = false
                    b.done.setText(R.string.done1)
                }
                // The daohang container must hold one ImageView per page in page order, or the
                // cast or the index fails. The selected page's indicator gets one image and all
                // others get the other.
                for (i in 0 until textResIds.size) {
                    if (i == position) {
                        val childView = b.daohang.getChildAt(i) as ImageView
                        childView.setImageResource(R.drawable.fy_introductions_putong)
                    } else {
                        val childView = b.daohang.getChildAt(i) as ImageView
                        childView.setImageResource(R.drawable.fy_introductions_mei)
                    }
                }


                // Logs one event per page selection, labelled with the 1-based page number; for
                // example, position 0 logs "第1页".
                when (position) {
                    0 -> {
                        Analytics.onEvent(DadePluginManager.getInstance().application, "dade_explain", "第1页")
                    }
                    1 -> {
                        Analytics.onEvent(DadePluginManager.getInstance().application, "dade_explain", "第2页")
                    }
                    2 -> {
                        Analytics.onEvent(DadePluginManager.getInstance().application, "dade_explain", "第3页")
                    }
                    3 -> {
                        Analytics.onEvent(DadePluginManager.getInstance().application, "dade_explain", "第4页")
                    }
                    4 -> {
                        Analytics.onEvent(DadePluginManager.getInstance().application, "dade_explain", "第5页")
                    }
                    5 -> {
                        Analytics.onEvent(DadePluginManager.getInstance().application, "dade_explain", "第6页")
                    }
                    6 -> {
                        Analytics.onEvent(DadePluginManager.getInstance().application, "dade_explain", "第7页")
                    }
                    7 -> {
                        Analytics.onEvent(DadePluginManager.getInstance().application, "dade_explain", "第8页")
                    }
                    8 -> {
                        Analytics.onEvent(DadePluginManager.getInstance().application, "dade_explain", "第9页")
                    }
                }
            }
        })
        b.done.setOnClickListener {
            onIKnowClicked(it)
        }
        b.close.setOnClickListener {
            onCloseClicked(it)
        }
        if (index >= 0 || index < imageResIds.size)
            // Smooth scrolling animates from the first page to the requested one and fires
            // onPageSelected for the target page.
            b.vpContent.setCurrentItem(index, true)
    }

    private fun onIKnowClicked(view: View) {
        Analytics.onEvent(DadePluginManager.getInstance().application, "dade_explain", "我已了解")
        parentFragmentManager.setFragmentResult(resultKey, Bundle())
        // Dismisses allowing state loss, so closing after the state has been saved does not throw.
        dismissAllowingStateLoss()
    }

    private fun onGoQingFuClicked(view: View) {
        Analytics.onEvent(DadePluginManager.getInstance().application, "dade_explain", "前往请符")
        onQingFuListener?.onClickQingFu()
        parentFragmentManager.setFragmentResult(resultKey, Bundle())
        dismissAllowingStateLoss()
    }

    private fun onCloseClicked(view: View) {
        Analytics.onEvent(DadePluginManager.getInstance().application, "dade_explain", "关闭")
        parentFragmentManager.setFragmentResult(resultKey, Bundle())
        dismissAllowingStateLoss()
    }

    /**
     * The listener is bound to lifecycleOwner on the same manager that shows the dialog, which is
     * the parentFragmentManager its results are posted to. It is registered before the synchronous
     * show.
     */
    fun showNow(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager,
        tag: String = javaClass.name,
        listener: FragmentResultListener
    ) {
        fragmentManager.setFragmentResultListener(resultKey, lifecycleOwner, listener)
        super.showNow(fragmentManager, tag)
    }

    /**
     * No listener is registered here, so a result posted under resultKey is held by the manager
     * until a listener for that key appears.
     */
    fun showNow(
        fragmentManager: FragmentManager,
    ) {
        super.showNow(fragmentManager, this::class.java.name)
    }

    inner class IntroductionAdapter : RecyclerView.Adapter<IntroductionAdapter.ItemHolder>() {

        /**
         * Page count comes from the image array.
         */
        override fun getItemCount(): Int = imageResIds.size

        override fun onBindViewHolder(holder: ItemHolder, position: Int) = with(holder.viewBinding) {
            img1.setImageResource(imageResIds[position])
            tvTips.text = getString(textResIds[position])
            val lastIndex = position == imageResIds.size - 1
            // The go button is shown only on the last page; its click listener is still set on
            // every bind.
            go2017.visibility = if (lastIndex) View.VISIBLE else View.GONE
            go2017.setOnClickListener {
                onGoQingFuClicked(it)
            }


        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
            ItemHolder(
                FyLayoutItemIntroductionsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        inner class ItemHolder(val viewBinding: FyLayoutItemIntroductionsBinding) :
            RecyclerView.ViewHolder(viewBinding.root)
    }

}
