/*
 * Declares one public integer constant, _all, set to 0.
 */
package co.uk.velmelin.vcare.emar.v2;

public class BR {
  public static final int _all = 0;
}
