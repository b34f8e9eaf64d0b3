/*
 * Wraps ARouter so that routes can be opened by url from an Application, a FragmentActivity or a
 * Fragment, and so that an activity launch can pass its result to a Kotlin callback. Each overload
 * that takes an activity or fragment runs ARouter's routing steps in a fixed order: build a
 * Postcard, ask the PretreatmentService, attach the activity as context, resolve the route with
 * LogisticsCenter.completion, report a missing route, then either hand the postcard to the
 * InterceptorService through an InterceptorContinuation or dispatch on the route type. Activity
 * routes become an Intent that an ActivityLaunchTask launches on the UI thread; provider routes
 * return the provider; broadcast, content-provider and fragment routes return a new instance of
 * the destination class. The overloads differ only in which of args, animations,
 * NavigationCallback and result callback they accept and in how they get the activity, and the
 * object holds no state of its own.
 */
package oms.mmc.actresult.router

import android.app.Application
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.launcher.ARouter

import app.core.AppInitializer

/**
 * Stateless singleton whose members all go through ARouter.getInstance(), which throws until
 * ARouter has been initialized, so ARouter.init must run before any inject or navigation call
 * here.
 */
object Router {

    /**
     * 初始化ActivityResult相关能力，见 [AppInitializer]。
     * **/
    fun initActivityResultApi(app:Application){
        // Only forwards the Application to AppInitializer.init; whether repeated calls are allowed
        // is decided there, not here.
        AppInitializer.init(app)
    }

    fun inject(o: Any?) {
        ARouter.getInstance().inject(o)
    }

    /**
     * @param enterAnim 目标页面进入时的动画
     * @param exitAnim 起始页面退出时的动画
     */
    @JvmOverloads
    fun navigation(
        url: String?,
        args: Bundle? = null,
        enterAnim: Int? = null,
        exitAnim: Int? = null,
        navigationCallback: NavigationCallback? = null
    ): Any? =
        ARouter.getInstance().build(url).with(args).apply {
            // The transition is applied only when both animations are non-null: enterAnim =
            // R.anim.a with exitAnim = null applies neither. The postcard is then sent through
            // ARouter's own navigation with a null Context instead of the step-by-step flow below,
            // so this overload needs no activity and offers no result callback.
            if (enterAnim != null && exitAnim != null) {
                withTransition(enterAnim, exitAnim)
            }
        }.navigation(null, navigationCallback)

    /**
     * Turns on ARouter's logging and debug mode; ARouter reads these switches when it initializes,
     * so call this before ARouter.init.
     */
    fun openLogAndDebug() {
        ARouter.openLog()
        ARouter.openDebug()
    }

    /**
     * 按ARouter的跳转流程导航，并通过[onActivityResult]回调页面返回的结果。
     */
    fun navigation(
        activity: FragmentActivity?,
        url: String?,
        args: Bundle? = null,
        enterAnim: Int? = null,
        exitAnim: Int? = null,
        navigationCallback: NavigationCallback? = null,
        onActivityResult: (Int?, Intent?) -> Unit = { _, _ -> }
    ): Any? {
        // Result-aware overload for an activity: activity routes are launched by an
        // ActivityLaunchTask that receives onActivityResult, instead of by ARouter's own start
        // path. Kotlin prefers a candidate that needs no default values, so calls whose arguments
        // fit one of the explicit two- to six-argument activity overloads below go there; this one
        // is reached through named arguments or a trailing onActivityResult lambda. It has no
        // @JvmOverloads, so Java callers must pass all seven arguments.
        val postcard = ARouter.getInstance().build(url).with(args).apply {
            // As in the url-only overload, a null exitAnim also drops enterAnim, because
            // withTransition is called only for a complete pair.
            if (enterAnim != null && exitAnim != null) {
                withTransition(enterAnim, exitAnim)
            }
        }

        // With a null activity nothing is resolved and no callback fires; the method falls through
        // to return null, the same value a launched activity route returns.
        if (null != activity) {
            val pretreatmentService = ARouter.getInstance().navigation(
                PretreatmentService::class.java
            )
            // A registered PretreatmentService can veto the jump by returning false, and with none
            // registered the route always goes on. It runs before completion, so it sees the path,
            // group and extras but not yet the destination or type.
            if (null != pretreatmentService && !pretreatmentService.onPretreatment(activity, postcard)) {
                // Pretreatment failed, navigation canceled.
                return null
            }
            // The activity becomes the postcard's context before completion and the interceptors
            // run, so every later step that reads postcard.context, including interceptors, gets
            // this activity and not ARouter's application context.
            postcard.context = activity
            try {
                // Completion looks the path up in ARouter's route table and copies destination,
                // type and route extra into the postcard; all steps below depend on those fields.
                // An unknown path throws NoRouteFoundException. For provider routes completion
                // also sets the provider instance, and it marks provider and fragment routes as
                // green channel, so those two types never reach the interceptor branch.
                LogisticsCenter.completion(postcard)
            } catch (ex: NoRouteFoundException) {
                // Lost route: the caller's NavigationCallback takes precedence, and only without
                // one is the global DegradeService asked. Either way the method returns null and
                // skips onFound, the interceptors and the launch.
                debugLog(activity, postcard.path, postcard.group)
                if (null != navigationCallback) {
                    navigationCallback.onLost(postcard)
                } else {// No navigationCallback, then find degrade service.
                    val degradeService = ARouter.getInstance().navigation(
                        DegradeService::class.java
                    )
                    degradeService?.onLost(activity, postcard)
                }
                return null
            }
            // onFound fires only after completion has succeeded and before the interceptors, so a
            // route an interceptor later stops has already reported onFound.
            navigationCallback?.onFound(postcard)

            val interceptorService = ARouter.getInstance().navigation(
                InterceptorService::class.java
            )
            // Interceptors run unless the route is green channel or no InterceptorService is
            // registered. When they run, this method returns null at once, and everything after
            // their decision, including the launch and the result callback, is left to the
            // InterceptorContinuation built from the same activity, callback, result lambda and
            // postcard.
            if (!postcard.isGreenChannel && interceptorService != null) { // Navigation with interceptors
                interceptorService.doInterceptions(
                    postcard,
                    InterceptorContinuation(activity, navigationCallback, onActivityResult, postcard)
                )
            } else {
                // Direct dispatch when interceptors are skipped: ACTIVITY acts and then falls
                // through to return null, PROVIDER and the three instance-creating types return a
                // value, and any other type returns null without doing anything.
                when (postcard.type) {
                    RouteType.ACTIVITY ->{

                        // Bind all param
                        val intent = Intent(activity, postcard.destination)
                        // The extras hold the args Bundle given at build time, so the caller's
                        // values reach the target activity; the let block skips the copy when the
                        // postcard holds none.
                        val extras = postcard.extras
                        extras?.let {
                            intent.putExtras(it)
                        }

                        // Set flags.
                        val flags = postcard.flags
                        // Zero means the postcard asked for no flags. A non-zero value is
                        // assigned, which replaces the intent's flags wholesale instead of adding
                        // to them: withFlags(FLAG_ACTIVITY_CLEAR_TOP) leaves only that one flag
                        // set.
                        if (0 != flags) {
                            intent.flags = postcard.flags
                        }

                        // Set Action
                        val action = postcard.action
                        // An action is only added when one was set; the intent stays addressed to
                        // postcard.destination either way.
                        if (action != null) {
                            intent.action = postcard.action
                        }

                        // Navigation in main looper.
                        activity.runOnUiThread(ActivityLaunchTask(postcard, activity, intent, onActivityResult))

                        // runOnUiThread runs the task at once when called on the main thread, so
                        // onArrival then follows the launch; from any other thread the task is
                        // queued and onArrival is called before it runs.
                        if (null != navigationCallback) {
                            navigationCallback.onArrival(postcard)
                        }

                    }
                    RouteType.PROVIDER ->{
                        // Completion has already put the provider instance on the postcard, so it
                        // is handed back with no launch.
                        return postcard.provider
                    }
                    // These three types are handled alike: the destination class is created by
                    // reflection and returned, and the caller must cast it; nothing is attached,
                    // registered or started here.
                    RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                        val fragmentMeta = postcard.destination
                        try {
                            // getConstructor needs a public no-argument constructor, and without
                            // one the NoSuchMethodException ends in the catch below. Only a
                            // Fragment gets the postcard extras as its arguments; other instances
                            // get none.
                            val instance = fragmentMeta.getConstructor().newInstance()
                            if (instance is Fragment) {
                                instance.arguments = postcard.extras
                            }
                            return instance
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            // A failed creation comes back as Unit, which is not null, so callers
                            // can tell it apart from the null of a lost or vetoed route only by
                            // checking the returned type.
                            return Unit
                        }
                    }
                    else -> return null
                }
            }
        }

