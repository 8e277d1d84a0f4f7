/*
 * Reads a deserialized value from an input stream. Each call wraps the stream in an 8192-char
 * buffered reader and passes it, together with the b field of a fresh type class, to the mapper
 * from holder.serializer(). The kind fixed at construction picks that class: 0 uses
 * EventInputType, and any other value uses SecondaryEventInputType.
 */
package app.flags;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import sdk.PostHogSerializers;

public final class EventReader implements x8.l_2 {

    public final int kind;
    public final PostHogSerializers holder;

    public EventReader(PostHogSerializers holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object i(Object p1) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                InputStream inputStream = (InputStream) p1;
                JsonMapper mapper = holder.serializer();
                // A new reader is built on each call and never closed here, so the caller keeps
                // ownership of the stream.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, g9.a_2.a), 8192);
                return mapper.delegate.b(bufferedReader, new EventInputType().b);
            }
            default: {
                InputStream inputStream = (InputStream) p1;
                JsonMapper mapper = holder.serializer();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, g9.a_2.a), 8192);
                return mapper.delegate.b(bufferedReader, new SecondaryEventInputType().b);
            }
        }
    }
}
