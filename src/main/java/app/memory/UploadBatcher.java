package app.memory;

import app.ui2.InputEventDispatcher;
import app.lambdas.ComponentProvider;

import java.util.ArrayList;

/**
 * Thread-safe accumulator of {@link NetworkSample}s. Each sample is stored with its
 * {@link ElapsedRealtimeFunction} timestamp; once ten samples are pending or the first pending
 * one is more than 60000 older than now, up to 50 of them are handed to {@link #uploader}
 * outside the lock.
 */
public final class UploadBatcher {

    public final InputEventDispatcher uploader;

    /**
     * Samples passed to {@link #enqueue} are dropped while this is false.
     */
    public volatile boolean batchEnabled;

    public final Object lock;
    public final ArrayList pending;

    public UploadBatcher(InputEventDispatcher dispatcher) {
        ElapsedRealtimeFunction provider = ElapsedRealtimeFunction.INSTANCE;
        this.uploader = dispatcher;
        this.lock = new Object();
        this.pending = new ArrayList();
    }

    public final void enqueue(NetworkSample sample) {
        // The flag is read outside the lock, so a sample racing with disabling may still be
        // stored.
        if (!this.batchEnabled)
            return;

        // Append and decide on a flush inside the monitor
        ArrayList list = null;
        synchronized (this.lock) {
            ElapsedRealtimeFunction clock = ElapsedRealtimeFunction.INSTANCE;
            this.pending.add(new k8.e_2(clock.a(), sample));

            long first = ((Number) ((k8.e_2) l8.l_2.I0(this.pending)).g).longValue();
            // Flushes at ten pending samples or when the first is more than 60000 older than now.
            // The age check only runs on enqueue, so old samples wait for the next sample.
            boolean shouldFlush = this.pending.size() >= 10 || ((Number) clock.a()).longValue() - first > 60000L;

            if (shouldFlush) {
                Iterable chunk = l8.l_2.W0(this.pending, 50);
                ArrayList grouped = new ArrayList<>(l8.m_2.B0(chunk));
                for (k8.e_2 pair : (Iterable<k8.e_2>) chunk) {
                    NetworkSample n = (NetworkSample) pair.h;
                    grouped.add(n);
                }
                list = grouped;
                int count = list.size();
                // Removes from the front as many samples as were copied, leaving later ones in
                // arrival order.
                while (count > 0) {
                    this.pending.remove(0);
                    count--;
                }
            }
        }

        // Publish outside the monitor
        if (list != null) {
            // Called outside the lock so a slow upload never blocks other enqueuers. Two threads
            // may therefore upload different batches at the same time.
            this.uploader.i(list);
        }
    }

    public static final UploadBatcherCompanion Companion = new UploadBatcherCompanion();

    public static final k8.i_2 lazyValue;

    static {
        ComponentProvider initializer = new ComponentProvider(19);
        lazyValue = new k8.i_2(initializer);
    }
}
