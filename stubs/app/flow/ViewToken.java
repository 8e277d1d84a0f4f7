// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry under an app-looking name (extends the c1.e_2 registry stand-in).
package app.flow;

public class ViewToken extends c1.e_2 {
  public ViewToken(java.util.Map restored) { super(restored); }
}
