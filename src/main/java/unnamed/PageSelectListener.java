package unnamed;

/**
 * Told which page of a pager became the current one.
 */
public interface PageSelectListener {
    void selectPosition(int position);
}
