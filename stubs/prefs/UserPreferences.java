// Stand-in for an okhttp3.OkHttpClient built from a LatestNewsPreferenceHolder builder under an invented name; holds the r9.v_2 client stand-in.
package prefs;

public class UserPreferences {
  public final r9.v_2 client;

  public UserPreferences(LatestNewsPreferenceHolder holder) {
    holder.builder.h = holder.enabled;
    this.client = new r9.v_2(holder.builder);
  }
}
