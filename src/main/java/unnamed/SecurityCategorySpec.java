/*
 * Algorithm parameter spec carrying one security-category string, which the getter returns
 * unchanged. Two public string constants are fetched from StringResources by index when the class
 * loads.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;

public class SecurityCategorySpec implements AlgorithmParameterSpec {
    public static final String CATEGORY_TAG;
    public static final String CATEGORY_VALUE;
    private String securityCategory;
    public SecurityCategorySpec(String category) {
        this.securityCategory = category;
    }

    public String getSecurityCategory() {
        return this.securityCategory;
    }

    static {
        CATEGORY_TAG = StringResources.getName(5);
        CATEGORY_VALUE = StringResources.getName(6);
    }
}
