// Stand-in for androidx.emoji2.emojipicker.RecentEmojiProvider (implemented by the app's merged provider class).
package i4;

public interface i0_2 {
}
