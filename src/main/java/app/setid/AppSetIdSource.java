/*
 * Declares a single accessor through which implementers hand back a k instance.
 */
package app.setid;

import b2.k;

public interface AppSetIdSource {
  public k getClient();
}
