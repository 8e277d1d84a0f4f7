// Stand-in for a suspend lambda of androidx.emoji2.emojipicker.EmojiPickerView under its shrunk name: kind 1 = `withContext(Main) { showEmojiPickerView() }` after the emoji data and recents are loaded (the view marks its recents read and lays itself out again).
package i4;

public final class r_2 extends q8.i_2 implements x8.p_2 {
    public final x_2 view;
    public final int kind;

    public r_2(x_2 view, o8.c_2 completion, int kind) {
        super(2, completion);
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((r_2) o(scope, (o8.c_2) completion)).r(k8.l_2.a);
    }

    @Override
    public o8.c_2 o(Object value, o8.c_2 completion) {
        return new r_2(view, completion, kind);
    }

    @Override
    public Object r(Object result) {
        w1.c_2.N(result);
        if (kind != 1) throw new IllegalStateException("Unknown lambda kind " + kind);
        view.l = false;
        view.setVisibility(android.view.View.VISIBLE);
        view.requestLayout();
        view.invalidate();
        return k8.l_2.a;
    }
}
