// Stand-in for androidx.fragment.app.FragmentManager.LaunchedFragmentInfo (who and request code) under an app-looking name.
package app.fragment;

public class LaunchedFragment {
  public final String who;
  public final int requestCode;

  public LaunchedFragment(String who, int requestCode) {
    this.who = who;
    this.requestCode = requestCode;
  }
}
