// Stand-in for androidx.emoji2.emojipicker.BundledEmojiListLoader (loads the emoji categories once; here from the Unicode emoji blocks the platform font can draw) under an invented name.
package picker;

import android.content.Context;
import android.graphics.Paint;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PickerData {
  private static volatile Map<String, List<String>> categories;

  private static final Object[][] BLOCKS = {
    {"Smileys & emotion", 0x1F600, 0x1F64F},
    {"Animals & nature", 0x1F400, 0x1F43F},
    {"Food & drink", 0x1F345, 0x1F37F},
    {"Travel & places", 0x1F680, 0x1F6C5},
    {"Objects", 0x1F4A0, 0x1F4FC},
    {"Symbols", 0x2764, 0x2764},
  };

  private PickerData() {}

  /** load(context): builds the category lists (once) and returns them. */
  public static Map<String, List<String>> load(Context context) {
    Map<String, List<String>> c = categories;
    if (c != null) return c;
    synchronized (PickerData.class) {
      if (categories == null) {
        Paint paint = new Paint();
        Map<String, List<String>> out = new LinkedHashMap<>();
        for (Object[] b : BLOCKS) {
          List<String> list = new ArrayList<>();
          for (int cp = (Integer) b[1]; cp <= (Integer) b[2]; cp++) {
            String s = new String(Character.toChars(cp));
            if (paint.hasGlyph(s)) list.add(s);
          }
          out.put((String) b[0], Collections.unmodifiableList(list));
        }
        categories = Collections.unmodifiableMap(out);
      }
      return categories;
    }
  }

  /** The loaded categories, or null before load. */
  public static Map<String, List<String>> cached() { return categories; }
}
