// Stand-in for R8 outlined data-class hashCode steps ((hash(field) + result) * multiplier) under an app-looking name.
package app.util;

import java.util.Objects;

/**
 * Each helper adds a field's hash to the running result, then multiplies by the multiplier.
 */
public final class DataClassHelpers {
  private DataClassHelpers() {}

  public static int hashInt(int value, int result, int multiplier) {
    return (Integer.hashCode(value) + result) * multiplier;
  }

  public static int hashString(String value, int result, int multiplier) {
    return (Objects.hashCode(value) + result) * multiplier;
  }

  public static int hashList(java.util.List<?> value, int result, int multiplier) {
    return (Objects.hashCode(value) + result) * multiplier;
  }

  public static int hashBoolean(int result, int multiplier, boolean value) {
    return (Boolean.hashCode(value) + result) * multiplier;
  }
}
