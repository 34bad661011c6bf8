/*
 * Each start call builds a new ActivityStarter on the same ActivityHost and starts through it.
 */
package unnamed;

public class ServiceStarter implements Starter {

    private ActivityHost delegate;

    public ServiceStarter(ActivityHost delegate) {

        this.delegate = delegate;
    }

    @Override
    public void start(int requestCode) {
        new ActivityStarter(delegate).start(requestCode);
    }

}
