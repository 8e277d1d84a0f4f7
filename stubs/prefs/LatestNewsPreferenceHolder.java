// Stand-in for an okhttp3.OkHttpClient.Builder copy (enabled = followRedirects) under an invented name; holds the r9.u_2 builder stand-in.
package prefs;

public class LatestNewsPreferenceHolder {
  public final r9.u_2 builder;
  public boolean enabled = true;

  public LatestNewsPreferenceHolder() { this(new r9.u_2()); }

  public LatestNewsPreferenceHolder(r9.u_2 builder) {
    this.builder = builder;
    this.enabled = builder.h;
  }
}
