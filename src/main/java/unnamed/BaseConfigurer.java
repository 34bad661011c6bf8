/*
 * Subclasses implement configure to apply their settings to a ConfigTarget.
 */
package unnamed;

public abstract class BaseConfigurer {
    public abstract void configure(ConfigTarget target);
}
