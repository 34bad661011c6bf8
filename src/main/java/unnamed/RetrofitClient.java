package unnamed;

import com.calrivio.eveningnews.entity.OauthInfoEntity;
import com.calrivio.eveningnews.event.NeedLoginEvent;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import okhttp3.Authenticator;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the app's backend.
 * <ul>
 * <li>Every {@code url_name} tag (and an untagged call) is served from the origin in the
 * {@link #BASE_URL_SETTING} system property, read on each request; the tag header is dropped.</li>
 * <li>A signed-in user's calls carry {@code Authorization: Bearer <accessToken>}.</li>
 * <li>A 401 refreshes the token once through {@code getNewToken} and repeats the call.</li>
 * <li>An Observable whose envelope has a non-zero code ends in a {@link ResponseThrowable} with
 * that code and the server's message.</li>
 * </ul>
 */
public class RetrofitClient {
    public static final String BASE_URL_SETTING = "api_base_url";
    private static final String DEFAULT_BASE_URL = "http://localhost:8080/";
    private static final String URL_NAME = "url_name";
    private static final String CHANNEL_ID = "YOUR_APP_ID";

    private static volatile RetrofitClient instance;
    private final Retrofit retrofit;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(RetrofitClient::route)
                .addInterceptor(RetrofitClient::authorize)
                .authenticator(new TokenAuthenticator())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new CodeCheckingFactory(RxJava2CallAdapterFactory.create()))
                .build();
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * The backend origin (scheme, host and port only).
     */
    public static String baseUrl() {
        return System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL);
    }

    /**
     * Moves the request to the configured origin, keeping its path and query.
     */
    private static Response route(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl origin = HttpUrl.get(baseUrl());
        HttpUrl url = request.url().newBuilder()
                .scheme(origin.scheme())
                .host(origin.host())
                .port(origin.port())
                .build();
        return chain.proceed(request.newBuilder().removeHeader(URL_NAME).url(url).build());
    }

    private static Response authorize(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String token = UserManager.getInstance().getAccessToken();
        if (token == null || token.isEmpty() || request.header("Authorization") != null) {
            return chain.proceed(request);
        }
        return chain.proceed(TokenAuthenticator.withToken(request, token));
    }

    /**
     * On a 401 of a call made with a token: asks for a new one with the stored refresh token and
     * repeats the call once with it. Without a refresh token, or when the refresh fails, the 401
     * reaches the caller; a refused refresh token also ends the session (NeedLoginEvent).
     */
    static class TokenAuthenticator implements Authenticator {
        @Override
        public synchronized Request authenticate(Route route, Response response) throws IOException {
            String sent = response.request().header("Authorization");
            if (sent == null || response.priorResponse() != null
                    || response.request().url().encodedPath().endsWith("oauth/refresh")) {
                return null;
            }
            EveningNewsRepository repository = RepositoryProvider.provideNewsRepository();
            OauthInfoEntity oauth = repository.getOauthInfoEntity();
            if (oauth == null || oauth.getRefreshToken() == null) {
                return null;
            }
            if (oauth.getAccessToken() != null && !sent.equals("Bearer " + oauth.getAccessToken())) {
                // Another call refreshed the token meanwhile.
                return withToken(response.request(), oauth.getAccessToken());
            }
            retrofit2.Response<BaseResponse<OauthInfoEntity>> refreshed;
            try {
                refreshed = repository.getNewToken(oauth.getRefreshToken(), CHANNEL_ID).execute();
            } catch (IOException e) {
                return null;
            }
            if (!refreshed.isSuccessful() && refreshed.code() >= 500) {
                return null;
            }
            BaseResponse<OauthInfoEntity> body = refreshed.body();
            if (!refreshed.isSuccessful() || body == null || body.getCode() != 0 || body.getData() == null
                    || body.getData().getAccessToken() == null) {
                // The refresh token was refused: the session is over.
                RxBus.getDefault().post(new NeedLoginEvent());
                return null;
            }
            OauthInfoEntity fresh = body.getData();
            if (fresh.getRefreshToken() == null) {
                fresh.setRefreshToken(oauth.getRefreshToken());
            }
            repository.saveOauthInfo(fresh);
            return withToken(response.request(), fresh.getAccessToken());
        }

        private static Request withToken(Request request, String token) {
            return request.newBuilder().header("Authorization", "Bearer " + token).build();
        }
    }

    /**
     * Wraps the Rx adapter: an Observable of a BaseResponse whose code is not 0 fails.
     */
    static class CodeCheckingFactory extends CallAdapter.Factory {
        private final CallAdapter.Factory delegate;

        CodeCheckingFactory(CallAdapter.Factory delegate) {
            this.delegate = delegate;
        }

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            CallAdapter<?, ?> adapter = delegate.get(returnType, annotations, retrofit);
            if (adapter == null || getRawType(returnType) != Observable.class
                    || !(returnType instanceof ParameterizedType)
                    || getRawType(getParameterUpperBound(0, (ParameterizedType) returnType)) != BaseResponse.class) {
                return adapter;
            }
            return new CodeChecking<>(adapter);
        }
    }

    static class CodeChecking<R> implements CallAdapter<R, Object> {
        private final CallAdapter<R, ?> adapter;

        @SuppressWarnings("unchecked")
        CodeChecking(CallAdapter<?, ?> adapter) {
            this.adapter = (CallAdapter<R, ?>) adapter;
        }

        @Override
        public Type responseType() {
            return adapter.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            Observable<BaseResponse<?>> observable = (Observable<BaseResponse<?>>) adapter.adapt(call);
            return observable.flatMap(response -> response.getCode() == 0
                    ? Observable.just(response)
                    : Observable.error(failure(response)));
        }
    }

    static ResponseThrowable failure(BaseResponse<?> response) {
        return new ResponseThrowable(new IOException(response.getMessage()), response.getCode(), response.getMessage());
    }
}
