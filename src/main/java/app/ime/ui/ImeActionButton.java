/*
 * Compose content for one action chip. g reads per-action counters, flags and labels from the
 * service, branching on the action's ordinal; 0, 1 and 2 take the convert, polish and explain
 * values, as the string resources show. It hands them all to service.renderStatusOverlay with a
 * fill modifier whose z-index and layer block reflect the chip's state. When composer.R returns
 * false, the work is skipped and composer.U() runs instead.
 */
package app.ime.ui;

import androidx.compose.foundation.layout.FillElement;

import app.settings.KeyboardFadeAction;
import app.memory.ConversionAction;

import com.ixrator.unimetype.android.R;
import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

/**
 * Content of one action chip: resolves labels, counters and state for the
 * chip's action and renders it.
 */
public final class ImeActionButton implements x8.q_2 {
  public final UnimeTypeImeService service;
  public final boolean showDone;
  public final boolean enabled;
  public final boolean showIndex;
  public final ConversionAction action;
  public final String polishedText;
  public final boolean canRetry;
  public final boolean showNext;
  public final boolean isBusy;

  /**
   * Nine positional arguments with runs of adjacent booleans, so callers must keep this exact
   * order.
   */
  public ImeActionButton(
      UnimeTypeImeService service,
      boolean showDone,
      boolean enabled,
      boolean showIndex,
      ConversionAction action,
      String polishedText,
      boolean canRetry,
      boolean showNext,
      boolean isBusy) {
    this.service = service;
    this.showDone = showDone;
    this.enabled = enabled;
    this.showIndex = showIndex;
    this.action = action;
    this.polishedText = polishedText;
    this.canRetry = canRetry;
    this.showNext = showNext;
    this.isBusy = isBusy;
  }

