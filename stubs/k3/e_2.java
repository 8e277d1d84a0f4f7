// Stand-in for androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry: the font files
// of an XML font family (file name, weight, italic, ttc index, resource id per entry).
package k3;

public final class e_2 {
  /** One font file entry. */
  public static final class Entry {
    public final String fileName;
    public final int weight;
    public final boolean italic;
    public final String variationSettings;
    public final int ttcIndex;
    public final int resourceId;

    public Entry(String fileName, int weight, boolean italic, String variationSettings, int ttcIndex, int resourceId) {
      this.fileName = fileName;
      this.weight = weight;
      this.italic = italic;
      this.variationSettings = variationSettings;
      this.ttcIndex = ttcIndex;
      this.resourceId = resourceId;
    }
  }

  public final Entry[] entries;

  public e_2(Entry[] entries) {
    this.entries = entries;
  }
}
