/*
 * Integer ids of the data-binding variables used in the layouts; DataBinderMapperImpl maps each id
 * back to its name, and _all stands for every variable at once.
 */
package com.velnerel.dainji;

public class BR {
  public static final int _all = 0;
  public static final int autoPermissionGranted = 1;
  public static final int eventClickListener = 2;
  public static final int firstPoint = 3;
  public static final int msg = 4;
  public static final int onClickClose = 5;
  public static final int onClickConfirm = 6;
  public static final int onClickGrantAutoPermission = 7;
  public static final int onClickVip = 8;
  public static final int onClickWatchReward = 9;
  public static final int title = 10;
  public static final int page = 19;
  public static final int viewModel = 23;
}
