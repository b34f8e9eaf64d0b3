/*
 * Shows a list of saved records (RecordModel) that the user can pick, in either single or multiple
 * mode, with an inline form at the top for adding a new record. The companion factories put the
 * mode, the preselected records and the limit into Intent extras, and onCreate passes them to
 * ArchivesPickerVm. Loading, paging, picking, deleting and the date picker are all handled by the
 * view model. The activity only wires views and adapter callbacks to it. A String item drives the
 * add-form row, and RecordModel items drive the record rows.
 */
package com.velviria.almanac.feature.archives.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import app.bindingadapter.BaseBindingAdapter2
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.event.UpdateArchivesEvent
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.archives.dialog.PayMenuDialog
import com.velviria.almanac.feature.archives.vm.ArchivesPickerVm
import com.velviria.almanac.feature.databinding.ArchivesActivityPickerBinding
import com.velviria.almanac.feature.databinding.ArchivesBinderEditableBinding
import com.velviria.almanac.feature.databinding.ArchivesBinderUserBinding
import com.velviria.almanac.utils.Utils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import de.greenrobot.event.EventBus
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.velviria.almanac.im.ext.getColorTextSpanExt
import com.velviria.almanac.expansion.dateFormat
import app.almanac.util3.TextLengthUtils
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.expansion.toDate
import com.velviria.almanac.expansion.toJson

/**
 * Description: 档案选择器UI界面类
 *
 */
class ArchivesPickerUI : BindingBaseUI<ArchivesActivityPickerBinding>() {

