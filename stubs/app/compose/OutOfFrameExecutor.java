// Stand-in for AndroidComposeView's out-of-frame executor (runs the blocks scheduled outside a frame) under a readable alias.
package app.compose;

import java.util.ArrayDeque;

public class OutOfFrameExecutor implements Runnable {
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    /** schedule(block) */
    public synchronized void schedule(Runnable block) { pending.add(block); }

    /** Runs every scheduled block, in order. */
    @Override
    public void run() {
        while (true) {
            Runnable r;
            synchronized (this) { r = pending.poll(); }
            if (r == null) return;
            r.run();
        }
    }
}
