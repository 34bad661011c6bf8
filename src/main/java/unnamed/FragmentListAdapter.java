/*
 * Feeds a list of fragments to a ViewPager2 through FragmentStateAdapter, with each fragment's
 * position as its item id. createFragment returns the stored instance rather than building a new
 * one, and containsItem accepts exactly the ids that getItemId can produce.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListAdapter extends FragmentStateAdapter {

    /**
     * Each constructor replaces this initial list with the caller's list, held by reference.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public FragmentListAdapter(FragmentActivity fragment, List<Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    /**
     * Pages shown inside a fragment (e.g. a tab's own sub-pages).
     */
    public FragmentListAdapter(Fragment fragment, List<Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @Override
    public boolean containsItem(long itemId) {
        // Ids equal positions, so with 3 fragments only ids 0, 1 and 2 count as present; negative
        // ids are rejected.
        return itemId >= 0 && itemId < getItemCount();
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
