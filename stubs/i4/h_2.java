// Stand-in for androidx.emoji2.emojipicker.EmojiViewHolder (the cell that was clicked).
package i4;

public final class h_2 {
  public final int position;

  public h_2(int position) {
    this.position = position;
  }
}
