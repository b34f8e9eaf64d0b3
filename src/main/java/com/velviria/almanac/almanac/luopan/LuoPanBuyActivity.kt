/*
 * Presents three high-definition compass skins in a looping carousel and lets the user buy them.
 * The fixed list from getItems feeds both the adapter and the preview image. The adapter shows
 * each item's thumbnail and name. The preview shows the selected item's full-size picture cropped
 * to a circle, starting with the first item. The buy button passes the launcher and a callback to
 * ServicePayManager, and a successful payment closes the screen. A separate button opens the VIP
 * introduction page.
 */
package com.velviria.almanac.almanac.luopan

import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.PayCallback
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.ActivityLuoPanBuyBinding
import com.velviria.almanac.almanac.databinding.AlcLuopanItemGaojiSelectBinding
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.getLayoutInflater
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.glide.load
import com.velviria.almanac.glide.loadCircle
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.system.ArchivesLauncher
import router.AlmanacRouter

@Route(path = "/almanac/activity/buyCompassSkin")
class LuoPanBuyActivity : BindingBaseUI<ActivityLuoPanBuyBinding>() {

    /**
     * Created lazily, but the observer below forces it during onCreate, so it already exists
     * before any buy tap uses it.
     */
    private val launcher by lazy {
        ArchivesLauncher(this)
    }

    /**
     * The observer is added in the constructor so that its onCreate runs during the activity's own
     * creation.
     */
    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Create the launcher while the activity is being created
                launcher
            }
        })
    }

    override fun initBinding(binding: ActivityLuoPanBuyBinding) {
    }

    override fun initViews() {
        viewBinding.titleBar.setLeftIconClick {
            finish()
        }
        val rvLuoPan = viewBinding.rvLuoPan
        rvLuoPan.setLoop()
        rvLuoPan.setIntervalRatio(1.2f)
        val adapter = LuoPanAdapter2(getItems())
        rvLuoPan.adapter = adapter
        // Each selection reloads the preview with that item's full-size url rather than its
        // thumbnail.
        rvLuoPan.setOnItemSelectedListener { position ->
            bindSelectedCompass(binding = viewBinding, adapter = adapter, position = position)
        }
        // Nothing has been selected at this point, so the preview shows item 0. The !! relies on
        // getItems never returning an empty list.
        viewBinding.ivCompass.loadCircle(adapter.getItem(0)!!.url)

        viewBinding.ivLuoPanAll.load("https://img-fe.example/image/021851a1c22c70-632x356.png")

        viewBinding.btnBuy.setMultipleClick {
            ServicePayManager.goCompassSkinPay(launcher, object : PayCallback {
                override fun onPaySuccess(orderModel: PayOrderModel?) {
                    finish()
                }

                // A failed payment keeps the screen open.
                override fun onPayFail(orderModel: PayOrderModel?) {
                }

            })
        }

        viewBinding.btnVip.setMultipleClick {
            AlmanacRouter.openVipIntroPage(it.context)
        }
    }

    private fun bindSelectedCompass(
        binding: ActivityLuoPanBuyBinding,
        adapter: LuoPanAdapter2,
        position: Int
    ) {
        binding.ivCompass.loadCircle(adapter.getItem(position)!!.url)
    }

    /**
     * The order here is the carousel order, and index 0 is the initial preview.
     */
    private fun getItems(): List<HDLuoPan> {
        return mutableListOf(
            HDLuoPan(
                name = "高清家宅盘", url = "https://img-fe.example/image/5c1d8129003e77-1800x1800.png",
                thumbUrl = "https://img-fe.example/image/af3ddca1754d19-124x124.png"
            ),
            HDLuoPan(
                name = "高清三元盘", url = "https://img-fe.example/image/cf8e8864befc30-2048x2048.png",
                thumbUrl = "https://img-fe.example/image/5b7d1c6cab2792-124x124.png"
            ),
            HDLuoPan(
                name = "高清三合盘", url = "https://img-fe.example/image/e10bcb76155517-2048x2048.png",
                thumbUrl = "https://img-fe.example/image/2a0f8f93968441-124x124.png"
            ),
        )
    }

    /**
     * url is the large image for the circular preview, and thumbUrl is the small image for the
     * carousel cell.
     */
    internal data class HDLuoPan(
        val name: String,
        val url: String,
        val thumbUrl: String,
    )

    internal inner class LuoPanAdapter2(beans: List<HDLuoPan>) :
        BaseRecyclerAdapter<HDLuoPan>(beans) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            val binding = AlcLuopanItemGaojiSelectBinding.inflate(parent.getLayoutInflater(), parent, false)
            return RecyclerHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, bean: HDLuoPan) {
            // The cast holds because onCreateViewHolder always builds this binding type.
            val binding = holder.binding as AlcLuopanItemGaojiSelectBinding
            binding.ivLuoPan.loadCircle(bean.thumbUrl)
            binding.tvName.text = bean.name
        }

    }
}