    private val viewModel by viewModels<ArchivesPickerVm>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These extra keys must match the ones written by the companion factories. Missing extras
        // fall back to multiple mode, examples enabled, null data and no size limit.
        viewModel.init(
            isMultipleModel = intent.getBooleanExtra("TYPE", true),
            exampleEnable = intent.getBooleanExtra("ExampleEnable", true),
            selectedRecords = intent.getStringExtra("Data"),
            maxSize = intent.getIntExtra("SIZE", Int.MAX_VALUE)
        )
        viewModel.bindDefaultDialog(this, this)
        viewBinding.titleBar.setLeftIconClick { finish() }
        viewBinding.stateView.setOnRetryClickListener { loadRecords() }
        // Pull-to-refresh and load-more both pass silent = true, so the full-screen loading state
        // never covers a list that is already shown. Load-more passes refresh = false to fetch the
        // next page instead of reloading.
        viewBinding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadRecords(false, true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadRecords(true, true)
            }
        })
        // The first load is not silent, so the state view shows its loading indicator until the
        // view model answers.
        loadRecords()
    }

    /**
     * refresh chooses between reloading and appending. silent only suppresses the stateView
     * loading indicator, and the flag is still passed on to the view model.
     */
    private fun loadRecords(refresh: Boolean = true, silent: Boolean = false) {
        if (!silent)
            viewBinding.stateView.showLoading(getString(R.string.base_status_loading))
        viewModel.loadRecordList(refresh, silent)
    }

    override fun initBinding(binding: ArchivesActivityPickerBinding) {
        binding.vm = viewModel
        // The edit branch returns true after opening the delete dialog, which consumes the long
        // press. For a tap, the Boolean from onRecordPicker tells the row whether to flip its
        // checkmark.
        val adapter = BaseMultiTypeAdapter().apply {
            register<String>(AddRecordBinder())
            register(
                UserRecordBinder(
                    { data -> viewModel.isRecordPicker(data) },
                    { isEdit, data ->
                        if (isEdit) {
                            viewModel.showDeleteDialog(this@ArchivesPickerUI, data)
                            true
                        } else {
                            viewModel.onRecordPicker(this@ArchivesPickerUI, data)
                        }
                    }
                )
            )
        }
        binding.adapter = adapter
    }

    /**
     * It is inner so it can reach viewModel and viewBinding. It inflates with the activity's
     * inflater into rvItems rather than the inflater and parent it is given.
     */
    inner class AddRecordBinder : BaseBindingAdapter2<String, ArchivesBinderEditableBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ArchivesBinderEditableBinding {
            return ArchivesBinderEditableBinding.inflate(
                layoutInflater,
                viewBinding.rvItems,
                false
            ).apply {
                val ui = this@ArchivesPickerUI
                etBirthday.setMultipleClick {
                    TextLengthUtils.hideSoftInputFromWindow(etName)
                    ui.viewModel.showDatePicker(ui, etBirthday)
                }
                // Gender comes from a single checkbox: checked gives "male", and anything else
                // gives "female". The save callback clears the name, the stored calendar and the
                // birthday text, then picks the new record and posts UpdateArchivesEvent.
                btnSave.setMultipleClick {
                    TextLengthUtils.hideSoftInputFromWindow(etName)
                    ui.viewModel.addRecord(
                        etName.text.toString(),
                        if (checkMale.isChecked) "male" else "female"
                    ) { user ->
                        etName.setText("")
                        ui.viewModel.calendar = null
                        etBirthday.text = ""
                        ui.viewModel.onRecordPicker(ui, user)
                        EventBus.getDefault().post(UpdateArchivesEvent())
                    }
                }
            }
        }

        override fun onBindViewHolder(
            binding: ArchivesBinderEditableBinding,
            data: String,
            holder: RecyclerHolder
        ) {
            // The empty hint lives inside the add-form row and is shown only while
            // viewModel.archivesList has no records.
            binding.tvEmpty.visibility =
                if (viewModel.archivesList.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * It is static and reaches picking state only through the two lambdas. isPicker reports
     * selection, and onPickerClick(isEdit, record) returns whether the action was taken.
     */
    class UserRecordBinder(
        private val isPicker: (RecordModel) -> Boolean,
        private val onPickerClick: (isEdit: Boolean, RecordModel) -> Boolean
    ) : BaseBindingAdapter2<RecordModel, ArchivesBinderUserBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ArchivesBinderUserBinding {
            return ArchivesBinderUserBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: ArchivesBinderUserBinding,
            data: RecordModel,
            holder: RecyclerHolder
        ) {
            binding.data = data
            // The check state is recomputed on every bind because recycled views keep the previous
            // row's state.
            binding.ivCheck.isSelected = isPicker(data)
            // The stored birthday has the form yyyyMMddHHmmss, and it is shown down to the hour. A
            // null birthday gives null text.
            binding.tvBirthday.text = data.birthday?.toDate("yyyyMMddHHmmss")?.dateFormat("yyyy年MM月dd日HH时")
            // Each service title gets the same highlight colour, and titles are separated by one
            // space. For titles A and B the result is "已购项目：A B". A null or empty list leaves only
            // the prefix.
            val payItems = SpannableStringBuilder("已购项目：")
            data.services?.list?.forEachIndexed { index, model ->
                if (index > 0) {
                    payItems.append(" ")
                }
                payItems.append(getColorTextSpanExt(model.title, Color.parseColor("#ff825a")))
            }
            binding.tvPayServices.text = payItems
            binding.btnMenus.setMultipleClick { v ->
                PayMenuDialog.newInstance(data).showNow(v)
            }
            binding.root.setOnLongClickListener {
                // Long press offers deletion only for records that are not currently picked.
                // The long press is consumed only when deletion is offered.
                if (!binding.ivCheck.isSelected) {
                    onPickerClick(true, data)
                } else false
            }
            binding.root.setMultipleClick {
                // The checkmark is flipped in place only when the view model accepted the pick,
                // for example when the selection limit was not exceeded.
                if (onPickerClick(false, data)) {
                    binding.ivCheck.isSelected = !binding.ivCheck.isSelected
                }
            }
        }
    }

    companion object {

        /**
         * 启动档案选择页面
         * </p>
         * @param exampleEnable 是否允许添加例子
         * @param selectedUsers 已选择人集合
         * @param maxSize 最大支持选取数量，多人选择有效，
         */
        fun getMultiplePickerIntent(
            selectedUsers: ArrayList<RecordModel>? = null,
            exampleEnable: Boolean = true,
            maxSize: Int = Int.MAX_VALUE,
        ): Intent {
            return Intent(Utils.getApp(), ArchivesPickerUI::class.java).apply {
                putExtra("ExampleEnable", exampleEnable)
                // The selection travels as JSON. A null list stores a null "Data" extra, which the
                // view model receives as null.
                putExtra("Data", selectedUsers?.toJson())
                putExtra("TYPE", true)
                putExtra("SIZE", maxSize)
            }
        }

        /**
         *  启动档案选择页面
         * </p>
         * @param exampleEnable 是否允许添加例子
         * @param selectedUser 已选中的人
         */
        fun getSinglePickerIntent(
            selectedUser: RecordModel? = null,
            exampleEnable: Boolean = true
        ): Intent {
            return Intent(Utils.getApp(), ArchivesPickerUI::class.java).apply {
                putExtra("ExampleEnable", exampleEnable)
                // One record is wrapped in a list so that "Data" has the same JSON shape as in
                // multiple mode. SIZE is not set, so onCreate falls back to Int.MAX_VALUE.
                selectedUser?.let { putExtra("Data", arrayListOf(it).toJson()) }
                putExtra("TYPE", false)
            }
        }

    }
}
