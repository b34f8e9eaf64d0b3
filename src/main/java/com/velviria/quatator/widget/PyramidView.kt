/*
 * Draws a triangle split into levelCount horizontal bands, with one band in highlightColor, the
 * rest in fillColor, and thin gaps between them. onMeasure sizes the view and allocates two
 * offscreen bitmaps. draw paints a strokeColor base triangle and opens a layer. It composites the
 * bands from fillBitmap, then composites horizontal lines from strokeBitmap with DST_OUT, so the
 * lines erase the bands and the base shows through as gaps. chooseLevel takes a 1-based level and
 * requests a redraw.
 */
package com.velviria.quatator.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.velviria.almanac.utils.DensityUtils.getDp

class PyramidView : View {
    
    private var viewWidth = 0
    private var viewHeight = 0
    
    /**
     * Zero-based band index counted from the bottom; any value outside 0 until levelCount
     * highlights no band.
     */
    var selectedLevel = 0
    private val defaultSize = getDp(250)
    private var fillColor = Color.parseColor("#FDF7ED")
    private var highlightColor = Color.parseColor("#FFE4B7")
    private var strokeColor = Color.parseColor("#FFFFFF")
    
    private var levelCount = 5
    private val path = Path()
    private val paint = Paint()
    
    private var bounds: RectF = RectF()
    
    constructor(context: Context) : super(context) {
        paint.isAntiAlias = true
        layerPaint.isAntiAlias = true
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        paint.isAntiAlias = true
        layerPaint.isAntiAlias = true
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        paint.isAntiAlias = true
        layerPaint.isAntiAlias = true
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST and UNSPECIFIED both yield defaultSize, so only an EXACTLY spec uses the size
        // offered by the parent.
        viewWidth = when(MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.AT_MOST -> defaultSize
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            MeasureSpec.UNSPECIFIED -> defaultSize
            else -> viewWidth
        }
        
        viewHeight = when(MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST -> defaultSize
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            MeasureSpec.UNSPECIFIED -> defaultSize
            else -> viewHeight
        }
        
        setMeasuredDimension(viewWidth, viewHeight)
        bounds.set(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        // Offscreen buffers match the measured size and are recreated on every measure with a non-zero size.
        if (viewWidth > 0 && viewHeight > 0) {
            fillBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
            fillCanvas.setBitmap(fillBitmap)
            strokeBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
            strokeCanvas.setBitmap(strokeBitmap)
        }
    }
    //下面的代码用于抠洞后的边界裁切
    private var fillCanvas = Canvas()
    private var strokeCanvas = Canvas()
    private var fillBitmap: Bitmap? = null
    private var strokeBitmap: Bitmap? = null
    private val layerPaint = Paint()
    /**
     * Holds the saveLayer result so draw can pop back to exactly the state it had before the
     * layer.
     */
    private var layerId: Int? = 0
    private fun drawGridLines(){
        strokeBitmap?.eraseColor(Color.TRANSPARENT)
        paint.color = strokeColor
        paint.style = Paint.Style.STROKE
        // The 2dp stroke sets the width of each gap between bands.
        paint.strokeWidth = getDp(2f).toFloat()
        for (i in 0 until levelCount) {
            if (i > 0) {
                // Line i lies on the base of triangle i from drawLevels and reaches 2dp past each
                // slanted edge, so the cut spans the whole band; with viewWidth 250, levelCount 5
                // and i 1, it runs from 25 minus 2dp to 225 plus 2dp.
                strokeCanvas.drawLine(
                    0f + (viewWidth/2f)*(i.toFloat())/levelCount-getDp(2f),
                    viewHeight.toFloat() - (viewHeight)*i/levelCount,
                    (viewWidth-(viewWidth/2f)*(i.toFloat())/levelCount.toFloat())+getDp(2f),
                    viewHeight.toFloat() - (viewHeight)*i/levelCount,
                    paint
                )
            }
        }
    }
    private fun drawLevels(){
        // Both offscreen bitmaps persist across frames, so each is cleared before it is redrawn.
        fillBitmap?.eraseColor(Color.TRANSPARENT)
        // Draws nested triangles that share the apex, largest first, each painted over the
        // previous, so band i stays visible between the bases of triangles i and i+1. With
        // viewHeight 250 and levelCount 5, triangle 1 has its base at y 200 (250 - 250*1/5), so
        // band 0 covers y 200 to 250. The base height uses integer division: for a height of 251,
        // 251*1/5 gives 50.
        for (i in 0 until levelCount) {
            paint.color = if (i == selectedLevel) highlightColor else fillColor
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.strokeWidth = 0f
            path.reset()
            path.moveTo(viewWidth/2f, 0f)
            path.lineTo(0f + (viewWidth/2f)*(i.toFloat())/levelCount, viewHeight.toFloat() - (viewHeight)*i/levelCount)
            path.lineTo((viewWidth) - (viewWidth/2f)*(i.toFloat())/levelCount.toFloat(), viewHeight.toFloat() - (viewHeight)*i/levelCount)
            path.close()
            fillCanvas.drawPath(path, paint)
        }
    }

    // 更新选中层级
    fun chooseLevel(level: Int) {
        // Converts the 1-based level to the zero-based index, so chooseLevel(1) highlights the
        // bottom band and chooseLevel(0) highlights none.
        selectedLevel = level - 1
        invalidate()
    }


    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // " 先画一个整体底板 "
        paint.color = strokeColor
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = 0f
        path.reset()
        path.moveTo(viewWidth/2f, 0f)
        path.lineTo(0f, viewHeight.toFloat())
        path.lineTo((viewWidth).toFloat(), viewHeight.toFloat())
        path.close()
        // This base sits outside the layer, so wherever DST_OUT later clears the bands it shows
        // through in the gap colour.
        canvas.drawPath(path, paint)

        // 准备好颜色层，和镂空
        layerId = canvas.saveLayer(bounds, layerPaint)
        // 先在屏幕外绘制色块
        drawLevels()
        //将颜色层画到画布上
        fillBitmap?.let { canvas.drawBitmap(it, 0f, 0f, layerPaint) }
        // 再在屏幕外绘制镂空的格子
        layerPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        // The line bitmap is composited after DST_OUT is set, so its opaque pixels remove band
        // colour inside the layer instead of adding white. Resetting the xfermode afterwards keeps
        // the next frame's saveLayer and band composite painting normally.
        drawGridLines()
        //将格子画到画布上 . 既可以在屏幕上看见颜色块 也可以看到画布上的格子和颜色块都有被覆盖的地方
        strokeBitmap?.let { canvas.drawBitmap(it, 0f, 0f, layerPaint) }
        //清除镂空效果
        layerPaint.xfermode = null
        //画原始画布
        layerId?.let { canvas.restoreToCount(it) }
    }
}
