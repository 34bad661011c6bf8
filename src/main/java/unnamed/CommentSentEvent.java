package unnamed;

/**
 * Posted when a comment on a news item was sent; that news detail reloads its comments.
 */
public class CommentSentEvent {

    private final String newsId;

    public CommentSentEvent(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsId() {
        return newsId;
    }
}
