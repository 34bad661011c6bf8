package unnamed;

import java.util.List;

public class ListUtils {

    /** true for null or an empty list */
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
