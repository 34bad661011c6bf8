/*
 * Forwards every interpolation, velocity, stop and debug query to whichever delegate the last
 * config call selected. config switches to the damped delegate, and springConfig switches to the
 * spring delegate. Before any config call, the damped delegate is active.
 */
package unnamed;

public class DelegatingInterpolator extends VelocityInterpolator {

    private DampedInterpolator dampedDelegate = new DampedInterpolator();
    private SpringInterpolator springDelegate;
    private FlingInterpolator activeDelegate = dampedDelegate;

    public float getVelocity(float input) {
        return activeDelegate.getVelocity(input);
    }

    @Override
    public float getVelocity() {
        return activeDelegate.getVelocity();
    }

    public void config(float value, float velocity, float target,
                       float deceleration, float min, float max) {
        activeDelegate = dampedDelegate;
        dampedDelegate.config(value, velocity, target, deceleration, min, max);
    }

    public void springConfig(float value, float velocity, float target, float duration, float min,
                             float max, float bounce, int mode) {
        // Created lazily, so a spring delegate exists only after the first springConfig call, and
        // later calls reuse it with new settings.
        if (springDelegate == null) {
            springDelegate = new SpringInterpolator();
        }
        activeDelegate = springDelegate;
        springDelegate.springConfig(value, velocity, target, duration, min, max, bounce, mode);
    }

    public boolean isStopped() {
        return activeDelegate.isStopped();
    }

    @Override
    public float getInterpolation(float input) {
        return activeDelegate.getInterpolation(input);
    }

    public String debug(String id, float input) {
        return activeDelegate.debug(id, input);
    }

}
