// Stand-in for com.google.gson.internal.UnsafeAllocator under its shrunk name: a = INSTANCE, a(type) = newInstance.
package com.google.gson.internal;

public final class r_2 {
  public static final r_2 a = new r_2();

  public <T> T a(Class<T> type) throws Exception {
    return UnsafeAllocator.INSTANCE.newInstance(type);
  }
}
