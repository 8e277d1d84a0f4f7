// Stand-in for a foundation node holding a Shape (getShape) under a readable alias.
package filter;

public class OverlapFilter {
    private final Object shape;

    public OverlapFilter(Object shape) { this.shape = shape; }

    public Object getShape() { return shape; }
}
