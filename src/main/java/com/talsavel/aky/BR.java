package com.talsavel.aky;

/**
 * Ids of the layout variables the bindings set (setVariable, notifyPropertyChanged). 0 stands for
 * all of them.
 */
public class BR {
  public static final int _all = 0;

  public static final int childrenBean = 1;

  public static final int job = 2;
}
