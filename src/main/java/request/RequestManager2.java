/*
 * Lazily created singleton that turns an HttpRequest into an OkGo request and runs it in three
 * ways: asynchronously with a string callback, synchronously with retries, or as a file download.
 * Asynchronous calls tag the request with the caller's callback, so passing that same callback to
 * cancelRequest cancels it. Their failures are converted to an ApiError carrying the code and
 * message. toRequest is the shared step that picks the method and copies the header and
 * parameters.
 */
package request;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.velviria.base.http.HttpRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import callback.BooleanCallback;
import http.HttpClient;
import httperror.ApiError;
import net.garberix.ApiResult;
import net.melsatia.BaseCallback;
import net.melsatia.StringCallback;
import okhttp3.Response;

/**
 * 发出 HttpRequest 描述的请求（经 HttpClient），把回复的文字交给回调；回调在主线程
 */
public class RequestManager2 {

    private static volatile RequestManager2 instance;

    private RequestManager2() {
    }

    /**
     * Double-checked locking on a volatile field creates a single instance. The context is not
     * used, so callers pass null.
     */
    public static RequestManager2 getInstance(Context context) {
        if (instance == null) {
            synchronized (RequestManager2.class) {
                if (instance == null) {
                    instance = new RequestManager2();
                }
            }
        }
        return instance;
    }

    /**
     * 发出请求，以 callback 为标记（cancelRequest(callback) 可取消）。成功时 onSuccess 得到回复的文字，
     * 失败时 onError 得到错误码与说明，之后都调 onFinish。callback 可为 null。
     */
    public void request(HttpRequest httpRequest, final BooleanCallback<String> callback) {
        Request<String, ?> request = toRequest(httpRequest);
        request.tag(callback);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(ApiResult<String> response) {
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }

            @Override
            public void onError(ApiResult<String> response) {
                super.onError(response);
                if (callback != null) {
                    callback.onError(toApiError(response));
                }
            }

            @Override
            public void onFinish() {
                if (callback != null) {
                    callback.onFinish();
                }
            }
        });
    }

    /**
     * 在当前线程发出请求，返回回复的文字；按请求的超时与再试次数再试，都失败或回复不成功时返回 null。
     * tag 可为 null
     */
    public String syncRequest(HttpRequest httpRequest, Object tag) {
        Request<String, ?> request = toRequest(httpRequest);
        request.tag(tag);
        long timeoutMs = httpRequest.getTimeoutMs();
        // The loop runs getMaxRetries() + 1 times, so 2 retries mean 3 attempts. A reply that is
        // not successful is retried just like an IOException, while other exceptions leave the
        // method.
        for (int attempt = 0; attempt <= httpRequest.getMaxRetries(); attempt++) {
            // A zero or negative timeout keeps the shared OkGo client, and the growth below then
            // stays 0 as well.
            if (timeoutMs > 0) {
                request.client(OkGo.getInstance().getOkHttpClient().newBuilder()
                        .callTimeout(timeoutMs, TimeUnit.MILLISECONDS).build());
            }
            // try-with-resources closes each Response, including the ones discarded before a
            // retry.
            try (Response response = request.execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    return response.body().string();
                }
            } catch (IOException e) {
                // 再试
            }
            // Each attempt multiplies the timeout by 1 plus the multiplier: 1000 ms with
            // multiplier 1.0 gives 1000, 2000, then 4000, and with 0.5 it gives 1000, 1500, then
            // 2250.
            timeoutMs += (long) (timeoutMs * httpRequest.getBackoffMultiplier());
        }
        return null;
    }

    /**
     * 下载 HttpRequest 的地址到 file（先建上层目录），以 callback 为标记。成功时 onSuccess 得到文件的路径，
     * 失败时 onError 得到错误码与说明，之后都调 onFinish。callback 可为 null。
     */
    public void download(HttpRequest httpRequest, final File file, final BooleanCallback<String> callback) {
        // Downloads use GET with only the URL; the method, content type and parameters of the
        // HttpRequest are not copied.
        Request<File, ?> request = HttpClient.<File>get(httpRequest.getUrl());
        request.tag(callback);
        request.execute(new BaseCallback<File>() {
            @Override
            public File convertResponse(Response response) throws Throwable {
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                // The body is streamed to the file in 8 KB chunks, replacing any earlier contents.
                // The finally block closes the response even if a write fails.
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    response.close();
                }
                return file;
            }

            @Override
            public void onSuccess(ApiResult<File> response) {
                if (callback != null) {
                    // Success reports the file's absolute path rather than the converted result.
                    callback.onSuccess(file.getAbsolutePath());
                }
            }

            @Override
            public void onError(ApiResult<File> response) {
                super.onError(response);
                if (callback != null) {
                    callback.onError(toApiError(response));
                }
            }

            @Override
            public void onFinish() {
                if (callback != null) {
                    callback.onFinish();
                }
            }
        });
    }

    /**
     * The message comes from the exception when there is one, and from the response otherwise.
     */
    private static ApiError toApiError(ApiResult<?> response) {
        ApiError error = new ApiError();
        error.setCode(response.code());
        Throwable exception = response.getException();
        error.setMsg(exception != null ? exception.getMessage() : response.message());
        return error;
    }

    private Request<String, ?> toRequest(HttpRequest httpRequest) {
        // Any method other than POST is sent as GET.
        Request<String, ?> request = httpRequest.getMethod() == HttpRequest.Method.POST
                ? HttpClient.<String>post(httpRequest.getUrl())
                : HttpClient.<String>get(httpRequest.getUrl());
        // Content-Type is set only when one is given; otherwise the client's default applies.
        if (httpRequest.getContentType() != null) {
            request.headers("Content-Type", httpRequest.getContentType());
        }
        for (Map.Entry<String, String> param : httpRequest.getParams().entrySet()) {
            request.params(param.getKey(), param.getValue());
        }
        return request;
    }

    /**
     * 取消以 tag 标记的请求
     */
    public void cancelRequest(Object tag) {
        // Every request carrying this tag is cancelled, including downloads tagged with the same
        // callback.
        OkGo.getInstance().cancelTag(tag);
    }
}
