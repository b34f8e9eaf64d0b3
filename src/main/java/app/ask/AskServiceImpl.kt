/*
 * Implements the ask service contract by forwarding each "open" call to an activity's start helper
 * or an explicit intent, and exposes the messaging unread count as lifecycle-bound observation. It
 * also backs a block list with two cooperating hooks. addViewDelegateBinder registers the three
 * block adapters. getAdBlockClassLinker reads the "customize_layout" value from a block's extend
 * JSON and picks which of those same three adapter classes renders that block.
 */
package app.ask

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.ask.adblock.AdBlockAdapter
import app.ask.adblock.AdBlockAdapter2
import app.ask.adblock.CategoryBlockAdapter
import app.ask.service.AskImService
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.ask.activity.AskAnchorListActivity
import com.velviria.almanac.ask.activity.AskDetailsActivity
import com.velviria.almanac.ask.activity.AskMainActivity
import com.velviria.almanac.ask.activity.AskPostActivity
import com.velviria.almanac.ask.fragment.AskTabMainFragment
import com.velviria.almanac.im.TIMManager
import com.velviria.almanac.im.activity.ConversationListActivity
import com.velviria.almanac.user.activity.UserChatActivity
import com.velviria.almanac.user.activity.UserEvaluateActivity
import extend.ExtendJsonHelper
import kotlin.reflect.KClass
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import org.json.JSONObject
import java.io.Serializable

@Route(path = "/ask_im/service/main")
open class AskServiceImpl : AskImService {
    /**
     * Nothing needs setting up here, so the body is empty.
     */
    override fun init(context: Context?) {
    }

    override fun openAskMainUi(context: Context) {
        AskMainActivity.startUI(context)
    }

    override fun openAskDetailsUi(context: Context, askId: String?) {
        AskDetailsActivity.startUI(context, askId)
    }

    override fun openAskPostUi(context: Context, askJson: String?) {
        AskPostActivity.startUI(context, askJson)
    }

    override fun openConversationListUi(context: Context): Unit {
        context.startActivity(Intent(context, ConversationListActivity::class.java).apply {
            // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
            // makes Android throw, so the flag is added only in that case.
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        })
    }

    override fun openChatUI(context: Context, userId: String?): Unit {
        UserChatActivity.startUI(context, userId)
    }

    override fun openAnchorListUi(context: Context) {
        AskAnchorListActivity.startUI(context)
    }

    override fun observerUnRead(lifecycleOwner: LifecycleOwner, observer: Observer<Long>) {
        // LiveData delivers updates to the observer only while lifecycleOwner is active, and
        // removes it when the owner is destroyed.
        TIMManager.liveTotalUnReadMsgCount.observe(lifecycleOwner, observer)
    }

    override fun openConnectOrderInfoUI(context: Context, roomId: String?) {
        UserEvaluateActivity.startUI(context, roomId)
    }

    override fun addViewDelegateBinder(list: List<Any>, pageConfig: Any) {
        // The caller must pass a BCPageConfig, or the cast throws ClassCastException.
        val config = pageConfig as BCPageConfig
        // The caller's list must really be mutable, since add on a read-only list throws
        // UnsupportedOperationException.
        val binders = list as MutableList<Any>
        // These adapters match, one for one, the classes that getAdBlockClassLinker can return.
        binders.add(CategoryBlockAdapter(config))
        binders.add(AdBlockAdapter2(config))
        binders.add(AdBlockAdapter(config))
    }


    override fun getAskMainFragment(): Fragment {
        return AskTabMainFragment()
    }

    override fun getAdBlockClassLinker(block: Serializable): KClass<*>? {
        // The block must be an AdBlockModel, or the cast throws.
        val adBlock = block as AdBlockModel
        if (adBlock.json == null) {
            // A helper is attached to the model so the parsed extend JSON can be cached on it
            // across calls.
            adBlock.json = ExtendJsonHelper()
        }
        val json = adBlock.json
        val customizeLayout: String? = if (json != null) {
            val extend = adBlock.extend
            // If extend is null or empty, there is no layout hint and the method returns null.
            if (!TextUtils.isEmpty(extend)) {
                try {
                    // 扩展字段只解析一次
                    if (json.extendJson == null) {
                        // The parse runs only once per model. If it throws, extendJson stays null
                        // and the next call tries again.
                        json.extendJson = JSONObject(extend)
                    }
                    // opt returns null when the key is absent. A non-string value fails the cast
                    // and is caught below.
                    json.extendJson?.opt("customize_layout") as String?
                } catch (e: Exception) {
                    // Malformed extend JSON lands here and falls back to null.
                    e.message
                    null
                }
            } else {
                null
            }
        } else {
            null
        }

        // For example, extend {"customize_layout":"tab_ask_hot"} yields AdBlockAdapter::class. A
        // missing key or any other value yields null.
        return when (customizeLayout) {
            "tab_ask_category" -> {
                CategoryBlockAdapter::class
            }
            "tab_ask_hot" -> {
                AdBlockAdapter::class
            }
            "tab_ask_single" -> {
                AdBlockAdapter2::class
            }
            else -> {
                null
            }
        }
    }
}
