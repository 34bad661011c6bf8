/*
 * ViewPager2 adapter that serves fragments from a list filled in by the caller, with either a host
 * fragment or an activity owning them. Item ids are the positions themselves, so any id from 0 up
 * to one less than the list size reports as present; with three fragments, id 3 does not.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class TabFragmentAdapter extends FragmentStateAdapter {


    private List<Fragment> fragments;
    private List<String> titles;

    public TabFragmentAdapter(@NonNull Fragment fragment, List<Fragment> fragments, List<String> titles) {
        super(fragment);
        this.fragments = fragments;
        this.titles=titles;
    }
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than a new one; the list needs an entry for each
        // position below getItemCount.
        return  fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    public TabFragmentAdapter(@NonNull FragmentActivity fa, List<Fragment> fragments, List<String> titles) {
        super(fa);
        this.fragments = fragments;
        this.titles=titles;
    }

    @Override
    public long getItemId(int position) {
        // Return a stable Id value.
        return position;
    }

    @Override
    public boolean containsItem(long itemId) {
        // Return a true if item is still present in adapter.
        return itemId >= 0 && itemId < getItemCount();
    }

}
