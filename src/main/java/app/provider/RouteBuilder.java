/*
 * Collects navigation data for one ARouter route. newInstance builds a Postcard for the path and
 * pairs it with an empty Bundle, and chained put and addFlag calls fill them in. A navigation
 * overload then attaches the Bundle through postcard.with and starts the jump. Because put(Bundle)
 * swaps the whole Bundle, keyed values added before it are dropped, while those added after it
 * land in the new one.
 */
package app.provider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

public class RouteBuilder {
    public Postcard postcard;
    public Bundle bundle;

    public RouteBuilder(Postcard postcard) {
        this.postcard = postcard;
        bundle = new Bundle();
    }

    /**
     * TextUtils.isEmpty covers both null and "", so either one throws before ARouter is asked to
     * build anything.
     */
    public static RouteBuilder newInstance(String path) {
        if (TextUtils.isEmpty(path)) {
            throw new IllegalArgumentException("arg path not allow null");
        }

        return new RouteBuilder(ARouter.getInstance().build(path));
    }

    /**
     * Guards against a null postcard, which the public constructor or a direct write to the public
     * field can leave behind.
     */
    public final void checkPostcard() {
        if (postcard == null) {
            throw new IllegalArgumentException("the params postcard is null,please init first");
        }
    }

    /**
     * 添加flag，跳转时设置跳转的标志位
     */
    public RouteBuilder addFlag(int flag) {
        checkPostcard();
        postcard.withFlags(flag);
        return this;
    }

    /**
     * 参数设置
     *
     */
    public RouteBuilder put(Bundle bundle) {
        // A null argument keeps the current Bundle. Otherwise the given Bundle is used as is, so
        // earlier keyed puts are lost and later ones write into the caller's object.
        if (bundle == null) {
            return this;
        }
        this.bundle = bundle;
        return this;
    }

    public RouteBuilder put(String key, String value) {
        // Null values are skipped, so any earlier value under the same key stays; the
        // Serializable, Parcelable and String[] overloads follow the same rule.
        if (value == null) {
            return this;
        }
        bundle.putString(key, value);
        return this;
    }

    public RouteBuilder put(String key, boolean value) {
        // Primitive values cannot be null, so they are always stored and replace any value already
        // under the key.
        bundle.putBoolean(key, value);
        return this;
    }

    public RouteBuilder put(String key, long value) {
        bundle.putLong(key, value);
        return this;
    }

    public RouteBuilder put(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public RouteBuilder put(String key, Serializable value) {
        if (value == null) {
            return this;
        }
        bundle.putSerializable(key, value);
        return this;
    }

    public RouteBuilder put(String key, Parcelable value) {
        if (value == null) {
            return this;
        }
        bundle.putParcelable(key, value);
        return this;
    }

    public RouteBuilder put(String key, String[] value) {
        if (value == null) {
            return this;
        }
        bundle.putStringArray(key, value);
        return this;
    }


    /**
     * 进行路由，并传递数据
     */
    public void navigation() {
        checkPostcard();
        postcard.with(bundle).navigation();
    }


    /**
     * 进行路由，并传递其他路由结果返回
     */
    public void navigation(NavigationCallback callback) {
        // Passes a null context to ARouter and, unlike the other overloads, does not call
        // checkPostcard first.
        postcard.with(bundle).navigation(null, callback);
    }

    /**
     * 进行路由，并传递context
     */
    public void navigation(Context context) {
        // Delegates with a null callback.
        navigation(context, null);
    }

    /**
     * 进行路由，并传递context，其他路由结果返回
     */
    public void navigation(Context context, NavigationCallback callback) {
        checkPostcard();
        postcard.with(bundle).navigation(context, callback);
    }

    /**
     * 进行路由，并传递Activity，请求码
     */
    public void navigation(Activity mContext, int requestCode) {
        // Delegates with a null callback; the request code goes to ARouter together with the
        // Activity.
        navigation(mContext, requestCode, null);
    }

    /**
     * 进行路由，并传递Activity，请求码,其他路由结果返回
     */
    public void navigation(Activity mContext, int requestCode, NavigationCallback callback) {
        checkPostcard();
        postcard.with(bundle).navigation(mContext, requestCode, callback);
    }
}
