/*
 * Immutable pair of a token and its value, with field-by-field equality and a matching hash.
 */
package app.memory;

public final class TokenEntry {
  public final String token;
  public final String value;

  public TokenEntry(String token, String value) {
    this.token = token;
    this.value = value;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TokenEntry)) return false;
    TokenEntry entry = (TokenEntry) o;
    // Neither field is null-checked on construction, so a null token or value throws here and in
    // hashCode.
    return token.equals(entry.token) && value.equals(entry.value);
  }

  @Override public int hashCode() {
    int result = token.hashCode();
    result = 31 * result + value.hashCode();
    return result;
  }

  @Override public String toString() {
    return "Entry(token=" + token + ", value=" + value + ")";
  }
}
