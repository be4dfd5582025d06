/*
 * Holds a single integer constant, _all, whose value is zero.
 */
package uniqu.digtap.uniquedigitalapp;

public class BR {
  public static final int _all = 0;
}
