// Stand-in for a one-argument function interface (R8-merged into the app's component class): resolveValue = invoke.
package consent;

public interface ConsentProvider {
  Object resolveValue(Object value);
}
