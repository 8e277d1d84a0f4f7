// Stand-in for androidx.compose.ui.text.input.TextInputSession(textInputService, platformTextInputService).
package u2;

public final class f0_2 {
    public final d0_2 a;
    public final e0_2 b;

    public f0_2(d0_2 textInputService, e0_2 platformTextInputService) {
        this.a = textInputService;
        this.b = platformTextInputService;
    }

    public final boolean c() {
        return a.b.get() == this;
    }

    /** updateState(oldValue, newValue) while this session is current. */
    public final void d(z_2 oldValue, z_2 newValue) {
        if (c()) b.e(oldValue, newValue);
    }

    public final void e() {
        a.d(this);
    }
}
