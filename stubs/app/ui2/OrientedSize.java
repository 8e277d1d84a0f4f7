// Stand-in for a Compose value pairing an orientation with a size under an app-looking name.
package app.ui2;

public class OrientedSize {
  public final app.layout.Axis orientation;
  public final float size;

  public OrientedSize(app.layout.Axis orientation, float size) {
    this.orientation = orientation;
    this.size = size;
  }

  @Override
  public String toString() { return "OrientedSize(" + orientation + ", " + size + ")"; }
}
