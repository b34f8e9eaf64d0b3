/*
 * Base presenter that holds a view weakly, turns server responses and errors into calls on that
 * view, and runs coroutines whose lifetime is tied to the presenter. attachView must come first:
 * it stores the view and, when the view is a LifecycleOwner, registers this presenter so that
 * ON_DESTROY leads to detachView. The Consumer factories check a BaseBean or parse a Throwable
 * before reaching the view. All coroutine helpers share one scope whose job is cancelled on
 * detach.
 */
package com.velviria.almanac.mvp.base

import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.CoroutineResult
import com.velviria.almanac.mvp.exception.DataCheckException
import http.error.HttpErrorParser
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 提供包含 [Consumer] 抽象 */
open class BasePresenter<T : PullView> : BasePresenter2<T>, LifecycleEventObserver {

    /**
     * A SupervisorJob keeps one failing child from cancelling its siblings. Once detachView
     * cancels it, the scope stays cancelled, so later launches start already cancelled.
     */
    private val job = SupervisorJob()
    //默认使用Dispatchers.Main
    val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * The weak reference means the presenter does not keep the view alive. mRootView returns null
     * after detach or once the view is collected.
     */
    private var rootViewRef: WeakReference<T>? = null

    override fun attachView(rootView: T) {
        rootViewRef = WeakReference(rootView)
        // Only LifecycleOwner views detach automatically on destroy; other views need an explicit
        // detachView call.
        if (rootView is LifecycleOwner) {
            rootView.lifecycle.addObserver(this)
        }
    }

    val mRootView: T?
        get() = rootViewRef?.get()

    protected fun <B> baseConsumer(next: (BaseBean<B>) -> Unit): Consumer<BaseBean<B>> {
        return Consumer {
            // When httpCheck fails, the consumer throws DataCheckException with code 1006, and a
            // null msg becomes an empty string. next is skipped.
            if (!it.httpCheck()) {
                //抛出异常
                throw DataCheckException(it.msg ?: "", 1006)
            } else {
                next(it)
            }
        }
    }

    protected fun <B> checkConsumer(
        checkData: Boolean = false,
        next: (B?) -> Unit
    ): Consumer<BaseBean<B>> {
        return Consumer {
            // A null data field is rejected only when checkData is true. Otherwise next may
            // receive null.
            if (checkData && it.data == null) {
                //抛出异常
                throw DataCheckException(it.msg ?: "data为null", 1006)
            } else {
                next(it.data)
            }
        }
    }

    protected fun checkViewAttached() {
        if (mRootView == null) throw MvpViewNotAttachedException()
    }

    override fun detachView() {
        rootViewRef = null
        // Cancels running children first, then the job itself, which ends the scope for good.
        taskClear()
        job.cancel()
    }

    protected fun errorConsumer(
        dismissLoading: Boolean = true,
        showError: Boolean = true,
        next: (String) -> Unit = {
            //do nothing
        }
    ): Consumer<Throwable> {
        return Consumer {
            // If the view is already gone, nothing below runs, including next.
            val errorInfo = HttpErrorParser.parse(it)
            mRootView?.run {
                if (dismissLoading) {
                    dismissLoadingDialog()
                }
                if (showError) {
                    showError(errorInfo.errorMsg,errorInfo.errorCode)
                }
                next(errorInfo.errorMsg)
            }
        }
    }

    protected fun pullErrorConsumer(
        pullError: Boolean = true,
        showError: Boolean = true,
        dismissLoading: Boolean = true,
        next: (String) -> Unit = {
            //do nothing
        }
    ): Consumer<Throwable> {
        return Consumer {
            val errorInfo = HttpErrorParser.parse(it)
            mRootView?.run {
                if (dismissLoading) {
                    dismissLoadingDialog()
                }
                if (showError) {
                    showError(errorInfo.errorMsg,errorInfo.errorCode)
                }
                // The view is always told about the pull error. The flag is passed along as an
                // argument rather than gating the call.
                pullError(pullError, errorInfo.errorMsg, errorInfo.errorCode)
                next(errorInfo.errorMsg)
            }
        }
    }

    fun taskClear() {
        scope.coroutineContext.cancelChildren()
    }

 /**
     * 协程在UI上启动
     */
    fun doUILaunch(block: suspend CoroutineScope.(CoroutineContext) -> Unit) = scope.launch(Dispatchers.Main) {
        // The launched coroutine's own context is passed in as the block's parameter.
        block(coroutineContext)
    }

    /**
     * 协程在IO线程上启动
     * @param block suspend CoroutineScope.() -> T 你要在子线程做的耗时操作
     * @param uiBlock ((T) -> Unit)? 操作完成后的接收函数,或者是更新UI的地方
     */
    suspend fun <T> doIOLaunch(
        block: suspend CoroutineScope.() -> T,
        uiBlock: ((T) -> Unit)? = null
    ): Job = scope.launch(Dispatchers.IO) {
        // If block throws, the Main step is skipped and uiBlock is never called.
        val result = block()
        withContext(Dispatchers.Main) {
            uiBlock?.invoke(result)
        }
    }

    /**
     * 创建一个协程并等待计算结果
     */
    suspend fun <T> doIOAwait(block: suspend CoroutineScope.() -> T): T {
        // Adding the scope's job makes block a child of the presenter's job, so detachView cancels
        // it while the caller waits.
        return withContext(scope.coroutineContext + Dispatchers.IO) { block() }
    }

    suspend fun <T> doChildIO(block: suspend CoroutineScope.() -> T): T {
        // Unlike doIOAwait, this stays under the caller's job and only switches the dispatcher.
        return withContext(Dispatchers.IO) { block() }
    }


    /**
     * 创建一个协程，立即执行并返回一个[Deferred]结果
     */
    suspend fun <T> doIOAsync(block: suspend CoroutineScope.() -> T): Deferred<T> {
        // Runs immediately on IO. Any exception is kept in the Deferred until await.
        return scope.async(Dispatchers.IO) { block() }
    }

    /**
     * 协程在IO线程上启动,获取执行结果状态
     * [CoroutineResult.Success] [CoroutineResult.Failure]
     * @param block suspend CoroutineScope.() -> T
     */
    suspend fun <T> doIOResult(block: suspend CoroutineScope.() -> T): CoroutineResult<T> {
        return try {
            CoroutineResult.Success(doChildIO(block))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CoroutineResult.Failure(e)
        }
    }

    /**
     * Same wrapping as doIOResult, but block runs on the caller's dispatcher.
     */
    suspend fun <T> doResult(block: suspend () -> T): CoroutineResult<T> {
        return try {
            CoroutineResult.Success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CoroutineResult.Failure(e)
        }
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            // ON_DESTROY is the only lifecycle event handled.
            Lifecycle.Event.ON_DESTROY -> onDestroy(source)
            else -> {
                //do nothing here
            }
        }
    }

    /**
     * 生命周期，在LifecycleView销毁的时候回调,可以用来做消息取消
     */
    open fun onDestroy(owner: LifecycleOwner) {
        // Overrides should call super, or the view reference and the coroutines stay alive.
        detachView()
    }

    /**
     * Thrown by checkViewAttached whenever mRootView is null, including after the view has been
     * collected.
     */
    class MvpViewNotAttachedException : RuntimeException(
        "Please call IPresenter.attachView(IBaseView) before" +
                " requesting data to the IPresenter"
    )
}
