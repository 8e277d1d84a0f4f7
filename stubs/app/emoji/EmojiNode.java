// Stand-in for androidx.emoji2.text.EmojiMetadata (b() = the SDK level the emoji was added in) under an app-looking name.
package app.emoji;

public class EmojiNode {
  public final int id;
  public final int sdkAdded;

  public EmojiNode(int id, int sdkAdded) {
    this.id = id;
    this.sdkAdded = sdkAdded;
  }

  public int b() { return sdkAdded; }

  public int getId() { return id; }
}
