/*
 * Writes a PostHogEvent to an output stream as serialized text. The stream is wrapped in an
 * 8192-char buffered writer, and the holder's mapper writes the event using the b field of
 * EventOutputType when kind is 0, or of SecondaryEventOutputType for any other kind. The writer is
 * flushed but not closed, and the call returns k8.l_2.a.
 */
package app.flags;

import com.posthog.PostHogEvent;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import sdk.PostHogSerializers;

public final class EventWriter implements x8.p_2 {

    public final int kind;
    public final PostHogSerializers holder;

    public EventWriter(PostHogSerializers holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        try {
            int kind = this.kind;
            switch (kind) {
                case 0: {
                    PostHogEvent event = (PostHogEvent) p1;
                    OutputStream outputStream = (OutputStream) p2;
                    JsonMapper mapper = holder.serializer();
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, g9.a_2.a), 8192);
                    mapper.delegate.g(event, new EventOutputType().b, bufferedWriter);
                    // Without this flush, buffered text could stay in the writer, because the
                    // writer is dropped without close and the caller keeps the stream open.
                    bufferedWriter.flush();
                    break;
                }
                default: {
                    PostHogEvent event = (PostHogEvent) p1;
                    OutputStream outputStream = (OutputStream) p2;
                    JsonMapper mapper = holder.serializer();
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, g9.a_2.a), 8192);
                    mapper.delegate.g(event, new SecondaryEventOutputType().b, bufferedWriter);
                    bufferedWriter.flush();
                    break;
                }
            }
            return k8.l_2.a;
        } catch (Throwable e) {
            // Any failure, checked IO errors included, leaves this method unchanged by way of
            // sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable propagates with its own
        // type and the method never returns normally.
        throw (T) thrown;
    }
}
