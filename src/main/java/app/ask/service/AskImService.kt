package app.ask.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.template.IProvider
import java.io.Serializable
import kotlin.reflect.KClass

/**
 * Being an ARouter IProvider, the implementation is resolved through the router, and callers
 * depend only on this interface.
 */
interface AskImService : IProvider {

    /**打开提问发布*/
    fun openAskPostUi(context: Context, askJson: String?)

    /**打开提问详情*/
    fun openAskDetailsUi(context: Context, askId: String?)

    /**打开连线订单详情*/
    fun openConnectOrderInfoUI(context: Context, roomId: String?)

    /**打开主播列表*/
    fun openAnchorListUi(context: Context)

    /**打开会话列表*/
    fun openConversationListUi(context: Context)

    /**打开聊天*/
    fun openChatUI(context: Context, userId: String?)

    /**打开主页*/
    fun openAskMainUi(context: Context)

    /**获取主页fragment*/
    fun getAskMainFragment(): Fragment

    /**监听未读数*/
    fun observerUnRead(lifecycleOwner: LifecycleOwner, observer: Observer<Long>)

    /**
     * 添加delegate
     * */
    fun addViewDelegateBinder(list: List<Any>, pageConfig: Any)

    /**获取广告块对应的类*/
    fun getAdBlockClassLinker(item: Serializable): KClass<*>?

    companion object {
        // Route path for the implementation. ARouter takes the first segment, ask_im, as the route
        // group.
        const val ASK_IM_SERVICE_MAIN = "/ask_im/service/main"
    }
}
