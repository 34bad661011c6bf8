package com.ralronor;

/**
 * Ids of the data-binding variables, numbered as DataBinderMapperImpl.InnerBrLookup and the callers
 * (initVariableId, ItemBinding.of, bindExtra) use them. 0 stands for "all properties".
 */
public class BR {
    public static final int _all = 0;
    public static final int adClick = 1;
    public static final int adImageInfo = 2;
    public static final int adapter = 3;
    public static final int aspectRatio = 4;
    public static final int closeClick = 5;
    public static final int commentBarViewModel = 6;
    public static final int detailViewModel = 7;
    public static final int imageAspectRatio = 8;
    public static final int inviteInfo = 9;
    public static final int isEditMode = 10;
    public static final int item = 11;
    public static final int itemPosition = 12;
    public static final int listener = 13;
    public static final int noDataEntity = 14;
    public static final int replyListener = 15;
    public static final int shareInfoEntity = 16;
    public static final int viewChildModel = 17;
    public static final int viewModel = 18;
}
