/*
 * Event sink that is started, fed event objects through add, and flushed.
 */
package app.flags;

public interface EventSink {
    void start();

    void add(Object edn);

    void flush();
}
