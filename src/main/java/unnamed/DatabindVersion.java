/*
 * Exposes one Version, parsed once from constant strings, which every version() call returns
 * unchanged.
 */
package unnamed;

import com.fasterxml.jackson.core.util.VersionUtil;

import com.fasterxml.jackson.core.Version;

final public class DatabindVersion implements Versioned
{
    public final static Version VERSION = VersionUtil.parseVersion(
            "2.12.5", "com.fasterxml.jackson.core", "jackson-databind");

    @Override
    public Version version() {
        return VERSION;
    }
}
