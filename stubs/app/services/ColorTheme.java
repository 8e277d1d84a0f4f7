// Stand-in for com.google.android.gms.common.api.Api.ApiOptions.NoOptions (the options of an API that takes none) under an app-looking name.
package app.services;

public final class ColorTheme {
  @Override
  public boolean equals(Object o) { return o instanceof ColorTheme; }

  @Override
  public int hashCode() { return ColorTheme.class.hashCode(); }
}
