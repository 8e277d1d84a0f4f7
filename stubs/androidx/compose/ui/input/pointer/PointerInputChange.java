// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (y1.r_2 extends it); positions are packed Offsets.
package androidx.compose.ui.input.pointer;

/**
 * Unlike the library class, this one has no pointer type, historical points or scroll delta, and
 * its toString prints only the id, pressed and position.
 */
public class PointerInputChange {
    /** id */
    public final long a;
    /** uptimeMillis */
    public final long b;
    /** position */
    public final long c;
    /** pressed */
    public final boolean d;
    /** pressure */
    public final float e;
    /** previousUptimeMillis */
    public final long f;
    /** previousPosition */
    public final long g;
    /** previousPressed */
    public final boolean h;
    /** isConsumed */
    public boolean i;

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure,
                              long previousUptimeMillis, long previousPosition, boolean previousPressed) {
        this.a = id; this.b = uptimeMillis; this.c = position; this.d = pressed; this.e = pressure;
        this.f = previousUptimeMillis; this.g = previousPosition; this.h = previousPressed;
    }

    public PointerId getId() { return new PointerId(a); }
    public long getUptimeMillis() { return b; }
    public boolean getPressed() { return d; }
    public androidx.compose.ui.geometry.Offset getPosition() { return new l1.b_2(c); }
    public androidx.compose.ui.geometry.Offset getPreviousPosition() { return new l1.b_2(g); }
    public boolean getPreviousPressed() { return h; }
    public boolean isConsumed() { return i; }
    public void consume() { i = true; }

    @Override public String toString() {
        return "PointerInputChange(id=" + a + ", pressed=" + d + ", position=(" + Float.intBitsToFloat((int) (c >> 32)) + ", " + Float.intBitsToFloat((int) c) + "))";
    }
}
