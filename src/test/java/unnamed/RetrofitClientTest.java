/*
 * Uses a loopback HttpServer that records each request's path, url_name header and Authorization
 * header, and replies with a JSON body the tests can change. This shows where calls go, when a
 * bearer token is sent and how a non-zero code surfaces. The two token tests switch the base URL
 * to the backend server with a very short token lifetime, to check refresh and logout on 401. Each
 * test starts the recorder, and teardown stops both servers and restores the default token
 * lifetime.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import backend.NewsBackendServer;

import com.calrivio.eveningnews.entity.OauthInfoEntity;
import com.calrivio.eveningnews.entity.UserInfoEntity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import retrofit2.HttpException;

/**
 * The client's rules, seen from a recording server: where each url_name tag goes, the bearer
 * header, a non-zero code as an error; and the token refresh on 401 against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RetrofitClientTest {
    /**
     * Server threads add entries while the test thread reads them, hence the copy-on-write list.
     */
    private final List<String> seen = new CopyOnWriteArrayList<>();
    /**
     * volatile so a reply changed by a test is seen by the server's handler thread.
     */
    private volatile String reply = "{\"code\":0,\"message\":\"ok\",\"data\":null}";
    private HttpServer recorder;
    private EveningNewsRepository repository;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free loopback port, which is read back just below for
        // the base URL.
        recorder = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        recorder.createContext("/", exchange -> {
            seen.add(exchange.getRequestURI().getPath() + " tag=" + exchange.getRequestHeaders().getFirst("url_name")
                    + " auth=" + exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        recorder.start();
        System.setProperty(RetrofitClient.BASE_URL_SETTING, "http://127.0.0.1:" + recorder.getAddress().getPort() + "/");
        // The repository is obtained after the property is set, so its client uses the recorder's
        // address.
        repository = RepositoryProvider.provideNewsRepository();
    }

    @After
    public void tearDown() {
        UserManager.getInstance().logout();
        recorder.stop(0);
        NewsBackendServer.stop();
        // Puts back a 2-hour lifetime (7,200,000 ms) after tests shorten it.
        NewsBackendServer.setTokenLifetime(2 * 3600 * 1000L);
        System.clearProperty(RetrofitClient.BASE_URL_SETTING);
    }

    @Test
    public void everyTagIsServedFromTheConfiguredOriginWithoutTheTagHeader() {
        repository.getColumnList().blockingFirst();
        repository.getVideoList(2).blockingFirst();
        repository.getSpecials("s1").blockingFirst();
        repository.getCommentList("n1", "YOUR_APP_ID", 0, 5).blockingFirst();

        // All four calls reach the single configured origin. tag=null shows the url_name header is
        // removed before sending, and auth=null shows that no login means no Authorization header.
        assertEquals(Arrays.asList(
                "/bootcol/child/columns.json tag=null auth=null",
                "/news/video/2/news.json tag=null auth=null",
                "/bootsubject/s1/special.json tag=null auth=null",
                "/uis/api/v1/articles/n1/comments tag=null auth=null"), seen);
    }

    @Test
    public void signedInCallsCarryTheBearerToken() {
        OauthInfoEntity oauth = new OauthInfoEntity();
        oauth.setAccessToken("token-1");
        repository.saveOauthInfo(oauth);

        repository.getVideoList(0).blockingFirst();

        // After saveOauthInfo, the next call carries "Bearer token-1".
        assertEquals("/news/video/0/news.json tag=null auth=Bearer token-1", seen.get(0));
    }

    @Test
    public void aNonZeroCodeReachesTheCallerAsAnErrorWithTheServerMessage() {
        reply = "{\"code\":3,\"message\":\"no such article\",\"data\":null}";

        // A 200 reply with code 3 arrives as a ResponseThrowable carrying code 3 and the server's
        // message.
        repository.getVideoList(0).test().assertError(e -> e instanceof ResponseThrowable
                && ((ResponseThrowable) e).code == 3 && "no such article".equals(((ResponseThrowable) e).message));
    }

    @Test
    public void a401RefreshesTheTokenThroughGetNewTokenAndRepeatsTheCall() throws Exception {
        System.setProperty(RetrofitClient.BASE_URL_SETTING, NewsBackendServer.start(0));
        // A 1 ms lifetime makes the login token expire almost at once. Raising it to one hour
        // afterwards lets the refreshed token last.
        NewsBackendServer.setTokenLifetime(1);
        OauthInfoEntity expired = repository.login("13800000001", "123456", "", "YOUR_APP_ID").blockingFirst().getData();
        NewsBackendServer.setTokenLifetime(3600 * 1000L);
        repository.saveOauthInfo(expired);
        // Waits 20 ms so the saved token has certainly expired before the call.
        Thread.sleep(20);

        // The call succeeds only after a refresh and a retry, and the stored token has changed.
        assertEquals("13800000001", repository.getUserInfo().blockingFirst().getData().getMobile());
        assertNotEquals(expired.getAccessToken(), UserManager.getInstance().getAccessToken());
    }

    @Test
    public void aRefusedRefreshTokenEndsTheSession() throws Exception {
        System.setProperty(RetrofitClient.BASE_URL_SETTING, NewsBackendServer.start(0));
        NewsBackendServer.setTokenLifetime(1);
        OauthInfoEntity expired = repository.login("13800000001", "123456", "", "YOUR_APP_ID").blockingFirst().getData();
        // A refresh token of "refused" makes the refresh fail. Saving a user first makes the
        // session count as logged in before the call.
        expired.setRefreshToken("refused");
        repository.saveOauthInfo(expired);
        UserManager.getInstance().saveUserInfo(new UserInfoEntity());
        Thread.sleep(20);

        // The failed refresh ends in an HttpException, and the user is logged out.
        repository.getUserInfo().test().assertError(HttpException.class);
        assertFalse(UserManager.getInstance().isLogin());
    }
}
