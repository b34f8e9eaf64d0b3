/*
 * Shows saved marriage records in a list where the user can pick one, long-press to delete it,
 * open a payment menu, or add a new couple through a form row. The activity builds an RAdapter
 * that turns String items into the form row and RecordModel items into record rows. The view model
 * supplies the list, holds which record is picked, and handles saving, deleting and date picking.
 * Intent extras written by getPickerIntent are read in initBinding and handed to vm.init.
 */
package com.velviria.almanac.feature.archives.ui

import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels

import app.bindingadapter.BaseBindingAdapter2

import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.feature.archives.dialog.PayMenuDialog
import com.velviria.almanac.feature.archives.vm.MarriagePickerVm
import com.velviria.almanac.feature.databinding.ArchivesActivityMarriagePickerBinding
import com.velviria.almanac.feature.databinding.ArchivesBinderMarriageBinding
import com.velviria.almanac.feature.databinding.ArchivesBinderMarriageEditableBinding
import com.velviria.almanac.utils.Utils

import oms.mmc.fast.multitype.RAdapter

import app.almanac.util3.DateFormatUtil
import app.almanac.util2.JsonUtils
import com.velviria.almanac.im.ext.getColorTextSpanExt
import app.almanac.util3.TextLengthUtils
import app.almanac.util3.setMultipleClick

class MarriageArchivesPickerUI : BindingBaseUI<ArchivesActivityMarriagePickerBinding>() {
    val vm: MarriagePickerVm by viewModels()

