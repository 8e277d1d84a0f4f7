// Stand-in for kotlin.Unit under the name app.core.Done: implemented by k8.l_2, whose one value INSTANCE (and a) is.
package app.core;

public interface Done {
  Done INSTANCE = (Done) (Object) k8.l_2.a;
  Done a = INSTANCE;
}
