/*
 * Holds one w_2 instance, created together with the container.
 */
package app.holder;

import j.w_2;

public final class AppContainer {

  public final w_2 store = new w_2();

}
