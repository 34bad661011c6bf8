/*
 * Single shared NamedProvider named OBS. Its delegate is the BucketContext returned by
 * ObsDelegate.getInstance() on each call.
 */
package unnamed;

public class ObsSingleton extends NamedProvider
{

    private static ObsSingleton instance = new ObsSingleton();

    private ObsSingleton()
    {
    }

    public static NamedProvider getInstance()
    {
        return instance;
    }

    @Override
    protected String getName()
    {
        return "OBS";
    }

    @Override
    protected BucketContext getDelegate()
    {
        return ObsDelegate.getInstance();
    }
}
