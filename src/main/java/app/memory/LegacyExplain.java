/*
 * Value pair of two nullable strings, zh and en, with equality and hashing over both.
 */
package app.memory;

import y8.Intrinsics;

public final class LegacyExplain {

  public final String zh;
  public final String en;

  public LegacyExplain(String zh, String en) {
    super();
    this.zh = zh;
    this.en = en;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LegacyExplain)) {
      return false;
    }
    LegacyExplain item = (LegacyExplain) other;
    if (!Intrinsics.areEqual(this.zh, item.zh)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.en, item.en)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Works out to 31 * hash(zh) + hash(en), with null counting as 0, because the starting 0 * 31
    // adds nothing. For zh = null and en = "a" the result is 97.
    int hashCode = 0;
    final String field = this.zh;
    hashCode *= 31;
    int result = 0;
    if (field != null) {
      result = field.hashCode();
    }
    result += hashCode;
    final String field2 = this.en;
    result *= 31;
    if (field2 != null) {
      return result + field2.hashCode();
    }
    return result;
  }

  @Override
  public String toString() {
    return "LegacyExplain(zh=" + this.zh + ", en=" + this.en + ")";
  }
}
