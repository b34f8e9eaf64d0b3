/*
 * Shows a string as a horizontal row of single-character cells, each a TextView centered over an
 * ImageView that carries the background drawable. The constructor adds a RecyclerView centered in
 * this FrameLayout and reads the styled attributes into fields once. CharAdapter reads those
 * fields each time it creates a cell, and there are no setters for them, so every cell looks the
 * same. setText splits the string into characters and hands them to the adapter, which rebinds the
 * whole row.
 */
package com.velviria.almanac.feature.garratix.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.almanac.util2.dp
import com.velviria.almanac.feature.R

class BgTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Created during field initialization, which runs before the init block, so init can attach it
     * to the RecyclerView.
     */
    private val adapter = CharAdapter()
    private var imageDrawable: Drawable? = null
    /**
     * Stored in pixels and applied with COMPLEX_UNIT_PX, so the size is not scaled a second time.
     */
    private var textSizePx = 0
    /**
     * Null means the attribute was not set, and the TextView then keeps its default color;
     * textStyle below follows the same rule.
     */
    private var textColor: Int? = null
    private var textStyle: Int? = null

    init {
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        addView(recyclerView, layoutParams)
        // The adapter has no characters yet, so no cell is created before these fields are filled
        // in.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BgTextView)
        imageDrawable = typedArray.getDrawable(R.styleable.BgTextView_imageSrc)
        // Falls back to 15.dp when the attribute is absent.
        textSizePx = typedArray.getDimensionPixelSize(R.styleable.BgTextView_textSize, 15.dp)
        if (typedArray.hasValue(R.styleable.BgTextView_textColor)) {
            textColor = typedArray.getInt(R.styleable.BgTextView_textColor, Color.BLACK)
        }
        if (typedArray.hasValue(R.styleable.BgTextView_textStyle)) {
            textStyle = typedArray.getInt(R.styleable.BgTextView_textStyle, Typeface.NORMAL)
        }
        // recycle must stay after the last read from typedArray.
        typedArray.recycle()
    }

    /**
     * A null string clears the row to zero cells. For example, "abc" becomes three cells: 'a', 'b'
     * and 'c'.
     */
    fun setText(srcText: String?) {
        adapter.setTextChars(srcText?.toMutableList())
    }

    private inner class CharAdapter : RecyclerView.Adapter<CharViewHolder>() {
        var chars: MutableList<Char>? = null

        override fun getItemCount(): Int {
            return chars?.size ?: 0
        }

        fun setTextChars(textChars: MutableList<Char>?) {
            chars = textChars
            // Rebinds every cell, because the whole list is replaced.
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: CharViewHolder, position: Int) {
            // Positions only range from 0 to chars.size minus 1, and getItemCount is 0 while chars
            // is null, so no bind happens without a list.
            holder.textView?.text = chars!![position].toString()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CharViewHolder {
            // The image is added before the text, so the text is drawn on top. The image has no
            // gravity and sits at the top-start corner, while the text is centered.
            val root = FrameLayout(parent.context)
            val textView = TextView(root.context)
            val imageView = ImageView(root.context)
            // The same drawable read from the attribute is handed to every cell's ImageView.
            imageView.setImageDrawable(this@BgTextView.imageDrawable)
            root.addView(imageView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.gravity = Gravity.CENTER
            this@BgTextView.textColor?.let {
                textView.setTextColor(it)
            }
            this@BgTextView.textStyle?.let {
                // Keeps the TextView's current font family and applies only the style.
                textView.setTypeface(textView.typeface, it)
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx.toFloat())
            root.addView(textView, layoutParams)
            val holder = CharViewHolder(root)
            holder.textView = textView
            holder.bgImage = imageView
            return holder
        }
    }

    /**
     * Both fields are filled right after construction in onCreateViewHolder.
     */
    private inner class CharViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView? = null
        var bgImage: ImageView? = null
    }
}
