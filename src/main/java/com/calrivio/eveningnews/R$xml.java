/*
 * Maps each XML resource name to its int id. The upper half is 0x7f14 throughout, and the low half
 * counts up from 0x0000 in alphabetical name order to 0x000d, fourteen constants in all.
 */
package com.calrivio.eveningnews;

/** AAPT generated xml ids. */
public final class R$xml {
  /**
   * Private so the class is never instantiated; it only holds constants.
   */
  private R$xml() {}

  public static final int filepaths = 0x7f140000;

  public static final int install_file = 0x7f140001;

  public static final int jpush_file_paths = 0x7f140002;

  public static final int network_security_config = 0x7f140003;

  public static final int permission_file_paths = 0x7f140004;

  public static final int provider_paths = 0x7f140005;

  public static final int ps_file_paths = 0x7f140006;

  public static final int sigmob_provider_paths = 0x7f140007;

  public static final int standalone_badge = 0x7f140008;

  public static final int standalone_badge_gravity_bottom_end = 0x7f140009;

  public static final int standalone_badge_gravity_bottom_start = 0x7f14000a;

  public static final int standalone_badge_gravity_top_start = 0x7f14000b;

  public static final int standalone_badge_offset = 0x7f14000c;

  public static final int util_code_provider_paths = 0x7f14000d;
}
