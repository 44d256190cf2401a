package com.almevel.delay.teacher;

/**
 * A generated class to hold constant values for layouts and binding expressions.
 */
public class BR {
  /**
   * Id 0 is the only binding id; InnerBrLookup maps it back to "_all".
   */
  public static final int _all = 0;
}
