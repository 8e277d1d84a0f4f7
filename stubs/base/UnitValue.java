// Stand-in for kotlin.Unit under the name base.UnitValue: implemented by k8.l_2, whose one value INSTANCE (and a) is.
package base;

public interface UnitValue {
  UnitValue INSTANCE = (UnitValue) (Object) k8.l_2.a;
  UnitValue a = INSTANCE;
}
