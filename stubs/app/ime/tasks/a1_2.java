// Stand-in for androidx.compose.ui.platform.UriHandler under an app-looking shrunk name (extends the f2.a1_2 AndroidUriHandler stand-in).
package app.ime.tasks;

public class a1_2 extends f2.a1_2 {
  public a1_2(android.content.Context context) { super(context); }
}
