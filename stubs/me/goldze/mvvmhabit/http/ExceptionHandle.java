// Stand-in for MVVMHabit's me.goldze.mvvmhabit.http.ExceptionHandle (JitPack-only library): turns the
// error of a request into a ResponseThrowable with a code and a message for the user.
package me.goldze.mvvmhabit.http;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

public class ExceptionHandle {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1003;
    public static final int SSL_ERROR = 1004;

    public static ResponseThrowable handleException(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            // The HTTP status becomes the error code here, unlike MVVMHabit, which reports its own
            // HTTP error code and picks the message by status.
            return new ResponseThrowable(e, code, "网络错误(" + code + ")");
        }
        if (e instanceof JsonParseException || e instanceof org.json.JSONException) {
            return new ResponseThrowable(e, PARSE_ERROR, "数据解析错误");
        }
        if (e instanceof SocketTimeoutException) {
            return new ResponseThrowable(e, TIMEOUT_ERROR, "连接超时");
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponseThrowable(e, NETWORK_ERROR, "网络连接失败");
        }
        if (e instanceof SSLException) {
            return new ResponseThrowable(e, SSL_ERROR, "证书验证失败");
        }
        return new ResponseThrowable(e, UNKNOWN, "未知错误");
    }
}
