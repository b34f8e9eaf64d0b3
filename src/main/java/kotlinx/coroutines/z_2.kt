package kotlinx.coroutines

/**
 * Creates a [CompletableDeferred] with the given optional [parent] job.
 */
@Suppress("FunctionName")
public fun <T> CompletableDeferred(parent: Job? = null): CompletableDeferred<T> = CompletableDeferredImpl(parent)

/**
 * Completes this deferred value with the specified [result] or exception if the [result] is a failure.
 * This method does the same as [CompletableDeferred.complete] or [CompletableDeferred.completeExceptionally]
 * depending on the [result] value.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
public inline fun <T> CompletableDeferred<T>.completeWith(result: Result<T>): Boolean =
    result.fold(onSuccess = { complete(it) }, onFailure = { completeExceptionally(it) })

/**
 * Creates an already completed [CompletableDeferred] with a given [value].
 */
@Suppress("FunctionName")
public fun <T> CompletableDeferred(value: T): CompletableDeferred<T> = CompletableDeferredImpl<T>(null).apply { complete(value) }
