// Stand-in for com.google.android.gms.common.internal.BaseGmsClient under its shrunk name: q() = getService().
package com.google.android.gms.common.internal;

public abstract class a_2 {
  private Object service;

  /** getService(): the bound service interface; fails while not connected. */
  public final Object q() {
    synchronized (this) {
      if (service == null) throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
      return service;
    }
  }

  /** Called once the service binder is connected. */
  public final void setService(Object service) {
    synchronized (this) {
      this.service = service;
    }
  }

  public final boolean isConnected() {
    synchronized (this) {
      return service != null;
    }
  }
}
