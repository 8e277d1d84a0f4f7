// Stand-in for com.google.gson.internal.ObjectConstructor under its shrunk name: g() = construct().
package com.google.gson.internal;

public interface m_2 {
  Object g();
}
