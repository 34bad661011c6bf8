/*
 * Callbacks for a label editor: one for a picked position, one with the final label lists.
 */
package unnamed;

import com.example.channe_management.Label;

import java.util.ArrayList;

public interface LabelEditListener {
    void onSelectFinish(int position);
    void onEditFinish(ArrayList<Label> mSelectedLabel, ArrayList<Label> mUnSelectedLabel, ArrayList<Label> localData);
}
