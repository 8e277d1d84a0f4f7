// Stand-in for a padding value (left, top, right, bottom) provided through a CompositionLocal, under a readable alias.
package onboarding;

public class StepPadding {
    public final float left, top, right, bottom;

    public StepPadding(float left, float top, float right, float bottom) { this.left = left; this.top = top; this.right = right; this.bottom = bottom; }

    @Override public boolean equals(Object o) {
        if (!(o instanceof StepPadding)) return false;
        StepPadding p = (StepPadding) o;
        return p.left == left && p.top == top && p.right == right && p.bottom == bottom;
    }
    @Override public int hashCode() { return java.util.Objects.hash(left, top, right, bottom); }
}
