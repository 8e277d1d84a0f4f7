package com.ixrator.unimetype.android.ime;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.inputmethodservice.InputMethodService;
import android.media.AudioManager;
import android.os.Build;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.ComposeView;

import app.ime.ui.ActionRequest;
import app.ime.ui.ActionTypeUtil;
import app.ime.ui.Candidate;
import app.ime.ui.CharacterKey;
import app.ime.ui.ClipboardChangeListener;
import app.ime.ui.ConversionColors;
import app.ime.ui.ConversionMode2;
import app.ime.ui.DeleteKey;
import app.ime.ui.EmojiKey;
import app.ime.ui.ErrorKind;
import app.ime.ui.HapticCompositions;
import app.ime.ui.HapticEvent;
import app.ime.ui.HorizontalPosition;
import app.ime.ui.ImeActionTask;
import app.ime.ui.ImeCallback;
import app.ime.ui.KeyTone;
import app.ime.ui.KeySoundAsset;
import app.ime.ui.KeySoundPlayer;
import app.ime.ui.KeyboardLayer;
import app.ime.ui.KeyboardMetrics;
import app.ime.ui.KeyboardPalette;
import app.ime.ui.KeyboardStatus;
import app.ime.ui.ModeKey;
import app.ime.ui.MotionPreset;
import app.ime.ui.NumpadKey;
import app.ime.ui.NumpadModeKey;
import app.ime.ui.NumpadSpaceKey;
import app.ime.ui.NumpadZeroKey;
import app.ime.ui.OperatorKey;
import app.ime.ui.PanelContent2;
import app.ime.ui.PendingConsent;
import app.ime.ui.PendingKeyAction;
import app.ime.ui.ReturnKey;
import app.ime.ui.ShiftKeySpec;
import app.ime.ui.SpaceKeySpec;
import app.ime.ui.SpacerKey;
import app.ime.ui.StatusContent;
import app.ime.ui.TaskState;
import app.ime.ui.TextKey;
import app.ime.ui.TextMetrics;
import app.ime.ui.VibrationCapabilities;
import app.memory.AppSettings;
import app.memory.AppSettings2;
import app.memory.ConversionAction;
import app.memory.LocalizedStrings;
import app.memory.ResponseStyle;
import app.memory.SyncedClipboardItem;

import com.ixrator.unimetype.android.MainActivity;
import com.ixrator.unimetype.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The keyboard: an input method whose input view is a ComposeView rendering RenderContent. It owns
 * the typing state (shift, caps lock, numbers latches, the key layer), the AI action state
 * (convert / polish / explain requests, results, errors and the consent prompt), the clipboard
 * strip, haptics and key sounds, and hands text to the editor through getCurrentInputConnection().
 */
