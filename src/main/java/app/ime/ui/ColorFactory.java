/*
 * Keeps one packed long colour and, on every a() call, wraps it in a new m1.q_2.
 */
package app.ime.ui;

public final class ColorFactory implements x8.a_2 {
    public final long color;

    public ColorFactory(long color) {
        this.color = color;
    }

    @Override
    public final Object a() {
        return new m1.q_2(this.color);
    }
}