        // Reached for a null activity, after an activity launch has been handed to the UI thread
        // and after a handoff to the interceptors; none of these give the caller a value.
        return null
    }

    /**
     * @param url 路由
     * @return any
     */
    fun navigation(
        activity: FragmentActivity?,
        url: String?
    ): Any? {
        // Shortest activity overload, with no args, animations, NavigationCallback or result
        // callback; it carries its own copy of the routing steps, so a change in their order has
        // to be made in every overload. The null Bundle adds no caller extras.
        val postcard = ARouter.getInstance().build(url).with(null as Bundle?)
        if (null != activity) {
            val pretreatmentService = ARouter.getInstance().navigation(
                PretreatmentService::class.java
            )
            // Same veto as in the result-aware overload; a cancelled jump returns null with
            // nothing reported to the caller.
            if (null != pretreatmentService && !pretreatmentService.onPretreatment(activity, postcard)) {
                // Pretreatment failed, navigation canceled.
                return null
            }
            // Context is set before completion here as well, so interceptors reached through this
            // overload also see the activity.
            postcard.context = activity
            try {
                LogisticsCenter.completion(postcard)
            } catch (ex: NoRouteFoundException) {
                debugLog(activity, postcard.path, postcard.group)
                // With no callback to report to, a lost route goes straight to the DegradeService
                // when one is registered; otherwise nothing is notified beyond the debugLog call.
                val degradeService = ARouter.getInstance().navigation(
                    DegradeService::class.java
                )
                degradeService?.onLost(activity, postcard)
                return null
            }

            val interceptorService = ARouter.getInstance().navigation(
                InterceptorService::class.java
            )
            if (!postcard.isGreenChannel && interceptorService != null) { // Navigation with interceptors
                // The continuation gets a null callback and a no-op result lambda, so after the
                // interceptors decide, nothing is reported back to the caller.
                interceptorService.doInterceptions(
                    postcard,
                    InterceptorContinuation(activity, null, { _, _ -> }, postcard)
                )
            } else {
                when (postcard.type) {
                    RouteType.ACTIVITY ->{
                        // Bind all param
                        val intent = Intent(activity, postcard.destination)
                        val extras = postcard.extras
                        extras?.let {
                            intent.putExtras(it)
                        }

                        // Set flags.
                        val flags = postcard.flags
                        // No step in this overload sets flags, so a non-zero value can only come
                        // from code that changed the postcard earlier, such as a
                        // PretreatmentService.
                        if (0 != flags) {
                            intent.flags = postcard.flags
                        }

                        // Set Action
                        val action = postcard.action
                        // After the action is set, the launch gets a no-op result lambda and no
                        // onArrival is sent, so the caller learns nothing once the activity has
                        // been queued.
                        if (action != null) {
                            intent.action = postcard.action
                        }
                        // Navigation in main looper.
                        activity.runOnUiThread(ActivityLaunchTask(postcard, activity, intent, { _, _ -> }))

                    }
                    RouteType.PROVIDER ->{
                        // The provider route returns synchronously even though this overload takes
                        // no callback, since completion has already created the instance.
                        return postcard.provider
                    }
                    RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                        val fragmentMeta = postcard.destination
                        try {
                            // A new object is built on every call, so navigating twice to the same
                            // fragment route gives two distinct instances, each with its own copy
                            // of the arguments reference.
                            val instance = fragmentMeta.getConstructor().newInstance()
                            if (instance is Fragment) {
                                instance.arguments = postcard.extras
                            }
                            return instance
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            // As above, the printed stack trace is the only sign of the failure;
                            // the caller receives Unit.
                            return Unit
                        }
                    }
                    else -> return null
                }
            }
        }

        // null covers a missing activity, a queued activity launch and an interceptor handoff
        // alike, so the value cannot tell them apart.
        return null
    }

    /**
     * @param url 路由
     * @param args 参数 with bundle
     * @return any
     */
    fun navigation(
        activity: FragmentActivity?,
        url: String?,
        args: Bundle?
    ): Any? {
        // Same steps as the two-argument activity overload plus a caller Bundle, which becomes the
        // postcard extras and so reaches either the target activity's intent or the new fragment's
        // arguments.
        val postcard = ARouter.getInstance().build(url).with(args)
        if (null != activity) {
            val pretreatmentService = ARouter.getInstance().navigation(
                PretreatmentService::class.java
            )
            // The PretreatmentService sees args already attached, so it can inspect or change them
            // before the route is resolved.
            if (null != pretreatmentService && !pretreatmentService.onPretreatment(activity, postcard)) {
                // Pretreatment failed, navigation canceled.
                return null
            }
            postcard.context = activity
            try {
                // A path missing from the route table throws here; args are dropped together with
                // the jump.
                LogisticsCenter.completion(postcard)
            } catch (ex: NoRouteFoundException) {
                debugLog(activity, postcard.path, postcard.group)
                val degradeService = ARouter.getInstance().navigation(
                    DegradeService::class.java
                )
                // Without a NavigationCallback parameter, lost routes always go to the
                // DegradeService in this overload.
                degradeService?.onLost(activity, postcard)
                return null
            }

            val interceptorService = ARouter.getInstance().navigation(
                InterceptorService::class.java
            )
            if (!postcard.isGreenChannel && interceptorService != null) { // Navigation with interceptors
                // The interceptors receive the postcard with args attached and may change them
                // before the continuation acts.
                interceptorService.doInterceptions(
                    postcard,
                    InterceptorContinuation(activity, null, { _, _ -> }, postcard)
                )
            } else {
                when (postcard.type) {
                    RouteType.ACTIVITY ->{
                        // Bind all param
                        val intent = Intent(activity, postcard.destination)
                        val extras = postcard.extras
                        extras?.let {
                            intent.putExtras(it)
                        }

                        // Set flags.
                        val flags = postcard.flags
                        // Flags are never set by this overload itself; only something that changed
                        // the postcard earlier can make them non-zero.
                        if (0 != flags) {
                            intent.flags = postcard.flags
                        }

                        // Set Action
                        val action = postcard.action
                        if (action != null) {
                            intent.action = postcard.action
                        }

                        // Navigation in main looper.
                        activity.runOnUiThread(ActivityLaunchTask(postcard, activity, intent, { _, _ -> }))

                    }
                    RouteType.PROVIDER ->{
                        // Provider routes ignore args here; the instance completion created is
                        // returned as is.
                        return postcard.provider
                    }
                    RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                        val fragmentMeta = postcard.destination
                        try {
                            // The args Bundle is attached as the fragment's arguments, so the new
                            // fragment reads the caller's values through its arguments.
                            val instance = fragmentMeta.getConstructor().newInstance()
                            if (instance is Fragment) {
                                instance.arguments = postcard.extras
                            }
                            return instance
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            // Any exception from the constructor, including one thrown inside it,
                            // is caught here and turned into Unit.
                            return Unit
                        }
                    }
                    else -> return null
                }
            }
        }
        // As in the other activity overloads, a launched activity route and an interceptor handoff
        // both end here with null.
        return null
    }

    /**
     * @param url 路由
     * @param args 参数 with bundle
     * @param enterAnim 目标页面进入时的动画
     * @return any
     */
    fun navigation(
        activity: FragmentActivity?,
        url: String?,
        args: Bundle?,
        enterAnim: Int?
    ): Any? {
        // Enter-only variant: unlike the overloads that take two animations, a non-null enterAnim
        // is applied on its own with 0 as the exit animation, so enterAnim = R.anim.slide gives
        // withTransition(R.anim.slide, 0), while a null enterAnim applies nothing.
        val postcard = ARouter.getInstance().build(url).with(args).apply {
            if (enterAnim != null) {
                withTransition(enterAnim, 0)
            }
        }
        if (null != activity) {
            val pretreatmentService = ARouter.getInstance().navigation(
                PretreatmentService::class.java
            )
            // The transition is already on the postcard when the PretreatmentService sees it.
            if (null != pretreatmentService && !pretreatmentService.onPretreatment(activity, postcard)) {
                // Pretreatment failed, navigation canceled.
                return null
            }
            postcard.context = activity
            try {
                // Completion fills the destination; the transition set above is left for the
                // launch step.
                LogisticsCenter.completion(postcard)
            } catch (ex: NoRouteFoundException) {
                debugLog(activity, postcard.path, postcard.group)
                val degradeService = ARouter.getInstance().navigation(
                    DegradeService::class.java
                )
                // A lost route drops the requested animation along with the jump.
                degradeService?.onLost(activity, postcard)
                return null
            }

            val interceptorService = ARouter.getInstance().navigation(
                InterceptorService::class.java
            )
            if (!postcard.isGreenChannel && interceptorService != null) { // Navigation with interceptors
                // The continuation gets the postcard with its transition, so an allowed launch
                // after the interceptors still carries the enter animation.
                interceptorService.doInterceptions(
                    postcard, InterceptorContinuation(activity, null, { _, _ -> }, postcard)
                )
            } else {
                when (postcard.type) {
                    RouteType.ACTIVITY ->{
                        // Bind all param
                        val intent = Intent(activity, postcard.destination)
                        val extras = postcard.extras
                        extras?.let {
                            intent.putExtras(it)
                        }

                        // Set flags.
                        val flags = postcard.flags
                        // As in the other overloads, non-zero flags replace the intent's flags
                        // instead of adding to them.
                        if (0 != flags) {
                            intent.flags = postcard.flags
                        }

                        // Set Action
                        val action = postcard.action
                        if (action != null) {
                            intent.action = postcard.action
                        }
                        // Navigation in main looper.
                        activity.runOnUiThread(ActivityLaunchTask(postcard, activity, intent, { _, _ -> }))

                    }
                    RouteType.PROVIDER ->{
                        // A transition set on a provider route has no effect; the provider is
                        // returned at once.
                        return postcard.provider
                    }
                    RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                        val fragmentMeta = postcard.destination
                        try {
                            // Animations are not used when creating a fragment instance; only the
                            // extras become arguments.
                            val instance = fragmentMeta.getConstructor().newInstance()
                            if (instance is Fragment) {
                                instance.arguments = postcard.extras
                            }
                            return instance
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            // Returns Unit, the same failure value as the other overloads.
                            return Unit
                        }
                    }
                    else -> return null
                }
            }
        }
        // Returns null for a null activity, a launch queued on the UI thread or an interceptor
        // handoff.
        return null
    }

    /**
     * @param url 路由
     * @param args 参数 with bundle
     * @param enterAnim 目标页面进入时的动画
     * @param exitAnim 起始页面退出时的动画
     * @return any
     */
    fun navigation(
        activity: FragmentActivity?,
        url: String?,
        args: Bundle?,
        enterAnim: Int?,
        exitAnim: Int?
    ): Any? {
        // Two-animation variant with no callbacks: both animations must be non-null for either to
        // apply, so passing only enterAnim here applies nothing, unlike the four-argument
        // overload.
        val postcard = ARouter.getInstance().build(url).with(args).apply {
            if (enterAnim != null && exitAnim != null) {
                withTransition(enterAnim, exitAnim)
            }
        }

        if (null != activity) {
            val pretreatmentService = ARouter.getInstance().navigation(
                PretreatmentService::class.java
            )
            // A false from the PretreatmentService cancels the jump before the animations matter.
            if (null != pretreatmentService && !pretreatmentService.onPretreatment(activity, postcard)) {
                // Pretreatment failed, navigation canceled.
                return null
            }
            postcard.context = activity
            try {
                // Completion reads only the path and group and leaves the transition on the
                // postcard untouched.
                LogisticsCenter.completion(postcard)
            } catch (ex: NoRouteFoundException) {
                debugLog(activity, postcard.path, postcard.group)
                val degradeService = ARouter.getInstance().navigation(
                    DegradeService::class.java
                )
                // A lost route in this overload is reported only to the DegradeService.
                degradeService?.onLost(activity, postcard)
                return null
            }

            val interceptorService = ARouter.getInstance().navigation(
                InterceptorService::class.java
            )
            if (!postcard.isGreenChannel && interceptorService != null) { // Navigation with interceptors
                // A null callback and a no-op result lambda go to the continuation, so an
                // interrupted or allowed route is not reported back.
                interceptorService.doInterceptions(
                    postcard, InterceptorContinuation(activity, null, { _, _ -> }, postcard)
                )
            } else {
                when (postcard.type) {
                    RouteType.ACTIVITY ->{
                        // Bind all param
                        val intent = Intent(activity, postcard.destination)
                        val extras = postcard.extras
                        extras?.let {
                            intent.putExtras(it)
                        }

                        // Set flags.
                        val flags = postcard.flags
                        if (0 != flags) {
                            // Flags come only from earlier changes to the postcard; none are set
                            // in this overload.
                            intent.flags = postcard.flags
                        }

                        // Set Action
                        val action = postcard.action
                        if (action != null) {
                            intent.action = postcard.action
                        }
                        // Navigation in main looper.
                        activity.runOnUiThread(ActivityLaunchTask(postcard, activity, intent, { _, _ -> }))
                    }
                    RouteType.PROVIDER ->{
                        // The provider is handed back even though animations were requested; they
                        // are not used for it.
                        return postcard.provider
                    }
                    RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                        val fragmentMeta = postcard.destination
                        try {
                            // A public no-argument constructor is needed; otherwise the catch
                            // below returns Unit.
                            val instance = fragmentMeta.getConstructor().newInstance()
                            if (instance is Fragment) {
                                instance.arguments = postcard.extras
                            }
                            return instance
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            // The stack trace is printed and Unit returned, so the failure is not
                            // shown as null.
                            return Unit
                        }
                    }
                    else -> return null
                }
            }
        }
        // A null activity, a queued launch and an interceptor handoff all return null.
        return null
    }

    /**
     * @param url 路由
     * @param args 参数 with bundle
     * @param enterAnim 目标页面进入时的动画
     * @param exitAnim 起始页面退出时的动画
     * @return any
     */
    fun navigation(
        activity: FragmentActivity?,
        url: String?,
        args: Bundle?,
        enterAnim: Int?,
        exitAnim: Int?,
        navigationCallback: NavigationCallback?
    ): Any? {
        // Adds a NavigationCallback to the five-argument variant: lost routes go to the callback
        // instead of the DegradeService, onFound fires after completion and onArrival after a
        // direct activity launch, but the activity result is discarded through a no-op lambda.
        val postcard = ARouter.getInstance().build(url).with(args).apply {
            if (enterAnim != null && exitAnim != null) {
                withTransition(enterAnim, exitAnim)
            }
        }

        if (null != activity) {
            val pretreatmentService = ARouter.getInstance().navigation(
                PretreatmentService::class.java
            )
            // A vetoed jump returns null before any NavigationCallback method is called, so the
            // caller is not told about a veto.
            if (null != pretreatmentService && !pretreatmentService.onPretreatment(activity, postcard)) {
                // Pretreatment failed, navigation canceled.
                return null
            }
            postcard.context = activity
            try {
                LogisticsCenter.completion(postcard)
            } catch (ex: NoRouteFoundException) {
                debugLog(activity, postcard.path, postcard.group)
                // The callback's onLost takes the place of the DegradeService; only when no
                // callback is given is the DegradeService asked.
                if (null != navigationCallback) {
                    navigationCallback.onLost(postcard)
                } else {// No navigationCallback, then find degrade service.
                    val degradeService = ARouter.getInstance().navigation(
                        DegradeService::class.java
                    )
                    degradeService?.onLost(activity, postcard)
                }
                return null
            }
            // onFound comes before the interceptors run, so it fires even for a route that an
            // interceptor later stops.
            navigationCallback?.onFound(postcard)

            val interceptorService = ARouter.getInstance().navigation(
                InterceptorService::class.java
            )
            if (!postcard.isGreenChannel && interceptorService != null) { // Navigation with interceptors
                // The continuation gets the caller's callback, so whatever it reports after the
                // interceptors reaches the same NavigationCallback.
                interceptorService.doInterceptions(
                    postcard,
                    InterceptorContinuation(activity, navigationCallback, { _, _ -> }, postcard)
                )
            } else {
                when (postcard.type) {
                    RouteType.ACTIVITY ->{
                        // Bind all param
                        val intent = Intent(activity, postcard.destination)
                        val extras = postcard.extras
                        extras?.let {
                            intent.putExtras(it)
                        }

                        // Set flags.
                        val flags = postcard.flags
                        if (0 != flags) {
                            // A non-zero value replaces all intent flags; zero leaves the intent's
                            // flags as they were.
                            intent.flags = postcard.flags
                        }

                        // Set Action
                        val action = postcard.action
                        if (action != null) {
                            intent.action = postcard.action
                        }
                        // Navigation in main looper.
                        activity.runOnUiThread(ActivityLaunchTask(postcard, activity, intent, { _, _ -> }))

                        // onArrival is called right after the launch is handed to runOnUiThread;
                        // off the main thread it can arrive before the activity has been started.
                        if (null != navigationCallback) {
                            navigationCallback.onArrival(postcard)
                        }

                    }
                    RouteType.PROVIDER ->{
                        // Provider routes return without onArrival; the callback has only seen
                        // onFound.
                        return postcard.provider
                    }
                    RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                        val fragmentMeta = postcard.destination
                        try {
                            // Fragment and other instance routes also skip onArrival; the caller
                            // gets the instance as the return value instead.
                            val instance = fragmentMeta.getConstructor().newInstance()
                            if (instance is Fragment) {
                                instance.arguments = postcard.extras
                            }
                            return instance
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            // Unit marks the failed creation; the callback is not told about it.
                            return Unit
                        }
                    }
                    else -> return null
                }
            }
        }
        // Returns null for a null activity, for an activity route after onArrival and for an
        // interceptor handoff.
        return null
    }


    /**
     * @param url 路由
     * @param args 参数 with bundle
     * @param enterAnim 目标页面进入时的动画
     * @param exitAnim 起始页面退出时的动画
     * @return any
     */
    fun navigation(
        fragment: Fragment?,
        url: String?,
        args: Bundle? = null,
        enterAnim: Int? = null,
        exitAnim: Int? = null,
        navigationCallback: NavigationCallback? = null,
        onActivityResult: (Int?, Intent?) -> Unit = { _, _ -> }
    ): Any? {
        // Fragment counterpart of the result-aware activity overload: the host activity is used as
        // context, for the DegradeService and for the launch, and onActivityResult is passed with
        // it to the ActivityLaunchTask. As with the activity version, calls that fit an explicit
        // fragment overload below are resolved there instead.
        val postcard = ARouter.getInstance().build(url).with(args).apply {
            if (enterAnim != null && exitAnim != null) {
                withTransition(enterAnim, exitAnim)
            }
        }

        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity, so a detached fragment fails here instead of returning null; only a null
        // fragment leads to the null-activity path.
        val activity: FragmentActivity? = fragment?.requireActivity()

        if (null != activity) {
            val pretreatmentService = ARouter.getInstance().navigation(
                PretreatmentService::class.java
            )
            // The PretreatmentService receives the host activity, not the fragment.
            if (null != pretreatmentService && !pretreatmentService.onPretreatment(activity, postcard)) {
                // Pretreatment failed, navigation canceled.
                return null
            }
            // postcard.context holds the host activity, so interceptors cannot reach the calling
            // fragment through it.
            postcard.context = activity
            try {
                LogisticsCenter.completion(postcard)
            } catch (ex: NoRouteFoundException) {
                debugLog(activity, postcard.path, postcard.group)
                // The callback takes precedence over the DegradeService for a lost route, as in
                // the activity overloads.
                if (null != navigationCallback) {
                    navigationCallback.onLost(postcard)
                } else {// No navigationCallback, then find degrade service.
                    val degradeService = ARouter.getInstance().navigation(
                        DegradeService::class.java
                    )
                    degradeService?.onLost(activity, postcard)
                }
                return null
            }
            // onFound fires before the interceptors, also when the navigation starts from a
            // fragment.
            navigationCallback?.onFound(postcard)

            val interceptorService = ARouter.getInstance().navigation(
                InterceptorService::class.java
            )
            if (!postcard.isGreenChannel && interceptorService != null) { // Navigation with interceptors
                // The continuation is built with the host activity and the caller's
                // onActivityResult, so the result stays tied to that activity.
                interceptorService.doInterceptions(
                    postcard,
                    InterceptorContinuation(activity, navigationCallback, onActivityResult, postcard)
                )
            } else {
                when (postcard.type) {
                    RouteType.ACTIVITY ->{
                        // Bind all param
                        val intent = Intent(activity, postcard.destination)
                        val extras = postcard.extras
                        extras?.let {
                            intent.putExtras(it)
                        }

                        // Set flags.
                        val flags = postcard.flags
                        if (0 != flags) {
                            // Non-zero flags replace the intent's flags; zero leaves them unset.
                            intent.flags = postcard.flags
                        }

                        // Set Action
                        val action = postcard.action
                        if (action != null) {
                            intent.action = postcard.action
                        }

                        // Navigation in main looper.
                        activity.runOnUiThread(ActivityLaunchTask(postcard, activity, intent, onActivityResult))

                        // onArrival follows the queued launch and can come before the activity
                        // starts when this runs off the main thread.
                        if (null != navigationCallback) {
                            navigationCallback.onArrival(postcard)
                        }

                    }
                    RouteType.PROVIDER ->{
                        // Provider routes return the instance completion created, as for
                        // activities.
                        return postcard.provider
                    }
                    RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                        val fragmentMeta = postcard.destination
                        try {
                            // The created fragment is returned unattached; adding it to a
                            // container is left to the caller.
                            val instance = fragmentMeta.getConstructor().newInstance()
                            if (instance is Fragment) {
                                instance.arguments = postcard.extras
                            }
                            return instance
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            // Unit is returned when creation fails, so callers must check the type
                            // and not only null.
                            return Unit
                        }
                    }
                    else -> return null
                }
            }
        }

        // Returns null for a null fragment, a queued launch and an interceptor handoff.
        return null
    }


    /**
     * Fragment form of the two-argument overload, with no args, animations, callback or result
     * lambda; it resolves and launches through the host activity.
     */
    fun navigation(
        fragment: Fragment?,
        url: String?
    ): Any? {
        val postcard = ARouter.getInstance().build(url).with(null as Bundle?)
        // A detached fragment throws here through requireActivity; a null fragment returns null
        // further down.
        val activity: FragmentActivity? = fragment?.requireActivity()

        if (null != activity) {
            val pretreatmentService = ARouter.getInstance().navigation(
                PretreatmentService::class.java
            )
            // Pretreatment again sees only the host activity.
            if (null != pretreatmentService && !pretreatmentService.onPretreatment(activity, postcard)) {
                // Pretreatment failed, navigation canceled.
                return null
            }
            // postcard.context is set to the host activity, so interceptors see the activity and
            // never the fragment.
            postcard.context = activity
            try {
                LogisticsCenter.completion(postcard)
            } catch (ex: NoRouteFoundException) {
                debugLog(activity, postcard.path, postcard.group)

                // Without a callback parameter, a lost route always goes to the DegradeService
                // when one is registered.
                val degradeService = ARouter.getInstance().navigation(
                    DegradeService::class.java
                )
                degradeService?.onLost(activity, postcard)
                return null
            }

            val interceptorService = ARouter.getInstance().navigation(
                InterceptorService::class.java
            )
            if (!postcard.isGreenChannel && interceptorService != null) { // Navigation with interceptors
                // The continuation gets a null callback and a no-op lambda, so nothing reports
                // back after the interceptors decide.
                interceptorService.doInterceptions(
                    postcard,
                    InterceptorContinuation(activity, null, { _, _ -> }, postcard)
                )
            } else {
                 when (postcard.type) {
                    RouteType.ACTIVITY ->{
                        // Bind all param
                        val intent = Intent(activity, postcard.destination)
                        val extras = postcard.extras
                        extras?.let {
                            intent.putExtras(it)
                        }

                        // Set flags.
                        val flags = postcard.flags
                        if (0 != flags) {
                            // Flags can be non-zero only if something changed the postcard
                            // earlier; this overload sets none.
                            intent.flags = postcard.flags
                        }

                        // Set Action
                        val action = postcard.action
                        if (action != null) {
                            intent.action = postcard.action
                        }
                        // Navigation in main looper.
                        activity.runOnUiThread(ActivityLaunchTask(postcard, activity, intent, { _, _ -> }))
                    }
                    RouteType.PROVIDER ->{
                        // Provider routes are returned at once.
                        return postcard.provider
                    }
                    RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                        val fragmentMeta = postcard.destination
                        try {
                            // The new instance is independent of the calling fragment; it is
                            // neither attached nor added as a child here.
                            val instance = fragmentMeta.getConstructor().newInstance()
                            if (instance is Fragment) {
                                instance.arguments = postcard.extras
                            }
                            return instance
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            // A failed creation returns Unit, as in every overload.
                            return Unit
                        }
                    }
                    else -> return null
                }
            }
        }

        // null is returned for a null fragment, a queued launch and an interceptor handoff.
        return null
    }

    /**
     * @return any
     */
    fun navigation(
        fragment: Fragment?,
        url: String?,
        args: Bundle?
    ): Any? {
        // Fragment form of the three-argument overload: the caller's args become the postcard
        // extras before pretreatment runs.
        val postcard = ARouter.getInstance().build(url).with(args)
        // requireActivity throws for a detached fragment before any routing step runs.
        val activity: FragmentActivity? = fragment?.requireActivity()
        if (null != activity) {
            val pretreatmentService = ARouter.getInstance().navigation(
                PretreatmentService::class.java
            )
            // A veto returns null, and args are dropped with the jump.
            if (null != pretreatmentService && !pretreatmentService.onPretreatment(activity, postcard)) {
                // Pretreatment failed, navigation canceled.
                return null
            }
            postcard.context = activity
            try {
                // Completion looks up only the path; the args stay unchanged.
                LogisticsCenter.completion(postcard)
            } catch (ex: NoRouteFoundException) {
                debugLog(activity, postcard.path, postcard.group)

                val degradeService = ARouter.getInstance().navigation(
                    DegradeService::class.java
                )
                // The DegradeService gets the host activity and the postcard, which still carries
                // args.
                degradeService?.onLost(activity, postcard)
                return null
            }

            val interceptorService = ARouter.getInstance().navigation(
                InterceptorService::class.java
            )
            if (!postcard.isGreenChannel && interceptorService != null) { // Navigation with interceptors
                // Interceptors can read and change args on the postcard before the continuation
                // acts.
                interceptorService.doInterceptions(
                    postcard,
                    InterceptorContinuation(activity, null, { _, _ -> }, postcard)
                )
            } else {
                when (postcard.type) {
                    RouteType.ACTIVITY ->{
                        // Bind all param
                        val intent = Intent(activity, postcard.destination)
                        val extras = postcard.extras
                        extras?.let {
                            intent.putExtras(it)
                        }

                        // Set flags.
                        val flags = postcard.flags
                        if (0 != flags) {
                            // As elsewhere, non-zero flags replace all intent flags.
                            intent.flags = postcard.flags
                        }

                        // Set Action
                        val action = postcard.action
                        if (action != null) {
                            intent.action = postcard.action
                        }
                        // Navigation in main looper.
                        activity.runOnUiThread(ActivityLaunchTask(postcard, activity, intent, { _, _ -> }))

                    }
                    RouteType.PROVIDER ->{
                        // Args have no effect on the provider that is returned.
                        return postcard.provider
                    }
                    RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                        val fragmentMeta = postcard.destination
                        try {
                            val instance = fragmentMeta.getConstructor().newInstance()
                            if (instance is Fragment) {
                                // Args reach a new fragment as its arguments; a non-fragment
                                // instance gets nothing.
                                instance.arguments = postcard.extras
                            }
                            return instance
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            // Unit is returned on failure, not null.
                            return Unit
                        }
                    }
                    else -> return null
                }
            }
        }
        // Returns null for a null fragment, a queued launch and an interceptor handoff.
        return null
    }

    /**
     * @param enterAnim 目标页面进入时的动画
     * @return any
     */
    fun navigation(
        fragment: Fragment?,
        url: String?,
        args: Bundle?,
        enterAnim: Int?
    ): Any? {
        // Fragment form of the enter-only variant: a non-null enterAnim is applied with 0 as the
        // exit animation, and a null one applies nothing.
        val postcard = ARouter.getInstance().build(url).with(args).apply {
            if (enterAnim != null) {
                withTransition(enterAnim, 0)
            }
        }
        // Getting the activity comes after the transition is set, so a detached fragment throws
        // only after the postcard has been built.
        val activity: FragmentActivity? = fragment?.requireActivity()

        if (null != activity) {
            val pretreatmentService = ARouter.getInstance().navigation(
                PretreatmentService::class.java
            )
            // The PretreatmentService sees the postcard with its transition already set.
            if (null != pretreatmentService && !pretreatmentService.onPretreatment(activity, postcard)) {
                // Pretreatment failed, navigation canceled.
                return null
            }
            postcard.context = activity
            try {
                // Completion leaves the transition in place for the launch.
                LogisticsCenter.completion(postcard)
            } catch (ex: NoRouteFoundException) {
                debugLog(activity, postcard.path, postcard.group)

                val degradeService = ARouter.getInstance().navigation(
                    DegradeService::class.java
                )
                // A lost route is reported only to the DegradeService here.
                degradeService?.onLost(activity, postcard)
                return null
            }

            val interceptorService = ARouter.getInstance().navigation(
                InterceptorService::class.java
            )
            if (!postcard.isGreenChannel && interceptorService != null) { // Navigation with interceptors
                // The continuation gets the postcard with its enter animation and no callbacks.
                interceptorService.doInterceptions(
                    postcard, InterceptorContinuation(activity, null, { _, _ -> }, postcard)
                )
            } else {
                when (postcard.type) {
                    RouteType.ACTIVITY ->{
                        // Bind all param
                        val intent = Intent(activity, postcard.destination)
                        val extras = postcard.extras
                        extras?.let {
                            intent.putExtras(it)
                        }

                        // Set flags.
                        val flags = postcard.flags
                        if (0 != flags) {
                            // Non-zero flags replace the intent's flags as a whole.
                            intent.flags = postcard.flags
                        }

                        // Set Action
                        val action = postcard.action
                        if (action != null) {
                            intent.action = postcard.action
                        }
                        // Navigation in main looper.
                        activity.runOnUiThread(ActivityLaunchTask(postcard, activity, intent, { _, _ -> }))
                    }
                    RouteType.PROVIDER ->{
                        // The animation is not used for provider routes.
                        return postcard.provider
                    }
                    RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                        val fragmentMeta = postcard.destination
                        try {
                            // A public no-argument constructor is required; any failure goes to
                            // the catch below.
                            val instance = fragmentMeta.getConstructor().newInstance()
                            if (instance is Fragment) {
                                instance.arguments = postcard.extras
                            }
                            return instance
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            // Unit signals the failed creation.
                            return Unit
                        }
                    }
                    else -> return null
                }
            }
        }
        // Returns null for a null fragment, a queued launch and an interceptor handoff.
        return null
    }

    /**
     * @param enterAnim 目标页面进入时的动画
     * @param exitAnim 起始页面退出时的动画
     * @return any
     */
    fun navigation(
        fragment: Fragment?,
        url: String?,
        args: Bundle?,
        enterAnim: Int?,
        exitAnim: Int?
    ): Any? {
        // Fragment form of the two-animation variant; both animations must be non-null for either
        // to apply.
        val postcard = ARouter.getInstance().build(url).with(args).apply {
            if (enterAnim != null && exitAnim != null) {
                withTransition(enterAnim, exitAnim)
            }
        }


        // A detached fragment throws here through requireActivity; a null one leads to the final
        // return null.
        val activity: FragmentActivity? = fragment?.requireActivity()

        if (null != activity) {
            val pretreatmentService = ARouter.getInstance().navigation(
                PretreatmentService::class.java
            )
            // A veto by the PretreatmentService ends the navigation with null.
            if (null != pretreatmentService && !pretreatmentService.onPretreatment(activity, postcard)) {
                // Pretreatment failed, navigation canceled.
                return null
            }
            postcard.context = activity
            try {
                // An unknown path throws NoRouteFoundException here, which leads to the handling
                // below.
                LogisticsCenter.completion(postcard)
            } catch (ex: NoRouteFoundException) {
                debugLog(activity, postcard.path, postcard.group)

                val degradeService = ARouter.getInstance().navigation(
                    DegradeService::class.java
                )
                // Only the DegradeService learns of a lost route, since this overload has no
                // callback.
                degradeService?.onLost(activity, postcard)
                return null
            }

            val interceptorService = ARouter.getInstance().navigation(
                InterceptorService::class.java
            )
            if (!postcard.isGreenChannel && interceptorService != null) { // Navigation with interceptors
                // The continuation receives no callback and a no-op result lambda.
                interceptorService.doInterceptions(
                    postcard, InterceptorContinuation(activity, null, { _, _ -> }, postcard)
                )
            } else {
                when (postcard.type) {
                    RouteType.ACTIVITY ->{
                        // Bind all param
                        val intent = Intent(activity, postcard.destination)
                        val extras = postcard.extras
                        extras?.let {
                            intent.putExtras(it)
                        }

                        // Set flags.
                        val flags = postcard.flags
                        if (0 != flags) {
                            // Non-zero flags replace the intent's flags; zero keeps the defaults.
                            intent.flags = postcard.flags
                        }
                        // Set Action
                        val action = postcard.action
                        if (action != null) {
                            intent.action = postcard.action
                        }
                        // Navigation in main looper.
                        activity.runOnUiThread(ActivityLaunchTask(postcard, activity, intent, { _, _ -> }))
                    }
                    RouteType.PROVIDER ->{
                        // The provider is returned with no launch and no animation.
                        return postcard.provider
                    }
                    RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                        val fragmentMeta = postcard.destination
                        try {
                            // Each call creates a new instance through the no-argument
                            // constructor.
                            val instance = fragmentMeta.getConstructor().newInstance()
                            if (instance is Fragment) {
                                instance.arguments = postcard.extras
                            }
                            return instance
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            // Unit is returned after the stack trace is printed.
                            return Unit
                        }
                    }
                    else -> return null
                }
            }
        }
        // null is returned for a null fragment, a queued launch and an interceptor handoff.
        return null
    }

    /**
     * @param url 路由
     * @param args 参数 with bundle
     * @param enterAnim 目标页面进入时的动画
     * @param exitAnim 起始页面退出时的动画
     * @return any
     */
    fun navigation(
        fragment: Fragment?,
        url: String?,
        args: Bundle?,
        enterAnim: Int?,
        exitAnim: Int?,
        navigationCallback: NavigationCallback?
    ): Any? {
        // Fragment form of the six-argument variant: the NavigationCallback gets onLost, onFound
        // and onArrival, while the activity result is discarded through a no-op lambda.
        val postcard = ARouter.getInstance().build(url).with(args).apply {
            if (enterAnim != null && exitAnim != null) {
                withTransition(enterAnim, exitAnim)
            }
        }

        // requireActivity throws for a detached fragment before any callback method can fire.
        val activity: FragmentActivity? = fragment?.requireActivity()
        if (null != activity) {
            val pretreatmentService = ARouter.getInstance().navigation(
                PretreatmentService::class.java
            )
            // A veto returns null without calling the NavigationCallback.
            if (null != pretreatmentService && !pretreatmentService.onPretreatment(activity, postcard)) {
                // Pretreatment failed, navigation canceled.
                return null
            }
            postcard.context = activity
            try {
                LogisticsCenter.completion(postcard)
            } catch (ex: NoRouteFoundException) {
                debugLog(activity, postcard.path, postcard.group)
                // The callback takes precedence over the DegradeService for a lost route.
                if (null != navigationCallback) {
                    navigationCallback.onLost(postcard)
                } else {// No navigationCallback, then find degrade service.
                    val degradeService = ARouter.getInstance().navigation(
                        DegradeService::class.java
                    )
                    degradeService?.onLost(activity, postcard)
                }
                return null
            }
            // onFound fires after completion and before the interceptors, so an interrupted route
            // has already reported onFound.
            navigationCallback?.onFound(postcard)

            val interceptorService = ARouter.getInstance().navigation(
                InterceptorService::class.java
            )
            if (!postcard.isGreenChannel && interceptorService != null) { // Navigation with interceptors
                // The caller's callback goes to the continuation, so reports after the
                // interceptors reach it.
                interceptorService.doInterceptions(
                    postcard,
                    InterceptorContinuation(activity, navigationCallback, { _, _ -> }, postcard)
                )
            } else {
                when (postcard.type) {
                    RouteType.ACTIVITY ->{
                        // Bind all param
                        val intent = Intent(activity, postcard.destination)
                        val extras = postcard.extras
                        extras?.let {
                            intent.putExtras(it)
                        }
                        // Set flags.
                        val flags = postcard.flags
                        // Non-zero flags replace the intent's flags; zero leaves them unset.
                        if (0 != flags) {
                            intent.flags = postcard.flags
                        }
                        // Set Action
                        val action = postcard.action
                        if (action != null) {
                            intent.action = postcard.action
                        }
                        // Navigation in main looper.
                        activity.runOnUiThread(ActivityLaunchTask(postcard, activity, intent, { _, _ -> }))

                        // onArrival follows the queued launch; from a background thread it can
                        // arrive before the activity starts.
                        if (null != navigationCallback) {
                            navigationCallback.onArrival(postcard)
                        }

                    }
                    RouteType.PROVIDER ->{
                        // Provider routes return without onArrival.
                        return postcard.provider
                    }
                    RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                        val fragmentMeta = postcard.destination
                        try {
                            // The fragment instance is returned without onArrival; the caller gets
                            // it as the return value.
                            val instance = fragmentMeta.getConstructor().newInstance()
                            if (instance is Fragment) {
                                instance.arguments = postcard.extras
                            }
                            return instance
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            // On failure Unit is returned and the callback is not told.
                            return Unit
                        }
                    }
                    else -> return null
                }
            }
        }

        // Returns null for a null fragment, after onArrival for an activity route and after an
        // interceptor handoff.
        return null
    }

}
