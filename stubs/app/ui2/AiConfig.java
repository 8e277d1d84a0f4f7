// Stand-in for foundation's text-selection gesture jobs (an R8 suspend-lambda group on a pointer input scope): kind 0 mouse selection, 1 pre-drag (down/up), 2 drag, under an app-looking name.
package app.ui2;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class AiConfig extends q8.i_2 implements x8.p_2 {
  public final y1.v_2 pointerScope;
  public final Object observer;
  public final int kind;
  private int label;
  private long downPosition;
  private boolean dragging;

  public AiConfig(app.chat.ChatSession pointerScope, ChatMessages observer, o8.c_2 completion, int kind) {
    this((y1.v_2) pointerScope, (Object) observer, completion, kind);
  }

  public AiConfig(y1.v_2 pointerScope, AiSettings observer, o8.c_2 completion, int kind) {
    this(pointerScope, (Object) observer, completion, kind);
  }

  private AiConfig(y1.v_2 pointerScope, Object observer, o8.c_2 completion, int kind) {
    super(2, completion);
    this.pointerScope = pointerScope;
    this.observer = observer;
    this.kind = kind;
  }

  @Override
  public Object h(Object scope, Object completion) {
    return ((AiConfig) o(scope, (o8.c_2) completion)).r(k8.l_2.a);
  }

  @Override
  public o8.c_2 o(Object value, o8.c_2 completion) {
    return new AiConfig(pointerScope, observer, completion, kind);
  }

  @Override
  public Object r(Object result) {
    w1.c_2.N(result);
    if (!(pointerScope instanceof AwaitPointerEventScope)) return k8.l_2.a;
    AwaitPointerEventScope events = (AwaitPointerEventScope) pointerScope;
    Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    while (true) {
      if (label == 1) handle((PointerEvent) result);
      label = 1;
      result = events.awaitPointerEvent(PointerEventPass.Main, this);
      if (result == suspended) return suspended;
    }
  }

  private static long minus(long a, long b) {
    float x = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
    float y = Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b);
    return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
  }

  private void handle(PointerEvent event) {
    if (event.a.isEmpty()) return;
    PointerInputChange c = event.a.get(0);
    boolean down = c.d && !c.h, up = !c.d && c.h, move = c.d && c.h;
    switch (kind) {
      case 0: {
        AiSettings mouse = (AiSettings) observer;
        if (down) dragging = mouse.onStart(c.c);
        else if (move && dragging) mouse.onDrag(c.c);
        else if (up && dragging) {
          dragging = false;
          mouse.onDragDone();
        }
        break;
      }
      case 1: {
        q1_2 drag = (q1_2) observer;
        if (down) drag.a(c.c);
        else if (up) drag.b();
        break;
      }
      default: {
        q1_2 drag = (q1_2) observer;
        if (down) {
          downPosition = c.c;
          dragging = false;
        } else if (move) {
          long total = minus(c.c, downPosition);
          float dx = Float.intBitsToFloat((int) (total >> 32)), dy = Float.intBitsToFloat((int) total);
          // The slop is fixed here at 8 times the density, whereas Compose's drag detection reads
          // the touch slop from the platform ViewConfiguration, which can differ between devices.
          float slop = 8f * pointerScope.getDensity();
          if (!dragging && dx * dx + dy * dy > slop * slop) {
            dragging = true;
            drag.c(downPosition);
          }
          if (dragging) {
            drag.e(minus(c.c, c.g));
            c.consume();
          }
        } else if (up && dragging) {
          dragging = false;
          drag.d();
        }
      }
    }
  }
}
