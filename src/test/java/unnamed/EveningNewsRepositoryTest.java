/*
 * Points the repository at a freshly started local backend and checks one read and one write. It
 * reads the channel list, then signs in, posts a comment on "n001" and finds that text in the
 * article's comment list. Each test starts its own server and removes the login and base-URL
 * property afterwards.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import backend.NewsBackendServer;

import com.calrivio.eveningnews.entity.ColumnEntity;
import com.calrivio.eveningnews.entity.CommentEntity;
import com.calrivio.eveningnews.entity.OauthInfoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The repository against the backend stand-in: a read (the channel list) and a write (a comment
 * that then shows in the article's comment list).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class EveningNewsRepositoryTest {
    private EveningNewsRepository repository;

    @Before
    public void setUp() throws Exception {
        // The base URL property must be set before the repository is obtained, so its client
        // targets this server's free port.
        System.setProperty(RetrofitClient.BASE_URL_SETTING, NewsBackendServer.start(0));
        repository = RepositoryProvider.provideNewsRepository();
    }

    @After
    public void tearDown() {
        // Logs out before stopping the server so the saved login does not carry into other tests,
        // then clears the URL property.
        UserManager.getInstance().logout();
        NewsBackendServer.stop();
        System.clearProperty(RetrofitClient.BASE_URL_SETTING);
    }

    @Test
    public void readsTheChannelsAndPostsACommentTheListThenShows() {
        ColumnEntity[] columns = repository.getColumnList().blockingFirst().getData();
        assertTrue(columns.length > 0);
        assertNotNull(columns[0].getName());

        OauthInfoEntity oauth = repository.login("13800000001", "123456", "", "YOUR_APP_ID").blockingFirst().getData();
        // Saving the login data lets the following comment call go out signed in.
        repository.saveOauthInfo(oauth);
        String text = "written by the repository test";
        repository.sendComment("n001", oauth.getUserId(), text, "YOUR_APP_ID", "", "title", "", "", "", "", "tester", "")
                .blockingFirst();

        // Reads the first 15 comments. With |=, the flag stays true once any comment matches the
        // posted text.
        List<CommentEntity> comments = repository.getCommentList("n001", "YOUR_APP_ID", 0, 15).blockingFirst()
                .getData().getContent();
        boolean shown = false;
        for (CommentEntity comment : comments) {
            shown |= text.equals(comment.getContent());
        }
        assertTrue(shown);
    }
}
