// Stand-in for androidx.compose.runtime.saveable.Saver (SaverKt.Saver(save, restore)) under its shrunk name: h = save, i = restore.
package a5;

public class f_2 {
  /** save: a Function2 of (SaverScope, value) */
  public final Object h;
  /** restore: a Function1 of the saved value */
  public final Object i;

  public f_2(Object save, Object restore) {
    this.h = save;
    this.i = restore;
  }

  @SuppressWarnings("unchecked")
  public Object save(Object scope, Object value) {
    return ((kotlin.jvm.functions.Function2) h).invoke(scope, value);
  }

  @SuppressWarnings("unchecked")
  public Object restore(Object saved) {
    return ((kotlin.jvm.functions.Function1) i).invoke(saved);
  }

  /** save(scope, value) as the SaveableHolder's value provider calls it. */
  public Object convert(Object scope, Object value) {
    return save(scope, value);
  }
}
