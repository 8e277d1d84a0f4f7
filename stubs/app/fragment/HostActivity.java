// Stand-in for androidx.fragment.app.FragmentActivity (its fragment controller) under an app-looking name.
package app.fragment;

public class HostActivity extends android.app.Activity {
  public final FragmentHost controller = new FragmentHost();
}
