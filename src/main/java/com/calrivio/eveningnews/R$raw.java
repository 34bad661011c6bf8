package com.calrivio.eveningnews;

/** AAPT generated raw ids. */
public final class R$raw {
  private R$raw() {}

  /**
   * Type byte 0x10 marks raw files, which are packaged without processing.
   */
  public static final int ps_click_music = 0x7f100000;
}
