// Stand-in for androidx.compose.ui.graphics.AndroidPath_androidKt under its shrunk name: a() = Path().
package m1;

public final class j {
  private j() {}

  public static h_2 a() { return new h_2(); }
}
