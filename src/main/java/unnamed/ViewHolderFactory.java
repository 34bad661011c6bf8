/*
 * Creates a ViewHolderImpl for the given activity host.
 */
package unnamed;

public class ViewHolderFactory implements PresenterCreator {
    @Override
    public ViewHolder create(ActivityHost activity) {
        return new ViewHolderImpl(activity);
    }
}
