package unnamed;

/**
 * Where the featured list's news come from; the list itself asks the repository.
 */
public class NewsDataSource {
}
