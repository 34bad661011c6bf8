package com.calrivio.eveningnews.enums;

/**
 * What a management list (collections or browse history) holds.
 */
public enum ManageTypeEnum {
    collect, browse
}
