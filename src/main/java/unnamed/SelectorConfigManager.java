/*
 * Process-wide stack of SelectionConfig objects, reached through getInstance.
 * addSelectorConfigQueue pushes onto the end and getSelectorConfig reads the newest entry. destroy
 * tears down and removes that newest entry, and reset destroys every entry, then empties the list.
 */
package unnamed;

import java.util.LinkedList;

public class SelectorConfigManager {
    /**
     * volatile lets the double-checked creation in getInstance take the lock only on early calls
     * and still publish a fully built object.
     */
    private static volatile SelectorConfigManager instance;
    private final LinkedList<SelectionConfig> selectorConfigs = new LinkedList<>();

    public static SelectorConfigManager getInstance() {
        if (instance == null) {
            synchronized (SelectorConfigManager.class) {
                if (instance == null) {
                    instance = new SelectorConfigManager();
                }
            }
        }
        return instance;
    }


    //添加选择
    public void addSelectorConfigQueue(SelectionConfig selectionConfig) {
        selectorConfigs.add(selectionConfig);
        return;

    }

    public void destroy() {
        SelectionConfig selectionConfig = this.getSelectorConfig();
        if (selectionConfig != null) {
            selectionConfig.destroy();
            selectorConfigs.remove(selectionConfig);
        }
    }

    public SelectionConfig getSelectorConfig() {
        // On an empty list a new SelectionConfig is returned but not stored, so each such call
        // gives a different object; destroy then tears down that throwaway one.
        SelectionConfig selectionConfig = selectorConfigs.size() > 0 ? selectorConfigs.getLast() : new SelectionConfig();
        return  selectionConfig;

    }

    public void reset() {
        for(int i = 0; i < selectorConfigs.size(); ++i) {
            SelectionConfig selectionCon = selectorConfigs.get(i);
            if (selectionCon != null) {
                selectionCon.destroy();
            }
        }
        selectorConfigs.clear();
        return;
    }


}
