/*
 * Holds the single binding-resource id _all, fixed at zero.
 */
package com.brabetra.shapeeditor;

public class BR {
  public static final int _all = 0;
}
