// Stand-in for kotlin.Unit under the name base.Unit: implemented by k8.l_2, whose one value INSTANCE (and a) is.
package base;

public interface Unit {
  Unit INSTANCE = (Unit) (Object) k8.l_2.a;
  Unit a = INSTANCE;
}
