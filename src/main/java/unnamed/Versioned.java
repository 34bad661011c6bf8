package unnamed;

import com.fasterxml.jackson.core.Version;

/**
 * Implemented by components that report a Jackson Version for themselves.
 */
public interface Versioned
{
    /**
     * Method that should return version of this object.
     */
    public Version version();
}
