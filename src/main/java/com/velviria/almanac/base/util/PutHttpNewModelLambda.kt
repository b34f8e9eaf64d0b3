/*
 * Runs a PUT request as a suspend call, returning the body and error together in a Response.
 * Params, headers, an optional cache and a String or model converter are applied before the
 * request executes synchronously inside the suspended block.
 */
package com.velviria.almanac.base.util

import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams

import java.lang.reflect.Type

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

import convert.TypeAdapterHolder
import http.HttpClient
import oms.mmc.fast.vm.model.Response

class PutHttpNewModelLambda<T>(private val url : String, private val params : HttpParams?, private val header : HttpHeaders?, private val isUseCache : Boolean) {

	suspend operator fun invoke(scope : CoroutineScope) : Response<T> {
		val request = HttpClient.put<T>(url)

		return suspendCancellableCoroutine { cancellable ->
			val type : Type = PutHttpNewModelTypeToken<T>().type

			params?.let {
				request.params(params)
			}

			header?.let {
				request.headers(header)
			}
			if(isUseCache){
				// Reads a stored entry when one is present, otherwise requests and stores the
				// result.
				request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
				// The cache is keyed by url and params, so calls differing in params get separate
				// entries.
				request.cacheKey(url + (params?.toString() ?: ""))
				// 7,200,000 ms: cached entries expire after two hours.
				request.cacheTime(2 * 60 * 60 * 1000L)
			}

			// A String target takes the raw body text instead of a parsed model
			if(type.toString() == "class java.lang.String"){
				request.converter(PutHttpNewModelStringConverter<T>(type))
			} else {
				request.converter(TypeAdapterHolder<T>(type))
			}

			// Failures OkGo captures come back in apiResult.exception; anything thrown is logged
			// and returned as Response(null, e) rather than rethrown.
			try {
				val apiResult = request.adapt().execute()
				val response : Response<T> = Response(apiResult.body(), apiResult.exception)
				cancellable.resume(response)
			}catch(e : Throwable){
				e.printStackTrace()
				val response : Response<T> = Response(null, e)
				cancellable.resume(response)
			}
		}
	}
}
