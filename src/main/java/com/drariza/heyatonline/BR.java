/*
 * Integer ids that data binding uses for bindable variables and property-change notices; _all,
 * which is 0, stands for every property at once.
 */
package com.drariza.heyatonline;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int messageView = 2;

  public static final int obj = 3;

  public static final int rowClickListener = 4;

  public static final int rowModel = 5;

  public static final int viewClickListener = 6;

  public static final int viewModel = 7;
}
