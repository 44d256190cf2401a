/*
 * Holds binding-resource ids for this module. The only one is the catch-all id 0.
 */
package com.almevel.delay.student;

public class BR {
  public static final int _all = 0;
}
