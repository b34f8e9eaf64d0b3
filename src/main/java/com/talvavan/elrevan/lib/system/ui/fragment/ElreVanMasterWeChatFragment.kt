/*
 * Shows a master's contact card built from a JSON config value stored under
 * "master_teacher_head_img", falling back to a built-in JSON string when the store has none. Three
 * image URLs and a contact number are read from that JSON. The images load into their views, and
 * the number is formatted into a string resource. Both buttons open the "wx" module with that
 * number.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import app.navigation2.ModuleNavigator
import oms.mmc.fast.base.BaseFastFragment
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanMingpanDashiWechatBinding
import almanac.appext.JsonUtils as JsonUtil
import image.ImageLoader2
import app.util4.ResourceHelper as ResUtils
import config.ConfigStore

class ElreVanMasterWeChatFragment : BaseFastFragment<ElrevanMingpanDashiWechatBinding>() {

    override fun setupViewBinding(): ElrevanMingpanDashiWechatBinding {
        return ElrevanMingpanDashiWechatBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The fallback holds the same four keys read below, so the card's layout does not depend
        // on remote config.
        val preassignDataStr = """{"master_head_img_url":"https://images.example/image/561fe18448a86b-221x220.png","master_helper_img_url":"https://images.example/image/8a4ec7ae49455a-200x200.png","master_helper2_img_url":"https://images.example/image/6e4497aeb47c77-200x200.png","master_wechat_number":"wechat_master_001"}"""
        val preassignDataJson = JsonUtil.toJson(ConfigStore.getInstance().getKey("master_teacher_head_img", preassignDataStr))
        // Fields are read with `optString`, so a missing key does not throw.
        val headImgUrl = preassignDataJson.optString("master_head_img_url")
        val helperImgUrl = preassignDataJson.optString("master_helper_img_url")
        val helperImg2Url = preassignDataJson.optString("master_helper2_img_url")
        val wechatNumber = preassignDataJson.optString("master_wechat_number")

        ImageLoader2.getInstance().loadUrlImage(activity, headImgUrl, viewBinding.vMasterHeadImg, 0)
        ImageLoader2.getInstance().loadUrlImage(activity, helperImgUrl, viewBinding.vMasterAdImg, 0)
        ImageLoader2.getInstance().loadUrlImage(activity, helperImg2Url, viewBinding.vMasterAdImg2, 0)

        // The number fills the placeholder in the `elrevan_master_wechat_number` format string.
        val wxContent = ResUtils.getString(R.string.elrevan_master_wechat_number, wechatNumber)
        viewBinding.vMasterWeChatNumberTv.text = wxContent
        // Both buttons do the same thing. The `activity` check skips the call when the fragment is
        // not attached.
        viewBinding.tvStartPay.setOnClickListener {
            activity?.let {
                ModuleNavigator.openModule(it, "wx", wechatNumber)
            }
        }
        viewBinding.vMasterGetSuggestTv.setOnClickListener {
            activity?.let {
                ModuleNavigator.openModule(it, "wx", wechatNumber)
            }
        }
    }
}
