/*
 * Declares one constant key, built from a number and name, plus an array listing it.
 */
package app.setid;

import E1.d_2;

public abstract class AppSetIdKeys {
  public static final d_2 APP_SET_ID_KEY =
      new d_2(1L, "app_set_id");

  public static final d_2[] KEYS =
      new d_2[] {
        APP_SET_ID_KEY,
      };
}
