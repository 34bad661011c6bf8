// Stand-in for MVVMHabit's me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter
// (JitPack-only library): binding adapters that give a RecyclerView its layout manager and item lines.
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public class ViewAdapter {
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        if (layoutManagerFactory != null) {
            recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
        }
    }

    /** Sets the decoration made by lineManagerFactory, replacing one of the same kind set before. */
    public static void setLineManager(RecyclerView recyclerView, LineManagers.LineManagerFactory lineManagerFactory) {
        if (lineManagerFactory == null) {
            return;
        }
        RecyclerView.ItemDecoration decoration = lineManagerFactory.create(recyclerView);
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (recyclerView.getItemDecorationAt(i).getClass() == decoration.getClass()) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        recyclerView.addItemDecoration(decoration);
    }
}
