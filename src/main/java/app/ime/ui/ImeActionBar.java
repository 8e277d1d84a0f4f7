/*
 * Compose row content for the keyboard's action bar. g prepares the row from padding and the fill
 * modifier, then picks one of three contents from service state. A non-empty clipboard list with
 * no overlay, popup or dialog open shows the clipboard strip. Otherwise a clipboard image shows as
 * a chip when no transform or explain is running and no overlay is active; failing both, the
 * convert, polish and explain chips are drawn side by side.
 */
package app.ime.ui;

import androidx.compose.foundation.layout.FillElement;

import app.memory.ConversionAction;
import app.memory.SyncedClipboardItem;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.List;
import java.util.Set;

/**
 * Action bar row: shows the clipboard strip, the clipboard image chip, or the
 * convert/polish/explain chips with the active one given a higher z-index.
 */
public final class ImeActionBar implements x8.q_2 {
  /**
   * Read only once, when g builds the row's measure policy.
   */
  public final float padding;
  public final UnimeTypeImeService service;
  /**
   * Passed as the palette to whichever strip, chip or chips g draws.
   */
  public final KeyboardPalette actions;

  public ImeActionBar(
      float padding, UnimeTypeImeService service, KeyboardPalette actions) {
    this.padding = padding;
    this.service = service;
    this.actions = actions;
  }

  @Override
  public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
    s.w_2 rowScope = (s.w_2) scopeArg;
    t0.r_2 composer = (t0.r_2) composerArg;
    ((Integer) changedArg).getClass();
    Set supportedLanguages = UnimeTypeImeService.SUPPORTED_LANGUAGES;
    rowScope.getClass();
    FillElement fillModifier = androidx.compose.foundation.layout.c_2.c;
    a0.a1_2 measurePolicy =
        a0.y0_2.a(a0.l_2.g(this.padding), f1.c_2.q, composer, 0x30);
    int compositeKeyHash = Long.hashCode(composer.T);
    b1.j localMap = composer.l();
    f1.q_2 modifier = f1.a_2.c(fillModifier, composer);
    e2.i_2.b.getClass();
    e2.b0_2 nodeFactory = e2.h_2.b;
    composer.c0();
    if (composer.S) {
      composer.k(nodeFactory);
    } else {
      composer.m0();
    }

    t0.b_2.x(measurePolicy, composer, e2.h_2.e);
    t0.b_2.x(localMap, composer, e2.h_2.d);
    e2.g_2 setCompositeKeyHash = e2.h_2.f;
    // The composite key hash is written when composer.S is set or when the stored value differs
    // from compositeKeyHash.
    if (composer.S || !y8.j.a(composer.O(), compositeKeyHash)) {
      a0.b_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
    }

    t0.b_2.x(modifier, composer, e2.h_2.c);
    UnimeTypeImeService service = this.service;
    List clipboardItems = (List) service.clipboardState.getValue();
    boolean showClipboard;
    // All five conditions must hold; any open overlay, popup or dialog hides the strip even when
    // clipboard items are present.
    if (!clipboardItems.isEmpty() && service.getActiveOverlay() == null
        && !service.isOverlayOpen() && service.getOpenPopup() == null && service.getOpenDialog() == null) {
      showClipboard = true;
    } else {
      showClipboard = false;
    }

    SyncedClipboardItem clipboardImage = (SyncedClipboardItem) service.clipboardImage.getValue();
    boolean busy;
    if (!service.isTransformBusy() && !service.isExplainBusy()) {
      busy = false;
    } else {
      busy = true;
    }

    KeyboardPalette palette = this.actions;
    float zIndex;
    if (showClipboard) {
      composer.Z(1137709223);
      boolean changed = composer.h(service);
      Object onDismiss = composer.O();
      // Reuses the stored ImeActionTask(service, 0) unless composer.h reports a changed service or
      // the slot holds t0.n_2.a, in which case a new one is stored with j0.
      if (changed || onDismiss == t0.n_2.a) {
        onDismiss = new ImeActionTask(service, 0);
        composer.j0(onDismiss);
      }

      service.ClipboardStrip(clipboardItems, palette, (x8.a_2) onDismiss, a0.b1_2.b(1.0f), composer, 0);
      composer.p(false);
    } else if (clipboardImage != null && !busy && service.getActiveOverlay() == null) {
      composer.Z(1138109774);
      service.ClipboardImageChip(
          clipboardImage, service.getClipboardPreview(), palette, a0.b1_2.b(1.0f), composer, 0);
      composer.p(false);
    } else {
      composer.Z(1138621708);
      f1.q_2 convertModifier = a0.b1_2.b(1.0f);
      ConversionAction activeAction = service.getActiveAction();
      ConversionAction chipAction = ConversionAction.CONVERT;
      // Convert rests at z 2 while polish and explain rest at 1, and the active chip gets 3; with
      // POLISH active the order is convert 2, polish 3, explain 1.
      if (activeAction == chipAction) {
        zIndex = 3.0f;
      } else {
        zIndex = 2.0f;
      }

      service.ActionChip(chipAction, palette, f1.a_2.d(convertModifier, zIndex), composer, 6);
      f1.q_2 polishModifier = a0.b1_2.b(1.0f);
      activeAction = service.getActiveAction();
      chipAction = ConversionAction.POLISH;
      float polishZIndex;
      if (activeAction == chipAction) {
        polishZIndex = 3.0f;
      } else {
        polishZIndex = 1.0f;
      }

      service.ActionChip(chipAction, palette, f1.a_2.d(polishModifier, polishZIndex), composer, 6);
      f1.q_2 explainModifier = a0.b1_2.b(1.0f);
      if (service.getActiveAction() == ConversionAction.EXPLAIN) {
        zIndex = 3.0f;
      } else {
        zIndex = 1.0f;
      }

      service.ActionChip(ConversionAction.EXPLAIN, palette, f1.a_2.d(explainModifier, zIndex), composer, 6);
      composer.p(false);
    }

    composer.p(true);
    return k8.l_2.a;
  }
}
