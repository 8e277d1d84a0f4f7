// Stand-in for com.google.android.gms.common.api.Scope (OAuth scope uri; the int is the parcel version).
package com.google.android.gms.common.api;

/**
 * A scope is its uri alone for equality, hashing and text.
 */
public final class Scope {
  public final String uri;
  public final int version;

  public Scope(String uri, int version) {
    // Whitespace-only uris are refused here; the library checks only for null or empty.
    if (uri == null || uri.trim().isEmpty()) throw new IllegalArgumentException("scopeUri must not be null or empty");
    this.uri = uri;
    this.version = version;
  }

  public Scope(String uri) {
    this(uri, 1);
  }

  public String getScopeUri() {
    return uri;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Scope && ((Scope) o).uri.equals(uri);
  }

  @Override
  public int hashCode() {
    return uri.hashCode();
  }

  @Override
  public String toString() {
    return uri;
  }
}
