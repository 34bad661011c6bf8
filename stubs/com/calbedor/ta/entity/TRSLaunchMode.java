// Part of the stand-in for the "TA" analytics SDK whose copy sits in com/calbedor/ta (closed
// vendor SDK): how the app was brought to the front. Its ordinal is sent as se_ost.
package com.calbedor.ta.entity;

public enum TRSLaunchMode {
    DEFAULT, FROM_BACKGROUND
}
