// Stand-in for androidx.core.provider.FontsContractCompat.FontInfo (uri, index, weight, italic, result code) under an app-looking name.
package app.font;

import android.net.Uri;

public class FontFileInfo {
  public final Uri uri;
  public final int ttcIndex;
  public final int weight;
  public final boolean italic;
  public final int resultCode;

  public FontFileInfo(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
    this.uri = uri;
    this.ttcIndex = ttcIndex;
    this.weight = weight;
    this.italic = italic;
    this.resultCode = resultCode;
  }
}
