// Stand-in for com.google.gson.JsonIOException (message only) under its shrunk name.
package com.google.gson;

public class g_2 extends JsonParseException {
  public g_2(String message) {
    super(message);
  }
}
