// Stand-in for MVVMHabit's me.goldze.mvvmhabit.http.DownLoadManager (JitPack-only library), in the
// form the app calls: load(url, callBack) downloads url with OkHttp off the main thread into the
// callback's file, then reports success or the error on the main thread.
package me.goldze.mvvmhabit.http;

import java.io.IOException;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownLoadManager {
    private static final DownLoadManager INSTANCE = new DownLoadManager();
    private final OkHttpClient client = new OkHttpClient();

    public static DownLoadManager getInstance() {
        return INSTANCE;
    }

    public void load(final String downUrl, final ProgressCallBack<ResponseBody> callBack) {
        Observable.fromCallable(new Callable<ResponseBody>() {
            @Override
            public ResponseBody call() throws Exception {
                // A plain OkHttp client with no progress interceptor, so no download progress is
                // reported while the body is read, unlike MVVMHabit, whose download path reports
                // progress to the ProgressCallBack through RxBus.
                Response response = client.newCall(new Request.Builder().url(downUrl).build()).execute();
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    throw new IOException("download failed: HTTP " + response.code());
                }
                try {
                    callBack.saveFile(body);
                } finally {
                    body.close();
                }
                return body;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) {
                        callBack.onSuccess(body);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        callBack.onError(e);
                    }
                });
    }
}
