// Stand-in for androidx.lifecycle.LifecycleOwner under its shrunk name: h() = getLifecycle().
package androidx.lifecycle;

public interface u_2 {
  LifecycleRegistry h();
}
