/*
 * Fills one list row from a RecordModel with the user's name, birthday and gender icon. The
 * birthday is a "yyyyMMddHHmmss" string that is parsed and shown as a date, with the hour added
 * only when the record does not use a default hour.
 */
package app.fortune

import android.view.LayoutInflater
import android.view.ViewGroup

import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.ext.formatTime
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.quatator.R
import com.velviria.quatator.databinding.FateHolderUserBinding

import app.almanac.util3.DateFormatUtil

class FateUserHolder : BaseItemHolder<RecordModel, FateHolderUserBinding>() {
    override fun bindView(parent: ViewGroup): FateHolderUserBinding {
        // Passing false lays the row out against the parent without attaching it, leaving that to
        // the list.
        return FateHolderUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: SelfRViewHolder<FateHolderUserBinding>, item: RecordModel, viewBinding: FateHolderUserBinding) {
        viewBinding.vTvName.text = item.name
        if (item.isDefaultHour) {
            // For "20200315080000" this shows 2020年03月15日, while the other branch gives
            // 2020年03月15日08时; a null birthday sets the text to null.
            viewBinding.vTvBirthday.text = item.birthday?.let { DateFormatUtil.toDate(it, "yyyyMMddHHmmss") }?.formatTime("yyyy年MM月dd日")
        } else {
            viewBinding.vTvBirthday.text = item.birthday?.let { DateFormatUtil.toDate(it, "yyyyMMddHHmmss") }?.formatTime("yyyy年MM月dd日HH时")
        }
        if (item.isMale) {
            viewBinding.vImageGender.setImageResource(R.drawable.base_icon_male)
        } else {
            // Any record not marked male gets the female icon.
            viewBinding.vImageGender.setImageResource(R.drawable.base_icon_female)
        }
    }
}
