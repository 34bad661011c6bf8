package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calbedor.ta.proguard.EventStore;
import com.calbedor.ta.proguard.OpenApiClient;
import com.calbedor.ta.proguard.SdkComponents;
import com.calrivio.eveningnews.entity.NewsDetailEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Analytics: a read reported through NewsEventReporter reaches the TA recorder, which
 * stores it (with its code and the article) for upload, or sends it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsEventReporterTest {

    @Test
    public void aReadArticleIsRecordedForUpload() throws Exception {
        NewsDetailEntity item = new NewsDetailEntity();
        item.setId("n007");
        item.setTitle("Airport sets a passenger record");
        NewsEventReporter.readArticle(item);

        boolean stored = false;
        for (int i = 0; i < 50 && !stored; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (EventStore.StoredRecord record : SdkComponents.getDataStorage().getData(100)) {
                stored |= record.data().contains("A0010") && record.data().contains("n007");
            }
            // or already sent, when an app event has triggered an upload
            for (String batch : OpenApiClient.getRecordedBatches()) {
                stored |= batch.contains("A0010") && batch.contains("n007");
            }
            Thread.sleep(100);
        }
        assertTrue(stored);
    }
}
