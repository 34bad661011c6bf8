/*
 * Subclass of ObsObjectInfo that declares no members of its own.
 */
package unnamed;

public class SimpleBase extends ObsObjectInfo{
}
