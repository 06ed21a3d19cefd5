package rxhttp.wrapper.param;

import okhttp3.OkHttpClient;

/**
 * Stand-in for RxHttp's entry class: init, debug log switch and form POST requests.
 */
public final class RxHttp {
    private static OkHttpClient client;
    static boolean debug;
    static boolean onlyRequestLog;

    private RxHttp() {
    }

    // 设置请求所用的 OkHttpClient
    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    // 打开或关闭请求日志; onlyRequestLog 为 true 时不记录响应
    public static void setDebug(boolean debugLog, boolean onlyRequest) {
        debug = debugLog;
        onlyRequestLog = onlyRequest;
    }

    // 以表单方式 POST 到 path (相对路径放在服务器地址之后)
    public static RxHttpFormParam postForm(String path) {
        return new RxHttpFormParam(path);
    }

    // The client given to init(...), or a default one when none was given.
    static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
