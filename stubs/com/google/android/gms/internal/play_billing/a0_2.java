// Stand-in for the protobuf-lite message builder (GeneratedMessageLite.Builder) used by Play Billing's
// logging protos: h = message being built, b() = copyOnWrite, a() = build. Message is the message base.
package com.google.android.gms.internal.play_billing;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class a0_2 {
  /** Base of the billing log protos: copy and protobuf wire encoding. */
  public abstract static class Message implements Cloneable {
    public Message copy() {
      try {
        return (Message) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    protected abstract void writeTo(ByteArrayOutputStream out);

    public final byte[] toByteArray() {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      writeTo(out);
      return out.toByteArray();
    }

    static void varint(ByteArrayOutputStream out, long v) {
      while ((v & ~0x7FL) != 0) {
        out.write((int) ((v & 0x7F) | 0x80));
        v >>>= 7;
      }
      out.write((int) v);
    }

    static void intField(ByteArrayOutputStream out, int field, long v) {
      if (v == 0) return;
      varint(out, ((long) field << 3));
      varint(out, v);
    }

    static void bytesField(ByteArrayOutputStream out, int field, byte[] b) {
      varint(out, ((long) field << 3) | 2);
      varint(out, b.length);
      out.write(b, 0, b.length);
    }

    static void stringField(ByteArrayOutputStream out, int field, String s) {
      if (s == null || s.isEmpty()) return;
      bytesField(out, field, s.getBytes(StandardCharsets.UTF_8));
    }

    static void messageField(ByteArrayOutputStream out, int field, Message m) {
      if (m != null) bytesField(out, field, m.toByteArray());
    }
  }

  public Message h;
  private boolean built;

  public a0_2(Message message) {
    this.h = message;
  }

  /** copyOnWrite(): a built message is copied before it changes. */
  public final void b() {
    if (built) {
      h = h.copy();
      built = false;
    }
  }

  /** build(). */
  public final Message a() {
    built = true;
    return h;
  }
}
