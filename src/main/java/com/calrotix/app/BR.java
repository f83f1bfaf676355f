package com.calrotix.app;

/** The data binding ids of this module (normally emitted by the data binding compiler). */
public class BR {
  public static final int _all = 0;

  public static final int function = 1;
}
