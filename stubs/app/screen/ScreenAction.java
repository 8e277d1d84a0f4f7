// Stand-in for a Compose request object carrying the requesting node and a packed Offset under an app-looking name.
package app.screen;

public class ScreenAction implements n0.e_2 {
  public final ScreenOwner owner;
  public final long packedValue;

  public ScreenAction(ScreenOwner owner, long packedValue) {
    this.owner = owner;
    this.packedValue = packedValue;
  }

  public float x() { return Float.intBitsToFloat((int) (packedValue >> 32)); }

  public float y() { return Float.intBitsToFloat((int) packedValue); }
}
