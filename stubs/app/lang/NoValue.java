// Stand-in for kotlin.Unit under the name app.lang.NoValue: implemented by k8.l_2, whose one value INSTANCE (and a) is.
package app.lang;

public interface NoValue {
  NoValue INSTANCE = (NoValue) (Object) k8.l_2.a;
  NoValue a = INSTANCE;
}