    /**
     * Reaches the activity only through its two lambdas. isPicker says whether a record is picked.
     * onPickerClick receives true on long press and false on tap, and on tap its result decides
     * whether the check icon flips.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    class RecordItemBinder(
        val isPicker: (RecordModel) -> Boolean,
        val onPickerClick: (Boolean, RecordModel) -> Boolean
    ) : BaseBindingAdapter2<RecordModel, ArchivesBinderMarriageBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ArchivesBinderMarriageBinding {
            return ArchivesBinderMarriageBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: ArchivesBinderMarriageBinding,
            data: RecordModel,
            holder: RecyclerHolder
        ) {
            binding.data = data
            // The check state is set again on every bind, so a recycled row never keeps the state
            // of the record it showed before.
            binding.ivCheck.isSelected = isPicker(data)
            // A stored value such as "19900512083000" is parsed with yyyyMMddHHmmss and shown as
            // 1990年05月12日08时, dropping minutes and seconds. A null or unparseable value leaves the
            // text null.
            binding.tvMaleBirthday.text =
                data.maleBirthday?.let {
                    DateFormatUtil.toDate(it, "yyyyMMddHHmmss")
                        ?.let { date ->
                            DateFormatUtil.dateFormat(
                                date,
                                "yyyy年MM月dd日HH时"
                            )
                        }
                }
            binding.tvFemaleBirthday.text =
                data.femaleBirthday?.let {
                    DateFormatUtil.toDate(it, "yyyyMMddHHmmss")
                        ?.let { date ->
                            DateFormatUtil.dateFormat(
                                date,
                                "yyyy年MM月dd日HH时"
                            )
                        }

                }
            // Each purchased service title is appended as a coloured span, separated by single
            // spaces. With no services, only the prefix is shown.
            val builder = SpannableStringBuilder("已购项目：")
            data.services?.list?.forEachIndexed { index, serviceModel ->
                if (index > 0) builder.append(" ")
                builder.append(getColorTextSpanExt(serviceModel.title, Color.parseColor("#ff825a")))
            }
            binding.tvPayServices.text = builder
            binding.btnMenus.setMultipleClick {
                PayMenuDialog.newInstance(data).showNow(it)
            }
            // In this activity, a long press on an unchecked row opens the delete dialog.
            binding.root.setOnLongClickListener {
                if (!binding.ivCheck.isSelected) {
                    onPickerClick(true, data)
                    return@setOnLongClickListener true
                }
                // On a checked row, returning false leaves the long press unconsumed, so the view's
                // normal click handling can still run after it.
                return@setOnLongClickListener false
            }
            // The icon flips locally only when the callback returns true, which here is the result
            // of vm.onRecordPicker.
            binding.root.setMultipleClick {
                if (onPickerClick(false, data)) {
                    binding.ivCheck.isSelected = !binding.ivCheck.isSelected
                }
            }
        }

    }

    /**
     * Declared inner because it reads vm and the activity's layoutInflater and viewBinding.
     */
    inner class StringItemBinder :
        BaseBindingAdapter2<String, ArchivesBinderMarriageEditableBinding>() {
        override fun onBindViewHolder(
            binding: ArchivesBinderMarriageEditableBinding,
            data: String,
            holder: RecyclerHolder
        ) {
            // The empty hint shows only when vm.archivesList is empty. It is checked at bind time,
            // so it changes only when this row is bound again.
            binding.tvEmpty.visibility =
                if (vm.archivesList.isNotEmpty()) View.GONE else View.VISIBLE
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ArchivesBinderMarriageEditableBinding {
            // Listeners are attached once, when the row is created, not on every bind. Inflation
            // uses the activity's inflater with rvItems as the parent.
            return ArchivesBinderMarriageEditableBinding.inflate(layoutInflater, viewBinding.rvItems, false)
                .apply {
                    // The keyboard is hidden before the date picker opens. The picker gets the
                    // field to fill, and the boolean marks the man's side (true) or the woman's
                    // (false).
                    etBirthdayMan.setMultipleClick {
                        TextLengthUtils.hideSoftInputFromWindow(etNameMan)
                        vm.showDatePicker(this@MarriageArchivesPickerUI, etBirthdayMan, true)
                    }
                    etBirthdayWoman.setMultipleClick {
                        TextLengthUtils.hideSoftInputFromWindow(etNameWoman)
                        vm.showDatePicker(this@MarriageArchivesPickerUI, etBirthdayWoman, false)
                    }
                    btnSave.setMultipleClick {
                        TextLengthUtils.hideSoftInputFromWindow(etNameMan)
                        // Only the two names are passed from here. When the view model calls the
                        // callback with the new record, all four fields are cleared and that
                        // record is picked.
                        vm.addRecord(
                            etNameMan.text.toString(),
                            etNameWoman.text.toString()
                        ) {
                            etNameMan.setText("")
                            etBirthdayMan.setText("")
                            etNameWoman.setText("")
                            etBirthdayWoman.setText("")
                            vm.onRecordPicker(this@MarriageArchivesPickerUI, it)
                        }
                    }
                }
        }

    }

    override fun initViews() {
        viewBinding.titleBar.setLeftIconClick {
            finish()
        }

        vm.itemListData.observe(this) {
        }
        vm.loadRecordList(true, false)
    }

    override fun initBinding(binding: ArchivesActivityMarriagePickerBinding) {
        // If the extras are absent, enable defaults to false and the data string is null.
        val enable = intent.getBooleanExtra(KEY_MODLE_ENABLE, false)

        vm.init(enable, intent.getStringExtra(KEY_MODLE_DATA))
        vm.bindDefaultDialog(this, this)
        binding.vm = vm

        val adapter = RAdapter()
        adapter.register(String::class.java, StringItemBinder())
        adapter.register(
            RecordModel::class.java, RecordItemBinder(
                isPicker = {
                    vm.isRecordPicker(it)
                },
                onPickerClick = { isChecked, record ->
                    if (isChecked) {
                        vm.showDeleteDialog(this, record)
                        true
                    } else {
                        vm.onRecordPicker(this, record)
                    }
                }
            )
        )
        binding.adapter = adapter
    }

    companion object {
        private const val KEY_MODLE_ENABLE = "ENABLE"
        private const val KEY_MODLE_DATA = "Data"
        private const val KEY_MODLE_TYPE = "TYPE"
        /**
         * The intent uses the application context, so no calling activity is needed. The record
         * travels as JSON and is left out when null.
         */
        fun getPickerIntent(
            recordModel: RecordModel? = null,
            exampleEnable: Boolean = false
        ): Intent {
            return Intent(Utils.getApp(), MarriageArchivesPickerUI::class.java).apply {
                putExtra(KEY_MODLE_ENABLE, exampleEnable)
                if (recordModel != null) {
                    putExtra(KEY_MODLE_DATA, JsonUtils.toJson(recordModel))
                }
                putExtra(KEY_MODLE_TYPE, false)
            }
        }

    }

}
