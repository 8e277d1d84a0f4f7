// Stand-in for curtains' WindowCallbackWrapper under its shrunk name: wraps a window's callback and hands every
// call to it; k = window -> wrapper map (weak), l = its lock, h = the wrapper's listeners holder.
package i8;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import java.util.WeakHashMap;

public final class d_2 implements Window.Callback {
  public static final WeakHashMap<Window, java.lang.ref.WeakReference<d_2>> k = new WeakHashMap<>();
  public static final Object l = new Object();

  public final Window.Callback a;
  public final g1.a_2 h = new g1.a_2(1);

  public d_2(Window.Callback delegate) {
    this.a = delegate;
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // Key events go straight to the wrapped callback in this stub, and the listeners in h are
    // never consulted, unlike curtains, which first passes them through the wrapper's key event
    // interceptors.
    return a.dispatchKeyEvent(event);
  }

  @Override
  public boolean dispatchKeyShortcutEvent(KeyEvent event) {
    return a.dispatchKeyShortcutEvent(event);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // Touch events also skip curtains' touch event interceptors here.
    return a.dispatchTouchEvent(event);
  }

  @Override
  public boolean dispatchTrackballEvent(MotionEvent event) {
    return a.dispatchTrackballEvent(event);
  }

  @Override
  public boolean dispatchGenericMotionEvent(MotionEvent event) {
    return a.dispatchGenericMotionEvent(event);
  }

  @Override
  public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
    return a.dispatchPopulateAccessibilityEvent(event);
  }

  @Override
  public View onCreatePanelView(int featureId) {
    return a.onCreatePanelView(featureId);
  }

  @Override
  public boolean onCreatePanelMenu(int featureId, Menu menu) {
    return a.onCreatePanelMenu(featureId, menu);
  }

  @Override
  public boolean onPreparePanel(int featureId, View view, Menu menu) {
    return a.onPreparePanel(featureId, view, menu);
  }

  @Override
  public boolean onMenuOpened(int featureId, Menu menu) {
    return a.onMenuOpened(featureId, menu);
  }

  @Override
  public boolean onMenuItemSelected(int featureId, MenuItem item) {
    return a.onMenuItemSelected(featureId, item);
  }

  @Override
  public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
    a.onWindowAttributesChanged(attrs);
  }

  @Override
  public void onContentChanged() {
    // In curtains the content-changed listeners are also notified here; this stub only hands the
    // call on, as it does for focus changes below.
    a.onContentChanged();
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    a.onWindowFocusChanged(hasFocus);
  }

  @Override
  public void onAttachedToWindow() {
    a.onAttachedToWindow();
  }

  @Override
  public void onDetachedFromWindow() {
    a.onDetachedFromWindow();
  }

  @Override
  public void onPanelClosed(int featureId, Menu menu) {
    a.onPanelClosed(featureId, menu);
  }

  @Override
  public boolean onSearchRequested() {
    return a.onSearchRequested();
  }

  @Override
  public boolean onSearchRequested(SearchEvent searchEvent) {
    return a.onSearchRequested(searchEvent);
  }

  @Override
  public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
    return a.onWindowStartingActionMode(callback);
  }

  @Override
  public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
    return a.onWindowStartingActionMode(callback, type);
  }

  @Override
  public void onActionModeStarted(ActionMode mode) {
    a.onActionModeStarted(mode);
  }

  @Override
  public void onActionModeFinished(ActionMode mode) {
    a.onActionModeFinished(mode);
  }
}
