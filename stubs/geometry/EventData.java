// Stand-in for a boxed androidx.compose.ui.geometry.Offset (a packed x/y pair) under a readable alias.
package geometry;

public class EventData {
    public final long packedValue;

    public EventData(long packedValue) { this.packedValue = packedValue; }

    public float getX() { return Float.intBitsToFloat((int) (packedValue >> 32)); }
    public float getY() { return Float.intBitsToFloat((int) packedValue); }

    @Override public boolean equals(Object o) { return o instanceof EventData && ((EventData) o).packedValue == packedValue; }
    @Override public int hashCode() { return Long.hashCode(packedValue); }
    @Override public String toString() { return "Offset(" + getX() + ", " + getY() + ")"; }
}
