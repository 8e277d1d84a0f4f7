// Stand-in for datatransport's TransportFactoryImpl (supported encodings, context, runtime) and TransportImpl
// (context, encoding, transformer, runtime), merged: send() transforms an event to bytes and hands it to the runtime.
package transportfactory;

import java.util.Set;

public final class MetaKeyHelper {
  public final Object supported;
  public final Object transport;
  public final Object transformer;
  public final encoding.Encoding encoding;
  public final runtime.RuntimeHost runtime;

  /** TransportFactoryImpl: transformer holds the runtime. */
  public MetaKeyHelper(Set<encoding.Encoding> supported, runtime.Transport context, runtime.RuntimeHost runtime) {
    this.supported = supported;
    this.transport = context;
    this.transformer = runtime;
    this.encoding = null;
    this.runtime = runtime;
  }

  /** TransportImpl. */
  public MetaKeyHelper(runtime.Transport context, encoding.Encoding encoding, events.SurroundingTextDeleter transformer,
      runtime.RuntimeHost runtime) {
    this.supported = null;
    this.transport = context;
    this.transformer = transformer;
    this.encoding = encoding;
    this.runtime = runtime;
  }

  /** Transport.send(event). */
  public void send(Object event) {
    if (encoding == null) throw new IllegalStateException("not a transport");
    byte[] bytes = ((events.SurroundingTextDeleter) transformer).apply(event);
    runtime.send((runtime.Transport) transport, encoding, bytes);
  }
}
