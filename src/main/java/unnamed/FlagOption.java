package unnamed;

import com.fasterxml.jackson.core.util.JacksonFeature;

/**
 * Redeclares the JacksonFeature members so the whole flag contract reads here.
 */
public interface FlagOption extends JacksonFeature {
  @Override
  int getMask();
  @Override
  boolean enabledIn(int flags);
  @Override
  boolean enabledByDefault();
}
