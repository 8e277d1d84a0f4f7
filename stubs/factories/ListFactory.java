// Stand-in for androidx.core.os.BundleKt.bundleOf and kotlin listOf under a readable alias.
package factories;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import java.io.Serializable;

public class ListFactory extends z9.l_2 {
  @SafeVarargs
  public static <T> java.util.List<T> listOf(T... elements) {
    return V(elements);
  }

  /** bundleOf(vararg pairs): a Bundle with each (String key, value) put by the value's type. */
  public static Bundle bundleOf(k8.e_2... pairs) {
    Bundle bundle = new Bundle(pairs.length);
    for (k8.e_2 pair : pairs) {
      String key = (String) pair.g;
      Object value = pair.h;
      if (value == null) bundle.putString(key, null);
      else if (value instanceof Boolean) bundle.putBoolean(key, (Boolean) value);
      else if (value instanceof Byte) bundle.putByte(key, (Byte) value);
      else if (value instanceof Character) bundle.putChar(key, (Character) value);
      else if (value instanceof Double) bundle.putDouble(key, (Double) value);
      else if (value instanceof Float) bundle.putFloat(key, (Float) value);
      else if (value instanceof Integer) bundle.putInt(key, (Integer) value);
      else if (value instanceof Long) bundle.putLong(key, (Long) value);
      else if (value instanceof Short) bundle.putShort(key, (Short) value);
      else if (value instanceof Bundle) bundle.putBundle(key, (Bundle) value);
      else if (value instanceof CharSequence) bundle.putCharSequence(key, (CharSequence) value);
      else if (value instanceof Parcelable) bundle.putParcelable(key, (Parcelable) value);
      else if (value instanceof boolean[]) bundle.putBooleanArray(key, (boolean[]) value);
      else if (value instanceof byte[]) bundle.putByteArray(key, (byte[]) value);
      else if (value instanceof char[]) bundle.putCharArray(key, (char[]) value);
      else if (value instanceof double[]) bundle.putDoubleArray(key, (double[]) value);
      else if (value instanceof float[]) bundle.putFloatArray(key, (float[]) value);
      else if (value instanceof int[]) bundle.putIntArray(key, (int[]) value);
      else if (value instanceof long[]) bundle.putLongArray(key, (long[]) value);
      else if (value instanceof short[]) bundle.putShortArray(key, (short[]) value);
      else if (value instanceof Object[]) {
        Class<?> component = value.getClass().getComponentType();
        if (Parcelable.class.isAssignableFrom(component)) bundle.putParcelableArray(key, (Parcelable[]) value);
        else if (String.class.isAssignableFrom(component)) bundle.putStringArray(key, (String[]) value);
        else if (CharSequence.class.isAssignableFrom(component)) bundle.putCharSequenceArray(key, (CharSequence[]) value);
        else if (Serializable.class.isAssignableFrom(component)) bundle.putSerializable(key, (Serializable) value);
        else throw new IllegalArgumentException("Illegal value array type " + component.getCanonicalName() + " for key \"" + key + '"');
      } else if (value instanceof Serializable) bundle.putSerializable(key, (Serializable) value);
      else if (value instanceof IBinder) bundle.putBinder(key, (IBinder) value);
      else if (value instanceof Size) bundle.putSize(key, (Size) value);
      else if (value instanceof SizeF) bundle.putSizeF(key, (SizeF) value);
      else throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
    }
    return bundle;
  }
}
