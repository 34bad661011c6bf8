/*
 * Checks local storage through the repository without any server. Likes of four kinds are added
 * and then looked up by id, and a font-size setting and a search history are saved and read back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Local storage as the screens reach it through the repository: likes kept in the
 * greenDAO tables, each kind apart, and settings and search history in the preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDataStoreTest {

    @Test
    public void likesAreKeptPerKindAndSettingsAndHistoryInThePreferences() {
        EveningNewsRepository repository = RepositoryProvider.provideNewsRepository();
        // "n001" starts unliked, so the later true result comes from this test's own addLikeInfo.
        assertFalse(repository.hasLikeInfo("n001"));
        repository.addLikeInfo("n001");
        repository.addDynamicLikeInfo("d-9");
        repository.addUGCVideoLikeInfo("42");
        repository.addCommLikeInfo("c-3");

        assertTrue(repository.hasLikeInfo("n001"));
        assertFalse(repository.hasLikeInfo("n002"));
        assertTrue(repository.hasDynamicLikeInfo("d-9"));
        // "n001" is liked as an article but not found among dynamic likes, so each kind keeps its
        // own ids.
        assertFalse(repository.hasDynamicLikeInfo("n001"));
        assertTrue(repository.hasUGCVideoLikeInfo("42"));
        assertTrue(repository.hasCommLikeInfo("c-3"));

        repository.saveFontSizeSetting(2);
        // The font size reads back the same integer that was saved.
        assertEquals(2, repository.getFontSizeSetting());
        repository.saveSearchList(Arrays.asList("tram", "harbour"));
        // The history reads back in the order it was saved.
        assertEquals(Arrays.asList("tram", "harbour"), repository.getSearchList());
    }
}
