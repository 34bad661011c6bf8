package unnamed;

/**
 * Redeclares the OptionMask members so the whole flag contract reads here.
 */
public interface FlagOption extends OptionMask {
  @Override
  int getMask();
  @Override
  boolean enabledIn(int flags);
  @Override
  boolean enabledByDefault();
}