public final class UnimeTypeImeService extends InputMethodService
        implements androidx.lifecycle.u_2 {

    // ---- statics -------------------------------------------------------------------------------

    /** UI / conversion language codes the keyboard knows (the LocalizedStrings languages). */
    public static final Set<String> SUPPORTED_LANGUAGES = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(
            "en", "zh-Hans", "zh-Hant", "ja", "hi", "ar", "ru", "de", "el", "es", "fr", "it", "pt", "vi")));
    /** Live service instances (one normally); the settings screens read it. */
    public static final Set<UnimeTypeImeService> instanceSet = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /** Services whose input view is shown. */
    public static final Set<UnimeTypeImeService> activeSet = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /** Keys pressed at the moment (key models), read by the key drawers. */
    public static final Set<TextMetrics> keySet = Collections.newSetFromMap(new ConcurrentHashMap<>());

    private static final long SHIFT_DOUBLE_TAP_MS = 350L;
    private static final long DOUBLE_SPACE_MS = 450L;
    private static final String PREF_FILE = "unimetype_settings";

    // ---- services and scopes -------------------------------------------------------------------

    /** One scope for every job of the keyboard, known under three names. */
    public n9.c_2 coroutineScope;
    public n9.c_2 serviceScope;
    public n9.c_2 scope;
    public AppSettings2 store;
    /** The key-feedback part of the settings, as the pointer handlers read it. */
    public KeyFeedback settings = new KeyFeedback(true, true, true, true);
    public KeySoundPlayer keySoundPlayer;
    private ClipboardChangeListener clipboardListener;
    private ClipboardManager clipboardManager;
    private ComposeView inputView;
    private SharedPreferences.OnSharedPreferenceChangeListener prefListener;
    private final androidx.lifecycle.LifecycleRegistry lifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(this);

    /** Lazily made system handles (ImeActionTask ids 11, 12, 13). */
    public final kotlin.Lazy audioManager = kotlin.LazyKt.lazy(new ImeActionTask(this, 11));
    public final kotlin.Lazy cancelCallback = kotlin.LazyKt.lazy(new ImeActionTask(this, 12));
    public final kotlin.Lazy capabilitiesState = kotlin.LazyKt.lazy(new ImeActionTask(this, 13));

    // ---- typing state --------------------------------------------------------------------------

    public KeyboardLayer keyboardMode = KeyboardLayer.ALPHABETIC;
    public TextMetrics highlightedKey;
    public boolean numbersModeLatched;
    public boolean numbersModeTemporary;
    public boolean shiftUsedWhileHeld;
    public boolean shiftLockedByEditor;
    public boolean shiftWasActive;
    /** The shift press that went down turned caps lock on (a second tap within 350 ms); its release keeps it on. */
    public boolean shiftDoubleTapped;
    public boolean capsLockWasActive;
    /** Shift was turned on by the editor's auto-capitalisation: a tap on shift releases it. */
    public boolean shiftLatched;
    /** When the user's shift tap turned shift on (System.currentTimeMillis), for the double tap. */
    public long shiftTapTime;
    public long lastCommitTimestamp;
    public long lastSpaceTimestamp;
    public long keyActionCounter;
    public String lastCommittedText;
    public int deleteRepeatCount;
    /** The accent of a hardware dead key still waiting for its character (0 for none). */
    private int deadAccent;
    public int repeatCount;
    public PendingKeyAction pendingKeyAction;
    public String popupContext = "";
    public final Map<TextMetrics, Object> keyMap = new LinkedHashMap<>();
    /** The layer whose keys keyMap holds. */
    private KeyboardLayer laidOutLayer;
    public final Map<ConversionAction, androidx.compose.ui.geometry.Rect> actionBounds = new HashMap<>();
    public kotlinx.coroutines.Job lingeringPreviewJob;
    public kotlinx.coroutines.Job longPressJob;
    public kotlinx.coroutines.Job repeatJob;
    public kotlinx.coroutines.Job pickerCloseJob;
    public i9.g1_2 pendingPolishJob;
    private boolean typedSinceCommit;
    private final StringBuilder typedBuffer = new StringBuilder();
    public final StringBuilder inputBuffer = typedBuffer;

    // ---- editor state --------------------------------------------------------------------------

    public long inputEpoch;
    public long editorGeneration;
    public long sessionId;
    public long sourceVersion;
    /** Counts AI results written to the editor (the reply path bumps it too). */
    public final t0.x0_2<Integer> commitCounter = t0.b_2.t(0);
    private boolean secureField;
    private int selectionStart = -1;
    private int selectionEnd = -1;
    /** Edits the keyboard made whose selection update has not arrived yet. */
    private int pendingSelfEdits;

    // ---- compose state (MutableStates the composables read) ------------------------------------

    public final t0.f1_2 keyboardLayerState = t0.b_2.t(KeyboardLayer.ALPHABETIC);
    public final t0.f1_2 shiftState = t0.b_2.t(Boolean.FALSE);
    public final t0.f1_2 capsLockState = t0.b_2.t(Boolean.FALSE);
    public final t0.x0_2<Boolean> shiftKeyHeld = t0.b_2.t(Boolean.FALSE);
    public final t0.x0_2<Boolean> isCursorDragActive = t0.b_2.t(Boolean.FALSE);
    public final t0.x0_2<TextMetrics> lingeringPreviewKey = t0.b_2.t(null);
    public final t0.x0_2<String> lingeringPreviewLabel = t0.b_2.t(null);
    public final t0.x0_2<Boolean> sessionState = t0.b_2.t(Boolean.FALSE);
    public final t0.x0_2<Boolean> hintVisible = t0.b_2.t(Boolean.FALSE);
    public final t0.x0_2<Boolean> explanationExpanded = t0.b_2.t(Boolean.FALSE);
    /** Bumped once per explanation shown, so each explanation panel is a new one. */
    public final t0.x0_2<Integer> explanationVersion = t0.b_2.t(0);
    public final t0.x0_2<Boolean> resultShown = t0.b_2.t(Boolean.FALSE);
    public final t0.x0_2<Boolean> remotePasteLoading = t0.b_2.t(Boolean.FALSE);
    public final t0.x0_2<Object> activeKeyPress = t0.b_2.t(null);
    public final t0.x0_2<androidx.compose.ui.geometry.Rect> keyboardBounds = t0.b_2.t(androidx.compose.ui.geometry.Rect.Zero);
    public final t0.x0_2<Object> conversionOption = t0.b_2.t("");
    public final t0.x0_2<String> messageText = t0.b_2.t(null);
    public Object messageLock;
    public final t0.f1_2 draftPreviewState = t0.b_2.t(Boolean.FALSE);
    public final t0.f1_2 clipboardImage = t0.b_2.t(null);
    public final t0.f1_2 clipboardState = t0.b_2.t(Collections.emptyList());
    /** Bounds of the keyboard's touchable area, in window coordinates (set by the layout, read by onComputeInsets). */
    public final t0.f1_2 actionState = t0.b_2.t(null);
    /** Bounds of the key area, in window coordinates. */
    public final t0.f1_2 pendingFlow = t0.b_2.t(null);
    /** Finger position and scale of the candidate drag indicator. */
    private final t0.f1_2 dragIndicatorState = t0.b_2.t(null);
    public final t0.f1_2 candidateState3 = t0.b_2.t(Collections.emptyList());
    public final t0.f1_2 composingText = t0.b_2.t(null);
    /** Visible length of the typed run (the action chips grow their hints from 28 characters on). */
    public final t0.f1_2 resultState = t0.b_2.t(0);
    /** The remote-clipboard banner is up (a new clip from another device arrived). */
    public final t0.f1_2 popupState = t0.b_2.t(Boolean.FALSE);
    /** The action whose droplet popup (or drag preview) is open, else null. */
    private final t0.f1_2 actionPopupState = t0.b_2.t(null);
    /** The droplet menu under the finger while a chip is held (DropletSessionState), else null. */
    private final t0.f1_2 dropletState = t0.b_2.t(null);
    /** The language the last explanation was given in (ExplanationAction re-explains in it). */
    public final t0.f1_2 lastExplainedText = t0.b_2.t(null);
    public final t0.f1_2 currentMode = t0.b_2.t(null);
    public final t0.f1_2 explainLabelState = t0.b_2.t(null);
    public final t0.f1_2 convertVerifiedCount = t0.b_2.t(0);
    public final t0.f1_2 cursorKeyState = t0.b_2.t(0);
    public final t0.f1_2 explainShownCount = t0.b_2.t(0);
    public final t0.f1_2 convertVerified = t0.b_2.t(Boolean.FALSE);
    public final t0.f1_2 cursorState2 = t0.b_2.t(Boolean.FALSE);
    public final t0.f1_2 explainEnabled = t0.b_2.t(Boolean.FALSE);
    public final t0.f1_2 convertAttempts = t0.b_2.t(0);
    public final t0.f1_2 polishAttempts = t0.b_2.t(0);
    public final t0.f1_2 explainFailures = t0.b_2.t(0);
    public final t0.f1_2 convertStepCount = t0.b_2.t(0);
    public final t0.f1_2 exploreFlag = t0.b_2.t(0);
    public final t0.f1_2 convertUnchangedMessage = t0.b_2.t(null);
    public final t0.f1_2 candidateFlag = t0.b_2.t(null);
    /** Settings snapshot, task state, status and panels. */
    private final t0.f1_2 settingsState = t0.b_2.t(null);
    private final t0.f1_2 taskState = t0.b_2.t(TaskState.IDLE);
    private final t0.f1_2 activeActionState = t0.b_2.t(null);
    private final t0.f1_2 completedModeState = t0.b_2.t(null);
    private final t0.f1_2 expandedActionState = t0.b_2.t(null);
    private final t0.f1_2 consentState = t0.b_2.t(null);
    private final t0.f1_2 suggestionState = t0.b_2.t(null);
    private final t0.f1_2 trayState = t0.b_2.t(null);
    private final t0.f1_2 statusMessageState = t0.b_2.t(null);
    private final t0.f1_2 errorDetailState = t0.b_2.t(null);
    private final t0.f1_2 errorVisibleState = t0.b_2.t(Boolean.FALSE);
    private final t0.f1_2 messageShownState = t0.b_2.t(Boolean.FALSE);
    private final t0.f1_2 messageActionState = t0.b_2.t(null);
    private final t0.f1_2 candidatesState = t0.b_2.t(Collections.emptyList());
    private final t0.f1_2 panelOpenState = t0.b_2.t(Boolean.FALSE);
    private final t0.f1_2 activePanelState = t0.b_2.t(null);
    private final t0.f1_2 overlayState = t0.b_2.t(null);
    private final t0.f1_2 overlayVisibleState = t0.b_2.t(Boolean.FALSE);
    private final t0.f1_2 syncingState = t0.b_2.t(Boolean.FALSE);
    private final t0.f1_2 titleState = t0.b_2.t(null);
    private final t0.f1_2 subtitleState = t0.b_2.t(null);
    private final t0.f1_2 activeState = t0.b_2.t(Boolean.TRUE);
    private final t0.f1_2 expandedState = t0.b_2.t(Boolean.FALSE);
    private final t0.f1_2 keyPressedState = t0.b_2.t(Boolean.FALSE);
    private final t0.f1_2 pendingPasteState = t0.b_2.t(null);
    private final t0.f1_2 inlineViewsState = t0.b_2.t(Collections.emptyList());
    private final t0.f1_2 redrawTick = t0.b_2.t(0);

    // ---- AI request state ----------------------------------------------------------------------

    public ErrorKind activeRequest;
    public ErrorKind lastError;
    public Object pendingRequest;
    public Object currentRequest;
    public Object currentSession;
    public Object activeConversion;
    public Object pendingCommit;
    /** The last AI change written to the editor (original, replacement, alternatives), for reconversion. */
    public app.ime.ui.LastChange lastResult;
    private ConversionAction lastAction;
    private String lastConversionSource;
    private String lastConversionResult;
    private long requestStartedAt;
    private ActionRequest lastActionRequest;
    /** The text the last explanation was asked for. */
    private String lastExplainQuery;
    private kotlinx.coroutines.Job requestJob;
    /** When the last AI result was written (elapsedRealtime; 0 once it was deleted or none). */
    private long resultKeptAt;
    /** Typing-memory work (recording, forgetting, flushing), one task at a time in order, off the main thread. */
    private final java.util.concurrent.ExecutorService memoryWork = java.util.concurrent.Executors.newSingleThreadExecutor();

    // =============================================================================================
    // Lifecycle
    // =============================================================================================

    @Override
    public androidx.lifecycle.LifecycleRegistry h() {
        return lifecycleRegistry;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        n9.c_2 serviceScopeValue = i9.a0_2.a(i9.a0_2.b().plus(n9.m_2.a));
        this.coroutineScope = serviceScopeValue;
        this.serviceScope = serviceScopeValue;
        this.scope = serviceScopeValue;
        this.store = new AppSettings2(this);
        refreshSettings();
        // Settings the app changes (keys sounds, haptics, consent, languages...) reach the keyboard at once.
        SharedPreferences.OnSharedPreferenceChangeListener listener = new app.ime.ui.PreferenceChangeListener(this);
        this.prefListener = listener;
        this.store.prefs.registerOnSharedPreferenceChangeListener(listener);
        try {
            this.keySoundPlayer = new KeySoundPlayer(this, serviceScopeValue);
        } catch (Throwable soundUnavailable) {
            this.keySoundPlayer = null;
        }
        Object clipboard = getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard instanceof ClipboardManager) {
            this.clipboardManager = (ClipboardManager) clipboard;
            this.clipboardListener = new ClipboardChangeListener(this);
            this.clipboardManager.addPrimaryClipChangedListener(this.clipboardListener);
        }
        lifecycleRegistry.d(androidx.lifecycle.o.ON_CREATE);
        instanceSet.add(this);
        // The protected-content scan (ProtectedContentRedactor) is warmed up off the main thread.
        i9.a0_2.t(serviceScopeValue, kotlinx.coroutines.Dispatchers.getDefault(), new app.ime.ui.ProtectedContentRedactor(this, null, 0), 0);
        // The stored typing-memory tape is loaded and its flushes scheduled.
        app.ui.CoroutineTask loadTape = new app.ui.CoroutineTask(11, getApplicationContext(), currentSettings());
        memoryWork.execute(loadTape::a);
    }

    private void refreshSettings() {
        applySettings(store.buildSettingsState());
    }

    private void applySettings(AppSettings snapshot) {
        this.settings = new KeyFeedback(snapshot.keyHaptics, snapshot.keyPreview, snapshot.keySounds, snapshot.keyHaptics);
        settingsState.setValue(snapshot);
    }

    /** Key feedback settings: selection ticks, the lingering key preview, key sounds and haptics. */
    public static final class KeyFeedback {
        public final boolean selectionFeedback;
        public final boolean lingerKeyPreview;
        public final boolean keySounds;
        public final boolean keyHaptics;

        public KeyFeedback(boolean selectionFeedback, boolean lingerKeyPreview, boolean keySounds, boolean keyHaptics) {
            this.selectionFeedback = selectionFeedback;
            this.lingerKeyPreview = lingerKeyPreview;
            this.keySounds = keySounds;
            this.keyHaptics = keyHaptics;
        }
    }

    @Override
    public View onCreateInputView() {
        ComposeView view = new ComposeView(this);
        view.setContent(new ImeCallback(this));
        this.inputView = view;
        lifecycleRegistry.d(androidx.lifecycle.o.ON_START);
        return view;
    }

    /** The composed input view (null before onCreateInputView). */
    public ComposeView getInputView() {
        return inputView;
    }

    @Override
    public boolean onEvaluateFullscreenMode() {
        return false;
    }

    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        inputEpoch++;
        if (!restarting) {
            editorGeneration++;
            sessionId = editorGeneration;
        }
        pendingSelfEdits = 0;
        int inputType = attribute == null ? 0 : attribute.inputType;
        secureField = ActionTypeUtil.isSecureInputType(inputType);
        selectionStart = attribute == null ? -1 : attribute.initialSelStart;
        selectionEnd = attribute == null ? -1 : attribute.initialSelEnd;
        int inputClass = inputType & InputType.TYPE_MASK_CLASS;
        if (inputClass == InputType.TYPE_CLASS_NUMBER || inputClass == InputType.TYPE_CLASS_PHONE
                || inputClass == InputType.TYPE_CLASS_DATETIME) {
            keyboardMode = KeyboardLayer.NUMPAD;
        } else if (keyboardMode == KeyboardLayer.NUMPAD || !restarting) {
            keyboardMode = KeyboardLayer.ALPHABETIC;
        }
        shiftLockedByEditor = inputClass == InputType.TYPE_CLASS_TEXT
                && (inputType & InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS) != 0;
        numbersModeLatched = false;
        numbersModeTemporary = false;
        if (!restarting) {
            resetInputSession();
        }
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        activeSet.add(this);
        refreshSettings();
        if (shiftLockedByEditor) {
            setCapsLockEnabled(true);
            setShiftEnabled(true);
        } else {
            setCapsLockEnabled(false);
            updateAutoShift();
        }
        refreshKeyboard();
        // With AI available in this field the model connection is pre-warmed and the
        // convert config refreshed (the loader skips a check within 30 s of the last).
        AppSettings s = currentSettings();
        boolean aiAvailable = !secureField && s.consentGranted && s.isConfigured();
        app.memory.PreconnectManager.maybePreconnect(s, aiAvailable);
        if (aiAvailable) refreshConvertConfig();
        // The cloud clipboard is checked once per keyboard start (ProtectedContentRedactor's Poller).
        i9.a0_2.t(coroutineScope, null, new app.ime.ui.ProtectedContentRedactor(this, null, 1), 3);
        lifecycleRegistry.d(androidx.lifecycle.o.ON_RESUME);
    }

    /** The convert-config refresh (ApiClient.refresh, on the IO dispatcher), resumed here on the main thread. */
    private void refreshConvertConfig() {
        i9.a0_2.t(coroutineScope, null, (x8.p_2) (scope, c) -> new app.memory.ApiClient().refresh(new ConfigRefreshEnd((kotlin.coroutines.Continuation) c)), 3);
    }

    /** The end of a convert-config refresh: an unreachable server or an unreadable config keeps the config in use. */
    private static final class ConfigRefreshEnd extends q8.c_2 {
        ConfigRefreshEnd(kotlin.coroutines.Continuation completion) {
            super(completion);
        }

        @Override
        public Object r(Object result) {
            Throwable failure = k8.f_2.exceptionOf(result);
            if (failure instanceof java.io.IOException || failure instanceof org.json.JSONException) {
                android.util.Log.w("UnimeTypeIme", "convert config refresh failed: " + failure);
                return Boolean.FALSE;
            }
            w1.c_2.N(result);
            return result;
        }
    }

    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd,
                                  int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        selectionStart = newSelStart;
        selectionEnd = newSelEnd;
        sourceVersion = SystemClock.elapsedRealtime();
        // A cursor move or selection that the keyboard's own edits did not cause ends the typed run.
        if (pendingSelfEdits > 0) {
            pendingSelfEdits--;
        } else if (newSelStart != oldSelStart || newSelEnd != oldSelEnd) {
            if (!Boolean.TRUE.equals(isCursorDragActive.getValue())) {
                typedBuffer.setLength(0);
                resultState.setValue(visibleLength(typedBuffer.toString()));
                typedSinceCommit = false;
            }
        }
        if (!shiftKeyHeld.getValue() && !isCapsLockEnabled() && !shiftLockedByEditor) {
            updateAutoShift();
        }
    }

    @Override
    public void onFinishInputView(boolean finishingInput) {
        super.onFinishInputView(finishingInput);
        cancelKeyRepeat();
        setPanelOpen(false);
        // A chip's droplet menu ends with the view that showed it.
        dropletState.setValue(null);
        activeSet.remove(this);
        lifecycleRegistry.d(androidx.lifecycle.o.ON_PAUSE);
    }

    @Override
    public void onFinishInput() {
        super.onFinishInput();
        onSessionEnded();
        clearComposingState();
    }

    @Override
    public void onComputeInsets(InputMethodService.Insets outInsets) {
        super.onComputeInsets(outInsets);
        if (inputView == null || inputView.getHeight() <= 0) return;
        int top = inputView.getTop();
        outInsets.contentTopInsets = top;
        outInsets.visibleTopInsets = top;
        float[] touchable = rectOf(actionState.getValue());
        if (touchable != null && touchable[2] - touchable[0] > 1.0f) {
            // Only the keyboard and its floating chips take touches; the rest passes to the app.
            int[] origin = new int[2];
            inputView.getLocationInWindow(origin);
            outInsets.touchableInsets = InputMethodService.Insets.TOUCHABLE_INSETS_REGION;
            outInsets.touchableRegion.set(Math.round(touchable[0]), Math.round(Math.min(touchable[1], origin[1] + top)),
                    Math.round(touchable[2]), origin[1] + inputView.getHeight());
        } else {
            outInsets.touchableInsets = InputMethodService.Insets.TOUCHABLE_INSETS_VISIBLE;
        }
    }

    @Override
    public android.view.inputmethod.InlineSuggestionsRequest onCreateInlineSuggestionsRequest(android.os.Bundle uiExtras) {
        if (Build.VERSION.SDK_INT < 30 || secureField) {
            return null;
        }
        android.widget.inline.InlinePresentationSpec spec = new android.widget.inline.InlinePresentationSpec.Builder(
                new android.util.Size(80, 32), new android.util.Size(600, 48)).build();
        return new android.view.inputmethod.InlineSuggestionsRequest.Builder(Collections.singletonList(spec))
                .setMaxSuggestionCount(6).build();
    }

    @Override
    public boolean onInlineSuggestionsResponse(android.view.inputmethod.InlineSuggestionsResponse response) {
        List<android.view.inputmethod.InlineSuggestion> suggestions = response.getInlineSuggestions();
        if (suggestions.isEmpty()) {
            onInlineViewsReady(Collections.emptyList());
            return true;
        }
        long token = inputEpoch;
        View[] views = new View[suggestions.size()];
        y8.q_2 countdown = new y8.q_2();
        countdown.g = suggestions.size();
        android.util.Size size = new android.util.Size(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < suggestions.size(); i++) {
            suggestions.get(i).inflate(this, size, getMainExecutor(),
                    new app.ime.ui.InlineViewConsumer(this, token, countdown, views, i));
        }
        return true;
    }

    /** Inline autofill chips are ready (InlineViewConsumer, once every suggestion has inflated). */
    public void onInlineViewsReady(List<View> views) {
        inlineViewsState.setValue(views == null ? Collections.emptyList() : new ArrayList<>(views));
        refreshUi();
    }

    @Override
    public void onWindowShown() {
        super.onWindowShown();
        refreshSettings();
        refreshKeyboard();
    }

    @Override
    public void onWindowHidden() {
        super.onWindowHidden();
        setPanelOpen(false);
        hideProgress();
        resetBlockedState();
        cancelKeyRepeat();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        composingText.setValue(createLocaleConfiguration());
        refreshUi();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        InputConnection ic = getCurrentInputConnection();
        // Ctrl+Space converts, as the setup screen's tip says (also with the keys hidden by a hardware keyboard).
        if (ic != null && keyCode == KeyEvent.KEYCODE_SPACE && event.isCtrlPressed()) {
            performAction(ConversionAction.CONVERT);
            return true;
        }
        if (ic == null || !isInputViewShown()) {
            return super.onKeyDown(keyCode, event);
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && (isPanelOpen() || getHelperState() != null || getActiveOverlay() != null)) {
            setPanelOpen(false);
            setStatusState(null);
            showOverlay(null);
            return true;
        }
        // Hardware typing goes through the keyboard too, so the AI actions see the typed run.
        int meta = event.getMetaState();
        boolean shortcut = (meta & (KeyEvent.META_CTRL_ON | KeyEvent.META_ALT_ON | KeyEvent.META_META_ON)) != 0;
        if (!shortcut && !secureField) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                deleteBackward();
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                onReturn();
                return true;
            }
            int unicode = event.getUnicodeChar(meta);
            // A dead key (an accent) waits for the next character and combines with it.
            if ((unicode & android.view.KeyCharacterMap.COMBINING_ACCENT) != 0) {
                deadAccent = unicode & android.view.KeyCharacterMap.COMBINING_ACCENT_MASK;
                return true;
            }
            if (unicode != 0 && deadAccent != 0) {
                int combined = KeyEvent.getDeadChar(deadAccent, unicode);
                deadAccent = 0;
                if (combined != 0) unicode = combined;
            }
            if (unicode != 0) {
                commitTypedText(new String(Character.toChars(unicode)));
                if (Character.isLetter(unicode)) {
                    afterCharacter();
                }
                refreshKeyboard();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        lifecycleRegistry.d(androidx.lifecycle.o.ON_DESTROY);
        instanceSet.remove(this);
        activeSet.remove(this);
        if (clipboardManager != null && clipboardListener != null) {
            clipboardManager.removePrimaryClipChangedListener(clipboardListener);
        }
        if (store != null && prefListener != null) {
            store.prefs.unregisterOnSharedPreferenceChangeListener(prefListener);
        }
        if (keySoundPlayer != null) {
            keySoundPlayer.pool.release();
        }
        if (coroutineScope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(coroutineScope, null);
        }
        memoryWork.shutdown();
        super.onDestroy();
    }

    // =============================================================================================
    // Settings, localisation
    // =============================================================================================

    public AppSettings currentSettings() {
        AppSettings snapshot = (AppSettings) settingsState.getValue();
        if (snapshot == null) {
            snapshot = store.buildSettingsState();
            applySettings(snapshot);
        }
        return snapshot;
    }

    /** Settings pushed from the app (PreferenceChangeListener, consent). */
    public void setSuggestionsState(AppSettings newSettings) {
        if (newSettings == null) return;
        applySettings(newSettings);
        refreshUi();
    }

    /** The keyboard's UI locale: the configured locale, else the system locale narrowed to a language with UI strings. */
    public Locale getLocale() {
        Configuration configured = (Configuration) composingText.getValue();
        if (configured != null && !configured.getLocales().isEmpty()) {
            return configured.getLocales().get(0);
        }
        return createLocaleConfiguration().getLocales().get(0);
    }

    public Configuration createLocaleConfiguration() {
        Configuration config = new Configuration(getResources().getConfiguration());
        Locale system = config.getLocales().isEmpty() ? Locale.getDefault() : config.getLocales().get(0);
        String tag = uiLanguageTag(system);
        config.setLocale(Locale.forLanguageTag(tag));
        return config;
    }

    /** The UI language of a locale: one of SUPPORTED_LANGUAGES (LanguageSelectorKt.normalizeLanguageTag). */
    private String uiLanguageTag(Locale system) {
        return app.ime.ui.LanguageSelectorKt.normalizeLanguageTag(system.toLanguageTag());
    }

    @SuppressWarnings("unchecked")
    private String translated(String key) {
        Object all = LocalizedStrings.translations;
        if (!(all instanceof Map)) return null;
        Map<Object, Object> byLanguage = (Map<Object, Object>) all;
        String tag = uiLanguageTag(getLocale());
        Object table = byLanguage.get(tag);
        if (table instanceof Map) {
            Object text = ((Map<Object, Object>) table).get(key);
            if (text instanceof String) return (String) text;
        }
        Object english = byLanguage.get("en");
        if (english instanceof Map) {
            Object text = ((Map<Object, Object>) english).get(key);
            if (text instanceof String) return (String) text;
        }
        return null;
    }

    /** A UI string in the keyboard's language: the LocalizedStrings entry for the resource name, else the resource. */
    public String getLocalizedString(int resId) {
        String text = null;
        try {
            text = translated(getResources().getResourceEntryName(resId));
        } catch (Resources.NotFoundException ignored) {
        }
        return text != null ? text : getString(resId);
    }

    public String getLocalizedString(int resId, String arg) {
        return String.format(getLocale(), getLocalizedString(resId), arg);
    }

    /** A UI string by key (a language key such as "chinese" or a language tag gives the language's display name). */
    public String getLocalizedString(String key) {
        if (key == null) return "";
        String text = translated(key);
        if (text != null) return text;
        for (app.memory.Language2 language : app.memory.Language2.values()) {
            if (language.code.equals(key)) return getLocalizedString(language.labelRes);
        }
        Locale ui = getLocale();
        String name = Locale.forLanguageTag(key).getDisplayName(ui);
        return name == null || name.isEmpty() ? key : name;
    }

    public String localized(int resId) {
        return getLocalizedString(resId);
    }

    public String localizedString(int resId) {
        return getLocalizedString(resId);
    }

    /** Opens the companion app on a route ("overview", "privacy", "clipboard", ...). */
    public void openMainRoute(String route) {
        Intent intent = new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("unimetype_open_route", route);
        startActivity(intent);
    }

    public void showToast(String message) {
        if (message == null) {
            statusMessageState.setValue(null);
            return;
        }
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    // =============================================================================================
    // Typing
    // =============================================================================================

    public boolean isShiftEnabled() {
        return Boolean.TRUE.equals(shiftState.getValue());
    }

    public void setShiftEnabled(boolean enabled) {
        shiftState.setValue(enabled);
        if (!enabled) {
            shiftLatched = false;
        }
    }

    /** The release of a shift press reads the double tap of its key down under this name. */
    public boolean getCapsLockPending() {
        return shiftDoubleTapped;
    }

    /** The time of the last shift tap, as the key down of the next shift press reads it. */
    public long getLastShiftTapTime() {
        return shiftTapTime;
    }

    /** The long-press action of the current key press, as the hold job reads it. */
    public PendingKeyAction getPendingAction() {
        return pendingKeyAction;
    }

    public void setPendingAction(PendingKeyAction action) {
        pendingKeyAction = action;
    }

    public boolean isCapsLockEnabled() {
        return Boolean.TRUE.equals(capsLockState.getValue());
    }

    public void setCapsLockEnabled(boolean enabled) {
        capsLockState.setValue(enabled);
        if (enabled) {
            shiftLatched = false;
        }
    }

    public void setShiftKeyHeld(boolean held) {
        shiftKeyHeld.setValue(held);
        if (held) {
            keySet.add(ShiftKeySpec.INSTANCE);
        } else {
            keySet.remove(ShiftKeySpec.INSTANCE);
        }
    }

    /** Ends a one-shot shift after it has been used (or tapped again). */
    public void releaseShiftLatch() {
        shiftLatched = false;
        if (!isCapsLockEnabled()) {
            setShiftEnabled(false);
        }
    }

    /** Auto-capitalisation from the editor: the cursor caps mode of the current input type. */
    private void updateAutoShift() {
        InputConnection ic = getCurrentInputConnection();
        EditorInfo info = getCurrentInputEditorInfo();
        if (ic == null || info == null || keyboardMode != KeyboardLayer.ALPHABETIC) {
            return;
        }
        if (isCapsLockEnabled()) return;
        int caps = info.inputType == 0 ? 0 : ic.getCursorCapsMode(info.inputType);
        setShiftEnabled(caps != 0);
        shiftLatched = caps != 0;
    }

    public KeyboardLayer getKeyboardLayer() {
        return keyboardMode;
    }

    /** Publishes the typing state to the composables after fields changed. */
    public void refreshKeyboard() {
        keyboardLayerState.setValue(keyboardMode);
        redrawTick.setValue(((Integer) redrawTick.getValue()) + 1);
    }

    public void refreshUi() {
        redrawTick.setValue(((Integer) redrawTick.getValue()) + 1);
    }

    public void updateKeyboard(boolean keepShift, boolean refresh) {
        if (!keepShift && !isCapsLockEnabled()) {
            setShiftEnabled(false);
        }
        if (refresh) refreshKeyboard();
    }

    /**
     * Key down of a pointer gesture: a press still held on another key is committed first (typing
     * rollover, its pending action), then the key is marked pressed (drawn highlighted) and plays
     * its feedback.
     */
    public void onKeyDown(TextMetrics key) {
        if (key == null) return;
        PendingKeyAction pending = pendingKeyAction;
        if (pending != null) {
            pendingKeyAction = null;
            pending.action.a();
        }
        keySet.clear();
        keySet.add(key);
        activeKeyPress.setValue(key);
        repeatCount = 0;
        popupContext = textBeforeCursor(2);
        playKeyFeedback(key);
    }

    private String textBeforeCursor(int length) {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before = ic == null ? null : ic.getTextBeforeCursor(length, 0);
        return before == null ? "" : before.toString();
    }

    /** The label shown in the key preview bubble while the key is pressed. */
    public String keyPreviewLabel(TextMetrics key) {
        if (key instanceof CharacterKey) {
            return casedText(((CharacterKey) key).value);
        }
        if (key instanceof TextKey) {
            return ((TextKey) key).value;
        }
        if (key instanceof OperatorKey) {
            return ((OperatorKey) key).value;
        }
        return null;
    }

    /** A tap released on key (fromHardware: typed from a physical keyboard). */
    public void onKeyTapped(TextMetrics key, boolean fromHardware) {
        keySet.remove(key);
        activeKeyPress.setValue(null);
        handleKeyPress(key, fromHardware);
    }

    /** Runs one key: text keys type, special keys act. */
    public void handleKeyPress(TextMetrics key, boolean repeat) {
        if (key == null) return;
        if (key instanceof CharacterKey) {
            String text = casedText(((CharacterKey) key).value);
            commitTypedText(text);
            afterCharacter();
        } else if (key instanceof TextKey) {
            commitTypedText(((TextKey) key).value);
            afterCharacter();
        } else if (key instanceof OperatorKey) {
            commitTypedText(((OperatorKey) key).value);
        } else if (key instanceof SpaceKeySpec || key instanceof NumpadSpaceKey) {
            onSpace();
        } else if (key instanceof DeleteKey) {
            if (!repeat) {
                cancelKeyRepeat();
            }
            deleteBackward();
        } else if (key instanceof ReturnKey) {
            onReturn();
        } else if (key instanceof ShiftKeySpec) {
            onShiftTapped();
        } else if (key instanceof ModeKey) {
            onModeKey(((ModeKey) key).label);
        } else if (key instanceof EmojiKey) {
            keyboardMode = KeyboardLayer.EMOJI;
        } else if (key instanceof NumpadModeKey) {
            keyboardMode = keyboardMode == KeyboardLayer.NUMPAD ? KeyboardLayer.ALPHABETIC : KeyboardLayer.NUMPAD;
        } else if (key instanceof NumpadZeroKey) {
            commitTypedText("0");
        } else if (key instanceof NumpadKey) {
            commitTypedText(".");
        }
        refreshKeyboard();
    }

    private String casedText(String text) {
        if (text == null) return "";
        if (keyboardMode == KeyboardLayer.ALPHABETIC && (isShiftEnabled() || isCapsLockEnabled())) {
            return text.toUpperCase(getLocale());
        }
        return text;
    }

    /** After a letter: a one-shot shift ends, unless the shift key is held or caps lock is on. */
    private void afterCharacter() {
        if (shiftKeyHeld.getValue()) {
            shiftUsedWhileHeld = true;
            return;
        }
        if (isShiftEnabled() && !isCapsLockEnabled() && !shiftLockedByEditor) {
            setShiftEnabled(false);
        }
    }

    private void onShiftTapped() {
        long now = SystemClock.uptimeMillis();
        if (isCapsLockEnabled()) {
            setCapsLockEnabled(false);
            setShiftEnabled(false);
        } else if (isShiftEnabled() && now - shiftTapTime < SHIFT_DOUBLE_TAP_MS) {
            shiftDoubleTapped = true;
            setCapsLockEnabled(true);
            setShiftEnabled(true);
        } else {
            shiftDoubleTapped = false;
            setShiftEnabled(!isShiftEnabled());
        }
        shiftTapTime = now;
    }

    /**
     * Shift tapped with text selected: the selection takes the next case of lower, Title, UPPER
     * (TextUtils.toTitleCase) and stays selected (CaseCycleAction); false when nothing changes.
     */
    public boolean cycleSelectionCase() {
        InputConnection ic = getCurrentInputConnection();
        ExtractedText extracted = ic == null ? null : ic.getExtractedText(new ExtractedTextRequest(), 0);
        if (extracted == null || extracted.text == null || extracted.selectionStart == extracted.selectionEnd) return false;
        int start = Math.min(extracted.selectionStart, extracted.selectionEnd);
        String next = app.ime.ui.TextUtils.toTitleCase(extracted.text.subSequence(start, Math.max(extracted.selectionStart, extracted.selectionEnd)).toString());
        if (next == null) return false;
        start += extracted.startOffset;
        app.ime.ui.CaseCycleAction cycle = new app.ime.ui.CaseCycleAction(next, 0, new d9.d_2(start, start + next.length() - 1));
        ic.deleteSurroundingText(cycle.deleteBeforeChars, 0);
        ic.commitText(cycle.replacement, 1);
        ic.setSelection(cycle.reselectDocumentRange.g, cycle.reselectDocumentRange.h + 1);
        return true;
    }

    private void onModeKey(String label) {
        numbersModeTemporary = false;
        numbersModeLatched = false;
        if ("?123".equals(label) || "123".equals(label)) {
            keyboardMode = KeyboardLayer.NUMBERS;
        } else if ("#+=".equals(label) || "=\\<".equals(label)) {
            keyboardMode = KeyboardLayer.SYMBOLS;
        } else {
            keyboardMode = KeyboardLayer.ALPHABETIC;
            updateAutoShift();
        }
        setCapsLockEnabled(false);
        if (keyboardMode != KeyboardLayer.ALPHABETIC) {
            setShiftEnabled(false);
        }
    }

    private void onSpace() {
        long now = SystemClock.uptimeMillis();
        InputConnection ic = getCurrentInputConnection();
        // Double space after a word types ". " (the usual full-stop shortcut).
        if (ic != null && now - lastSpaceTimestamp < DOUBLE_SPACE_MS && keyboardMode == KeyboardLayer.ALPHABETIC) {
            CharSequence before = ic.getTextBeforeCursor(2, 0);
            if (before != null && before.length() == 2 && before.charAt(1) == ' ' && Character.isLetterOrDigit(before.charAt(0))) {
                pendingSelfEdits++;
                ic.deleteSurroundingText(1, 0);
                if (typedBuffer.length() > 0 && typedBuffer.charAt(typedBuffer.length() - 1) == ' ') typedBuffer.setLength(typedBuffer.length() - 1);
                commitTypedText(". ");
                lastSpaceTimestamp = 0L;
                updateAutoShift();
                return;
            }
        }
        commitTypedText(" ");
        lastSpaceTimestamp = now;
        if (numbersModeLatched || keyboardMode == KeyboardLayer.NUMBERS && numbersModeTemporary) {
            keyboardMode = KeyboardLayer.ALPHABETIC;
        }
        updateAutoShift();
    }

    private void onReturn() {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) return;
        int action = editorAction();
        if (action != EditorInfo.IME_ACTION_NONE) {
            ic.performEditorAction(action);
        } else {
            commitTypedText("\n");
        }
        typedBuffer.setLength(0);
        resultState.setValue(visibleLength(typedBuffer.toString()));
        updateAutoShift();
    }

    /** Text typed by keys: goes to the editor and to the typed buffer the AI actions read. */
    private void commitTypedText(String text) {
        commitText(text);
        // A new typed run ends a finished action: its chip goes back from "Reconvert"/done to its own face,
        // and the picker no longer offers its result's candidates.
        if (getTaskState() == TaskState.SUCCEEDED) setTaskState(TaskState.IDLE);
        if (!getCandidates().isEmpty()) setAlternatives(Collections.emptyList());
        typedBuffer.append(text);
        typedSinceCommit = true;
        resultState.setValue(visibleLength(typedBuffer.toString()));
    }

    /** Writes text at the cursor (replacing any selection). */
    public void commitText(String text) {
        if (text == null) return;
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) return;
        pendingSelfEdits++;
        ic.commitText(text, 1);
        lastCommittedText = text;
        lastCommitTimestamp = SystemClock.uptimeMillis();
    }

    /** Text committed with the keyboard's current case (droplet swipe commits). */
    public void commitCasedText(String text) {
        commitTypedText(casedText(text));
        afterCharacter();
        refreshKeyboard();
    }

    /** Text produced by a gesture (swipe symbol) on a key. */
    public void commitGestureText(String text) {
        commitTypedText(text);
        afterCharacter();
    }

    /** Remembers text that was written to the editor by something other than a key (paste). */
    public void rememberCommittedText(String text) {
        lastCommittedText = text;
        lastCommitTimestamp = SystemClock.uptimeMillis();
        typedBuffer.setLength(0);
        resultState.setValue(visibleLength(typedBuffer.toString()));
        typedSinceCommit = false;
    }

    public void clearComposingState() {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            ic.finishComposingText();
        }
    }

    /** Deletes one character (or the selection) before the cursor. */
    public void deleteBackward() {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) return;
        forgetFreshResult();
        pendingSelfEdits++;
        CharSequence selected = ic.getSelectedText(0);
        if (selected != null && selected.length() > 0) {
            ic.commitText("", 1);
        } else {
            CharSequence before = ic.getTextBeforeCursor(2, 0);
            int count = 1;
            if (before != null && before.length() == 2 && Character.isSurrogatePair(before.charAt(0), before.charAt(1))) {
                count = 2;
            }
            if (before == null || before.length() == 0) {
                ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            } else {
                ic.deleteSurroundingText(count, 0);
            }
        }
        if (typedBuffer.length() > 0) {
            typedBuffer.setLength(typedBuffer.offsetByCodePoints(typedBuffer.length(), -1));
            resultState.setValue(visibleLength(typedBuffer.toString()));
        }
        lastCommittedText = null;
        updateAutoShift();
    }

    /**
     * A delete on an AI result still right before the cursor, within 3 minutes of it, takes
     * the result back out of the typing memory (OnboardingWorker, its phase 4) and notes the
     * deletion; once per result.
     */
    private void forgetFreshResult() {
        app.ime.ui.LastChange change = lastResult;
        if (change == null || resultKeptAt == 0L || SystemClock.elapsedRealtime() - resultKeptAt > 180_000L
                || !resultShown(change.action)) return;
        resultKeptAt = 0L;
        app.flow.OnboardingWorker forget = new app.flow.OnboardingWorker(editorPackage(), lastConversionResult,
                getApplicationContext(), currentSettings(), change.original, new ArrayList<Object>(change.rejected));
        memoryWork.execute(forget::get);
    }

    private String editorPackage() {
        EditorInfo info = getCurrentInputEditorInfo();
        return info == null || info.packageName == null ? "" : info.packageName;
    }

    /** One delete-repeat tick of the character phase. */
    public void clearPending() {
        deleteBackward();
    }

    /** Deletes the word (and the spaces after it) before the cursor. */
    public void deleteWordBackward() {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) return;
        forgetFreshResult();
        CharSequence selected = ic.getSelectedText(0);
        if (selected != null && selected.length() > 0) {
            ic.commitText("", 1);
            return;
        }
        CharSequence before = ic.getTextBeforeCursor(64, 0);
        if (before == null || before.length() == 0) return;
        int end = before.length();
        int i = end;
        while (i > 0 && Character.isWhitespace(before.charAt(i - 1))) i--;
        while (i > 0 && !Character.isWhitespace(before.charAt(i - 1))) i--;
        int count = Math.max(1, end - i);
        pendingSelfEdits++;
        ic.deleteSurroundingText(count, 0);
        typedBuffer.setLength(Math.max(0, typedBuffer.length() - count));
        resultState.setValue(visibleLength(typedBuffer.toString()));
        lastCommittedText = null;
        updateAutoShift();
    }

    public void deleteWordBeforeCursor() {
        deleteWordBackward();
    }

    /** Moves the cursor by steps characters (space-bar drag). */
    public void moveCursor(int steps) {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null || steps == 0) return;
        ExtractedText extracted = ic.getExtractedText(new ExtractedTextRequest(), 0);
        if (extracted == null || extracted.text == null) {
            int code = steps < 0 ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT;
            for (int i = 0; i < Math.abs(steps); i++) {
                ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
            }
            return;
        }
        int position = extracted.startOffset + extracted.selectionEnd + steps;
        int length = extracted.startOffset + extracted.text.length();
        position = Math.max(0, Math.min(length, position));
        ic.setSelection(position, position);
        typedBuffer.setLength(0);
        resultState.setValue(visibleLength(typedBuffer.toString()));
        playFeedback(HapticEvent.SELECTION_TICK);
    }

    /** Hands work to the main thread after a delay (message auto-hide). */
    private final android.os.Handler repeatHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    /** Stops a running delete repeat / long-press job of the current press. */
    public void cancelKeyRepeat() {
        if (repeatJob != null) {
            repeatJob.cancel(null);
            repeatJob = null;
        }
        keySet.remove(DeleteKey.INSTANCE);
    }

    /** Keys of the current layer, row by row. */
    public List<List<TextMetrics>> keyboardRows() {
        return keyboardRows(keyboardMode);
    }

    public static List<List<TextMetrics>> keyboardRows(KeyboardLayer layer) {
        List<List<TextMetrics>> rows = new ArrayList<>();
        switch (layer) {
            case NUMBERS:
                rows.add(chars("1234567890"));
                rows.add(chars("-/:;()$&@\""));
                rows.add(withEnds(new ModeKey("#+="), chars(".,?!'"), DeleteKey.INSTANCE));
                rows.add(bottomRow(new ModeKey("ABC")));
                break;
            case SYMBOLS:
                rows.add(chars("[]{}#%^*+="));
                rows.add(chars("_\\|~<>€£¥•"));
                rows.add(withEnds(new ModeKey("123"), chars(".,?!'"), DeleteKey.INSTANCE));
                rows.add(bottomRow(new ModeKey("ABC")));
                break;
            case NUMPAD:
                rows.add(chars("123"));
                rows.add(chars("456"));
                rows.add(chars("789"));
                rows.add(new ArrayList<>(Arrays.asList(NumpadModeKey.INSTANCE, NumpadZeroKey.INSTANCE, NumpadKey.INSTANCE, DeleteKey.INSTANCE)));
                rows.add(new ArrayList<>(Arrays.asList(NumpadSpaceKey.INSTANCE, ReturnKey.INSTANCE)));
                break;
            case EMOJI: {
                // An emoji the font has no glyph for (tried again without U+FE0F) is left out (EmojiGlyphs).
                List<TextMetrics> first = new ArrayList<>();
                for (String e : new String[]{"😀", "😂", "😊", "😍", "🤔", "😭", "👍", "🙏", "🎉", "❤️"}) {
                    if (app.text.EmojiGlyphs.hasRenderableGlyph(e)) first.add(new TextKey(e));
                }
                List<TextMetrics> second = new ArrayList<>();
                for (String e : new String[]{"🔥", "✨", "😅", "😉", "😎", "🙌", "👏", "💪", "👀", "✅"}) {
                    if (app.text.EmojiGlyphs.hasRenderableGlyph(e)) second.add(new TextKey(e));
                }
                rows.add(first);
                rows.add(second);
                rows.add(bottomRow(new ModeKey("ABC")));
                break;
            }
            default:
                // The digits are the top row's swipe symbols (a short slide on the key types them).
                rows.add(chars("qwertyuiop", "1234567890"));
                rows.add(chars("asdfghjkl"));
                rows.add(withEnds(ShiftKeySpec.INSTANCE, chars("zxcvbnm"), DeleteKey.INSTANCE));
                rows.add(bottomRow(new ModeKey("?123")));
                break;
        }
        return rows;
    }

    private static List<TextMetrics> chars(String letters) {
        return chars(letters, null);
    }

    /** Character keys of letters, each with the symbol at its place in symbols as its swipe symbol (hint). */
    private static List<TextMetrics> chars(String letters, String symbols) {
        List<TextMetrics> row = new ArrayList<>();
        int[] cps = letters.codePoints().toArray();
        for (int i = 0; i < cps.length; i++) {
            String hint = symbols == null || i >= symbols.length() ? null : String.valueOf(symbols.charAt(i));
            row.add(new CharacterKey(new String(Character.toChars(cps[i])), hint));
        }
        return row;
    }

    private static List<TextMetrics> withEnds(TextMetrics start, List<TextMetrics> middle, TextMetrics end) {
        List<TextMetrics> row = new ArrayList<>();
        row.add(start);
        row.addAll(middle);
        row.add(end);
        return row;
    }

    private static List<TextMetrics> bottomRow(TextMetrics modeKey) {
        return new ArrayList<>(Arrays.asList(modeKey, EmojiKey.INSTANCE, new SpaceKeySpec(5.0f), new CharacterKey(".", null), ReturnKey.INSTANCE));
    }

    /** The key under position (an Offset packed as a long, or any object with x/y) in the last laid-out rows. */
    public TextMetrics findKeyAt(Object position, boolean lettersOnly) {
        float[] xy = offsetOf(position);
        if (xy == null) return null;
        for (Map.Entry<TextMetrics, Object> entry : keyMap.entrySet()) {
            float[] r = rectOf(entry.getValue());
            if (r != null && xy[0] >= r[0] && xy[0] < r[2] && xy[1] >= r[1] && xy[1] < r[3]) {
                TextMetrics key = entry.getKey();
                if (!lettersOnly || key instanceof CharacterKey || key instanceof TextKey || key instanceof EmojiKey) {
                    return key;
                }
            }
        }
        return null;
    }

    private static float[] offsetOf(Object position) {
        if (position instanceof Long) {
            long packed = (Long) position;
            return new float[]{Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed)};
        }
        Float x = readFloat(position, "getX", "x");
        Float y = readFloat(position, "getY", "y");
        return x == null || y == null ? null : new float[]{x, y};
    }

    private static float[] rectOf(Object rect) {
        if (rect == null) return null;
        if (rect instanceof l1.c_2) {
            l1.c_2 r = (l1.c_2) rect;
            return new float[]{r.a, r.b, r.c, r.d};
        }
        Float l = readFloat(rect, "getLeft", "left");
        Float t = readFloat(rect, "getTop", "top");
        Float r = readFloat(rect, "getRight", "right");
        Float b = readFloat(rect, "getBottom", "bottom");
        return l == null || t == null || r == null || b == null ? null : new float[]{l, t, r, b};
    }

    private static Float readFloat(Object target, String getter, String field) {
        if (target == null) return null;
        try {
            Object v = target.getClass().getMethod(getter).invoke(target);
            if (v instanceof Number) return ((Number) v).floatValue();
        } catch (ReflectiveOperationException ignored) {
        }
        try {
            Object v = target.getClass().getField(field).get(target);
            if (v instanceof Number) return ((Number) v).floatValue();
        } catch (ReflectiveOperationException ignored) {
        }
        return null;
    }

    // =============================================================================================
    // Haptics and key sounds
    // =============================================================================================

    private void playKeyFeedback(TextMetrics key) {
        HapticEvent event;
        if (key instanceof CharacterKey || key instanceof TextKey || key instanceof OperatorKey || key instanceof NumpadZeroKey) {
            event = HapticEvent.CHARACTER;
        } else if (key instanceof SpaceKeySpec || key instanceof NumpadSpaceKey) {
            event = HapticEvent.SPACE;
        } else if (key instanceof DeleteKey) {
            event = HapticEvent.DELETE;
        } else if (key instanceof ReturnKey) {
            event = HapticEvent.RETURN;
        } else {
            event = HapticEvent.MODIFIER;
        }
        performHaptic(this, event);
    }

    /** Plays the haptic and the key sound of event, as the settings allow. */
    public static void performHaptic(UnimeTypeImeService service, HapticEvent event) {
        performHaptic(service, event, 0);
    }

    public static void performHaptic(UnimeTypeImeService service, HapticEvent event, int repeat) {
        service.vibrate(event, MotionPreset.DELIBERATE, repeat);
        service.playSound(event);
    }

    public static void playFeedback(UnimeTypeImeService service, HapticEvent event) {
        performHaptic(service, event, 0);
    }

    public static void playHapticDefault(UnimeTypeImeService service, HapticEvent event) {
        performHaptic(service, event, 0);
    }

    /** notifyKeyboardEvent(event, detail, intensity, repeat) with defaults by mask (bit 1 detail, 2 intensity, 3 repeat). */
    public static void notifyKeyboardEvent$default(UnimeTypeImeService service, HapticEvent event, Object detail, float intensity, int repeat, int mask) {
        service.vibrate(event, MotionPreset.DELIBERATE, (mask & 8) != 0 ? 0 : repeat);
        service.playSound(event);
    }

    public void playFeedback(HapticEvent event) {
        performHaptic(this, event, 0);
    }

    public void playFeedback(HapticEvent event, int repeatCount) {
        performHaptic(this, event, repeatCount);
    }

    public void performFeedback(HapticEvent event) {
        performHaptic(this, event, 0);
    }

    public void performFeedback(HapticEvent event, MotionPreset preset) {
        vibrate(event, preset, 0);
        playSound(event);
    }

    public void playHaptic(HapticEvent event, MotionPreset preset) {
        vibrate(event, preset, 0);
    }

    public void playMotionFeedback(HapticEvent event, MotionPreset preset) {
        vibrate(event, preset, 0);
        playSound(event);
    }

    private void vibrate(HapticEvent event, MotionPreset preset, int repeat) {
        AppSettings s = currentSettings();
        if (s == null || !s.keyHaptics || event == null) return;
        Vibrator vibrator;
        VibrationCapabilities caps;
        try {
            vibrator = (Vibrator) cancelCallback.getValue();
            caps = (VibrationCapabilities) capabilitiesState.getValue();
        } catch (RuntimeException unavailable) {
            return;
        }
        if (vibrator == null || caps == null || !caps.hasVibrator) return;
        float weight = preset == null ? 1.0f : preset.weight;
        // Word-phase delete repeats fade a little with each tick.
        float scale = Math.max(0.35f, Math.min(1.0f, weight * (repeat > 12 ? 1.0f - Math.min(0.5f, (repeat - 12) * 0.03f) : 1.0f)));
        try {
            if (Build.VERSION.SDK_INT >= 30 && caps.clickPrimitive && caps.tickPrimitive) {
                VibrationEffect.Composition composition = VibrationEffect.startComposition();
                switch (event) {
                    case CHARACTER: case PUNCTUATION: case SELECTION_TICK: case DELETE_REPEAT_CHAR:
                        HapticCompositions.tick(composition, 0.55f * scale);
                        break;
                    case SPACE: case DELETE: case MODIFIER: case DELETE_REPEAT_WORD: case POPUP_APPEAR:
                        HapticCompositions.click(composition, 0.6f * scale);
                        break;
                    case RETURN: case ACTION_CHIP: case CONVERT_TRIGGER: case ACTION_LAUNCH:
                        HapticCompositions.click(composition, 0.85f * scale);
                        break;
                    case RESULT_SEAL: case RESULT_BURST:
                        HapticCompositions.clickFirm(composition);
                        HapticCompositions.tickWeak(composition);
                        break;
                    default:
                        HapticCompositions.tick(composition, 0.7f * scale);
                        break;
                }
                vibrator.vibrate(composition.compose());
            } else if (Build.VERSION.SDK_INT >= 29 && caps.tickEffect) {
                vibrator.vibrate(VibrationEffect.createPredefined(event == HapticEvent.CHARACTER ? VibrationEffect.EFFECT_TICK : VibrationEffect.EFFECT_CLICK));
            } else {
                int amplitude = caps.amplitudeControl ? Math.max(1, Math.round(120 * scale)) : VibrationEffect.DEFAULT_AMPLITUDE;
                vibrator.vibrate(VibrationEffect.createOneShot(event == HapticEvent.CHARACTER ? 8L : 14L, amplitude));
            }
        } catch (RuntimeException ignored) {
        }
    }

    private void playSound(HapticEvent event) {
        AppSettings s = currentSettings();
        KeySoundPlayer player = keySoundPlayer;
        if (s == null || !s.keySounds || player == null || event == null) return;
        KeyTone tone = KeySoundAsset.forEvent(event);
        if (tone == null) return;
        Object id = player.loadedIds.get(tone);
        if (!(id instanceof Integer)) return;
        long now = SystemClock.uptimeMillis();
        // Tones closer than 18 ms are merged so a fast repeat does not stack up.
        if (now - player.lastPlayTime < 18L) return;
        player.lastPlayTime = now;
        float volume = 0.55f;
        try {
            AudioManager audio = (AudioManager) audioManager.getValue();
            if (audio != null && audio.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) return;
        } catch (RuntimeException ignored) {
        }
        player.pool.play((Integer) id, volume, volume, 1, 0, 1.0f);
    }

    // =============================================================================================
    // Meter / animation state helpers (ImeFrameUpdater, KeyLabelRenderer, RepeatCheckJob)
    // =============================================================================================

    private static double readDouble(t0.x0_2 state) {
        Object v = state.getValue();
        return v instanceof Number ? ((Number) v).doubleValue() : 0.0d;
    }

    public static double getValueLevel(t0.x0_2 state) { return readDouble(state); }
    public static void setValueLevel(t0.x0_2 state, double value) { state.setValue(Double.valueOf(value)); }
    public static double getPeakLevel(t0.x0_2 state) { return readDouble(state); }
    public static void setPeakLevel(t0.x0_2 state, double value) { state.setValue(Double.valueOf(value)); }
    public static double getCursorLevel(t0.x0_2 state) { return readDouble(state); }
    public static double getDecayLevel(t0.x0_2 state) { return readDouble(state); }
    public static double readProgressValue(t0.x0_2 state) { return readDouble(state); }
    public static double readBounceValue(t0.x0_2 state) { return readDouble(state); }
    public static double readBaseValue(t0.x0_2 state) { return readDouble(state); }
    public static double readStartOffset(t0.x0_2 state) { return readDouble(state); }

    public static boolean getPendingFlag(t0.x0_2 state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    public static boolean readModeFlag(t0.x0_2 state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /** Sets a float state straight to its target (animation without frames). */
    public static void snapToTarget(Object state, float target) {
        if (state instanceof t0.x0_2) {
            ((t0.x0_2) state).setValue(Float.valueOf(target));
        }
    }

    /** Sets a double state straight to its target (RepeatCheckJob's value level without frames). */
    public static void snapToTarget(Object state, double target) {
        if (state instanceof t0.x0_2) {
            ((t0.x0_2) state).setValue(Double.valueOf(target));
        }
    }

    /** Level while a key is held and released: rises with an ease-out over 0.32 s, scaled by cursor progress. */
    public static double holdLevel(double holdSeconds, double progress) {
        double t = Math.max(0.0d, Math.min(1.0d, holdSeconds / 0.32d));
        double eased = 1.0d - Math.pow(1.0d - t, 3.0d);
        return Math.max(0.0d, Math.min(1.0d, eased * (0.55d + 0.45d * Math.max(0.0d, Math.min(1.0d, progress)))));
    }

    /** Level of a burst: overshoots to 1.08 at 0.18 s and settles back to the hold level. */
    public static double burstLevel(double holdSeconds, double progress) {
        double base = holdLevel(holdSeconds, progress);
        double t = Math.max(0.0d, holdSeconds);
        double overshoot = 0.08d * Math.exp(-Math.pow((t - 0.18d) / 0.09d, 2.0d));
        return Math.min(1.08d, base + overshoot);
    }

    /** Fill of a pressed key: follows the hold time, reaching 1 after 0.45 s. */
    public static double pressFillLevel(double heldSeconds, double progress) {
        double t = Math.max(0.0d, Math.min(1.0d, heldSeconds / 0.45d));
        return Math.max(t * t * (3.0d - 2.0d * t), Math.max(0.0d, Math.min(1.0d, progress)));
    }

    /** Fill of a locked (latched) key: full once progress completed, else the press fill. */
    public static double lockedFillLevel(double heldSeconds, double progress) {
        return progress >= 0.995d ? 1.0d : pressFillLevel(heldSeconds, progress);
    }

    /** Liquid fill path: the key rectangle filled to level (0..1) from the bottom with a wavy surface. */
    public static m1.h_2 buildFillPath(float left, float top, float width, float height, double phase, float radius,
                                       double level, float amplitude, double phaseOffset) {
        m1.h_2 path = new m1.h_2();
        double clamped = Math.max(0.0d, Math.min(1.0d, level));
        float surface = (float) (top + height * (1.0d - clamped));
        float bottom = top + height;
        float right = left + width;
        path.d(left, bottom);
        path.c(left, surface);
        int segments = 16;
        for (int i = 1; i <= segments; i++) {
            float x = left + width * i / segments;
            double angle = phase + phaseOffset + (2.0d * Math.PI * i / segments);
            float y = (float) (surface + Math.sin(angle) * amplitude * (clamped > 0.0d && clamped < 1.0d ? 1.0d : 0.0d));
            path.c(x, Math.max(top, Math.min(bottom, y)));
        }
        path.c(right, bottom);
        path.c(left, bottom);
        return path;
    }

    /** Visible length of text: code points, ignoring whitespace. */
    public static int visibleLength(String text) {
        if (text == null) return 0;
        return (int) text.codePoints().filter(cp -> !Character.isWhitespace(cp)).count();
    }

    /** Records a quick tap on a space / return key (used to tune the tap window). */
    public static void recordQuickTap(TextMetrics key) {
        keySet.remove(key);
    }

    /** Alternates for a long-pressed key, with the chosen index first. */
    public static List<String> candidatesFor(UnimeTypeImeService service, TextMetrics key, int selected) {
        String base;
        if (key instanceof CharacterKey) base = ((CharacterKey) key).value;
        else if (key instanceof TextKey) base = ((TextKey) key).value;
        else return Collections.emptyList();
        String alternates = ALTERNATES.get(base.toLowerCase(Locale.ROOT));
        if (alternates == null) return Collections.emptyList();
        List<String> out = new ArrayList<>();
        boolean upper = service != null && (service.isShiftEnabled() || service.isCapsLockEnabled());
        alternates.codePoints().forEach(cp -> {
            String s = new String(Character.toChars(cp));
            out.add(upper ? s.toUpperCase(Locale.ROOT) : s);
        });
        // The first (most used) alternate goes to the selected cell, the one under the finger.
        if (selected > 0 && selected < out.size()) {
            out.add(selected, out.remove(0));
        }
        return out;
    }

    private static final Map<String, String> ALTERNATES = new HashMap<>();
    static {
        ALTERNATES.put("a", "àáâäæãåā");
        ALTERNATES.put("c", "çćč");
        ALTERNATES.put("e", "èéêëēėę");
        ALTERNATES.put("i", "îïíīįì");
        ALTERNATES.put("l", "ł");
        ALTERNATES.put("n", "ñń");
        ALTERNATES.put("o", "ôöòóœøōõ");
        ALTERNATES.put("s", "ßśš");
        ALTERNATES.put("u", "ûüùúū");
        ALTERNATES.put("y", "ÿý");
        ALTERNATES.put("z", "žźż");
        ALTERNATES.put(".", ",?!'\"-:;");
        ALTERNATES.put("1", "¹½⅓¼");
        ALTERNATES.put("0", "°∅");
        ALTERNATES.put("$", "€£¥₩¢");
        ALTERNATES.put("-", "–—_•");
    }

    // =============================================================================================
    // AI actions: state
    // =============================================================================================

    public TaskState getTaskState() {
        return (TaskState) taskState.getValue();
    }

    public TaskState getServiceState() {
        return getTaskState();
    }

    public void setTaskState(TaskState state) {
        taskState.setValue(state == null ? TaskState.IDLE : state);
    }

    public void setState(TaskState state) {
        setTaskState(state);
    }

    public void setCurrentLayout(TaskState state) {
        setTaskState(state);
    }

    public ConversionAction getActiveAction() {
        return (ConversionAction) activeActionState.getValue();
    }

    public ConversionAction getPrimaryMode() {
        ConversionAction completed = (ConversionAction) completedModeState.getValue();
        return completed != null ? completed : getActiveAction();
    }

    public void setCompletedMode(ConversionAction mode) {
        completedModeState.setValue(mode);
    }

    public void setLastAction(ConversionAction action) {
        lastAction = action;
        completedModeState.setValue(action);
        currentMode.setValue(action);
    }

    public boolean isTransformBusy() {
        ConversionAction action = getActiveAction();
        return getTaskState() == TaskState.RUNNING && action != null && action != ConversionAction.EXPLAIN;
    }

    public boolean isExplainBusy() {
        return getTaskState() == TaskState.RUNNING && getActiveAction() == ConversionAction.EXPLAIN;
    }

    public boolean isProcessing() {
        return getTaskState() == TaskState.RUNNING || Boolean.TRUE.equals(syncingState.getValue());
    }

    public boolean isLoading() {
        return getTaskState() == TaskState.RUNNING;
    }

    /** AI actions are locked in secure fields (a required update is said by the engine when one runs). */
    public boolean isActionLocked() {
        AppSettings s = currentSettings();
        return secureField || s == null;
    }

    public boolean isStatusVisible() {
        return statusMessageState.getValue() != null || Boolean.TRUE.equals(errorVisibleState.getValue())
                || getTaskState() == TaskState.BLOCKED;
    }

    public boolean getEnabled() {
        return Boolean.TRUE.equals(expandedState.getValue());
    }

    public void setExpanded(boolean expanded) {
        expandedState.setValue(expanded);
    }

    public Object getCurrentSuggestion() {
        return suggestionState.getValue();
    }

    public void setSuggestionState(Object suggestion) {
        suggestionState.setValue(suggestion);
    }

    public PendingConsent getHelperState() {
        return (PendingConsent) consentState.getValue();
    }

    public void setStatusState(PendingConsent consent) {
        consentState.setValue(consent);
    }

    public void setTrayState(Object tray) {
        trayState.setValue(tray);
    }

    public void setStatusMessage(String message) {
        statusMessageState.setValue(message);
    }

    public void setErrorDetail(String detail) {
        errorDetailState.setValue(detail);
    }

    public void setErrorVisible(boolean visible) {
        errorVisibleState.setValue(visible);
    }

    public void resetPending(Object pending) {
        pendingRequest = pending;
    }

    public boolean isMessageShown() {
        return Boolean.TRUE.equals(messageShownState.getValue());
    }

    public void setMessageShown(boolean shown) {
        messageShownState.setValue(shown);
    }

    public void setMessageAction(Object action) {
        messageActionState.setValue(action);
    }

    /** Shows a short message in the status bar; it hides itself after 1.8 s (SuspendBlock 14). */
    public void showMessage(String message) {
        messageText.setValue(message);
        setMessageShown(message != null);
        updateMessageBar();
        if (message != null) {
            // Hidden after 1.8 s unless another message replaced it or a lock holds it.
            repeatHandler.postDelayed(() -> {
                if (isMessageShown() && message.equals(messageText.getValue()) && messageLock == null) {
                    setMessageShown(false);
                    setMessageAction(null);
                    updateMessageBar();
                }
            }, 1800L);
        }
    }

    public void updateMessageBar() {
        refreshUi();
    }

    public boolean isPanelOpen() {
        return Boolean.TRUE.equals(panelOpenState.getValue());
    }

    public void setPanelOpen(boolean open) {
        panelOpenState.setValue(open);
        if (!open) {
            activePanelState.setValue(null);
        }
    }

    /** The panel shown instead of the key rows: the AI consent prompt while it is pending. */
    public PendingConsent getActivePanel() {
        Object panel = activePanelState.getValue();
        return panel instanceof PendingConsent ? (PendingConsent) panel : getHelperState();
    }

    public void resetPanel(boolean close) {
        if (close) setPanelOpen(false);
        suggestionState.setValue(null);
        explanationExpanded.setValue(false);
    }

    public void setActive(boolean active) {
        activeState.setValue(active);
        if (!active) {
            setExpandedState(null);
        }
    }

    public overlay.Overlay currentOverlay() {
        return (overlay.Overlay) overlayState.getValue();
    }

    public overlay.Overlay getActiveOverlay() {
        return currentOverlay();
    }

    public void showOverlay(overlay.Overlay value) {
        overlayState.setValue(value);
        overlayVisibleState.setValue(value != null);
    }

    public boolean isOverlayOpen() {
        return Boolean.TRUE.equals(overlayVisibleState.getValue());
    }

    public void setOverlayVisible(boolean visible) {
        overlayVisibleState.setValue(visible);
        if (!visible) overlayState.setValue(null);
    }

    public ConversionAction getOpenPopup() {
        return (ConversionAction) actionPopupState.getValue();
    }

    public Object getOpenDialog() {
        return candidatePickerState();
    }

    public void setSyncing(boolean syncing) {
        syncingState.setValue(syncing);
    }

    public void setTitleState(String title) {
        titleState.setValue(title);
    }

    public void setSubtitleState(String subtitle) {
        subtitleState.setValue(subtitle);
    }

    public void setKeyPressed(boolean pressed) {
        keyPressedState.setValue(pressed);
    }

    public void setPendingPaste(Object pending) {
        pendingPasteState.setValue(pending);
    }

    /** The candidate picker, shown as the keyboard's overlay while a candidate drag is open. */
    public app.ime.ui.CandidatePicker candidatePickerState() {
        overlay.Overlay current = currentOverlay();
        return current instanceof app.ime.ui.CandidatePicker ? (app.ime.ui.CandidatePicker) current : null;
    }

    public void setCandidatePickerState(app.ime.ui.CandidatePicker state) {
        showOverlay(state);
    }

    /** The chip gesture's drag ended (the finger lifted): a droplet entry under it runs. */
    public void endCandidateDrag() {
        if (candidatePickerState() != null) showOverlay(null);
        actionPopupState.setValue(null);
        setExpandedState(null);
        app.ime.ui.DropletSessionState droplet = (app.ime.ui.DropletSessionState) dropletState.getValue();
        if (droplet != null) {
            dropletState.setValue(null);
            app.ime.ui.Option chosen = app.ime.DropletGestures.chosen(droplet);
            if (chosen != null) {
                runDropletOption(droplet.spec.action, chosen);
            }
        }
    }

    /**
     * Runs a droplet menu entry of action's chip (DropletGestures.entryFor): a candidate replaces the
     * shown result, restore raw puts its input back, save word stores the word in the personal
     * memory, an explain entry explains the input, the clipboard or in a language, and the others
     * run their AI transform on the text the action works on (a reply with no draft is written at
     * the cursor through CommitComposition).
     */
    private void runDropletOption(ConversionAction action, app.ime.ui.Option option) {
        performHaptic(this, HapticEvent.ACTION_LAUNCH);
        Object entry = app.ime.DropletGestures.entryFor(option, getCandidates());
        if (entry == null) return;
        boolean converted = conversionShown();
        if (entry instanceof app.memory.PickCandidate && ((app.memory.PickCandidate) entry).cachedCandidate != null) {
            commitCandidate(this, ((app.memory.PickCandidate) entry).cachedCandidate);
            return;
        }
        if (app.ime.DropletGestures.RESTORE_RAW.equals(entry)) {
            if (converted) undoResult();
            return;
        }
        if (entry instanceof app.memory.SaveLexiconAction) {
            saveWord(((app.memory.SaveLexiconAction) entry).scope);
            return;
        }
        if (app.ime.DropletGestures.BEST_MATCH.equals(entry)) {
            performAction(ConversionAction.CONVERT);
            return;
        }
        if (!isActionAvailable(action)) return;
        if (!currentSettings().consentGranted) {
            new ImeActionTask(this, 3).a();
            return;
        }
        String clip = clipText();
        Candidate candidate;
        if (entry instanceof app.memory.ExplainClipboard) {
            candidate = clip == null ? null : new Candidate(clip, ConversionMode2.SELECTION);
        } else if (entry instanceof app.memory.ExplainInLanguage) {
            candidate = keyboardLayout(null, null, null, false);
        } else if (entry instanceof app.memory.PickCandidate && converted) {
            candidate = new Candidate(lastResult.original, ConversionMode2.SELECTION);
        } else {
            candidate = resolveSession(null, null, false);
        }
        if (entry instanceof app.memory.DraftReply) clip = replyMessage(candidate);
        if (entry instanceof app.memory.DraftReply && candidate == null && clip != null) {
            replyAtCursor(((app.memory.DraftReply) entry).intent, clip, "droplet_" + option.id);
            return;
        }
        if (candidate == null) {
            showMessage(getLocalizedString(R.string.ime_no_more));
            return;
        }
        if (entry instanceof app.memory.ExplainInput || entry instanceof app.memory.ExplainClipboard || entry instanceof app.memory.ExplainInLanguage) {
            ActionRequest request = new ActionRequest(candidate, candidate.conversionTarget, extractTextForConversion(candidate), Collections.emptyList(), sessionId);
            startConversion(this, ConversionAction.EXPLAIN, request, 0L, lastResult, entry, 20);
            return;
        }
        List<String> shown = new ArrayList<>();
        ActionRequest request;
        if (entry instanceof app.memory.PickCandidate && converted) {
            // A candidate replaces the shown result: the results shown so far are rejected.
            for (Object r : lastResult.rejected) shown.add(String.valueOf(r));
            shown.add(lastConversionResult);
            request = new ActionRequest(candidate, lastResult.original, lastResult.context, shown, sessionId);
        } else {
            request = new ActionRequest(candidate, candidate.conversionTarget, extractTextForConversion(candidate), Collections.emptyList(), sessionId);
        }
        String language = app.ime.ui.LanguageSelectorKt.normalizeLanguageTag(getLocale().toLanguageTag());
        Object transform = app.ime.DropletGestures.transformFor(entry, candidate.conversionTarget, clip,
                converted ? lastResult.original : null, shown, sessionId, language);
        if (transform == null) return;
        AppSettings s = currentSettings();
        if (blockedWithoutSetup(s, action)) return;
        long startedAt = SystemClock.elapsedRealtime();
        app.memory.ConversionLogger telemetry = startDropletRequest(action, request, "droplet_" + option.id, startedAt);
        // ConvertJob's suspend run() is the coroutine's body; "reconvert" when a candidate replaces the shown result.
        String query = entry instanceof app.memory.PickCandidate && converted ? "reconvert" : option.id;
        app.ime.ui.CandidateResult result = new app.ime.ui.CandidateResult(null, request.input, null, request.rejected, sessionId);
        requestJob = i9.a0_2.t(coroutineScope, null, new app.ime.ui.ConvertJob(this, s, (kotlin.jvm.functions.Function3) transform,
                "droplet_" + option.id, telemetry, query, action, r -> r, result, startedAt), 3);
    }

    private app.memory.ConversionLogger startDropletRequest(ConversionAction action, ActionRequest request, String label, long startedAt) {
        app.memory.ConversionLogger telemetry = new app.memory.ConversionLogger(action);
        activeActionState.setValue(action);
        setTaskState(TaskState.RUNNING);
        requestStartedAt = startedAt;
        lastConversionSource = request == null ? null : request.input;
        pendingRequest = request;
        currentRequest = telemetry;
        currentSession = telemetry;
        activeConversion = telemetry;
        lastActionRequest = request;
        logOutcome(action, "started", label, 0L);
        refreshUi();
        return telemetry;
    }

    /** A smart reply with no draft: the reply to the clipboard's message is written at the cursor (CommitComposition). */
    private void replyAtCursor(app.memory.ReplyIntent intent, String message, String label) {
        AppSettings s = currentSettings();
        if (blockedWithoutSetup(s, ConversionAction.POLISH)) return;
        long startedAt = SystemClock.elapsedRealtime();
        app.memory.ConversionLogger telemetry = startDropletRequest(ConversionAction.POLISH, null, label, startedAt);
        requestJob = i9.a0_2.t(coroutineScope, null,
                new app.ime.ui.CommitComposition(this, s, message, intent, label, telemetry, startedAt, sourceVersion), 3);
    }

    /** Whether the last conversion's result is still the text before the cursor. */
    private boolean conversionShown() {
        return resultShown(ConversionAction.CONVERT);
    }

    /** Whether the last result of action is still the text before the cursor. */
    private boolean resultShown(ConversionAction action) {
        app.ime.ui.LastChange previous = lastResult;
        return previous != null && previous.action == action && lastConversionResult != null
                && previous.editorGeneration == sessionId && textBeforeCursor(lastConversionResult.length()).equals(lastConversionResult);
    }

    /** Undo (restore raw): the last result in the editor goes back to the text it replaced. */
    private void undoResult() {
        replaceSource(lastConversionResult, "", lastResult.original);
        lastResult = null;
        setAlternatives(Collections.emptyList());
        setTaskState(TaskState.IDLE);
        performHaptic(this, HapticEvent.UNDO_REVERT);
        refreshUi();
    }

    /**
     * The clipboard's text when it is a message a smart reply may answer (PromptUtils.isValidMessage:
     * not the draft itself, a link, a number or a secret, and copied within the hour), else null.
     */
    private String replyMessage(Candidate draft) {
        String clip = clipText();
        android.content.ClipDescription description = clip == null ? null : clipboardManager.getPrimaryClipDescription();
        long copiedAt = description == null ? 0L : description.getTimestamp();
        return clip != null && app.memory.PromptUtils.isValidMessage(clip, copiedAt, System.currentTimeMillis(),
                draft == null ? null : draft.conversionTarget) ? clip : null;
    }

    /** The clipboard's text, null when it holds none. */
    private String clipText() {
        if (clipboardManager == null || !clipboardManager.hasPrimaryClip()) return null;
        ClipData clip = clipboardManager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) return null;
        String text = clip.getItemAt(0).getText().toString();
        return text.trim().isEmpty() ? null : text;
    }

    /**
     * The word save word stores: after a conversion its result, typed as the conversion's input;
     * else the word before the cursor (or the selection) as typed.
     */
    private app.memory.SmartLexiconTarget lexiconTarget() {
        if (conversionShown()) {
            String original = lastResult.original.trim();
            return new app.memory.SmartLexiconTarget(lastConversionResult.trim(), Collections.singletonList(original), original);
        }
        Candidate candidate = resolveSession(null, null, false);
        if (candidate == null) return null;
        String word = candidate.conversionTarget.trim();
        return new app.memory.SmartLexiconTarget(word, Collections.emptyList(), word);
    }

    /** Save word: the word goes to the personal dictionary for all apps, this app, or as typed (kept verbatim). */
    private void saveWord(app.memory.LexiconScope scope) {
        app.memory.SmartLexiconTarget target = lexiconTarget();
        if (target == null) {
            showMessage(getLocalizedString(R.string.ime_no_more));
            return;
        }
        app.memory.UserMemoryStore.ensureLoaded(this);
        double now = System.currentTimeMillis() / 1000.0;
        EditorInfo info = getCurrentInputEditorInfo();
        String appPackage = info == null ? null : info.packageName;
        if (scope == app.memory.LexiconScope.PRESERVE_VERBATIM) {
            app.memory.UserMemoryStore.upsertLexicon(target.rawPreserveToken, Collections.emptyList(), null, "verbatim", now, 4);
        } else if (scope == app.memory.LexiconScope.CURRENT_APP && appPackage != null) {
            app.memory.UserMemoryStore.upsertLexicon(target.preferredTerm, target.explicitSurfaces, appPackage, "", now, 0);
        } else {
            app.memory.UserMemoryStore.upsertLexicon(target.preferredTerm, target.explicitSurfaces, null, "", now, 4);
        }
        performHaptic(this, HapticEvent.RESULT_SEAL);
        refreshUi();
    }

    /** Items of the clipboard strip (clips from this and other devices); an empty list closes the strip. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setCandidates(List items) {
        clipboardState.setValue(items == null ? Collections.emptyList() : new ArrayList<Object>(items));
    }

    /** Alternatives of the last AI result (the candidate picker shows them; tapping one replaces the result). */
    public List<String> getCandidates() {
        @SuppressWarnings("unchecked")
        List<String> list = (List<String>) candidatesState.getValue();
        return list;
    }

    private void setAlternatives(List<?> alternatives) {
        List<String> copy = new ArrayList<>();
        if (alternatives != null) {
            for (Object c : alternatives) copy.add(String.valueOf(c));
        }
        candidatesState.setValue(copy);
    }

    /** Replaces the last conversion result in the editor with candidate. */
    public static void commitCandidate(UnimeTypeImeService service, String candidate) {
        if (candidate == null) return;
        InputConnection ic = service.getCurrentInputConnection();
        if (ic == null) return;
        String previous = service.lastConversionResult;
        if (previous != null) {
            CharSequence before = ic.getTextBeforeCursor(previous.length(), 0);
            if (before != null && previous.contentEquals(before)) {
                ic.deleteSurroundingText(previous.length(), 0);
            }
        }
        service.commitText(candidate);
        service.lastConversionResult = candidate;
        service.setAlternatives(Collections.emptyList());
        performHaptic(service, HapticEvent.RESULT_SEAL);
    }

    /** Expanded (hovered) action of the action bar while a chip is dragged. */
    public void setExpandedState(ConversionAction action) {
        expandedActionState.setValue(action);
    }

    public ConversionAction currentAction() {
        return (ConversionAction) expandedActionState.getValue();
    }

    public ConversionAction selectedAction() {
        return currentAction();
    }

    public boolean isActionAvailable(ConversionAction action) {
        return action != null && !isActionLocked() && getTaskState() != TaskState.RUNNING;
    }

    /** The action chip under x (the nearest recorded chip bounds), else fallback. */
    public ConversionAction actionAt(float x, ConversionAction fallback) {
        ConversionAction best = fallback;
        float bestDistance = Float.MAX_VALUE;
        for (Map.Entry<ConversionAction, androidx.compose.ui.geometry.Rect> e : actionBounds.entrySet()) {
            float[] r = rectOf(e.getValue());
            if (r == null) continue;
            float d = x < r[0] ? r[0] - x : (x > r[2] ? x - r[2] : 0f);
            if (d < bestDistance) {
                bestDistance = d;
                best = e.getKey();
            }
        }
        return best;
    }

    /** Whether text was typed since the last AI result was committed, or action's result is still shown (a drag opens its picker). */
    public boolean hasTypedSinceCommit(ConversionAction action) {
        return typedSinceCommit || typedBuffer.length() > 0 || resultShown(action);
    }

    public static boolean canStartDrag(UnimeTypeImeService service) {
        return !service.getCandidates().isEmpty() || service.lastConversionResult != null;
    }

    public static boolean canShowPopup(UnimeTypeImeService service) {
        return service.getHelperState() == null && service.getActiveOverlay() == null && !service.isPanelOpen();
    }

    /**
     * Opens (or closes) the drag preview of an action chip: the candidate picker, a row of the last
     * result's alternatives over the keys, whose entry under the finger a release commits.
     */
    public void showActionPreview(ConversionAction action, Object bounds, long position, boolean visible) {
        setExpandedState(visible ? action : null);
        actionPopupState.setValue(visible ? action : null);
        if (visible) {
            List<app.ime.ui.CandidatePicker.Candidate> offered = new ArrayList<>();
            for (String candidate : getCandidates()) offered.add(new app.ime.ui.CandidatePicker.Candidate(candidate, true));
            if (!offered.isEmpty()) {
                app.ime.ui.CandidatePicker.Source source = new app.ime.ui.CandidatePicker.Source(
                        Collections.singletonList(new app.ime.ui.CandidatePicker.Group(offered, 0)));
                setCandidatePickerState(new app.ime.ui.CandidatePicker(source, 0, null, false, false, true, false,
                        new app.ime.ui.CandidatePicker.Animation(false, 0.5f, 1f, false)));
            }
            performHaptic(this, HapticEvent.POPUP_APPEAR);
        }
    }

    /** The picker with the finger at fingerX: the candidate under it (the row spans the keys' width) is selected. */
    private void steerCandidatePicker(float fingerX) {
        app.ime.ui.CandidatePicker picker = candidatePickerState();
        if (picker == null || picker.getClosing() || picker.getGroupIndex() >= picker.getSource().getGroups().size()) return;
        int count = picker.getSource().getGroups().get(picker.getGroupIndex()).getCandidates().size();
        float[] keys = rectOf(keyboardBounds.getValue());
        float left = keys == null ? 0f : keys[0];
        float width = keys == null || keys[2] - keys[0] <= 1f ? getResources().getDisplayMetrics().widthPixels : keys[2] - keys[0];
        int index = Math.max(0, Math.min(count - 1, (int) ((fingerX - left) / width * count)));
        if (picker.getArmed() && Objects.equals(picker.getSelectedIndex(), index)) return;
        performHaptic(this, HapticEvent.SELECTION_TICK);
        setCandidatePickerState(new app.ime.ui.CandidatePicker(picker.getSource(), picker.getGroupIndex(), index, picker.getLocked(),
                true, picker.getVisible(), false, picker.getAnimation()));
    }

    /** Opens the droplet menu of an action chip, above or below the chip. */
    public void showActionPopup(ConversionAction action, Object bounds, long position, boolean upward) {
        setExpandedState(action);
        actionPopupState.setValue(action);
        float[] anchor = rectOf(bounds);
        if (anchor == null) anchor = new float[]{0f, 0f, 0f, 0f};
        float[] track = rectOf(keyboardBounds.getValue());
        float trackLeft = track == null || track[2] - track[0] <= 1f ? 0f : track[0];
        float trackRight = track == null || track[2] - track[0] <= 1f ? getResources().getDisplayMetrics().widthPixels : track[2];
        boolean converted = conversionShown();
        Candidate draft = resolveSession(null, null, false);
        app.ime.ui.DropletMenuSpec spec = app.ime.DropletGestures.menuFor(this, app.ime.DropletGestures.strings(this), action,
                getCandidates(), converted, converted ? lastResult.original : null, draft == null ? null : draft.conversionTarget,
                action == ConversionAction.POLISH ? replyMessage(draft) : clipText(),
                action == ConversionAction.CONVERT ? lexiconTarget() : null, currentSettings().enabledLanguages, getLocale().toLanguageTag());
        dropletState.setValue(app.ime.DropletGestures.open(spec,
                anchor[0], anchor[1], anchor[2], anchor[3], trackLeft, trackRight,
                Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) position), SystemClock.uptimeMillis()));
        performHaptic(this, HapticEvent.POPUP_APPEAR);
    }

    /** The finger moved while a chip's drag or droplet menu is open: the indicator follows, the menu steers. */
    public static void updateDragIndicator(UnimeTypeImeService service, long position, float x, float y, float scale) {
        float fingerX = Float.intBitsToFloat((int) (position >> 32));
        float fingerY = Float.intBitsToFloat((int) position);
        service.dragIndicatorState.setValue(new float[]{fingerX, fingerY, x, y, scale});
        service.steerCandidatePicker(fingerX);
        app.ime.ui.DropletSessionState droplet = (app.ime.ui.DropletSessionState) service.dropletState.getValue();
        if (droplet != null) {
            float[] keys = rectOf(service.keyboardBounds.getValue());
            float bottom = keys == null ? droplet.anchorBottomPx : keys[3];
            app.ime.ui.DropletSessionState next = app.ime.DropletGestures.steer(droplet, fingerX, fingerY, bottom, SystemClock.uptimeMillis());
            if (!Objects.equals(next.hoveredL3Index, droplet.hoveredL3Index) || next.activeL2Index != droplet.activeL2Index) {
                performHaptic(service, HapticEvent.SELECTION_TICK);
            }
            service.dropletState.setValue(next);
        }
    }

    // =============================================================================================
    // AI actions: requests
    // =============================================================================================

    /**
     * The text an action works on, as PreconnectManager.chooseCompletionTarget captures it: the
     * selection, else the typed run, else the current line before the cursor (none in a secure
     * field); the capture modes are ConversionMode2's in the same order.
     */
    public Candidate resolveSession(String preferred, Object scopeHint, boolean clipboard) {
        if (preferred != null && !preferred.isEmpty()) {
            return new Candidate(preferred, ConversionMode2.SELECTION);
        }
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) return null;
        CharSequence selected = ic.getSelectedText(0);
        // The spaces that opened the typed run only separate it from the text before; they stay in the editor.
        app.memory.CapturedCandidate captured = app.memory.PreconnectManager.INSTANCE.chooseCompletionTarget(
                selected == null ? null : selected.toString(), typedBuffer.toString().replaceFirst("^\\s+", ""),
                textBeforeCursor(2000), secureField, 2000);
        if (captured == null) return null;
        app.memory.FormattingEnvelope e = captured.envelope;
        return new Candidate(e.sourceText, ConversionMode2.values()[captured.captureMode.ordinal()], e.conversionTarget,
                e.preservedPrefix, e.preservedSuffix);
    }

    /** The candidate used by EXPLAIN: the selection, else the typed text, else the clipboard text. */
    public Candidate keyboardLayout(String preferred, Object scopeHint, Object extra, boolean clipboard) {
        Candidate c = resolveSession(preferred, scopeHint, clipboard);
        String clip = c == null ? clipText() : null;
        return clip != null ? new Candidate(clip, ConversionMode2.SELECTION) : c;
    }

    /** The candidate used by CONVERT / POLISH. */
    public Candidate draftPreviewState(String preferred, Object scopeHint, boolean clipboard) {
        return resolveSession(preferred, scopeHint, clipboard);
    }

    /**
     * The context sent with a conversion (PreconnectManager.buildContextPrompt): the last lines
     * before the candidate (sanitizeLastLine) and the first lines after the cursor
     * (sanitizeShortText), with the capture's scope; null when there is none.
     */
    public String extractTextForConversion(Candidate candidate) {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null || candidate == null) return null;
        String text = textBeforeCursor(600);
        if (text.endsWith(candidate.sourceText)) {
            text = text.substring(0, text.length() - candidate.sourceText.length());
        }
        CharSequence after = ic.getTextAfterCursor(600, 0);
        return app.memory.PreconnectManager.buildContextPrompt(app.memory.PreconnectManager.sanitizeLastLine(text),
                app.memory.PreconnectManager.sanitizeShortText(after == null ? "" : after.toString()),
                candidate.mode == ConversionMode2.SELECTION ? "selection" : candidate.mode == ConversionMode2.LINE ? "paragraph" : "typed_buffer");
    }

    /** Chip tap: the action runs, or the consent prompt is shown first. */
    public void performAction(ConversionAction action) {
        if (action == null || !isActionAvailable(action)) return;
        if (getTaskState() == TaskState.BLOCKED && getActiveAction() == action) {
            // The blocked chip reads Top up / Not set up: a tap opens the app where that is done.
            new ImeActionTask(this, activeRequest == ErrorKind.QUOTA ? 7 : 5).a();
            return;
        }
        AppSettings s = currentSettings();
        if (!s.consentGranted) {
            new ImeActionTask(this, 3).a();
            // ImeActionTask 3 asks for Convert: the prompt carries the tapped action, which OK runs.
            PendingConsent asked = getHelperState();
            if (asked != null && asked.action != action) setStatusState(new PendingConsent(action, asked.request, asked.serviceScope, asked.disclosure));
            return;
        }
        executeAction(action);
    }

    /** A release on a chip (CursorTrackJob): as a tap, behind the same consent prompt. */
    public void runAction(ConversionAction action) {
        performAction(action);
    }

    private void executeAction(ConversionAction action) {
        if (action == ConversionAction.POLISH && getTaskState() == TaskState.SUCCEEDED && resultShown(action)) {
            // The polished result's chip reads Undo.
            undoResult();
            return;
        }
        Candidate candidate = action == ConversionAction.EXPLAIN ? keyboardLayout(null, null, null, false) : draftPreviewState(null, null, false);
        if (candidate == null) {
            showMessage(getLocalizedString(R.string.ime_no_more));
            return;
        }
        ActionRequest request;
        app.ime.ui.LastChange previous = lastResult;
        if (action == ConversionAction.CONVERT && previous != null && previous.action == action && lastConversionResult != null
                && previous.editorGeneration == sessionId && textBeforeCursor(lastConversionResult.length()).equals(lastConversionResult)) {
            // Convert again on an unchanged result asks for another candidate; earlier ones are rejected.
            List<String> rejected = new ArrayList<>();
            for (Object r : previous.rejected) rejected.add(String.valueOf(r));
            rejected.add(lastConversionResult);
            request = new ActionRequest(new Candidate(previous.original, ConversionMode2.SELECTION), previous.original,
                    previous.context, rejected, sessionId);
        } else {
            request = new ActionRequest(candidate, candidate.conversionTarget, extractTextForConversion(candidate), Collections.emptyList(), sessionId);
        }
        startConversion(this, action, request, 0L, previous, null, 20);
    }

    /**
     * No AI service set up: the action's chip shows "not set up" (a required update is refused by
     * the engine, which says so; the managed service's credential is obtained by the engine with
     * the request).
     */
    private boolean blockedWithoutSetup(AppSettings s, ConversionAction action) {
        if (s.updateRequired || s.isConfigured() || s.serviceMode == app.memory.CardKind.UNIME_CARD) return false;
        activeRequest = ErrorKind.SETUP;
        activeActionState.setValue(action);
        setTaskState(TaskState.BLOCKED);
        setStatusMessage(getLocalizedString(R.string.ime_dry_not_set_up));
        refreshUi();
        return true;
    }

    /**
     * startConversion(action, request, delay, previous change, options) with defaults by mask: runs
     * convert / polish through CandidateSuspendLambda and explain through ExplainJob, both on the AI
     * engine (ConversionSource), which applies the consent, update, configuration and usage checks.
     */
    public static void startConversion(UnimeTypeImeService service, ConversionAction action, ActionRequest request,
                                       long delayMs, app.ime.ui.LastChange previousChange, Object options, int mask) {
        if (action == null || request == null) return;
        AppSettings s = service.currentSettings();
        if (service.blockedWithoutSetup(s, action)) return;
        if (service.currentSession instanceof app.memory.ReconvertAction) {
            ((app.memory.ReconvertAction) service.currentSession).cancelled.set(true);
        }
        app.ime.ui.LastChange previous = (mask & 8) != 0 ? service.lastResult : previousChange;
        long startedAt = SystemClock.elapsedRealtime();
        app.memory.ConversionLogger telemetry = new app.memory.ConversionLogger(action);
        service.activeActionState.setValue(action);
        service.setTaskState(TaskState.RUNNING);
        service.requestStartedAt = startedAt;
        service.lastConversionSource = request.input;
        service.pendingRequest = request;
        service.currentRequest = telemetry;
        service.currentSession = telemetry;
        service.activeConversion = telemetry;
        service.lastActionRequest = request;
        service.logOutcome(action, "started", "request", 0L);
        service.refreshUi();
        if (action == ConversionAction.EXPLAIN) {
            boolean fromClipboard = request.candidate != null && request.candidate.mode == ConversionMode2.SELECTION
                    && !selectionActive(service) && service.typedBuffer.length() == 0;
            // options: a droplet entry (explain the input or the clipboard in a style, or in a
            // language); else the keyboard's language, brief.
            String language = options instanceof app.memory.ExplainInLanguage ? ((app.memory.ExplainInLanguage) options).outputLanguageCode
                    : app.ime.ui.LanguageSelectorKt.normalizeLanguageTag(service.getLocale().toLanguageTag());
            ResponseStyle style = options instanceof app.memory.ExplainInput ? ((app.memory.ExplainInput) options).depth
                    : options instanceof app.memory.ExplainClipboard ? ((app.memory.ExplainClipboard) options).depth : null;
            fromClipboard = fromClipboard || options instanceof app.memory.ExplainClipboard;
            boolean detailed = style != null && style != ResponseStyle.QUICK;
            String mode = style == null ? "explain" : style.name().toLowerCase(Locale.ROOT);
            // ExplainJob's suspend run() is the coroutine's body.
            Object job = new app.ime.ui.ExplainJob(service, s, request.input,
                    new conversion.ExplainSettings(detailed ? "detailed" : "brief", fromClipboard),
                    language, false, detailed, mode, telemetry, selectionActive(service), startedAt);
            service.requestJob = i9.a0_2.t(service.coroutineScope, null, job, 3);
        } else {
            String original = previous != null && previous.action == action ? previous.original : request.input;
            service.requestJob = i9.a0_2.t(service.coroutineScope, null,
                    new app.ime.ui.CandidateSuspendLambda(service, s, request, telemetry, previous, action, startedAt,
                            new app.memory.InferenceParams(), original, startedAt), 3);
        }
    }

    private static boolean selectionActive(UnimeTypeImeService service) {
        return service.selectionStart >= 0 && service.selectionEnd > service.selectionStart;
    }

    /**
     * A conversion result arrived: it replaces the source text (or, for a reconversion, the result
     * it replaces), the alternatives go to the candidate bar, and the change is kept for the next
     * reconversion.
     */
    public void showConversionResult(ConversionAction action, ActionRequest request, String candidate, long latencyMs,
                                     List<String> candidates, boolean fastUnavailable, boolean deepUnavailable) {
        closeSession();
        // A success clears the error of an earlier attempt (as ExplainJob does for an explanation).
        resetBlockedState();
        if (candidate == null || "UNIMETYPE_NO_ALTERNATIVE".equals(candidate)) {
            finishConversion(action, "succeeded", "no_alternative", latencyMs);
            setTaskState(TaskState.SUCCEEDED);
            showMessage(getLocalizedString(R.string.ime_no_more));
            return;
        }
        boolean reconvert = request != null && !request.rejected.isEmpty() && lastConversionResult != null;
        String source = reconvert ? lastConversionResult : (request == null ? lastConversionSource : request.input);
        replaceSource(source, reconvert || request == null || request.candidate == null ? "" : request.candidate.preservedSuffix, candidate);
        if (request != null) {
            lastResult = new app.ime.ui.LastChange(request.input, candidate, action, request.context, request.rejected,
                    request.editorGeneration, candidates == null ? Collections.emptyList() : candidates, fastUnavailable, deepUnavailable);
            if (action == ConversionAction.CONVERT && lastResult.prefetchedCandidates.isEmpty() && !fastUnavailable) prefetchCandidates(lastResult);
        }
        setAlternatives(candidates);
        if (request != null) {
            // The kept result joins the typing memory (lookup, episode, memory sync: ConsentFlowAction).
            resultKeptAt = SystemClock.elapsedRealtime();
            app.settings.ConsentFlowAction remember = new app.settings.ConsentFlowAction(action, new ArrayList<Object>(request.rejected),
                    editorPackage(), request.input, candidate, getApplicationContext(), currentSettings());
            memoryWork.execute(remember::run);
        }
        commitCounter.setValue(commitCounter.getValue() + 1);
        finishConversion(action, "succeeded", "text_written", latencyMs);
        setTaskState(TaskState.SUCCEEDED);
        setLastAction(action);
        resultShown.setValue(true);
        performHaptic(this, HapticEvent.RESULT_SEAL);
    }

    /**
     * After a conversion the fast batch of other candidates for its result (ConversionSource's quick
     * alternatives) is fetched in the background: the candidate picker and the droplet offer them,
     * and a reconversion takes them first (CandidateSuspendLambda).
     */
    private void prefetchCandidates(app.ime.ui.LastChange change) {
        List<Object> rejected = new ArrayList<Object>(change.rejected);
        rejected.add(change.replacement);
        app.memory.ConversionSource source = new app.memory.ConversionSource(getApplicationContext(), currentSettings());
        i9.a0_2.t(coroutineScope, null, (x8.p_2) (scope, c) -> source.requestFastBatch(change.original, change.context, rejected, change.original,
                new app.memory.InferenceParams().reconvertMaxCandidates, new PrefetchEnd(this, change, (kotlin.coroutines.Continuation) c)), 3);
    }

    /** The end of a prefetch: while its change is still the last result and shown, the batch becomes its candidates; a failure leaves none. */
    private static final class PrefetchEnd extends q8.c_2 {
        private final UnimeTypeImeService service;
        private final app.ime.ui.LastChange change;

        PrefetchEnd(UnimeTypeImeService service, app.ime.ui.LastChange change, kotlin.coroutines.Continuation completion) {
            super(completion);
            this.service = service;
            this.change = change;
        }

        @Override
        public Object r(Object result) {
            if (k8.f_2.exceptionOf(result) == null && service.lastResult == change && service.resultShown(change.action)) {
                service.lastResult = app.ime.ui.LastChange.copy$default(change, (List) result, true, false, 0);
                service.setAlternatives((List) result);
            }
            return k8.l_2.a;
        }
    }

    /** Marks the running request's telemetry closed, so its late callbacks are ignored. */
    private void closeSession() {
        if (currentSession instanceof app.memory.ReconvertAction) {
            ((app.memory.ReconvertAction) currentSession).closed.set(true);
        }
    }

    /** ConvertJob's result: it is shown as a conversion result of the request that started it (pendingRequest). */
    public void applyConversion(ConversionAction mode, Object mapped, String text, long latencyMs, List<String> candidates,
                                boolean fast, boolean deep) {
        showConversionResult(mode, pendingRequest instanceof ActionRequest ? (ActionRequest) pendingRequest : null,
                text, latencyMs, candidates, fast, deep);
    }

    /**
     * Writes replacement in place of source, which is followed by tail (the capture's preserved
     * suffix) before the cursor: only the part after their common start is rewritten
     * (PreconnectManager.computeTextDiff); with a selection the replacement takes its place.
     */
    private void replaceSource(String source, String tail, String replacement) {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null || replacement == null) return;
        CharSequence selected = ic.getSelectedText(0);
        String written = replacement;
        if ((selected == null || selected.length() == 0) && source != null && !source.isEmpty()
                && textBeforeCursor(source.length() + tail.length()).equals(source + tail)) {
            app.memory.NarrowedBeforeCaretWrite write = app.memory.PreconnectManager.computeTextDiff(source, replacement, tail);
            pendingSelfEdits++;
            ic.deleteSurroundingText(write.deleteUtf16Length, 0);
            written = write.commitBeforeSuffix + tail;
        }
        pendingSelfEdits++;
        ic.commitText(written, 1);
        lastConversionResult = replacement;
        lastCommittedText = replacement;
        lastCommitTimestamp = SystemClock.uptimeMillis();
        typedBuffer.setLength(0);
        resultState.setValue(visibleLength(typedBuffer.toString()));
        typedSinceCommit = false;
    }

    public void showConversionError(ConversionAction action, ActionRequest request, String message, boolean retryable,
                                    ErrorKind kind, String reason, long latencyMs) {
        lastError = kind;
        activeRequest = kind;
        setTaskState(kind == ErrorKind.SETUP || kind == ErrorKind.QUOTA ? TaskState.BLOCKED : TaskState.FAILED);
        setStatusMessage(message);
        setErrorDetail(reason);
        setErrorVisible(true);
        finishConversion(action, "failed", reason, latencyMs);
        // A failed outcome is the negative one the review counters keep (ReviewStore).
        app.memory.ReviewStore.recordActiveDay(this);
        // The failed action's chip stays the active one: it reads Retry, and a tap runs it again.
        lastAction = action;
        activeActionState.setValue(action);
        showMessage(message);
    }

    public void finishRequest(ConversionAction mode, Object request, String message, boolean retryable, ErrorKind error,
                              String reason, long latencyMs) {
        showConversionError(mode, null, message, retryable, error, reason, latencyMs);
    }

    public void finishConversion(ConversionAction action, String outcome, String reason, long latencyMs) {
        logOutcome(action, outcome, reason, latencyMs);
        endRequest(null);
    }

    public void onConversionCancelled(String reason) {
        endRequest(reason);
        setTaskState(TaskState.IDLE);
    }

    /** Ends the running request; a reason means it was cancelled, which is logged. */
    public void endRequest(String reason) {
        if (reason != null) logCancellation(reason);
        closeSession();
        currentRequest = null;
        currentSession = null;
        activeConversion = null;
        pendingRequest = null;
        activeActionState.setValue(null);
        if (getTaskState() == TaskState.RUNNING) setTaskState(TaskState.IDLE);
        hideProgress();
    }

    public void hideProgress() {
        syncingState.setValue(Boolean.FALSE);
        refreshUi();
    }

    public void stopProgress() {
        hideProgress();
    }

    public void logCancellation(String reason) {
        logOutcome(getActiveAction(), "cancelled", reason, SystemClock.elapsedRealtime() - requestStartedAt);
    }

    /** One line of the action log (kept in the log stream for problem reports). */
    public void logOutcome(Object mode, String outcome, String reason, long latencyMs) {
        android.util.Log.i("UnimeTypeIme", "action=" + mode + " outcome=" + outcome + " reason=" + reason + " latency_ms=" + latencyMs);
        if ("succeeded".equals(outcome) && mode == ConversionAction.CONVERT) {
            convertVerifiedCount.setValue(((Integer) convertVerifiedCount.getValue()) + 1);
            convertVerified.setValue(Boolean.TRUE);
        } else if ("failed".equals(outcome) && mode == ConversionAction.CONVERT) {
            convertAttempts.setValue(((Integer) convertAttempts.getValue()) + 1);
        } else if ("failed".equals(outcome) && mode == ConversionAction.POLISH) {
            polishAttempts.setValue(((Integer) polishAttempts.getValue()) + 1);
        } else if ("failed".equals(outcome) && mode == ConversionAction.EXPLAIN) {
            explainFailures.setValue(((Integer) explainFailures.getValue()) + 1);
        }
    }

    public void logAiConsentChoice(ConversionAction action, String choice) {
        android.util.Log.i("UnimeTypeIme", "ai_consent action=" + ActionTypeUtil.actionName(action) + " choice=" + choice);
    }

    public void logClipboardAction(String action, String kind) {
        android.util.Log.i("UnimeTypeIme", "clipboard action=" + action + " kind=" + kind);
    }

    /** Shows an explanation (the text the model returned for query) in the result panel above the keys. */
    public void showExplanation(Object explanation, String query, Object settingsValue, boolean force) {
        explainShownCount.setValue(((Integer) explainShownCount.getValue()) + 1);
        explainEnabled.setValue(Boolean.TRUE);
        lastExplainQuery = query;
        PanelContent2 panel;
        if (explanation instanceof PanelContent2) {
            panel = (PanelContent2) explanation;
        } else {
            boolean fromClipboard = settingsValue instanceof conversion.ExplainSettings && ((conversion.ExplainSettings) settingsValue).fromClipboard;
            boolean detailed = settingsValue instanceof conversion.ExplainSettings && "detailed".equals(((conversion.ExplainSettings) settingsValue).depth);
            panel = new PanelContent2(getLocalizedString(R.string.ime_action_explain), String.valueOf(explanation), query,
                    detailed ? ResponseStyle.TEACH : ResponseStyle.QUICK, fromClipboard);
        }
        suggestionState.setValue(panel);
        refreshUi();
    }

    public void updateExplanationPanel(boolean visible, boolean expanded) {
        explanationExpanded.setValue(visible && expanded);
        refreshUi();
    }

    /** Shows an explanation text in the result panel. */
    public void showResult(String body, ResponseStyle depth, boolean fromClipboard, boolean insertable, String source, String placement) {
        suggestionState.setValue(new PanelContent2(getLocalizedString(R.string.ime_action_explain), body, lastExplainQuery, depth, fromClipboard));
        setTaskState(TaskState.SUCCEEDED);
        setLastAction(ConversionAction.EXPLAIN);
        refreshUi();
    }

    /** Dismisses blocked/failed states back to idle. */
    public void resetBlockedState() {
        TaskState state = getTaskState();
        if (state == TaskState.BLOCKED || state == TaskState.FAILED) {
            setTaskState(TaskState.IDLE);
        }
        activeRequest = null;
        setErrorVisible(false);
        setStatusMessage(null);
    }

    public void resetInputSession() {
        typedBuffer.setLength(0);
        resultState.setValue(visibleLength(typedBuffer.toString()));
        typedSinceCommit = false;
        lastCommittedText = null;
        lastConversionResult = null;
        lastConversionSource = null;
        setAlternatives(Collections.emptyList());
        setTaskState(TaskState.IDLE);
        setCompletedMode(null);
        resultShown.setValue(false);
        suggestionState.setValue(null);
    }

    /** The editor session ended: a running request is cancelled and the session state cleared. */
    public void onSessionEnded() {
        if (requestJob != null) {
            requestJob.cancel(null);
            requestJob = null;
        }
        if (currentRequest != null) onConversionCancelled("session_ended");
        resetInputSession();
        setStatusState(null);
        inlineViewsState.setValue(Collections.emptyList());
    }

    /** Applies a pushed flag (settings push through IoTask): true turns the AI bar on. */
    public void applyState(Boolean value, boolean persist) {
        setActive(value == null || value);
    }

    /** The chip state of an action: label, availability, and its visual (progress, undo, retry, ...). */
    public app.ime.ui.ActionContent buildActionState(ConversionAction action) {
        String label = actionLabel(action);
        boolean running = getTaskState() == TaskState.RUNNING && getActiveAction() == action;
        boolean failed = (getTaskState() == TaskState.FAILED || getTaskState() == TaskState.BLOCKED) && lastAction == action;
        boolean done = getTaskState() == TaskState.SUCCEEDED && lastAction == action;
        app.ime.ui.ActionState visual = running ? app.ime.ui.ActionState.PROGRESS
                : failed ? app.ime.ui.ActionState.RETRY
                : done && action == ConversionAction.CONVERT && !getCandidates().isEmpty() ? app.ime.ui.ActionState.RECONVERT
                : done ? app.ime.ui.ActionState.COMPLETE : app.ime.ui.ActionState.NONE;
        // With nothing typed, Convert / Polish work on the selection or the line before the cursor.
        boolean enabled = isActionAvailable(action) && (hasTypedSinceCommit(action) || done || failed || action == ConversionAction.EXPLAIN
                || draftPreviewState(null, null, false) != null);
        return new app.ime.ui.ActionContent(label, label, enabled, action == ConversionAction.CONVERT, failed, visual);
    }

    public CapsuleState capsuleState() {
        return new CapsuleState(actionPopupState.getValue() != null);
    }

    /** The capsule (droplet) state read by DelayedActionJob. */
    public static final class CapsuleState {
        public final boolean expanded;
        public CapsuleState(boolean expanded) { this.expanded = expanded; }
        public boolean getExpanded() { return expanded; }
    }

    /** The key press in progress (null when no key is down). */
    public GestureState currentGesture() {
        Object pressed = activeKeyPress.getValue();
        if (pressed == null) return null;
        return new GestureState(new SwipeState(Boolean.TRUE.equals(isCursorDragActive.getValue())), true, false);
    }

    /** A key press as DelayedRefreshJob reads it: its swipe, and whether it is still pressed or released. */
    public static final class GestureState {
        public final SwipeState swipe;
        public final boolean pressed;
        public final boolean released;
        public GestureState(SwipeState swipe, boolean pressed, boolean released) {
            this.swipe = swipe;
            this.pressed = pressed;
            this.released = released;
        }
        public SwipeState getSwipe() { return swipe; }
        public boolean getPressed() { return pressed; }
        public boolean getReleased() { return released; }
    }

    public static final class SwipeState {
        public final boolean active;
        public SwipeState(boolean active) { this.active = active; }
        public boolean getActive() { return active; }
    }

    public static void handleSwipeMove(UnimeTypeImeService service, long startTime, float x, float y, float z) {
        service.dragIndicatorState.setValue(new float[]{x, y, z});
    }

    // ---- clipboard -------------------------------------------------------------------------------

    public static void onClipboardPasted(UnimeTypeImeService service) {
        service.setTrayState(null);
        service.refreshUi();
    }

    public static void prepareClipboardReload(UnimeTypeImeService service) {
        service.remotePasteLoading.setValue(true);
    }

    /** The outcome of a clipboard fetch / sync: a new clip from another device goes to the strip or the image chip. */
    public void applyClipboardResult(app.memory.ClipboardCheckResult result) {
        remotePasteLoading.setValue(false);
        if (result == null || result.item == null) {
            refreshUi();
            return;
        }
        SyncedClipboardItem item = result.item;
        if (item.isImage()) {
            clipboardImage.setValue(item);
        } else {
            List<Object> items = new ArrayList<>();
            items.add(item);
            for (Object existing : (List<?>) clipboardState.getValue()) {
                if (!Objects.equals(existing, item) && items.size() < 3) items.add(existing);
            }
            clipboardState.setValue(items);
        }
        if (result.isNew) {
            popupState.setValue(Boolean.TRUE);
        }
        refreshUi();
    }

    /** "Paste from <device> · <preview>" for the clip waiting in the image chip, or null without one. */
    public String getClipboardPreview() {
        SyncedClipboardItem item = (SyncedClipboardItem) clipboardImage.getValue();
        return item == null ? null : clipLabel(item);
    }

    private String clipLabel(SyncedClipboardItem item) {
        String format = translated("clipboard_paste_from_format");
        String source = item.sourceLabel(this);
        String preview = item.previewLabel(this);
        if (format == null) return source + " · " + preview;
        return String.format(getLocale(), format, source, preview);
    }

    public long getDismissTint() {
        return currentPalette().secondaryText;
    }

    // ---- errors ------------------------------------------------------------------------------------

    public static ErrorKind classifyError(UnimeTypeImeService service, String reason, Object kind, Throwable error) {
        return errorKindOf(reason);
    }

    public static ErrorKind errorDetails(UnimeTypeImeService service, String reason, Object status, Throwable error) {
        return errorKindOf(reason);
    }

    private static ErrorKind errorKindOf(String reason) {
        if (reason == null) return ErrorKind.OTHER;
        String r = reason.toLowerCase(Locale.ROOT);
        if (r.contains("network") || r.contains("timeout") || r.contains("offline")) return ErrorKind.NETWORK;
        if (r.contains("quota") || r.contains("credit") || r.contains("balance") || r.contains("rate")) return ErrorKind.QUOTA;
        if (r.contains("setup") || r.contains("auth") || r.contains("key") || r.contains("config") || r.contains("update")
                || r.contains("credential") || r.contains("privacy")) return ErrorKind.SETUP;
        if (r.contains("write") || r.contains("host")) return ErrorKind.WRITE;
        return ErrorKind.OTHER;
    }

    public static String describeError(UnimeTypeImeService service, Object kind, String reason, AppSettings settingsValue, Throwable error) {
        return errorMessage(service, kind, reason, settingsValue, error);
    }

    public static String errorMessage(UnimeTypeImeService service, Object status, String reason, AppSettings settingsValue, Throwable error) {
        ErrorKind kind = errorKindOf(reason);
        switch (kind) {
            case QUOTA:
                // The banner says whose quota ran out: the app's credits, or the own key's provider.
                return service.getLocalizedString("provider_quota".equals(reason) ? "conversion_provider_quota_exhausted" : "conversion_credits_exhausted");
            case SETUP:
                // A required update keeps the engine's words (open the app and update it).
                if (!"client_update".equals(reason)) return service.getLocalizedString(R.string.ime_dry_not_set_up);
            default:
                String detail = error == null || error.getMessage() == null ? reason : error.getMessage();
                return detail == null ? "" : detail;
        }
    }

    // =============================================================================================
    // Composables
    // =============================================================================================

    private static void openNode(c2.m0_2 policy, f1.q_2 modifier, t0.r_2 c) {
        int hash = Long.hashCode(c.T);
        b1.j locals = (b1.j) c.l();
        f1.q_2 materialized = f1.a_2.c(modifier, c);
        c.c0();
        if (c.S) {
            c.k(e2.h_2.b);
        } else {
            c.m0();
        }
        t0.b_2.x(policy, c, e2.h_2.e);
        t0.b_2.x(locals, c, e2.h_2.d);
        if (c.S || !Objects.equals(c.O(), hash)) {
            a0.b_2.x(hash, c, hash, e2.h_2.f);
        }
        t0.b_2.x(materialized, c, e2.h_2.c);
    }

    private static void openBox(f1.q_2 modifier, t0.r_2 c) {
        openNode(a0.p_2.d(f1.c_2.k, false), modifier, c);
    }

    private static void openRow(f1.q_2 modifier, t0.r_2 c) {
        openNode(a0.y0_2.a(a0.l_2.g(4), f1.c_2.q, c, 0), modifier, c);
    }

    private static void openColumn(f1.q_2 modifier, t0.r_2 c) {
        openNode(a0.x_2.a(a0.l_2.g(6), f1.c_2.s, c, 0), modifier, c);
    }

    private static void close(t0.r_2 c) {
        c.p(true);
    }

    private static void text(String value, t0.r_2 c) {
        h0.a1_2.b(value == null ? "" : value, f1.n_2.a, null, null, 1, true, Integer.MAX_VALUE, 1, null, null, c, 0, 0);
    }

    private static f1.q_2 clickable(f1.q_2 modifier, String label, x8.a_2 onClick) {
        return androidx.compose.foundation.a_2.d(modifier, true, label, null, null, onClick, 0);
    }

    private static x8.a_2 action(Runnable r) {
        return () -> {
            r.run();
            return k8.l_2.a;
        };
    }

    private KeyboardPalette currentPalette() {
        int night = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES ? KeyboardPalette.DARK : KeyboardPalette.LIGHT;
    }

    /** A key's label on its cap. */
    public String keyLabel(TextMetrics key) {
        if (key instanceof CharacterKey) return casedText(((CharacterKey) key).value);
        if (key instanceof TextKey) return ((TextKey) key).value;
        if (key instanceof OperatorKey) return ((OperatorKey) key).value;
        if (key instanceof ModeKey) return ((ModeKey) key).label;
        if (key instanceof ShiftKeySpec) return isCapsLockEnabled() ? "⇪" : (isShiftEnabled() ? "⬆" : "⇧");
        if (key instanceof DeleteKey) return "⌫";
        if (key instanceof ReturnKey) return returnLabel();
        if (key instanceof SpaceKeySpec || key instanceof NumpadSpaceKey) {
            String space = translated("ime_key_space");
            return space != null ? space : "space";
        }
        if (key instanceof EmojiKey) return "☺";
        if (key instanceof NumpadModeKey) return keyboardMode == KeyboardLayer.NUMPAD ? "ABC" : "123";
        if (key instanceof NumpadZeroKey) return "0";
        if (key instanceof NumpadKey) return ".";
        return "";
    }

    /**
     * The editor's action the return key runs (ActionTypeUtil.effectiveVariation of its options:
     * none without an enter action); none in a multi-line field, where return types a new line.
     */
    private int editorAction() {
        EditorInfo info = getCurrentInputEditorInfo();
        return info == null || (info.inputType & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0 ? EditorInfo.IME_ACTION_NONE
                : ActionTypeUtil.effectiveVariation(info.imeOptions);
    }

    private String returnLabel() {
        String key;
        switch (editorAction()) {
            case EditorInfo.IME_ACTION_GO: key = "ime_key_go"; break;
            case EditorInfo.IME_ACTION_SEARCH: key = "ime_key_search"; break;
            case EditorInfo.IME_ACTION_SEND: key = "ime_key_send"; break;
            case EditorInfo.IME_ACTION_NEXT: key = "ime_key_next"; break;
            case EditorInfo.IME_ACTION_PREVIOUS: key = "ime_key_previous"; break;
            case EditorInfo.IME_ACTION_DONE: key = "ime_key_done"; break;
            default: key = "ime_key_return"; break;
        }
        String text = translated(key);
        return text != null ? text : "⏎";
    }

    private String actionLabel(ConversionAction action) {
        if (action == ConversionAction.EXPLAIN) return getLocalizedString(R.string.ime_action_explain);
        if (action == ConversionAction.POLISH) return getLocalizedString(R.string.ime_action_polish);
        return getLocalizedString(R.string.ime_action_convert);
    }

    /**
     * The input view's root: the keyboard column sized from the available width (DropletLayoutLambda
     * picks the metrics, ImeSurfaceContent shows the explanation panel above the base surface, which
     * switches between the consent panel, the emoji layer and the keyboard body).
     */
    public void RenderContent(int changed, t0.r_2 composer) {
        t0.r_2 c = composer.a0(-1120553422);
        redrawTick.getValue();
        keyboardLayerState.getValue();
        KeyboardPalette palette = currentPalette();
        Configuration configuration = getResources().getConfiguration();
        boolean isWide = configuration.screenWidthDp >= 600 || configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
        Object densityLocal = c.j(f2.q1_2.h);
        b3.c_2 density = densityLocal instanceof b3.c_2 ? (b3.c_2) densityLocal
                : new b3.d_2(getResources().getDisplayMetrics().density, configuration.fontScale);
        Object panel = suggestionState.getValue();
        PanelContent2 explanation = panel instanceof PanelContent2 ? (PanelContent2) panel : null;
        f1.q_2 root = androidx.compose.foundation.a_2.b(palette.keyboardBackground, androidx.compose.foundation.layout.c_2.a);
        a0.f_2.a(root, f1.c_2.n, new app.ime.ui.DropletLayoutLambda(configuration, isWide, 0.0f, this, explanation, palette, density), c, 0);
        t0.p1_2 scope = c.t();
        if (scope != null) {
            scope.d = (x8.p_2) (c2, ch) -> {
                RenderContent(t0.b_2.z(changed | 1), (t0.r_2) c2);
                return k8.l_2.a;
            };
        }
    }

    /** The keyboard body: status line, autofill chips, action chips, candidate bar, clipboard strip and key rows. */
    public void keyboardSurface(KeyboardPalette palette, boolean enabled, float alpha, t0.r_2 composer, int changed) {
        t0.r_2 c = composer.a0(-1516391093);
        redrawTick.getValue();
        shiftState.getValue();
        capsLockState.getValue();
        openColumn(androidx.compose.foundation.layout.c_2.a, c);

        String message = messageText.getValue();
        String status = (String) statusMessageState.getValue();
        c.Z(101);
        if (isMessageShown() && message != null) {
            ShowStatusText(message, c);
        } else if (status != null) {
            ShowStatusText(status, c);
        }
        c.p(false);

        // The tool row: the settings button opens the app (ImeActionTask 2); "Sync clipboard"
        // (ImeActionTask 8) shows what the last sync did. On a compact keyboard the settings pill
        // is the general icon alone (GeneralInfoContent), its label the button's.
        c.Z(103);
        openRow(f1.n_2.a, c);
        openBox(clickable(f1.n_2.a, getLocalizedString(R.string.ime_settings_short), action(() -> new ImeActionTask(this, 2).a())), c);
        boolean compact = keyboardMetrics(c).compact;
        new app.ime.ui.StatusTrayPillContent(this, false, palette, compact, false, g0.e_2.a, compact
                ? b1.l_2.d(-1583318512, new app.ime.ui.GeneralInfoContent(palette, 0), c)
                : b1.l_2.d(1524805719, new app.ime.ui.SettingsButtonContent(palette, this, 0), c)).g(Boolean.FALSE, c, 0);
        close(c);
        if (!secureField) {
            String title = (String) titleState.getValue();
            String sync = title != null ? title : getLocalizedString("clipboard_sync_action");
            openBox(androidx.compose.foundation.a_2.d(f1.n_2.a, !Boolean.TRUE.equals(syncingState.getValue()), sync, null, null,
                    action(() -> new ImeActionTask(this, 8).a()), 0), c);
            // The sync pill: the clipboard-sync icon, the label and an arrow (ClipboardSyncPanel).
            new app.ime.ui.StatusTrayPillContent(this, false, palette, false, false, g0.e_2.a,
                    b1.l_2.d(-1165513416, new app.ime.ui.ClipboardSyncPanel(palette, sync, this), c)).g(Boolean.FALSE, c, 0);
            close(c);
            String subtitle = (String) subtitleState.getValue();
            if (subtitle != null) text(subtitle, c);
        }
        close(c);
        c.p(false);

        @SuppressWarnings("unchecked")
        List<View> inline = (List<View>) inlineViewsState.getValue();
        c.Z(102);
        if (!inline.isEmpty()) {
            embedInlineViews(inline, c);
        }
        c.p(false);

        List<String> candidates = getCandidates();
        c.Z(104);
        if (!candidates.isEmpty()) {
            renderSegments(candidates, palette, c, 0);
        }
        c.p(false);

        // The action bar: convert / polish / explain chips, or the clipboard strip or image chip while a
        // clip waits; hidden in secure fields and while the AI bar is switched off.
        boolean barVisible = enabled && Boolean.TRUE.equals(activeState.getValue()) && !secureField;
        androidx.compose.animation.b_2.b(a0.z_2.a, barVisible, androidx.compose.foundation.layout.c_2.a, null, null, null,
                b1.l_2.d(-1374410923, new app.ime.ui.ImeActionBar(6.0f, this, palette), c), c, 0, 0);

        app.ime.ui.CandidatePicker picker = candidatePickerState();
        c.Z(113);
        if (picker != null && picker.getVisible() && !picker.getClosing() && picker.getGroupIndex() < picker.getSource().getGroups().size()) {
            // The candidate picker of a chip dragged down: its candidates, the one under the finger marked.
            StringBuilder line = new StringBuilder();
            List<app.ime.ui.CandidatePicker.Candidate> offered = picker.getSource().getGroups().get(picker.getGroupIndex()).getCandidates();
            for (int i = 0; i < offered.size(); i++) {
                if (i > 0) line.append("  ");
                String text = offered.get(i).getText();
                line.append(picker.getSelectedIndex() != null && i == picker.getSelectedIndex() ? "[" + text + "]" : text);
            }
            text(line.toString(), c);
        }
        c.p(false);

        app.ime.ui.DropletSessionState droplet = (app.ime.ui.DropletSessionState) dropletState.getValue();
        c.Z(107);
        if (droplet != null) {
            // The droplet menu of a held chip covers the key rows until the finger lifts; touches on
            // the menu itself are swallowed (TapGestureHandler), the chip's gesture steers it.
            boolean dark = palette == KeyboardPalette.DARK;
            float height = keyboardMetrics(c).getTotalHeight();
            app.ime.ui.LanguageSelectorKt.renderEntry(droplet, true, height, app.ime.ui.LanguageSelectorKt.buildPalette(dark),
                    y1.a0_2.a(f1.n_2.a, k8.l_2.a, app.ime.ui.TapGestureHandler.INSTANCE), "Cancel",
                    app.ime.DropletGestures.chosen(droplet) == null ? "Slide to an entry" : "Release to run", c, 0);
        }
        c.p(false);
        c.Z(106);
        if (droplet == null) {
            renderKeyRows(keyboardMode, palette, c);
        }
        c.p(false);
        close(c);
        t0.p1_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.ime.ui.KeyboardSurfaceContent(this, palette, enabled, alpha, changed);
        }
    }

    private void renderKeyRows(KeyboardLayer layer, KeyboardPalette palette, t0.r_2 c) {
        // Keys keep their slots across layers, so a press that switches the layer (a slide from
        // "?123") keeps its key and its pointer input.
        c.Z(108);
        List<List<TextMetrics>> rows = keyboardRows(layer);
        KeyboardMetrics metrics = keyboardMetrics(c);
        float density = getResources().getDisplayMetrics().density;
        float width = getResources().getDisplayMetrics().widthPixels;
        float top = metrics.actionBarHeight * density;
        float pitch = (metrics.keyCapHeight + metrics.rowGap) * density;
        setIfChanged(keyboardBounds, new l1.c_2(0f, 0f, width, top + rows.size() * pitch));
        if (layer != laidOutLayer) {
            // Keys of another layer are no longer under the finger.
            keyMap.clear();
            laidOutLayer = layer;
        }
        for (int r = 0; r < rows.size(); r++) {
            c.Y(109, r);
            openRow(androidx.compose.foundation.layout.c_2.a, c);
            List<TextMetrics> row = rows.get(r);
            float total = 0f;
            for (TextMetrics key : row) total += key.getWidthFactor();
            float padding = metrics.horizontalPadding * density;
            float unit = (width - 2f * padding) / Math.max(1f, total);
            float x = padding;
            for (int k = 0; k < row.size(); k++) {
                c.Y(110, k);
                TextMetrics key = row.get(k);
                float keyWidth = key.getWidthFactor() * unit;
                HorizontalPosition edge = k == 0 ? HorizontalPosition.START : (k == row.size() - 1 ? HorizontalPosition.END : HorizontalPosition.CENTER);
                l1.c_2 bounds = new l1.c_2(x, top + r * pitch, x + keyWidth, top + r * pitch + metrics.keyCapHeight * density);
                keyCap(key, edge, palette, f1.n_2.a, bounds, c);
                x += keyWidth;
                c.p(false);
            }
            close(c);
            c.p(false);
        }
        c.p(false);
    }

    private void embedInlineViews(List<View> views, t0.r_2 composer) {
        openRow(f1.n_2.a, composer);
        for (int i = 0; i < views.size(); i++) {
            composer.Y(401, i);
            View v = views.get(i);
            CharSequence desc = v.getContentDescription();
            text(desc == null ? "autofill" : desc.toString(), composer);
            composer.p(false);
        }
        close(composer);
    }

    private void ShowStatusText(String value, t0.r_2 c) {
        openBox(androidx.compose.foundation.layout.c_2.a, c);
        text(value, c);
        close(c);
    }

    /** One key cap (toolbar keys): a key whose gesture is its pointer input. */
    public void renderKeySpec(TextMetrics key, boolean pressed, KeyboardPalette palette, float weight, t0.r_2 composer, int changed) {
        t0.r_2 c = composer.a0(-1409275418);
        keyCap(key, HorizontalPosition.CENTER, palette, f1.n_2.a, 0f, 0f, c, changed, 0);
        t0.p1_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.ime.ui.ToolbarContent(this, key, pressed, palette, weight, changed);
        }
    }

    public void renderKey(TextMetrics key, HorizontalPosition position, KeyboardPalette palette, f1.q_2 modifier,
                          float width, float height, t0.r_2 composer, int changed, int defaults) {
        keyCap(key, position, palette, modifier, width, height, composer, changed, defaults);
    }

    /**
     * One key cap: its label, and its pointer input, ImePointerHandler, which runs one
     * GestureTypingSession per gesture (tap, long press, slides, swipes, holds). The press states are
     * remembered with the key: the key, its edge in the row, the preview label and whether the
     * preview shows, the alternates popup, the popup anchor and the key's bounds in the window.
     */
    public void keyCap(TextMetrics key, HorizontalPosition position, KeyboardPalette palette, f1.q_2 modifier,
                       float width, float height, t0.r_2 composer, int changed, int defaults) {
        t0.r_2 c = composer.a0(-2036473413);
        keyCap(key, position, palette, modifier, null, c);
        t0.p1_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.ime.ui.KeyboardPanelContent(this, key, position, palette, modifier, width, height, changed, defaults);
        }
    }

    /** keyCap with the key's bounds in the window (null: not laid out by the key rows). */
    private void keyCap(TextMetrics key, HorizontalPosition position, KeyboardPalette palette, f1.q_2 modifier,
                        l1.c_2 bounds, t0.r_2 c) {
        t0.x0_2 keyState = rememberState(c, key);
        t0.x0_2 edgeState = rememberState(c, position);
        t0.x0_2 previewLabel = rememberState(c, null);
        t0.x0_2 previewShown = rememberState(c, Boolean.FALSE);
        t0.x0_2 popupState = rememberState(c, null);
        t0.x0_2 anchorState = rememberState(c, androidx.compose.ui.geometry.Rect.Zero);
        t0.x0_2 boundsState = rememberState(c, androidx.compose.ui.geometry.Rect.Zero);
        setIfChanged(keyState, key);
        setIfChanged(edgeState, position);
        boolean findable = key instanceof CharacterKey || key instanceof TextKey || key instanceof EmojiKey;
        if (bounds != null && (!bounds.equals(boundsState.getValue()) || (findable && !keyMap.containsKey(key)))) {
            // The key's place in the window, as the layout reports it (CandidateStateUpdater kind 0
            // also enters character, text and emoji keys into keyMap for findKeyAt).
            new app.ime.ui.CandidateStateUpdater(this, boundsState, keyState, 0).i(new PlacedBounds(bounds));
        }
        b3.c_2 density = densityOf(c);
        String label = keyLabel(key);
        boolean pressed = keySet.contains(key);
        long background = pressed ? palette.keyPrimaryPressed : (key instanceof CharacterKey || key instanceof TextKey ? palette.keyPrimary : palette.keySpecial);
        f1.q_2 m = y1.a0_2.b(androidx.compose.foundation.a_2.b(background, modifier == null ? f1.n_2.a : modifier), this, density,
                new app.ime.ui.ImePointerHandler(density, this, keyboardMetrics(c), keyState, edgeState, previewLabel,
                        previewShown, popupState, anchorState, boundsState));
        if (key instanceof ShiftKeySpec) {
            // The shift glyph (PathDrawAction): an upward arrow, outlined while shift is off, filled
            // when shifted, with a bar beneath it in caps lock; the label describes the key.
            boolean capsLock = isCapsLockEnabled();
            m = m2.l_2.b(androidx.compose.ui.draw.a_2.a(m, new app.ime.ui.PathDrawAction(capsLock || isShiftEnabled(),
                    palette.keyText, capsLock)::invoke), false, config -> {
                m2.u_2.b((m2.j) config, label);
                return k8.l_2.a;
            });
        }
        openBox(m, c);
        c.Z(114);
        if (!(key instanceof ShiftKeySpec)) text(label, c);
        c.p(false);
        Object popup = popupState.getValue();
        c.Z(111);
        if (popup instanceof app.ime.ui.AlternatePopupState) {
            // The alternates popup of a long press: its entries, the selected one marked.
            app.ime.ui.AlternatePopupState alternates = (app.ime.ui.AlternatePopupState) popup;
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < alternates.options.size(); i++) {
                if (i > 0) line.append(' ');
                String option = String.valueOf(alternates.options.get(i));
                line.append(i == alternates.selectedIndex ? "[" + option + "]" : option);
            }
            text(line.toString(), c);
        }
        c.p(false);
        close(c);
        // The key preview: while the press shows it (the alternates popup replaces it), or lingering
        // after a very short tap (PreviewLingerJob).
        Object bubble = Boolean.TRUE.equals(previewShown.getValue()) ? (popup == null ? previewLabel.getValue() : null)
                : (key.equals(lingeringPreviewKey.getValue()) ? lingeringPreviewLabel.getValue() : null);
        c.Z(112);
        if (bubble != null) {
            // The droplet's shell is a key cap high; its tab is as wide as the key (dp).
            float capHeight = keyboardMetrics(c).keyCapHeight;
            float keyWidth = bounds == null ? capHeight : (bounds.c - bounds.a) / density.h();
            drawPopupBubble(String.valueOf(bubble), position, capHeight, keyWidth, palette, c, 0);
        }
        c.p(false);
    }

    /** A node's placed bounds, as LayoutCoordinates (size and window origin). */
    private static final class PlacedBounds implements c2.v_2 {
        private final l1.c_2 bounds;

        PlacedBounds(l1.c_2 bounds) {
            this.bounds = bounds;
        }

        @Override
        public long a() {
            return ((long) Math.round(bounds.c - bounds.a) << 32) | (Math.round(bounds.d - bounds.b) & 0xFFFFFFFFL);
        }

        @Override
        public long b(long offset) {
            float x = Float.intBitsToFloat((int) (offset >> 32)) + bounds.a;
            float y = Float.intBitsToFloat((int) offset) + bounds.b;
            return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
        }
    }

    @SuppressWarnings("unchecked")
    private static t0.x0_2 rememberState(t0.r_2 c, Object initial) {
        Object value = c.O();
        if (value == t0.n_2.a) {
            value = t0.b_2.t(initial);
            c.j0(value);
        }
        return (t0.x0_2) value;
    }

    @SuppressWarnings("unchecked")
    private static void setIfChanged(t0.x0_2 state, Object value) {
        if (!Objects.equals(state.getValue(), value)) state.setValue(value);
    }

    private b3.c_2 densityOf(t0.r_2 c) {
        Object local = c.j(f2.q1_2.h);
        return local instanceof b3.c_2 ? (b3.c_2) local
                : new b3.d_2(getResources().getDisplayMetrics().density, getResources().getConfiguration().fontScale);
    }

    /** The metrics DropletLayoutLambda picked for this width (provided through ActionTypeUtil.TEXT_STYLE). */
    private static KeyboardMetrics keyboardMetrics(t0.r_2 c) {
        Object local = c.j(ActionTypeUtil.TEXT_STYLE);
        return local instanceof KeyboardMetrics ? (KeyboardMetrics) local : KeyboardMetrics.DEFAULT;
    }

    /**
     * An action chip: Convert / Polish / Explain, its face resolved by ImeActionButton. Its pointer
     * input is KeyGestureHandler (CursorTrackJob per gesture): a release on the chip runs the action,
     * a hold opens the droplet menu, a drag down opens the candidate picker. The gesture's states are
     * remembered with the chip: whether it can act, whether it is locked, whether it is pressed, its
     * bounds, the popup's threshold and the drag indicator's offset and scale.
     */
    public void ActionChip(ConversionAction action, KeyboardPalette palette, f1.q_2 modifier, t0.r_2 composer, int changed) {
        app.ime.ui.ActionContent state = buildActionState(action);
        boolean busy = getTaskState() == TaskState.RUNNING && getActiveAction() == action;
        boolean done = state.visual == app.ime.ui.ActionState.COMPLETE || state.visual == app.ime.ui.ActionState.RECONVERT;
        long background = state.primary ? palette.chipPrimary : palette.chipSecondary;
        t0.r_2 c = composer;
        b3.c_2 density = densityOf(c);
        float width = getResources().getDisplayMetrics().widthPixels;
        float barHeight = keyboardMetrics(c).actionBarHeight * density.h();
        int slot = action.ordinal();
        actionBounds.put(action, new l1.c_2(width * slot / 3f, 0f, width * (slot + 1) / 3f, barHeight));
        t0.x0_2 enabledState = rememberState(c, state.enabled);
        t0.x0_2 lockedState = rememberState(c, busy);
        t0.x0_2 pressedState = rememberState(c, Boolean.FALSE);
        t0.x0_2 originState = rememberState(c, null);
        t0.x0_2 thresholdState = rememberState(c, density.r(48f));
        t0.x0_2 offsetYState = rememberState(c, 0f);
        t0.x0_2 scaleState = rememberState(c, 1f);
        setIfChanged(enabledState, state.enabled);
        setIfChanged(lockedState, busy);
        if (originState.getValue() == null) {
            originState.setValue((x8.a_2) () -> {
                androidx.compose.ui.geometry.Rect bounds = actionBounds.get(action);
                return bounds != null ? bounds : androidx.compose.ui.geometry.Rect.Zero;
            });
        }
        f1.q_2 m = y1.a0_2.b(androidx.compose.foundation.a_2.b(background, modifier == null ? f1.n_2.a : modifier), action, density,
                new app.ime.ui.KeyGestureHandler(this, action, density.r(24f), enabledState, lockedState, pressedState, originState,
                        thresholdState, offsetYState, scaleState));
        openBox(m, composer);
        new app.ime.ui.ImeActionButton(this, done, state.enabled, false, action, "", state.failure, done, busy)
                .g(Boolean.FALSE, composer, Integer.valueOf(0));
        close(composer);
    }

    public void showActionChip(ConversionAction action, KeyboardPalette palette, f1.q_2 modifier, t0.r_2 composer, int changed) {
        ActionChip(action, palette, modifier, composer, changed);
    }

    /**
     * A generic chip (droplet menu entries): its label, and its pointer input, DropletPointerHandler
     * (ImeVisibilityJob per gesture): while enabled, a press marks it pressed and plays the chip's
     * feedback event, a completed release runs onClick.
     */
    public void showActionChip(String label, boolean enabled, boolean selected, x8.a_2 onClick, f1.q_2 modifier,
                               HapticEvent feedback, b1.f_2 content, t0.r_2 composer, int changed, int defaults) {
        composer = composer.a0(-1062427511);
        KeyboardPalette palette = currentPalette();
        t0.x0_2 pressedState = rememberState(composer, Boolean.FALSE);
        long background = selected || Boolean.TRUE.equals(pressedState.getValue()) ? palette.chipPrimary : palette.chipSecondary;
        f1.q_2 m = y1.a0_2.b(androidx.compose.foundation.a_2.b(background, modifier == null ? f1.n_2.a : modifier), label, enabled,
                new app.ime.ui.DropletPointerHandler(enabled, this, feedback, onClick, pressedState));
        openBox(m, composer);
        composer.Z(601);
        if (content != null) {
            ((x8.p_2) content).h(composer, 0);
        } else {
            text(label, composer);
        }
        composer.p(false);
        close(composer);
        restartWith(composer, new app.ime.ui.ImeContent(this, label, enabled, selected, onClick, modifier, feedback, content, changed, defaults));
    }

    public void ActionKey(ConversionAction action, String title, boolean selected, boolean highlighted, float offsetX, float offsetY,
                          float width, float height, x8.a_2 onDismiss, f1.q_2 modifier, b1.f_2 content, t0.r_2 composer,
                          int changed, int changed1) {
        composer = composer.a0(1433186032);
        f1.q_2 m = clickable(modifier == null ? f1.n_2.a : modifier, title, action(() -> performAction(action)));
        openBox(m, composer);
        text(title, composer);
        close(composer);
        restartWith(composer, new app.ime.ui.KeyboardUpdateAction(this, action, title, selected, highlighted, offsetX, offsetY, width,
                height, onDismiss, modifier, content, changed, changed1));
    }

    /** Candidate bar: tapping a candidate writes it over the last result. */
    public void renderSegments(List segments, KeyboardPalette palette, t0.r_2 composer, int changed) {
        openRow(androidx.compose.foundation.layout.c_2.a, composer);
        for (int i = 0; i < segments.size(); i++) {
            String candidate = String.valueOf(segments.get(i));
            composer.Y(201, candidate);
            f1.q_2 m = clickable(androidx.compose.foundation.a_2.b(palette.chipSecondary, f1.n_2.a), candidate,
                    action(() -> commitCandidate(this, candidate)));
            openBox(m, composer);
            text(candidate, composer);
            close(composer);
            composer.p(false);
        }
        close(composer);
    }

    /** The AI consent prompt: accept runs the pending action, decline dismisses it. */
    public void renderPendingConsent(PendingConsent consent, KeyboardPalette palette, float height, t0.r_2 composer, int changed) {
        composer = composer.a0(-1770392046);
        openColumn(androidx.compose.foundation.a_2.b(palette.panel, androidx.compose.foundation.layout.c_2.a), composer);
        text(actionLabel(consent.action) + ": AI", composer);
        openRow(f1.n_2.a, composer);
        f1.q_2 accept = clickable(f1.n_2.a, "accept", action(() -> new app.ime.ui.ConsentDecisionAction(this, consent, 1).a()));
        openBox(accept, composer);
        text("OK", composer);
        close(composer);
        f1.q_2 decline = clickable(f1.n_2.a, "decline", action(() -> new app.ime.ui.ConsentDecisionAction(this, consent, 0).a()));
        openBox(decline, composer);
        text("✕", composer);
        close(composer);
        close(composer);
        close(composer);
        t0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new app.ime.ui.ImeRequestCallback(this, consent, palette, height, changed);
        }
    }

    public void renderStatus(PendingConsent consent, KeyboardPalette palette, float height, t0.r_2 composer, int changed) {
        renderPendingConsent(consent, palette, height, composer, changed);
    }

    /** The explanation / result panel. */
    public void drawLanguageItem(PanelContent2 content, float height, KeyboardPalette palette, t0.r_2 composer, int changed) {
        composer = composer.a0(1001734573);
        openColumn(androidx.compose.foundation.a_2.b(palette.panel, androidx.compose.foundation.layout.c_2.a), composer);
        text(content.title, composer);
        text(content.body, composer);
        openRow(f1.n_2.a, composer);
        // Close, copy and insert are the panel's compact chips (SyncChipContent); report is a pill.
        app.ime.ui.DropletStageColors colors = app.ime.ui.LanguageSelectorKt.buildPalette(palette == KeyboardPalette.DARK);
        String closeLabel = panelLabel("ime_panel_close", "Close");
        openBox(clickable(f1.n_2.a, closeLabel, action(() -> {
            suggestionState.setValue(null);
            explanationExpanded.setValue(false);
            refreshUi();
        })), composer);
        new app.ime.ui.SyncChipContent(this, palette, colors, closeLabel).g(Boolean.FALSE, composer, 0);
        close(composer);
        String copyLabel = panelLabel("ime_panel_copy", "Copy");
        openBox(clickable(f1.n_2.a, copyLabel, action(() -> new app.ime.ui.ExplanationAction(this, content, 1).invoke())), composer);
        new app.ime.ui.SyncChipContent(this, palette, colors, copyLabel).g(Boolean.FALSE, composer, 0);
        close(composer);
        String insertLabel = panelLabel("ime_panel_insert", "Insert");
        openBox(clickable(f1.n_2.a, insertLabel, action(() -> {
            commitText(content.body);
            rememberCommittedText(content.body);
            suggestionState.setValue(null);
            refreshUi();
        })), composer);
        new app.ime.ui.SyncChipContent(this, palette, colors, insertLabel).g(Boolean.FALSE, composer, 0);
        close(composer);
        String reportLabel = panelLabel("ime_panel_report", "Report");
        openBox(clickable(f1.n_2.a, reportLabel, action(() -> new ImeActionTask(this, 10).a())), composer);
        // The report pill: a flag icon before the label (FeedbackItemContent variant 1).
        new app.ime.ui.StatusTrayPillContent(this, false, palette, false, false, g0.e_2.a,
                b1.l_2.d(-1731424120, new app.ime.ui.FeedbackItemContent(palette, reportLabel, 1), composer)).g(Boolean.FALSE, composer, 0);
        close(composer);
        close(composer);
        close(composer);
        t0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new app.ime.ui.ImeRequestCallback(this, content, height, palette, changed);
        }
    }

    private String panelLabel(String key, String fallback) {
        String text = translated(key);
        return text != null ? text : fallback;
    }

    /** Clipboard strip: each clip pastes on tap. */
    public void ClipboardStrip(List items, KeyboardPalette palette, x8.a_2 onDismiss, f1.q_2 modifier, t0.r_2 composer, int changed) {
        openRow(modifier == null ? f1.n_2.a : modifier, composer);
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            composer.Y(301, i);
            if (item instanceof SyncedClipboardItem) {
                SyncedClipboardItemRow((SyncedClipboardItem) item, true, palette, f1.n_2.a, composer, 0);
            } else {
                String clip = String.valueOf(item);
                f1.q_2 m = clickable(f1.n_2.a, clip, action(() -> {
                    commitText(clip);
                    rememberCommittedText(clip);
                    logClipboardAction("paste", "text");
                }));
                openBox(m, composer);
                text(clip, composer);
                close(composer);
            }
            composer.p(false);
        }
        f1.q_2 dismiss = clickable(f1.n_2.a, "dismiss", onDismiss);
        openBox(dismiss, composer);
        new app.ime.ui.StatusButtonRow(this, false, false, palette, app.ime.ui.LanguageSelectorKt.buildPalette(palette == KeyboardPalette.DARK),
                null, true, false, KeyboardStatus.DISMISS).invoke(Boolean.FALSE, composer, 0);
        close(composer);
        close(composer);
    }

    /** One clip of the strip: tapping pastes it (text, or an image as rich content) through the remote-paste job. */
    public void SyncedClipboardItemRow(SyncedClipboardItem item, boolean enabled, KeyboardPalette palette, f1.q_2 modifier, t0.r_2 composer, int changed) {
        String label = clipLabel(item);
        f1.q_2 m = androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.b(palette.chipSecondary, modifier == null ? f1.n_2.a : modifier),
                enabled && !Boolean.TRUE.equals(remotePasteLoading.getValue()), label, null, null,
                action(() -> pasteRemoteClip(item, "strip")), 0);
        openBox(m, composer);
        text(label, composer);
        close(composer);
    }

    /** Pastes a synced clip: fetches its content when needed, then commits the text or the image. */
    public void pasteRemoteClip(SyncedClipboardItem item, String source) {
        if (item == null || secureField) return;
        remotePasteLoading.setValue(true);
        setPendingPaste(item);
        i9.a0_2.t(coroutineScope, null, new androidx.lifecycle.j0_2(item, this, source, null, 9), 3);
    }

    public void ClipboardImageChip(SyncedClipboardItem item, String preview, KeyboardPalette palette, f1.q_2 modifier, t0.r_2 composer, int changed) {
        SyncedClipboardItemRow(item, true, palette, modifier, composer, changed);
    }

    public void ShowClipboardSync(boolean image, long tint, t0.r_2 composer, int changed) {
        t0.r_2 c = composer.a0(-608419371);
        text(image ? "🖼" : "📋", c);
        t0.p1_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.ime.ui.ActionContent2(this, image, tint, changed, 0);
        }
    }

    public void ShowKeyboardStatus(KeyboardStatus status, boolean compact, t0.r_2 composer, int changed) {
        text(status == null ? "" : status.name().toLowerCase(Locale.ROOT), composer);
    }

    public void ConversionPanel(StatusContent status, KeyboardPalette palette, float scale, f1.q_2 modifier, t0.r_2 composer, int changed) {
        openBox(modifier == null ? f1.n_2.a : modifier, composer);
        text(String.valueOf(status), composer);
        close(composer);
    }

    public void statusPanel(StatusContent status, KeyboardPalette palette, FillElement modifier, t0.r_2 composer, int changed) {
        ConversionPanel(status, palette, 1f, modifier, composer, changed);
    }

    /** The emoji layer of the base surface: emoji keys and the way back to letters. */
    public void embedAndroidView(KeyboardPalette palette, float height, t0.r_2 composer, int changed) {
        openColumn(androidx.compose.foundation.layout.c_2.a, composer);
        renderKeyRows(KeyboardLayer.EMOJI, palette, composer);
        close(composer);
    }

    public void showLabel(String label, long color, long background, t0.r_2 composer, int changed) {
        composer = composer.a0(-1838011170);
        text(label, composer);
        restartWith(composer, new app.ime.ui.TextRangeUpdater(this, label, color, background, changed));
    }

    public void toolbarButton(String label, KeyboardPalette palette, boolean showIcon, boolean selected, boolean enabled, boolean pressed,
                              f1.q_2 modifier, x8.a_2 onClick, b1.f_2 content, t0.r_2 composer, int changed, int defaults) {
        composer = composer.a0(2098567925);
        f1.q_2 m = androidx.compose.foundation.a_2.d(modifier == null ? f1.n_2.a : modifier, enabled, label, null, null, onClick, 0);
        openBox(m, composer);
        text(label, composer);
        close(composer);
        restartWith(composer, new app.ime.ui.ToolbarButtonContent(this, label, palette, showIcon, selected, enabled, pressed, modifier,
                onClick, content, changed, defaults));
    }

    public void conversionColors(String label, boolean enabled, ConversionColors colors, KeyboardPalette palette, f1.q_2 modifier,
                                 x8.a_2 onClick, t0.r_2 composer, int changed) {
        composer = composer.a0(-426905447);
        f1.q_2 m = androidx.compose.foundation.a_2.d(modifier == null ? f1.n_2.a : modifier, enabled, label, null, null, onClick, 0);
        openBox(m, composer);
        text(label, composer);
        close(composer);
        restartWith(composer, new app.ime.ui.KeyboardRowContent(this, label, enabled, colors, palette, modifier, onClick, changed));
    }

    public void drawPopupBubble(String label, HorizontalPosition position, float x, float y, KeyboardPalette palette, t0.r_2 composer, int changed) {
        t0.r_2 c = composer.a0(1348297735);
        // The preview droplet (DropletShapeDrawer): a shell x dp high over a tab y dp wide at the key's
        // edge, filled in the preview colour over a soft shadow.
        app.ime.ui.DropletShapeDrawer droplet = new app.ime.ui.DropletShapeDrawer(x, y, position,
                m1.m_2.s(palette.previewBackground), 0x40000000);
        openBox(androidx.compose.ui.draw.a_2.a(f1.n_2.a, droplet::invoke), c);
        text(label, c);
        close(c);
        t0.p1_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.ime.ui.ImeRenderLambda(this, label, position, x, y, palette, changed);
        }
    }

    /**
     * The face of an action chip (ImeActionButton hands it every state it resolved): the action's
     * label with its index prefix, or while this action runs the waiting / rethinking text, after a
     * result the secondary label (reconvert, undo, explained), after a failure the retry text or the
     * blocked reason (top up, not set up, no more). A tap runs the action unless it is locked or busy.
     */
    public void renderStatusOverlay(ConversionAction action, String actionLabel, String secondaryLabel, boolean statusVisible,
                                    TaskState taskState, ConversionAction activeAction, boolean busy, boolean retryable,
                                    int typedLength, boolean longInput, boolean isCurrentMode, String statusLabel, boolean locked,
                                    int verifiedCount, boolean verified, int stepCount, String stepMessage, int attempts,
                                    String indexPrefix, boolean showNextHint, String topUpLabel, String notSetUpLabel,
                                    String noMoreLabel, String waitingLabel, String rethinkingLabel, String retryLabel,
                                    f1.q_2 modifier, t0.r_2 composer, int changed) {
        composer = composer.a0(-1903262361);
        boolean mine = activeAction == action;
        String face;
        if (busy && mine) {
            face = attempts > 0 || (stepCount > 0 && action == ConversionAction.CONVERT) ? rethinkingLabel : waitingLabel;
        } else if (mine && taskState == TaskState.BLOCKED) {
            face = this.activeRequest == ErrorKind.QUOTA ? topUpLabel
                    : currentSettings().updateRequired ? getLocalizedString(R.string.update_action) : notSetUpLabel;
        } else if (mine && taskState == TaskState.FAILED && retryable) {
            face = retryLabel;
        } else if (isCurrentMode && taskState == TaskState.SUCCEEDED) {
            face = stepMessage != null && !stepMessage.isEmpty() ? stepMessage
                    : (statusLabel != null && !statusLabel.isEmpty() ? statusLabel : secondaryLabel);
        } else {
            face = (indexPrefix == null ? "" : indexPrefix) + actionLabel;
        }
        if (face == null || face.isEmpty()) {
            face = actionLabel;
        }
        // The chip around the face takes the touches (ActionChip's KeyGestureHandler).
        openColumn(modifier == null ? f1.n_2.a : modifier, composer);
        text(face, composer);
        composer.Z(501);
        if (showNextHint && noMoreLabel != null && mine && taskState == TaskState.SUCCEEDED && verifiedCount > 0 && !verified) {
            text(noMoreLabel, composer);
        }
        composer.p(false);
        close(composer);
        restartWith(composer, new app.ime.ui.DropletActionHandler(this, action, actionLabel, secondaryLabel, statusVisible, taskState,
                activeAction, busy, retryable, typedLength, longInput, isCurrentMode, statusLabel, locked, verifiedCount, verified,
                stepCount, stepMessage, attempts, indexPrefix, showNextHint, topUpLabel, notSetUpLabel, noMoreLabel, waitingLabel,
                rethinkingLabel, retryLabel, modifier, changed));
    }

    // Small glyph composables: each draws its glyph as text in the given colour, in a restart group
    // whose restart lambda draws it again.
    public void attachChecking(long color, t0.r_2 composer, int changed) { glyph("✓", new app.ime.ui.ConditionalActionContent(this, color, changed, 1), composer); }
    public void attachPrimary(long color, t0.r_2 composer, int changed) { glyph("＋", new app.ime.ui.ConditionalActionContent(this, color, changed, 0), composer); }
    public void renderPlaceholder(long color, t0.r_2 composer, int changed) { glyph("·", new app.ime.ui.ServiceKeyHandler(this, color, changed, 0), composer); }
    public void ImageBadge(long color, t0.r_2 composer, int changed) { glyph("🖼", new app.ime.ui.ServiceKeyHandler(this, color, changed, 1), composer); }
    public void renderIcon(long color, t0.r_2 composer, int changed) { glyph("◆", new app.ime.ui.ServiceKeyHandler(this, color, changed, 2), composer); }
    public void renderAvatar(long color, t0.r_2 composer, int changed) { glyph("●", new app.ime.ui.ServiceKeyHandler(this, color, changed, 3), composer); }
    public void renderBanner(long color, t0.r_2 composer, int changed) { glyph("▬", new app.ime.ui.ServiceKeyHandler(this, color, changed, 4), composer); }
    public void renderSeparator(long color, t0.r_2 composer, int changed) { glyph("|", new app.ime.ui.ServiceKeyHandler(this, color, changed, 5), composer); }
    public void renderBadge(long color, t0.r_2 composer, int changed) { glyph("•", new app.ime.ui.ServiceKeyHandler(this, color, changed, 6), composer); }
    public void settingsGlyph(long color, t0.r_2 composer, int changed) { text("⚙", composer); }
    public void DirectionalIcon(long color, t0.r_2 composer, int changed) { text("→", composer); }
    public void renderDismiss(KeyboardStatus status, long tint, t0.r_2 composer, int changed) { text("✕", composer); }
    public void KeyIcon(long eventTime, boolean withCapitals, boolean withSelection, t0.r_2 composer, int changed) {
        glyph(withCapitals ? "⇧" : (withSelection ? "⌶" : "⌨"),
                new app.ime.ui.ImeCommandHandler(this, eventTime, withCapitals, withSelection, changed), composer);
    }

    private void glyph(String glyph, Object restart, t0.r_2 composer) {
        t0.r_2 c = composer.a0(glyph.hashCode());
        text(glyph, c);
        restartWith(c, restart);
    }

    /** Ends the restart group the composable opened; restart (its restart lambda) runs it again. */
    private static void restartWith(t0.r_2 composer, Object restart) {
        t0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = restart;
        }
    }

    // Press-scale helpers: the stand-in animations jump to their target.
    public static float pressScale(boolean pressed, float scale, t0.r_2 composer) { return pressed ? scale : 1.0f; }
    public static float animateScale(boolean pressed, float scale, t0.r_2 composer) { return pressed ? scale : 1.0f; }
    public static float animatedScale(boolean pressed, float scale, t0.r_2 composer) { return pressed ? scale : 1.0f; }
    public static float scaleForPress(boolean pressed, float scale, t0.r_2 composer) { return pressed ? scale : 1.0f; }
    public static float animatePressScale(boolean pressed, float scale, t0.r_2 composer) { return pressed ? scale : 1.0f; }

    /** Icon of the device a synced clip came from; null when no icon is bundled. */
    public static m1.f_2 resolveServiceIcon(SyncedClipboardItem item, t0.r_2 composer) {
        return null;
    }
}
