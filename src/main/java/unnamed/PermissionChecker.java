package unnamed;

import android.content.Context;

import java.util.List;

/**
 * 权限检查器
 */

public interface PermissionChecker {

    /**
     * 是否有权限
     *
     * @param permissions 需要检查的权限组
     */
    boolean hasPermission(Context context, String... permissions);

    /**
     * 是否有权限
     */
    boolean hasPermission(Context context, List<String> permissions);

}
