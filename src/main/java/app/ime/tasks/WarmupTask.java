package app.ime.tasks;

import app.memory.PinyinSegmenter;

/**
 * Background loading tasks; kind 2 loads the pinyin lattice so the first segmentation need not
 * wait for it.
 */
public final class WarmupTask implements Runnable {
    public final int kind;

    public WarmupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 2) {
            PinyinSegmenter.loadLexicon();
        }
    }
}
