/*
 * Holds the resource id constant for the app name string; the private constructor blocks
 * instances.
 */
package com.calbedor.ta;

public final class R$string {
  public static final int app_name = 0x7f110097;

  private R$string() {}
}
