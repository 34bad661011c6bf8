/*
 * Feeds a ViewPager with fragments described by FragmentHolder entries, each holding a fragment
 * class, a title, optional arguments and a header color. getItem creates each fragment by
 * reflection and keeps a weak reference in its holder, so getRealFragment can return the live
 * instance. getItemPosition returns POSITION_NONE for fragments listed for removal, which makes
 * the pager rebuild them. finishUpdate logs exceptions and rethrows them only in debug builds.
 */
package com.ximalaya.ting.android.miyataopensdk.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ximalaya.ting.android.opensdk.constants.ConstantsOpenSdk;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TabCommonAdapter extends FragmentStatePagerAdapter {


	protected List<FragmentHolder> holders = new ArrayList<>();
	private List<Class> pendingRemoveClasses;
	private List<WeakReference<Fragment>> fragmentRefs;

	public TabCommonAdapter(@NonNull FragmentManager fm, List<FragmentHolder> holders) {
		super(fm);
		// Keeps the caller's list itself, not a copy, and getCount reads it directly, so edits to
		// that list change the pages.
		this.holders = holders;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		FragmentHolder object = holders.get(position);
		Class<? extends Fragment> fragmentClass = object.fragment;
		if (fragmentClass != null) {
			try {
				// newInstance needs a public no-argument constructor. Any failure is logged, and
				// an empty Fragment is returned in its place.
				fragment = fragmentClass.newInstance();
				if (object.args != null) {
					fragment.setArguments(object.args);
				}
				// A weak reference, so the holder does not keep a fragment alive after the state
				// adapter drops it.
				object.realFragment = new WeakReference<>(fragment);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null != fragment ? fragment : new Fragment();
	}

	@Override
	public int getCount() {
		return holders.size();
	}

	@Nullable
	@Override
	public CharSequence getPageTitle(int position) {
		String title = holders.get(position).title;
		// A null title becomes an empty string for the tab.
		return null != title ? title : "";
	}

	public Fragment getRealFragment(int position) {
		// Returns null for an out-of-range position, for a fragment not yet created, or for one
		// already garbage-collected.
		FragmentHolder fh = position < 0 || holders.size() <= position ? null : holders.get(position);
		return fh != null && fh.realFragment != null ? fh.realFragment.get() : null;
	}

	@Override
	public void finishUpdate(@NonNull ViewGroup container) {
		try {
			// Exceptions from committing the pending fragment transaction are logged, and rethrown
			// only when ConstantsOpenSdk.isDebug is set.
			super.finishUpdate(container);
		} catch (Exception e) {
			e.printStackTrace();
			if (ConstantsOpenSdk.isDebug) {
				throw e;
			}
		}
	}

	@Override
	public int getItemPosition(@NonNull Object object) {
		// Each listed class matches once: its entry is removed on the first hit, so only one
		// fragment of that class is rebuilt per entry.
		if (object != null && pendingRemoveClasses != null && pendingRemoveClasses.contains(object.getClass())) {
			pendingRemoveClasses.remove(object.getClass());
			return POSITION_NONE;
		}

		if (object != null && fragmentRefs != null && object instanceof Fragment) {
			Iterator<WeakReference<Fragment>> fragmentRefIter = fragmentRefs.iterator();
			while(fragmentRefIter.hasNext()) {
				WeakReference<Fragment> frefWeakReference = fragmentRefIter.next();
				// Compares identity with the live referent, then drops the entry so that fragment
				// is rebuilt only once.
				if (frefWeakReference != null && frefWeakReference.get() != null && frefWeakReference.get() == object) {
					fragmentRefIter.remove();
					return POSITION_NONE;
				}
			}
		}
		// Falls back to PagerAdapter's default, which keeps the page where it is.
		return super.getItemPosition(object);
	}

    /**
     * fragment holder
     */
    @Keep
    public static class FragmentHolder {
    	/**
    	 * getItem用到
    	 */
    	public Class<? extends Fragment> fragment;
    	/**
    	 * title
    	 */
    	public String title;
    	/**
    	 * getItem用到
    	 */
    	public Bundle args;
		/**
		 * 标识
		 */
		public String id;
		/**
		 * 用于分类标识
		 */
		public String itemType;
		/**
		 * 颜色
		 */
		public String headerBGColor;

		/**
		 * Meaningful only when hasEffectiveColor is true, and otherwise left at 0.
		 */
		public int effectColor;
    	public boolean hasEffectiveColor = false;
    	public WeakReference<Fragment> realFragment;

		public FragmentHolder(Class<? extends Fragment> fragment, String title) {
    		this.fragment = fragment;
    		this.title = title;
		}

		public FragmentHolder(Class<? extends Fragment> fragment, String title, Bundle args) {
			this.fragment = fragment;
			this.title = title;
			this.args = args;
		}

		public FragmentHolder(Class<? extends Fragment> fragment, String title, Bundle args, String id, String itemType, String headerBGColor) {
			this.fragment = fragment;
			this.title = title;
			this.args = args;
			this.id = id;
			this.itemType = itemType;
			this.headerBGColor = headerBGColor;
			// Parses a color such as "#FF0000". An empty or unparseable string leaves
			// hasEffectiveColor false.
			if (!TextUtils.isEmpty(headerBGColor)) {
				try {
					effectColor = Color.parseColor(headerBGColor);
					hasEffectiveColor = true;
				} catch (Exception e) {
					e.printStackTrace();
					hasEffectiveColor = false;
				}
			}
		}
    }
}
