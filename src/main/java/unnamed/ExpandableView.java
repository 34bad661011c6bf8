package unnamed;

/**
 * Adds a component id hint to Expandable's expanded state.
 */
public interface ExpandableView extends Expandable {
    @Override
    boolean isExpanded();

    @Override
    boolean setExpanded(boolean expanded);

    int getExpandedComponentIdHint();

    void setExpandedComponentIdHint(int id);
}
