// Stand-in for androidx.lifecycle.LifecycleRegistry: c = current state, a() = addObserver,
// d() = handleLifecycleEvent, e() = removeObserver. Observers are brought up to the current state when
// added and told every event in order as the state moves.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends w_2 {
  public p_2 c = p_2.INITIALIZED;
  private final java.lang.ref.WeakReference<u_2> owner;
  private final Map<Object, p_2> observers = new LinkedHashMap<>();

  public LifecycleRegistry(u_2 owner) {
    this.owner = new java.lang.ref.WeakReference<>(owner);
  }

  public p_2 getCurrentState() {
    return c;
  }

  /** addObserver(observer): a LifecycleEventObserver or a two-argument function (owner, event). */
  public void a(Object observer) {
    // Unlike the library, this stub has no main-thread check and no early return once the owner is
    // collected.
    p_2 initial = c == p_2.DESTROYED ? p_2.DESTROYED : p_2.INITIALIZED;
    synchronized (observers) {
      if (observers.containsKey(observer)) return;
      observers.put(observer, initial);
    }
    p_2 state = initial;
    while (state.compareTo(c) < 0) {
      o event = o.upFrom(state);
      if (event == null) break;
      dispatch(observer, event);
      state = event.getTargetState();
      synchronized (observers) {
        if (!observers.containsKey(observer)) return;
        observers.put(observer, state);
      }
    }
  }

  /** removeObserver(observer). */
  public void e(Object observer) {
    synchronized (observers) {
      observers.remove(observer);
    }
  }

  /** handleLifecycleEvent(event). */
  public void d(o event) {
    moveTo(event.getTargetState());
  }

  public void setCurrentState(p_2 state) {
    moveTo(state);
  }

  private void moveTo(p_2 next) {
    if (c == next) return;
    if (c == p_2.INITIALIZED && next == p_2.DESTROYED) {
      throw new IllegalStateException("State must be at least CREATED to move to " + next + ", but was " + c + " in component " + owner.get());
    }
    c = next;
    List<Object> list;
    synchronized (observers) {
      list = new ArrayList<>(observers.keySet());
    }
    // Observers move in insertion order both ways, whereas the library moves them down in reverse
    // order.
    for (Object observer : list) {
      p_2 state;
      synchronized (observers) {
        state = observers.get(observer);
      }
      while (state != null && state.compareTo(c) < 0) {
        o ev = o.upFrom(state);
        if (ev == null) break;
        dispatch(observer, ev);
        state = ev.getTargetState();
      }
      while (state != null && state.compareTo(c) > 0) {
        o ev = o.downFrom(state);
        if (ev == null) break;
        dispatch(observer, ev);
        state = ev.getTargetState();
      }
      synchronized (observers) {
        if (observers.containsKey(observer)) observers.put(observer, state);
      }
    }
    if (c == p_2.DESTROYED) {
      synchronized (observers) {
        observers.clear();
      }
    }
  }

  @SuppressWarnings("unchecked")
  private void dispatch(Object observer, o event) {
    // When the state moves after the owner is collected, this stub dispatches a null source, where
    // the library throws IllegalStateException.
    u_2 source = owner.get();
    if (observer instanceof LifecycleEventObserver) {
      ((LifecycleEventObserver) observer).onStateChanged(source, event);
    } else if (observer instanceof kotlin.jvm.functions.Function2) {
      ((kotlin.jvm.functions.Function2) observer).invoke(source, event);
    } else {
      throw new IllegalArgumentException("Not a lifecycle observer: " + observer);
    }
  }
}
