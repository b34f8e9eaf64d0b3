/*
 * Lets the reader pick a colour theme, a font size and simplified or traditional text, and shows
 * each choice on a fixed sample passage. Each choice is saved through ReadingSettingsUtils. The
 * fields theme, fontSize and language mirror the stored values; each control updates its field,
 * repaints the preview and writes the setting. onCreate wires the controls first, then reloads the
 * stored values into the fields and controls, then repaints the whole preview. Theme selection
 * runs through ThemeAdapter: a row click passes the row's list position, as a theme index, to
 * setThemeByIndex, which moves the check mark through currentSelect.
 */
package com.velviria.almanac.feature.course.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.feature.course.util.ReadingSettingsUtils
import com.velviria.almanac.feature.databinding.CourseActivityBookReadingSettingsBinding
import com.velviria.almanac.feature.databinding.CourseAdapterReadingThemeBinding
import app.almanac.util3.setMultipleClick

/**
 * 阅读设置页面
 */
class BookReadingSettingsActivity : BindingBaseUI<CourseActivityBookReadingSettingsBinding>() {

    /**
     * These are read once at construction, so initViews has values before loadSettings reads them
     * again.
     */
    private var theme: ReadingSettingsUtils.ThemeType = ReadingSettingsUtils.getCurrentTheme()
    private var fontSize: Float = ReadingSettingsUtils.getCurrentFontSize()
    private var language: ReadingSettingsUtils.LanguageType = ReadingSettingsUtils.getCurrentLanguage()

    /**
     * Built on first use, which is the applyPreviewTheme call inside initViews.
     */
    private val themeAdapter: ThemeAdapter by lazy { ThemeAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Controls and listeners are set up before loadSettings, so the values loaded there go
        // into controls that are already wired.
        initViews()
        loadSettings()
        refreshPreview()
    }

    private fun loadSettings() {
        theme = ReadingSettingsUtils.getCurrentTheme()
        fontSize = ReadingSettingsUtils.getCurrentFontSize()
        language = ReadingSettingsUtils.getCurrentLanguage()
        updateLanguageCheckState()
        // Progress is the size in sp truncated to an int, e.g. 17.5 becomes 17. The seek-bar
        // listener ignores this change because fromUser is false.
        viewBinding.fontSizeSeekBar.progress = fontSize.toInt()
    }

    override fun initBinding(binding: CourseActivityBookReadingSettingsBinding) {
    }

    override fun initViews() {
        viewBinding.titleBar.setLeftIconClick {
            finish()
        }

        initFontSizeSeekBar()
        applyPreviewTheme() // 内部会设置 themeAdapter.currentSelect = theme.index
        initLanguageButtons()

        viewBinding.rvTheme.adapter = themeAdapter
        // Rows follow ThemeType.entries order, and each row's position is later treated as its
        // theme index by fromIndex.
        themeAdapter.resetNotify(ReadingSettingsUtils.ThemeType.entries.toMutableList())
    }

    private fun updatePreviewText() {
        viewBinding.apply {
            // getLocalizedText picks one of the two strings by the stored language, so this text
            // is rebuilt after every language change.
            previewTitle.text = ReadingSettingsUtils.getLocalizedText("道德经", "道德經")
            previewSubtitle.text = ReadingSettingsUtils.getLocalizedText("第一章(天地之始)", "第一章(天地之始)")
            previewContent.text = ReadingSettingsUtils.getLocalizedText(
                "道可道非常道；名可名。非常名。无，名天地之始",
                "道可道非常道；名可名。非常名。無，名天地之始"
            )
        }
    }

    private fun applyPreviewTheme() {
        // currentSelect 的 setter 会自动 notifyDataSetChanged
        themeAdapter.currentSelect = theme.index
        viewBinding.apply {
            previewContainer.backgroundTintList = ColorStateList.valueOf(theme.backgroundColor)
            previewTitle.setTextColor(theme.textColor)
            previewSubtitle.setTextColor(theme.textColor)
            previewContent.setTextColor(theme.textColor)
        }
    }

    private fun initFontSizeSeekBar() {
        viewBinding.fontSizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Only user drags change the size, e.g. progress 20 sets 20sp on all three
                    // preview texts.
                    fontSize = progress.toFloat()
                    applyFontSize()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The size is saved only when the drag ends, not on every step.
                ReadingSettingsUtils.setFontSize(fontSize)
            }
        })
    }

    private fun initLanguageButtons() {
        viewBinding.apply {
            languageSimplified.isChecked = (language == ReadingSettingsUtils.LanguageType.SIMPLIFIED)
            // Any language other than SIMPLIFIED checks the traditional button.
            languageTraditional.isChecked = (language != ReadingSettingsUtils.LanguageType.SIMPLIFIED)

            languageSimplified.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Only the newly checked button acts; the other button's callback gets false
                    // and does nothing. Indexes 0 and 1 go to fromIndex for simplified and
                    // traditional.
                    setLanguageByIndex(0)
                }
            }
            languageTraditional.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    setLanguageByIndex(1)
                }
            }
        }
    }

    private fun updateLanguageCheckState() {
        viewBinding.apply {
            when (language) {
                ReadingSettingsUtils.LanguageType.SIMPLIFIED -> {
                    languageSimplified.isChecked = true
                    languageTraditional.isChecked = false
                }
                ReadingSettingsUtils.LanguageType.TRADITIONAL -> {
                    languageSimplified.isChecked = false
                    languageTraditional.isChecked = true
                }
            }
        }
    }

    /**
     * Repaints colours, sizes and text from the current fields without saving anything.
     */
    private fun refreshPreview() {
        applyPreviewTheme()
        applyFontSize()
        updatePreviewText()
    }

    private fun applyFontSize() {
        viewBinding.apply {
            previewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
            previewSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
            previewContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
        }
    }

    private fun setThemeByIndex(index: Int) {
        // The preview is repainted before the new theme is stored.
        theme = ReadingSettingsUtils.ThemeType.fromIndex(index)
        applyPreviewTheme()
        ReadingSettingsUtils.setTheme(theme)
    }

    private fun setLanguageByIndex(index: Int) {
        language = ReadingSettingsUtils.LanguageType.fromIndex(index)
        ReadingSettingsUtils.setLanguage(language)
        updatePreviewText()
    }

    inner class ThemeAdapter : BaseBindingAdapter<ReadingSettingsUtils.ThemeType, CourseAdapterReadingThemeBinding>() {

        /**
         * Index of the checked row, compared with each row's layoutPosition; every assignment
         * redraws all rows, even when the value is unchanged.
         */
        var currentSelect: Int = 0
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return CourseAdapterReadingThemeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: CourseAdapterReadingThemeBinding, data: ReadingSettingsUtils.ThemeType) {
            binding.apply {
                // Only the row whose position equals currentSelect shows the check mark.
                ivCheck.visibility = if (currentSelect == holder.layoutPosition) View.VISIBLE else View.GONE
                vColor.setCardBackgroundColor(data.backgroundColor)
                root.setMultipleClick {
                    // layoutPosition is read when the click happens, not when the row is bound.
                    setThemeByIndex(holder.layoutPosition)
                }
            }
        }
    }

    companion object {
        /**
         * 启动阅读设置页面
         */
        fun startUI(context: Context?) {
            // A null context starts nothing.
            if (context == null) return
            val intent = Intent(context, BookReadingSettingsActivity::class.java)
            // Same NEW_TASK rule as BookCourseMainActivity.startUI: a non-Activity context gets
            // the flag.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        }
    }
}
