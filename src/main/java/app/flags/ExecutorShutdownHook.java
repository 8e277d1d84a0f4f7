package app.flags;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import config.PostHogConfig;

import sdk.CloseReason;
import sdk.Closeable2;

import util.ListFactory;

/**
 * Runs a final task on the executor the first time any instance is closed, then shuts the
 * executor down.
 */
public final class ExecutorShutdownHook implements Closeable2 {

    public final PostHogConfig config;
    public final EventQueue queue;
    public final ExecutorService executor;

    /**
     * The flag is static and never reset, so the final task runs at most once per process.
     */
    public static final AtomicBoolean shutdownCalled = new AtomicBoolean(false);

    public ExecutorShutdownHook(PostHogConfig config, EventQueue queue, ExecutorService executor) {
        this.config = config;
        this.queue = queue;
        this.executor = executor;
    }

    @Override
    public final synchronized void close(CloseReason reason) {
        // the flag is shared by all instances, so only the first close runs the task
        boolean shutdownCalled = ExecutorShutdownHook.shutdownCalled.compareAndSet(false, true);
        // Later closes still shut down their own executor but queue no task.
        if (!shutdownCalled) {
            executor.shutdown();
            return;
        }

        // The task is queued before shutdown because a shut-down executor rejects new tasks. Tasks
        // already queued still run.
        ListFactory.execute(executor, new TaskRunner(0, this));

        executor.shutdown();
    }

    public final void onParseError(EventCursor cursor, Throwable e) {
        config.logger.log("Event failed to parse: " + e + ".");
        // The unparseable entry is removed so later reads skip it.
        cursor.remove();
    }

    @Override
    public final void onStateChanged(boolean isEnabled) {
        // no-op
    }

}
