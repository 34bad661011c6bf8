// Stand-in for the channel-management module's LabelSelectionFragment (com.example.channe_management,
// not served by any registry): the channel editor. "My channels" (the fixed ones first, then the
// chosen ones) sit above the channels not chosen. Outside edit mode a tap on one of my channels
// selects it; "编辑" (or a long press) starts edit mode, where a tap moves a channel between the two
// groups and a drag reorders my channels; "完成" ends it. The page (a LabelEditListener) hears of
// the choice and of the edited groups.
package com.example.channe_management;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.LabelEditListener;

public class LabelSelectionFragment extends Fragment {
    private static final String MY = "my_labels";
    private static final String OTHER = "other_labels";
    private static final String FIXED = "fixed_labels";

    private final ArrayList<Label> mine = new ArrayList<>();
    private final ArrayList<Label> others = new ArrayList<>();
    private final ArrayList<Label> fixed = new ArrayList<>();
    private boolean editing;
    private TextView editButton;
    private LabelAdapter mineAdapter;
    private LabelAdapter otherAdapter;
    private ItemTouchHelper dragHelper;

    public static LabelSelectionFragment newInstance(ArrayList<Label> myLabels, ArrayList<Label> otherLabels, ArrayList<Label> fixedLabels) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(MY, myLabels);
        args.putParcelableArrayList(OTHER, otherLabels);
        args.putParcelableArrayList(FIXED, fixedLabels);
        LabelSelectionFragment fragment = new LabelSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            addAll(mine, args.<Label>getParcelableArrayList(MY));
            addAll(others, args.<Label>getParcelableArrayList(OTHER));
            addAll(fixed, args.<Label>getParcelableArrayList(FIXED));
        }
    }

    private static void addAll(List<Label> to, List<Label> from) {
        if (from != null) {
            to.addAll(from);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(getContext());
        header.addView(title("我的频道"), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        editButton = title("编辑");
        editButton.setOnClickListener(v -> {
            if (editing) {
                finishEdit();
            } else {
                setEditing(true);
            }
        });
        header.addView(editButton);
        root.addView(header);
        mineAdapter = new LabelAdapter(true);
        RecyclerView mineList = grid(mineAdapter);
        root.addView(mineList);
        root.addView(title("频道推荐"));
        otherAdapter = new LabelAdapter(false);
        root.addView(grid(otherAdapter));
        dragHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
                int a = from.getAdapterPosition() - fixed.size();
                int b = to.getAdapterPosition() - fixed.size();
                if (a < 0 || b < 0) {
                    return false;
                }
                Collections.swap(mine, a, b);
                mineAdapter.notifyItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }
        });
        dragHelper.attachToRecyclerView(mineList);
        return root;
    }

    private TextView title(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    private RecyclerView grid(LabelAdapter adapter) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
        return list;
    }

    private void setEditing(boolean edit) {
        editing = edit;
        editButton.setText(edit ? "完成" : "编辑");
    }

    private void finishEdit() {
        setEditing(false);
        if (getActivity() instanceof LabelEditListener) {
            ((LabelEditListener) getActivity()).onEditFinish(new ArrayList<>(mine), new ArrayList<>(others), new ArrayList<>(fixed));
        }
    }

    /** Leaves edit mode, keeping and reporting the edits. Returns whether edit mode was on. */
    public boolean cancelEdit() {
        if (!editing) {
            return false;
        }
        finishEdit();
        return true;
    }

    private void onMineClick(int position) {
        if (!editing) {
            if (getActivity() instanceof LabelEditListener) {
                ((LabelEditListener) getActivity()).onSelectFinish(position);
            }
        } else if (position >= fixed.size()) {
            others.add(0, mine.remove(position - fixed.size()));
            mineAdapter.notifyDataSetChanged();
            otherAdapter.notifyDataSetChanged();
        }
    }

    private void onOtherClick(int position) {
        mine.add(others.remove(position));
        mineAdapter.notifyDataSetChanged();
        otherAdapter.notifyDataSetChanged();
        if (!editing) {
            finishEdit();
        }
    }

    private class LabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final boolean isMine;

        LabelAdapter(boolean isMine) {
            this.isMine = isMine;
        }

        private Label get(int position) {
            if (!isMine) {
                return others.get(position);
            }
            return position < fixed.size() ? fixed.get(position) : mine.get(position - fixed.size());
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setPadding(8, 20, 8, 20);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(get(position).getName());
            holder.itemView.setOnClickListener(v -> {
                int at = holder.getAdapterPosition();
                if (at == RecyclerView.NO_POSITION) {
                    return;
                }
                if (isMine) {
                    onMineClick(at);
                } else {
                    onOtherClick(at);
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                if (!isMine) {
                    return false;
                }
                setEditing(true);
                if (holder.getAdapterPosition() >= fixed.size()) {
                    dragHelper.startDrag(holder);
                }
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return isMine ? fixed.size() + mine.size() : others.size();
        }
    }
}
