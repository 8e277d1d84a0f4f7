// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope under an app-looking name (a y1.v_2).
package app.chat;

public interface ChatSession extends y1.v_2 {
}
