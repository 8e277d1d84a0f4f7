/*
 * Runs one of two jobs, chosen by the constructor used. Kind 0 hands the stored string to the
 * x8.l_2 callback. Kind 1 drives a y9.s_2 reader for a y9.o connection and reports one of three
 * outcomes to that connection.
 */
package app.settings;

import java.io.IOException;

/**
 * Deferred action: either passes a string to a callback, or runs the frame-reading loop of a
 * connection until the reader is exhausted and then closes the connection.
 */
public final class DeferredAction2 implements x8.a_2 {
    public final int kind;
    public final Object reader;
    public final Object stream;

    public DeferredAction2(String stream, x8.l_2 reader) {
        this.kind = 0;
        this.reader = reader;
        this.stream = stream;
    }

    @Override
    public final Object a() {
        // Any kind other than 0 takes the reader path; only the constructors set kind, and they
        // set it to 0 or 1.
        switch (this.kind) {
            case 0: {
                ((x8.l_2) this.reader).i((String) this.stream);
                return k8.l_2.a;
            }
            default: {
                y9.o connection = (y9.o) this.stream;
                y9.s_2 frameReader = (y9.s_2) this.reader;
                try {
                    // The first b call passes true and must return true. If it does not, the
                    // IOException thrown here is caught below like any read error.
                    if (!frameReader.b(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (frameReader.b(false, this)) {}
                } catch (IOException e) {
                    // Each exit path calls connection.b with its own pair of codes and then calls
                    // s9.b_2.d on the reader. Only a throwable that is not an IOException is
                    // rethrown.
                    connection.b(2, 2, e);
                    s9.b_2.d(frameReader);
                    return k8.l_2.a;
                } catch (Throwable e) {
                    connection.b(3, 3, null);
                    s9.b_2.d(frameReader);
                    throw e;
                }
                connection.b(1, 9, null);
                s9.b_2.d(frameReader);
                return k8.l_2.a;
            }
        }
    }

    public DeferredAction2(y9.o stream, y9.s_2 reader) {
        this.kind = 1;
        this.stream = stream;
        this.reader = reader;
    }
}
