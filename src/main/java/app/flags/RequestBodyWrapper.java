/*
 * Request body with two modes chosen by kind. When kind is 0, the payload is a Buffer: its size is
 * the length, its snapshot is written, and a ResponseHolder's body supplies the content type. Any
 * other kind streams through a Consumer2 writer into the sink's output stream, takes its type
 * lazily from a LazyHolder, and leaves the length to the parent class.
 */
package app.flags;

import ea.Buffer;
import ea.BufferedSink;
import java.io.Closeable;
import java.io.IOException;
import r9.JsonMedia;
import r9.MediaTypeParser;
import u2.CloseableKt;
import x8.Consumer2;

public final class RequestBodyWrapper extends MediaTypeParser {
    public final Object holder;
    public final Object payload;
    /**
     * Any value other than 0 selects streaming; holder and payload must match the chosen mode, or
     * the casts below throw ClassCastException.
     */
    public final int kind;

    public RequestBodyWrapper(int kind, Object holder, Object payload) {
        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public long contentLength() {
        switch (this.kind) {
            case 0:
                return ((Buffer) this.payload).size;
            default:
                return super.contentLength();
        }
    }

    @Override
    public final JsonMedia contentType() {
        switch (this.kind) {
            case 0:
                return ((ResponseHolder) this.holder).body.contentType();
            default:
                return (JsonMedia) ((LazyHolder) this.holder).mediaType.getValue();
        }
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        switch (this.kind) {
            case 0:
                sink.write(((Buffer) this.payload).snapshot());
                return;
            default:
                Closeable stream = sink.outputStream();
                Consumer2 writer = (Consumer2) this.payload;
                try {
                    // If the writer throws, closeFinally closes the stream with that throwable
                    // before it is rethrown; on success, the stream is closed after the try.
                    writer.invoke(stream);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(stream, e);
                    }
                }
                stream.close();
                return;
        }
    }
}
