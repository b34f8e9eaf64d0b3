/*
 * Shows details for one moon phase alongside a four-column grid of all phases. The caller sets
 * name and index first. onActivityCreated then maps name to a grid position for the adapter's
 * selection. It also fills the description, verse and image from the first string-array entry
 * whose name matches. Tapping a grid item reaches onClickMoonItem through the adapter callback,
 * which replaces the same three views with that item's data.
 */
package com.velviria.almanac.weather.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.velviria.almanac.base.dialog.BaseFragmentDialog
import com.velviria.almanac.weather.R
import com.velviria.almanac.weather.adapter.MoodDiaogRvAdapter
import com.velviria.almanac.weather.databinding.AlcDialogWeatherMoonFaceBinding

class MoonFaceDialog:BaseFragmentDialog(), MoodDiaogRvAdapter.OnMoodItemClickListener {

    /**
     * Handed unchanged to the adapter together with the phase array.
     */
    var index = 0
    var name: String? = null
    private lateinit var viewBinding: AlcDialogWeatherMoonFaceBinding
    var adapter = MoodDiaogRvAdapter()
    /**
     * Maps each phase name to its grid position, 0 through 7.
     */
    var moonIndexMap = HashMap<String, Int>()

    /**
     * Runs on every onActivityCreated. Rewriting the same keys keeps the map at eight entries.
     */
    fun fillMoonIndexMap() {
        moonIndexMap["新月"] = 0
        moonIndexMap["娥眉月"] = 1
        moonIndexMap["上玄月"] = 2
        moonIndexMap["盈凸月"] = 3
        moonIndexMap["满月"] = 4
        moonIndexMap["亏凸月"] = 5
        moonIndexMap["下玄月"] = 6
        moonIndexMap["残月"] = 7
    }

    override fun getDialogWidth(): Int {
        return (requireActivity().resources.displayMetrics.widthPixels * 0.85).toInt()
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = AlcDialogWeatherMoonFaceBinding.inflate(inflater, container,false)
        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        fillMoonIndexMap()

        val gridLayoutManager = GridLayoutManager(context, 4)
        viewBinding.moonNameListRv.layoutManager = gridLayoutManager
        viewBinding.moonNameListRv.adapter = adapter
        // Kotlin's String?.equals tolerates a null name and returns false. This alternate spelling
        // is rewritten to the index-7 name so both the map lookup and the array match succeed.
        if (name.equals("亏眉月", false))
            name = "残月"
        // A null or unknown name selects position 0. It also matches no array entry, so the texts
        // and image keep their layout defaults.
        if (moonIndexMap[name] == null) {
            adapter.selectIndex = 0
        }else{
            adapter.selectIndex = moonIndexMap[name]!!
        }
        adapter.setCallback(this)
        val moonInfoArray = resources.getStringArray(R.array.moonInfoArray)
        // Each entry is "name-_-description-_-verse-_-drawableName"; show the first one matching the current phase
        for (strText in moonInfoArray) {
            // A matching entry must split into at least four parts, or text[3] throws.
            val text = strText.split("-_-")
            if (text[0].equals(name)) {
                viewBinding.moonDescTv.text = text[1]
                viewBinding.alcMoonVerseTv.text = text[2]
                // getIdentifier returns 0 when no drawable has that name.
                val id = resources.getIdentifier(text[3], "drawable", requireContext().packageName)
                Glide.with(requireActivity()).load(id).into(viewBinding.moodImg)
                break
            }
        }
        // The adapter receives the whole unparsed array after selectIndex and the callback are
        // set.
        adapter.setDate(moonInfoArray,index)
    }

    /**
     * Reuses the lookup used at startup, but only for the tapped item's fields. It does not touch
     * adapter.selectIndex or the name field.
     */
    override fun onClickMoonItem(name: String, verse: String, info: String, img: String) {
        viewBinding.moonDescTv.text = info
        viewBinding.alcMoonVerseTv.text = verse
        val id = resources.getIdentifier(img, "drawable", requireContext().packageName)
        Glide.with(requireContext()).load(id).into(viewBinding.moodImg)

    }
}
