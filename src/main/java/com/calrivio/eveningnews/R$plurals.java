package com.calrivio.eveningnews;

/** AAPT generated plural ids. */
public final class R$plurals {
  private R$plurals() {}

  /**
   * Type byte 0x0f marks plurals; the text is chosen by quantity.
   */
  public static final int mtrl_badge_content_description = 0x7f0f0000;
}
