// Stand-in for the TextFieldKeyInput key-command lambda (applies a KeyCommand to the prepared selection; clears the flag when not consumed) under an app-looking name.
package app.ime.selection;

import app.edit.EditState;
import app.ui2.CachedModel;

public class ActionCallback {
  public final CachedModel action;
  public final app.ui2.KeyboardSession session;
  public final app.runtime.ChangeFlag consumed;
  public final int kind;

  public ActionCallback(CachedModel action, app.ui2.KeyboardSession session, app.runtime.ChangeFlag consumed, int kind) {
    this.action = action;
    this.session = session;
    this.consumed = consumed;
    this.kind = kind;
  }

  @SuppressWarnings("unchecked")
  public void dispatch(EditState s) {
    int st = s.start(), en = s.end();
    int lo = Math.min(st, en), hi = Math.max(st, en);
    String t = s.text();
    switch (action) {
      case LEFT_CHAR: s.moveCursor(s.collapsed() ? s.prevChar(en) : lo, false); break;
      case RIGHT_CHAR: s.moveCursor(s.collapsed() ? s.nextChar(en) : hi, false); break;
      case LEFT_WORD: s.moveCursor(s.prevWord(en), false); break;
      case RIGHT_WORD: s.moveCursor(s.nextWord(en), false); break;
      // Up, down and paging only jump to the line start here, while Compose moves by visual line
      // or page using the text layout.
      case PREV_PARAGRAPH: case LINE_START: case LINE_LEFT: case UP: case PAGE_UP: s.moveCursor(s.lineStart(en), false); break;
      case NEXT_PARAGRAPH: case LINE_END: case LINE_RIGHT: case DOWN: case PAGE_DOWN: s.moveCursor(s.lineEnd(en), false); break;
      case HOME: s.moveCursor(0, false); break;
      case END: s.moveCursor(t.length(), false); break;
      case CENTER: break;
      case SELECT_LEFT_CHAR: s.moveCursor(s.prevChar(en), true); break;
      case SELECT_RIGHT_CHAR: s.moveCursor(s.nextChar(en), true); break;
      case SELECT_LEFT_WORD: s.moveCursor(s.prevWord(en), true); break;
      case SELECT_RIGHT_WORD: s.moveCursor(s.nextWord(en), true); break;
      case SELECT_PREV_PARAGRAPH: case SELECT_LINE_START: case SELECT_LINE_LEFT: case SELECT_UP: case SELECT_PAGE_UP:
        s.moveCursor(s.lineStart(en), true); break;
      case SELECT_NEXT_PARAGRAPH: case SELECT_LINE_END: case SELECT_LINE_RIGHT: case SELECT_DOWN: case SELECT_PAGE_DOWN:
        s.moveCursor(s.lineEnd(en), true); break;
      case SELECT_HOME: s.moveCursor(0, true); break;
      case SELECT_END: s.moveCursor(t.length(), true); break;
      case SELECT_ALL: s.select(0, t.length()); break;
      case DESELECT: s.select(en, en); break;
      case DELETE_PREV_CHAR: if (lo != hi) s.replace(lo, hi, ""); else s.replace(s.prevChar(lo), lo, ""); break;
      case DELETE_NEXT_CHAR: if (lo != hi) s.replace(lo, hi, ""); else s.replace(lo, s.nextChar(lo), ""); break;
      case DELETE_PREV_WORD: if (lo != hi) s.replace(lo, hi, ""); else s.replace(s.prevWord(lo), lo, ""); break;
      case DELETE_NEXT_WORD: if (lo != hi) s.replace(lo, hi, ""); else s.replace(lo, s.nextWord(lo), ""); break;
      case DELETE_FROM_LINE_START: if (lo != hi) s.replace(lo, hi, ""); else s.replace(s.lineStart(lo), lo, ""); break;
      case DELETE_TO_LINE_END: if (lo != hi) s.replace(lo, hi, ""); else s.replace(lo, s.lineEnd(lo), ""); break;
      case NEW_LINE:
        if (session.singleLine) consumed.set = false; else s.replace(lo, hi, "\n");
        break;
      case TAB:
        if (session.singleLine) consumed.set = false; else s.replace(lo, hi, "\t");
        break;
      // Compose runs copy, paste and cut through its selection manager, while this stub only
      // forwards them to onPlatformCommand or leaves the key unconsumed.
      default:
        // COPY, PASTE, CUT, UNDO, REDO, CHARACTER_PALETTE need the platform (clipboard, undo history).
        if (session.onPlatformCommand != null) session.onPlatformCommand.i(action);
        else consumed.set = false;
    }
  }
}
