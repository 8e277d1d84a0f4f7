// Stand-in for a small R8 lambda group of library functions: kind 0 is the billing log transformer
// (proto message to bytes); other kinds only carry their kind (e.g. the emoji span factory).
package events;

public class SurroundingTextDeleter {
  public final int kind;

  public SurroundingTextDeleter(int kind) {
    this.kind = kind;
  }

  /** Transformer.apply(message): the message's protobuf bytes. */
  public byte[] apply(Object message) {
    if (message instanceof com.google.android.gms.internal.play_billing.a0_2.Message) {
      return ((com.google.android.gms.internal.play_billing.a0_2.Message) message).toByteArray();
    }
    if (message instanceof byte[]) return (byte[]) message;
    return String.valueOf(message).getBytes(java.nio.charset.StandardCharsets.UTF_8);
  }
}
