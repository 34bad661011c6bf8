package unnamed;

import com.google.android.material.expandable.ExpandableWidget;

/**
 * Adds a component id hint to ExpandableWidget's expanded state.
 */
public interface ExpandableView extends ExpandableWidget {
    @Override
    boolean isExpanded();

    @Override
    boolean setExpanded(boolean expanded);

    int getExpandedComponentIdHint();

    void setExpandedComponentIdHint(int id);
}