  @Override
  public final Object g(Object pressedArg, Object composerArg, Object changedArg) {
    UnimeTypeImeService service = this.service;
    t0.f1_2 resultState = service.resultState;
    ((Boolean) pressedArg).getClass();
    t0.r_2 composer = (t0.r_2) composerArg;
    int changed = (Integer) changedArg;
    Set supportedLanguages = UnimeTypeImeService.SUPPORTED_LANGUAGES;
    if (composer.R(changed & 1, (changed & 0x11) != 0x10)) {
      boolean showDone = this.showDone;
      boolean enabled = this.enabled;
      // Asks animateScale for 0.985f when showDone is set and the chip is disabled; the result
      // also drives the layer block built further down.
      float scale = UnimeTypeImeService.animateScale(showDone && !enabled, 0.985f, composer);
      boolean showIndex = this.showIndex;
      ConversionAction action = this.action;
      String indexPrefix;
      if (showIndex) {
        t0.b0_2 textStyle = ActionTypeUtil.TEXT_STYLE;
        int ordinal = action.ordinal();
        int index;
        // Nested ordinal tests give the prefix "1 ", "2 " or "3 " for convert, polish and explain;
        // an ordinal past 2 calls a5.a_2.v() and returns null, as the other ladders here do except
        // stepCount and stepMessage.
        if (ordinal != 0) {
          if (ordinal != 1) {
            if (ordinal != 2) {
              a5.a_2.v();
              return null;
            }

            index = 3;
          } else {
            index = 2;
          }
        } else {
          index = 1;
        }

        indexPrefix = index + " ";
      } else {
        indexPrefix = "";
      }

      boolean isConvert;
      if (action == ConversionAction.CONVERT) {
        isConvert = true;
      } else {
        isConvert = false;
      }

      int ordinal = action.ordinal();
      int verifiedCount;
      if (ordinal != 0) {
        if (ordinal != 1) {
          if (ordinal != 2) {
            a5.a_2.v();
            return null;
          }

          // The count comes from explainShownCount, cursorKeyState or convertVerifiedCount for
          // explain, polish and convert respectively.
          verifiedCount = ((Number) service.explainShownCount.getValue()).intValue();
        } else {
          verifiedCount = ((Number) service.cursorKeyState.getValue()).intValue();
        }
      } else {
        verifiedCount = ((Number) service.convertVerifiedCount.getValue()).intValue();
      }

      ordinal = action.ordinal();
      boolean verified;
      if (ordinal != 0) {
        if (ordinal != 1) {
          if (ordinal != 2) {
            a5.a_2.v();
            return null;
          }

          verified = (Boolean) service.explainEnabled.getValue();
        } else {
          verified = (Boolean) service.cursorState2.getValue();
        }
      } else {
        verified = (Boolean) service.convertVerified.getValue();
      }

      ordinal = action.ordinal();
      int attempts;
      if (ordinal != 0) {
        if (ordinal != 1) {
          if (ordinal != 2) {
            a5.a_2.v();
            return null;
          }

          // Explain takes its count from explainFailures, polish from polishAttempts and convert
          // from convertAttempts.
          attempts = ((Number) service.explainFailures.getValue()).intValue();
        } else {
          attempts = ((Number) service.polishAttempts.getValue()).intValue();
        }
      } else {
        attempts = ((Number) service.convertAttempts.getValue()).intValue();
      }

      ordinal = action.ordinal();
      String actionLabel;
      if (ordinal != 0) {
        if (ordinal != 1) {
          if (ordinal != 2) {
            a5.a_2.v();
            return null;
          }

          actionLabel = service.getLocalizedString(R.string.ime_action_explain);
        } else {
          actionLabel = service.getLocalizedString(R.string.ime_action_polish);
        }
      } else {
        actionLabel = service.getLocalizedString(R.string.ime_action_convert);
      }

      ordinal = action.ordinal();
      String secondaryLabel;
      if (ordinal != 0) {
        if (ordinal != 1) {
          if (ordinal != 2) {
            a5.a_2.v();
            return null;
          }

          secondaryLabel = service.getLocalizedString(R.string.demo_explained);
        } else {
          // Polish shows polishedText and falls back to the undo string only when it is empty;
          // polishedText must not be null here.
          secondaryLabel = this.polishedText;
          if (secondaryLabel.length() == 0) {
            secondaryLabel = service.getLocalizedString(R.string.ime_action_undo);
          }
        }
      } else {
        secondaryLabel = service.getLocalizedString(R.string.ime_action_reconvert);
      }

      boolean locked = service.isActionLocked();
      boolean busy;
      // A locked service forces busy to false; otherwise explain checks isExplainBusy and the
      // other actions check isTransformBusy.
      if (!locked) {
        boolean running;
        switch (action) {
          case EXPLAIN:
            running = service.isExplainBusy();
            break;
          default:
            running = service.isTransformBusy();
            break;
        }

        if (running) {
          busy = true;
        } else {
          busy = false;
        }
      } else {
        busy = false;
      }

      boolean isCurrentMode;
      if ((ConversionAction) service.currentMode.getValue() == action) {
        isCurrentMode = true;
      } else {
        isCurrentMode = false;
      }

      String stepMessage = "";
      String statusLabel;
      // Only the chip matching currentMode gets a status label, resolved from the resource id in
      // explainLabelState; a null id or a null lookup both end as an empty string.
      if (isCurrentMode) {
        Integer labelRes = (Integer) service.explainLabelState.getValue();
        if (labelRes != null) {
          statusLabel = service.getLocalizedString(labelRes.intValue());
        } else {
          statusLabel = null;
        }

        if (statusLabel == null) {
          statusLabel = "";
        }
      } else {
        statusLabel = "";
      }

      boolean statusVisible = service.isStatusVisible();
      TaskState taskState = service.getTaskState();
      ConversionAction activeAction = service.getActiveAction();
      // Retry needs both canRetry and an unlocked service.
      boolean retryable = this.canRetry && !locked;
      int resultValue;
      // resultValue is the live resultState only for an unlocked convert chip; every other chip
      // gets 0.
      if (isConvert && !locked) {
        resultValue = ((Number) resultState.getValue()).intValue();
      } else {
        resultValue = 0;
      }

      boolean resultLimitReached;
      // The limit flag ignores action and lock: 27 gives false, 28 or more gives true.
      if (((Number) resultState.getValue()).intValue() >= 28) {
        resultLimitReached = true;
      } else {
        resultLimitReached = false;
      }

      ordinal = action.ordinal();
      int stepCount;
      // Unlike the ladders above, an explain or unknown ordinal just yields 0 steps instead of
      // bailing out.
      if (ordinal != 0) {
        if (ordinal != 1) {
          stepCount = 0;
        } else {
          stepCount = ((Number) service.exploreFlag.getValue()).intValue();
        }
      } else {
        stepCount = ((Number) service.convertStepCount.getValue()).intValue();
      }

      ordinal = action.ordinal();
      // Explain keeps the empty stepMessage; polish reads candidateFlag and convert reads
      // convertUnchangedMessage.
      if (ordinal != 0) {
        if (ordinal == 1) {
          stepMessage = (String) service.candidateFlag.getValue();
        }
      } else {
        stepMessage = (String) service.convertUnchangedMessage.getValue();
      }

      boolean showNextHint;
      // The next hint is hidden while isBusy is set, whatever showNext says.
      if (this.showNext && !this.isBusy) {
        showNextHint = true;
      } else {
        showNextHint = false;
      }

      // All six labels are looked up on every pass and handed on together.
      String topUpLabel = service.getLocalizedString(R.string.ime_dry_top_up);
      String notSetUpLabel = service.getLocalizedString(R.string.ime_dry_not_set_up);
      String noMoreLabel = service.getLocalizedString(R.string.ime_no_more);
      String waitingLabel = service.getLocalizedString(R.string.ime_chip_waiting);
      String rethinkingLabel = service.getLocalizedString(R.string.ime_deep_rethinking);
      String retryLabel = service.getLocalizedString(R.string.ime_action_retry);
      FillElement fillModifier = androidx.compose.foundation.layout.c_2.c;
      float zIndex;
      // The chip rises to z 3 only while its own action is the active one and the task is RUNNING
      // or SUCCEEDED; otherwise it sits at 0.
      if (service.getActiveAction() == action
          && (service.getTaskState() == TaskState.RUNNING || service.getTaskState() == TaskState.SUCCEEDED)) {
        zIndex = 3.0f;
      } else {
        zIndex = 0.0f;
      }

      f1.q_2 modifier = f1.a_2.d(fillModifier, zIndex);
      // The non-short-circuit | makes both composer.g and composer.c run each pass; a new
      // KeyboardFadeAction is stored when either reports a change or the slot holds t0.n_2.a.
      boolean inputsChanged = composer.g(enabled) | composer.c(scale);
      Object layerBlock = composer.O();
      if (inputsChanged || layerBlock == t0.n_2.a) {
        layerBlock = new KeyboardFadeAction(enabled, scale);
        composer.j0(layerBlock);
      }

      // Arguments are positional and many share a type, so a reorder here or in
      // renderStatusOverlay would swap values without a compile error.
      service.renderStatusOverlay(
          action,
          actionLabel,
          secondaryLabel,
          statusVisible,
          taskState,
          activeAction,
          busy,
          retryable,
          resultValue,
          resultLimitReached,
          isCurrentMode,
          statusLabel,
          locked,
          verifiedCount,
          verified,
          stepCount,
          stepMessage,
          attempts,
          indexPrefix,
          showNextHint,
          topUpLabel,
          notSetUpLabel,
          noMoreLabel,
          waitingLabel,
          rethinkingLabel,
          retryLabel,
          androidx.compose.ui.graphics.a_2.a(modifier, (x8.l_2) layerBlock),
          composer,
          0);
    } else {
      composer.U();
    }

    return k8.l_2.a;
  }
}
