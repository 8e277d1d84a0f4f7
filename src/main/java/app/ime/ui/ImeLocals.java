package app.ime.ui;

import androidx.compose.ui.platform.ComposeView;

/**
 * Composition locals of the keyboard's Compose tree. localState provides the keyboard service to
 * the composables below the input view's root (null outside the keyboard).
 */
public final class ImeLocals {
    public static final t0.b0_2 localState = ComposeView.newLocal("LocalImeService", null);

    private ImeLocals() {
    }
}
