/*
 * Supplies a new ViewHolderImpl, built around the given ActivityHost, on every create call.
 */
package unnamed;

public class PresenterFactory implements Presenters.PresenterCreator {
  @Override
  public ViewHolder create(ActivityHost activityHost) {
    return new ViewHolderImpl(activityHost);
  }
}
