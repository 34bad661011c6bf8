/*
 * Eagerly created singleton platform that hands the base class the AWS bucket context and reports
 * its name as "AWS".
 */
package unnamed;

public class AwsPlatform extends BasePlatform {
    private static AwsPlatform instance = new AwsPlatform();

    private AwsPlatform() {
    }

    public static BasePlatform getInstance() {
        return instance;
    }

    @Override
    protected BucketContext getProvider() {
        return AwsBucketContext.getInstance();
    }

    @Override
    protected String getPlatformName() {
        return "AWS";
    }
}
