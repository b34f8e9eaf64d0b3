/*
 * Runs coroutine work on a Main-dispatched scope parented to a SupervisorJob and checks BaseBean
 * responses before handing their data on. Every helper that starts from uiScope makes its job a
 * child of viewModelJob, so onCleared stops all of them at once. The result wrappers rethrow
 * cancellation and turn other exceptions into Failure values. Failed response checks throw
 * DataCheckException with code 1006.
 */
package com.velviria.almanac.mvvm

import android.util.SparseArray
import androidx.core.util.Consumer
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.CoroutineResult
import com.velviria.almanac.mvp.exception.DataCheckException
import java.lang.ref.WeakReference
import java.lang.reflect.Type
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
import oms.mmc.util.CryptoUtils

open class BaseViewModel : ViewModel() {
    /**
     * A SupervisorJob keeps one failing child from cancelling its siblings or the scope.
     */
    val viewModelJob = SupervisorJob()
    val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    val jobRefs: SparseArray<WeakReference<Job?>> = SparseArray<WeakReference<Job?>>()

    public override fun onCleared() {
        super.onCleared()
        // After this the scope stays cancelled, so later launches on uiScope will not run.
        viewModelJob.cancel()
    }


    suspend fun <T> doIOAsync(block: suspend CoroutineScope.() -> T): Deferred<T?> {
        // The async coroutine is a child of viewModelJob, not of the caller, and an exception
        // thrown by block surfaces only at await.
        return uiScope.async(Dispatchers.IO) {
            block()
        }
    }

    fun doUILaunch(block: suspend CoroutineScope.(CoroutineContext) -> Unit): Job {
        return uiScope.launch(Dispatchers.Main) {
            block(coroutineContext)
        }
    }

    suspend fun <T> doIOAwait(block: suspend CoroutineScope.() -> T?): T? {
        // The Job from uiScope replaces the caller's job here, so onCleared cancels this block
        // even while the caller waits on it.
        return withContext(uiScope.coroutineContext + Dispatchers.IO) {
            block()
        }
    }

    suspend fun <T> doIOResult(block: suspend CoroutineScope.() -> T): CoroutineResult<T> {
        return try {
            CoroutineResult.Success(doChildIO(block))
        } catch (e: CancellationException) {
            // Rethrowing keeps a cancelled caller from being reported as a Failure.
            throw e
        } catch (e: Exception) {
            CoroutineResult.Failure(e)
        }
    }

    suspend fun <T> doChildIO(block: suspend CoroutineScope.() -> T): T {
        // Unlike doIOAwait, this keeps the caller's job, so only the caller's cancellation
        // applies.
        return withContext(Dispatchers.IO) {
            block()
        }
    }


    fun <T> doIOLaunch(doIOBlock: suspend CoroutineScope.() -> T?): Job {
        return uiScope.launch(Dispatchers.IO) {
            doIOBlock()
        }
    }

    suspend fun <T> doResult(block: suspend () -> T): CoroutineResult<T> {
        return try {
            CoroutineResult.Success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CoroutineResult.Failure(e)
        }
    }


    /**
     * 对HttpBean的数据异常检查后，进行正常数据回调; - code错误和data为空的错误
     */
    fun <B> httpCheckConsumer(
        needDecrypt: Boolean = false,
        next: (B) -> Unit
    ): Consumer<BaseBean<B>> =
        Consumer {
            // When code is null, httpCheck is skipped.
            if (it.code != null && !it.httpCheck()) {
                throw DataCheckException(it.msg ?: "", 1006)
            }
            if (needDecrypt) {
                // This path also throws if data is null, while the other path passes data on
                // unchecked.
                dataConsumer<B> { next(it) }.accept(it)
            } else {
                next(it.data as B)
            }
        }

    /**
     * 对HttpBean的数据异常检查后，进行正常数据回调; - data为空的错误
     */
    fun <B> dataConsumer(next: (B) -> Unit): Consumer<BaseBean<B>> =
        Consumer { if (it.data == null) throw DataCheckException(it.msg ?: "", 1006) else next(it.data) }

    /**
     * 获取decrypt类型的数据，并自动解析成的类型T
     */
    inline fun <reified T> decryptData(baseData: BaseBean<String>): T {
        // A null or empty decrypt result leads to the exception below.
        val decryptData = CryptoUtils.decrypt(baseData.data)
        val data: T? =
            if (decryptData.isNullOrEmpty()) null
            else {
                try {
                    // The reified TypeToken keeps generic arguments, so a type like List<Foo>
                    // parses fully.
                    val classType: Type = object : TypeToken<T>() {}.type
                    Gson().fromJson<T>(decryptData, classType)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        return data ?: throw DataCheckException(
            baseData.msg ?: "",
            1006
        )
    }

    fun taskClear() {
        // Only the children are cancelled, so viewModelJob stays active and uiScope can be used
        // again.
        uiScope.coroutineContext.cancelChildren()
    }


}
