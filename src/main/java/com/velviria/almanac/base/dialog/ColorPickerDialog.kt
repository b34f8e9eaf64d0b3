/*
 * A bottom-anchored dialog where the user picks a color on a picker view and an opacity on an
 * alpha slider, then reports both to a listener on confirm. The chosen color and alpha live in two
 * fields. The picker and slider listeners update them, onSaveInstanceState stores them, and
 * onCreateDialog restores them, so a recreated dialog reopens with the last selection. initViews
 * wires the confirm button, seeds the slider from the current values, and closes with state loss
 * allowed after notifying.
 */
package com.velviria.almanac.base.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import colorpicker.AlphaSelectListener
import colorpicker.ColorSelectListener
import color.HexColorValidator
import com.velviria.almanac.base.R
import com.velviria.almanac.base.databinding.AlcDialogColorPickerBinding
import com.velviria.almanac.fragment.BaseBindingDialog
import app.almanac.util2.dp

/**
 * @desc：颜色选择对话框
 */
class ColorPickerDialog(currentColor: Int = 0): BaseBindingDialog<AlcDialogColorPickerBinding>() {

    companion object {
        private const val KEY_COLOR = "current_color"
        private const val KEY_ALPHA = "current_alpha"
        @JvmStatic
        fun newInstance(color: Int) = ColorPickerDialog(color)
    }

    interface ColorPickListener {
        fun onColorPicked(color: Int, alpha: Int)
    }

    private var colorPickListener: ColorPickListener? = null

    fun setColorPickListener(listener: ColorPickListener?) {
        colorPickListener = listener
    }
    /**
     * Set from the constructor. When the system recreates the dialog through the no-argument
     * default of 0, the saved value replaces it in onCreateDialog.
     */
    var currentColor: Int = currentColor
    /**
     * Alpha runs from 0 to 255, where 255 is fully opaque.
     */
    var currentAlpha: Int = 255

    /**
     * Builds "#rrggbb" from the RGB channels only, dropping alpha, and pads single-digit channels.
     * For example, 0xFF0A00FF gives "#0a00ff".
     */
    private fun colorToHex(colorInt: Int): String {
        val srtBuff = StringBuffer()
        val r = Integer.toHexString(Color.red(colorInt))
        val g = Integer.toHexString(Color.green(colorInt))
        val b = Integer.toHexString(Color.blue(colorInt))
        val r_hex = if (r.length == 1) "0$r" else r
        val g_hex = if (g.length == 1) "0$g" else g
        val b_hex = if (b.length == 1) "0$b" else b
        srtBuff.append("#")
        return srtBuff.append(r_hex).append(g_hex).append(b_hex).toString()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_COLOR, currentColor)
        outState.putInt(KEY_ALPHA, currentAlpha)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        savedInstanceState?.let {
            // The current field values serve as defaults, so a bundle without these keys leaves
            // them unchanged.
            currentColor = it.getInt(KEY_COLOR, currentColor)
            currentAlpha = it.getInt(KEY_ALPHA, currentAlpha)
        }
        Dialog(requireActivity(), R.style.AlmanacDialog_Bottom).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
                // The changed attributes must be assigned back to the window before they apply.
                window!!.attributes = this
            }
            setCanceledOnTouchOutside(true)
            return this
        }
    }

    override fun initViews(binding: AlcDialogColorPickerBinding) {
        binding.tvConfirm.setOnClickListener {
            // Color and alpha are combined through a hex round trip. If hex2Color returns null,
            // the listener receives 0 as the color.
            val colorHex = HexColorValidator.color2Hex(currentColor, currentAlpha)
            colorPickListener?.onColorPicked(HexColorValidator.hex2Color(colorHex) ?: 0 , currentAlpha)
            dismissAllowingStateLoss()
        }
        binding.colorPicker.apply {
            setHasScaleMirror(true)
            setMirrorRadius(10.dp)
            setOnColorSelectedListener(object : ColorSelectListener{
                override fun onColorSelected(color: Int) {
                    binding.alphaView.setBaseColor(color)
                    currentColor = color
                }

                // While the user is dragging, only the alpha preview follows the color;
                // currentColor changes only when the selection completes.
                override fun onColorSelecting(color: Int) {
                    binding.alphaView.setBaseColor(color)
                }
            })
        }
        binding.alphaView.apply {
            // The base color is rebuilt from RGB alone, so the slider is seeded with an opaque
            // version of the current color.
            setBaseColor(Color.parseColor(colorToHex(currentColor)))
            setOnAlphaSelectedListener(object : AlphaSelectListener{
                override fun onAlphaSelected(alpha: Float) {
                    // The slider's 0 to 1 value is scaled and truncated, so 0.5 becomes 127.
                    currentAlpha = (255 * alpha).toInt()
                }

                override fun onAlphaSelecting(alpha: Float) {
                    currentAlpha = (255 * alpha).toInt()
                }
            })
            // This maps alpha back to a slider position: 255 gives 1.0, and 127 gives about 0.498.
            setPosition(currentAlpha * 1F / 255)
        }
    }
}
