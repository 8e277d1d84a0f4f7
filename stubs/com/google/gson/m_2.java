// Stand-in for com.google.gson.JsonIOException (message and cause) under its shrunk name.
package com.google.gson;

public class m_2 extends JsonParseException {
  public m_2(String message, Throwable cause) {
    super(message, cause);
  }
}
