/*
 * Integer ids that Android data binding uses to name bindable variables and properties. _all (0)
 * signals that every property changed, and the others run from 1 to 10 in alphabetical order of
 * their names.
 */
package com.welmero.financialplanning;

public class BR {
  public static final int _all = 0;

  public static final int checked = 1;

  public static final int clickListener = 2;

  public static final int emptyViewCtaClickListener = 3;

  public static final int emptyViewCtaText = 4;

  public static final int emptyViewImage = 5;

  public static final int emptyViewMsg = 6;

  public static final int onInfoClickListener = 7;

  public static final int showDetails = 8;

  public static final int viewModel = 9;

  public static final int visible = 10;
}
