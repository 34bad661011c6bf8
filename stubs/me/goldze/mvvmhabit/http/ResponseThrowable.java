// Stand-in for MVVMHabit's me.goldze.mvvmhabit.http.ResponseThrowable (JitPack-only library): the
// error a request ends with after RxUtils.exceptionTransformer, with a code and a message to show.
package me.goldze.mvvmhabit.http;

public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public ResponseThrowable(Throwable throwable, int code, String message) {
        this(throwable, code);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
