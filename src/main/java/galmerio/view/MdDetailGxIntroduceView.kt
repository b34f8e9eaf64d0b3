/*
 * A panel that inflates its own layout and fills a title, description, effect, target text and
 * lamp image from a single-lamp record or a group-lamp record. The setters store the record and
 * redraw only once the inflated flag is set. The code constructor sets that flag, and for views
 * built from XML onFinishInflate sets it and then draws whatever was stored earlier.
 */
package galmerio.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velviria.almanac.qifu.R
import galmerio.model.GroupLampDetailData
import galmerio.model.LampDetailData
import com.velviria.almanac.util.alc.AlcCommonUtil as DensityUtil
import image.ImageLoader2

class MdDetailGxIntroduceView : ConstraintLayout {

    /**
     * The two-argument constructor runs first, so the child views are already found when the flag
     * is set.
     */
    constructor(context: Context) : this(context, null) {
        inflated = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.qfmd_view_detail_gx_layout, this, true)
        setBackgroundResource(R.drawable.qfmd_detail_gx_content_bg)

        val padding = DensityUtil.dip2px(context, 30f)
        setPadding(padding, padding, padding, padding)
        lampImage = findViewById(R.id.MdDetail_tvGxLampImg)
        profileText = findViewById(R.id.MdDetail_tvGxTitle)
        descText = findViewById(R.id.MdDetail_tvGxDescriptionValue)
        effectText = findViewById(R.id.MdDetail_tvGxFunctionValue)
        targetText = findViewById(R.id.MdDetail_tvGxAdaptValue)
    }

    /**
     * Property initializers, such as inflated = false, run before either constructor body, so the
     * code constructor's true is not overwritten.
     */
    private val targetText: TextView
    private val effectText: TextView
    private val descText: TextView
    private val profileText: TextView
    private val lampImage: ImageView
    private var lampData: LampDetailData? = null
    private var groupLampData: GroupLampDetailData? = null

    /**
     * Set by onFinishInflate, which the framework calls only when this view comes from XML, or by
     * the code constructor. Until then the setters only store data.
     */
    private var inflated = false

    /**
     * If both records are set, the group record is applied second, and its texts and image replace
     * the single lamp's.
     */
    private fun refreshContent() {

        lampData?.apply {
            profileText.text = profile
            descText.text = desc
            effectText.text = effect
            targetText.text = target
            // The default lamp drawable is passed with the image URL to the loader.
            ImageLoader2.getInstance().loadUrlImage(context as Activity, image,
                    lampImage, R.drawable.qifu_lamp_default)
        }

        groupLampData?.apply {
            profileText.text = profile
            descText.text = desc
            effectText.text = effect
            targetText.text = target
            ImageLoader2.getInstance().loadUrlImage(context as Activity, image,
                    lampImage, R.drawable.qifu_lamp_default)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        inflated = true

        // Draws any record that a setter stored before inflation finished.
        refreshContent()
    }

    fun setupGroupLampData(lampDetailData: GroupLampDetailData) {
        this.groupLampData = lampDetailData
        if (inflated) refreshContent()
    }

    fun setupLampData(lampDetailData: LampDetailData) {
        this.lampData = lampDetailData
        if (inflated) refreshContent()
    }

}
