package rxhttp.wrapper.param;

import android.util.Log;

import com.google.gson.Gson;
import com.telrorex.write.two.util.HttpInitializer;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for RxHttp's form request: collects form fields, POSTs them with OkHttp and parses the
 * answer with Gson.
 */
public final class RxHttpFormParam {
    private static final String TAG = "RxHttp";
    private static final Gson GSON = new Gson();

    private final String path;
    private final Map<String, Object> fields = new LinkedHashMap<>();

    RxHttpFormParam(String path) {
        this.path = path;
    }

    // 添加表单字段
    public RxHttpFormParam add(String key, Object value) {
        fields.put(key, value);
        return this;
    }

    // 发送请求, 在 io 线程执行, 结果在主线程回调
    public <T> Observable<T> asClass(Class<T> type) {
        // Work runs on Schedulers.io() and results come back on the Android main thread by default
        // here, whereas RxHttp leaves the callback thread to the caller, for example through
        // observeOn.
        return Observable.fromCallable(() -> execute(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private <T> T execute(Class<T> type) throws IOException {
        String url = resolveUrl(path);
        // Only the global mode set through RxHttpPlugins.setCache applies in this stub, while
        // RxHttp also allows a per-request mode through setCacheMode.
        CacheMode mode = RxHttpPlugins.cacheMode();
        String key = mode == CacheMode.ONLY_NETWORK ? null : RxHttpPlugins.cacheKey(url, fields);
        String body;
        try {
            body = post(url);
        } catch (IOException e) {
            String cached = mode == CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE ? RxHttpPlugins.readCache(key) : null;
            if (cached == null) {
                throw e;
            }
            if (RxHttp.debug) {
                Log.d(TAG, "answer from cache for " + url + " (" + e + ")");
            }
            return GSON.fromJson(cached, type);
        }
        T result = GSON.fromJson(body, type);
        if (key != null) {
            RxHttpPlugins.writeCache(key, body);
        }
        return result;
    }

    private String post(String url) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            form.add(field.getKey(), String.valueOf(field.getValue()));
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        if (RxHttp.debug) {
            Log.d(TAG, "POST " + url + " " + fields);
        }
        try (Response response = RxHttp.client().newCall(request).execute()) {
            String body = response.body() == null ? "" : response.body().string();
            if (RxHttp.debug && !RxHttp.onlyRequestLog) {
                Log.d(TAG, response.code() + " " + url + " " + body);
            }
            if (!response.isSuccessful()) {
                // A non-2xx status gives a plain IOException here, whereas RxHttp throws its
                // HttpStatusCodeException, an IOException subclass.
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            return body;
        }
    }

    // A relative path goes after the app's server address; an absolute http(s) URL stays as is.
    private static String resolveUrl(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        String base = HttpInitializer.serverAddress;
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.endsWith("/") && !path.startsWith("/")) {
            return base + "/" + path;
        }
        return base + path;
    }
}
