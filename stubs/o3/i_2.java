// Stand-in for androidx.core.provider.FontsContractCompat.FontInfo (a downloaded font file).
package o3;

import android.net.Uri;

public final class i_2 {
  public final Uri uri;
  public final int ttcIndex;
  public final int weight;
  public final boolean italic;
  public final int resultCode;

  public i_2(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
    this.uri = uri;
    this.ttcIndex = ttcIndex;
    this.weight = weight;
    this.italic = italic;
    this.resultCode = resultCode;
  }
}
