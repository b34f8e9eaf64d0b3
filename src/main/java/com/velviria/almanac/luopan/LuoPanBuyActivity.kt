/*
 * Shows a looping carousel of three compass skins with a circular preview of the selected skin,
 * and starts the skin purchase. Picking a carousel position loads that skin's full image into the
 * preview, which starts on the first skin. The buy button passes the result launcher and a
 * PayResultListener to ServicePayManager, and that listener closes this page when payment
 * succeeds. The launcher is created lazily, but an observer added at construction forces it to
 * exist once the activity reaches onCreate.
 */
package com.velviria.almanac.luopan

import app.core.ActivityLauncher
import activityresult.IntentResultLauncher
import almanac.alc.push.AlmanacRouter
import android.view.ViewGroup
import app.almanac.util3.ViewUtils
import app.image.load
import app.image.loadCircle
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.ActivityLuoPanBuyBinding
import com.velviria.almanac.almanac.databinding.AlcLuopanItemGaojiSelectBinding
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.manager.ServicePayManager

/**
 * 罗盘皮肤购买
 */
@Route(path = "/almanac/activity/buyCompassSkin")
class LuoPanBuyActivity : BindingBaseUI<ActivityLuoPanBuyBinding>() {

    /**
     * Typed as the general launcher so it fits LauncherLifecycleObserver, while the initializer
     * always builds an IntentResultLauncher.
     */
    private val helper: Lazy<ActivityLauncher<*, *>> = lazy { IntentResultLauncher(this) }

    init {
        // Added in init, before onCreate runs, so the lazy launcher is created during onCreate
        // rather than on the first buy click.
        lifecycle.addObserver(LauncherLifecycleObserver(helper))
    }

    private fun getHelper(): IntentResultLauncher {
        // The cast holds only because the initializer above always builds an IntentResultLauncher.
        return helper.value as IntentResultLauncher
    }

    override fun initBinding(binding: ActivityLuoPanBuyBinding) {
    }

    override fun initViews() {
        viewBinding.titleBar.setLeftIconClick { finish() }
        viewBinding.apply {
            rvLuoPan.setLoop()
            rvLuoPan.setIntervalRatio(1.2f)
            val adapter = LuoPanSkinAdapter(createSkinList())
            rvLuoPan.setAdapter(adapter)
            rvLuoPan.setOnItemSelectedListener {
                // The listener argument is the selected position, and the non-null assertion
                // assumes it is within the adapter's list.
                ivCompass.loadCircle(adapter.getItem(it)!!.url)
            }
            // Fills the preview before any selection, relying on createSkinList returning at least
            // one entry.
            ivCompass.loadCircle(adapter.getItem(0)!!.url)
            ivLuoPanAll.load("https://img-fe.cdn.example/image/021851a1c22c70-632x356.png")
        }
        ViewUtils.setMultipleClick(viewBinding.btnBuy) {
            ServicePayManager.goCompassSkinPay(getHelper(), PayResultListener(this@LuoPanBuyActivity))
        }
        ViewUtils.setMultipleClick(viewBinding.btnVip) {
            AlmanacRouter.openVipIntroPage(it.context)
        }
    }

    /**
     * Builds a new list on each call; url is the large preview image and thumbUrl is the carousel
     * icon.
     */
    fun createSkinList(): MutableList<HDLuoPan> {
        return mutableListOf(
            HDLuoPan(
                name = "高清家宅盘", url = "https://img-fe.cdn.example/image/5c1d8129003e77-1800x1800.png",
                thumbUrl = "https://img-fe.cdn.example/image/af3ddca1754d19-124x124.png"
            ),
            HDLuoPan(
                name = "高清三元盘", url = "https://img-fe.cdn.example/image/cf8e8864befc30-2048x2048.png",
                thumbUrl = "https://img-fe.cdn.example/image/5b7d1c6cab2792-124x124.png"
            ),
            HDLuoPan(
                name = "高清三合盘", url = "https://img-fe.cdn.example/image/e10bcb76155517-2048x2048.png",
                thumbUrl = "https://img-fe.cdn.example/image/2a0f8f93968441-124x124.png"
            ),
        )
    }

    data class HDLuoPan(
        val name: String,
        val url: String,
        val thumbUrl: String
    )

    inner class LuoPanSkinAdapter(beans: MutableList<HDLuoPan>) : BaseRecyclerAdapter<HDLuoPan>(beans) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            return RecyclerHolder(AlcLuopanItemGaojiSelectBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false))
        }

        override fun onBindViewHolder(holder: RecyclerHolder, bean: HDLuoPan) {
            // The cast holds because onCreateViewHolder always wraps this binding type.
            val itemBinding = (holder.binding as AlcLuopanItemGaojiSelectBinding)
            itemBinding.ivLuoPan.loadCircle(bean.thumbUrl)
            itemBinding.tvName.text = bean.name
        }
    }
}
