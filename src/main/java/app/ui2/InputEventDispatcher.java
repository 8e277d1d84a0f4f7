/*
 * Routes one argument to one of seven behaviours, chosen by the kind fixed at construction, and
 * applies it to the inputText target held by the BoundReference base. Kind 0 turns a hardware key
 * event into typed text, folding a pending dead accent into the next character. If the key yields
 * no text, kind 0 instead looks up a key-bound editing action, runs it against an EditState and
 * writes any change back as a selection event. Kind 2 serialises network samples into a JSON body
 * and posts it with client headers, and the default kind either dismisses a host's items or
 * relaunches a job for each pending item before clearing them. Every branch runs inside one try,
 * so any failure is rethrown unchanged through sneakyThrow.
 */
package app.ui2;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import app.base.RequestBuilder;
import app.base.TextContent;
import app.base.TextRange;
import app.call.HttpCall;
import app.collect.ListFactory;
import app.collection.SparseMap;
import app.core.Done;
import app.coroutines.Coroutines;
import app.coroutines.ErrorReporter;
import app.edit.EditState;
import app.edit.KeyCodeConstants;
import app.event.EventData;
import app.functions.Consumer2;
import app.http.ContentTypes;
import app.http.HttpClient;
import app.http.MediaTypeParser;
import app.ime.selection.ActionCallback;
import app.item.Item;
import app.key.CoroutineUtils;
import app.key.KeyEventWrapper;
import app.memory.NetworkSample;
import app.memory.PreconnectManager;
import app.memory.ProductAnalytics;
import app.memory.ReconvertAction;
import app.memory.RemoteModelClient;
import app.memory.UploadBatcherCompanion;
import app.memory.UploadBatcher;
import app.node.NodeLookup;
import app.registry.Registry;
import app.request.HttpRequest;
import app.runtime.BoundReference;
import app.runtime.ChangeFlag;
import app.runtime.Checks;
import app.screen.ScreenAction;
import app.screen.ScreenOwner;
import app.screen.handler.ScreenHandler;
import app.screen.handler.ScreenHandlerKey;
import app.strings.StringUtil;
import app.text.TextInputEvent;
import app.text.TextSelectionEvent;
import app.view.ItemJob;
import app.view.ViewHost;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class InputEventDispatcher extends BoundReference implements Consumer2 {
    /**
     * Selects the branch of invoke: values 0 to 5 have their own case and any other value takes
     * the default branch, so inputText must be of the type that branch casts to.
     */
    public final int kind;

    /**
     * The first seven arguments go to BoundReference unchanged; only the last is kept here as
     * kind.
     */
    public InputEventDispatcher(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.kind = i4;
    }

    /**
     * Casts value and inputText to the types the current kind expects, so a mismatched pairing
     * fails with ClassCastException. Kind 0 returns a Boolean saying whether the key was consumed;
     * every other branch returns Done.INSTANCE.
     */
    @Override
    public final Object invoke(Object value) {
        try {
            switch (this.kind) {
                case 0:
                    KeyEvent keyEvent = ((KeyEventWrapper) value).event;
                    KeyboardSession keyboardSession = (KeyboardSession) this.inputText;
                    KeyCodeConstants keyCodeConstants = keyboardSession.keyCodes;
                    boolean enabled = keyboardSession.enabled;
                    TextInputEvent textInput;
                    // Only key-down events whose character is not an ISO control code can become
                    // text. getUnicodeChar gives 0 for keys without a character, and 0 counts as a
                    // control code, so such keys fall through to the key-binding path.
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                        DeadKeyState deadKeys = keyboardSession.deadKeys;
                        // getClass() works as a null check here: a missing dead-key state throws
                        // NullPointerException.
                        deadKeys.getClass();
                        int unicodeChar = keyEvent.getUnicodeChar();
                        Integer codePoint;
                        // KeyCharacterMap flags a combining accent by setting the top bit of the
                        // value getUnicodeChar returns; the masked value is stored and this key
                        // produces no text.
                        if ((0x80000000 & unicodeChar) != 0) {
                            // accent key: remember it and combine it with the next character
                            deadKeys.pendingDeadChar = unicodeChar & 0x7fffffff;
                            codePoint = null;
                        } else {
                            Integer pending = deadKeys.pendingDeadChar;
                            if (pending != null) {
                                deadKeys.pendingDeadChar = null;
                                // The pending accent is cleared before combining, so it applies to
                                // one following character only. An acute accent then 'e' yields
                                // 'é'. An accent followed by a character with no combined form
                                // makes getDeadChar return 0; the plain character is then typed
                                // and the accent is dropped.
                                int deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar);
                                Integer combined = deadChar;
                                if (deadChar == 0) {
                                    combined = null;
                                }
                                codePoint = combined != null ? combined.intValue() : unicodeChar;
                            } else {
                                codePoint = unicodeChar;
                            }
                        }
                        if (codePoint != null) {
                            int intValue = codePoint;
                            // appendCodePoint writes two UTF-16 chars for a code point above
                            // U+FFFF, so the text may have length 2.
                            String text = new StringBuilder().appendCodePoint(intValue).toString();
                            textInput = new TextInputEvent(text, 1);
                        } else {
                            textInput = null;
                        }
                    } else {
                        textInput = null;
                    }
                    boolean handled = false;
                    // When the key yields text but the session is disabled, handled stays false
                    // and the key bindings are not tried, since they sit in the else branch.
                    if (textInput != null) {
                        if (enabled) {
                            keyboardSession.submit(ListFactory.of(textInput));
                            keyCodeConstants.pendingValue = null;
                            handled = true;
                        }
                    } else if (CoroutineUtils.classify(keyEvent) == 2) {
                        CachedModel action = keyboardSession.keyBindings.toAction(keyEvent);
                        if (action != null && (!action.editsText || enabled)) {
                            // The flag starts as set, so handled ends true unless the
                            // ActionCallback clears it while dispatching.
                            ChangeFlag changeFlag = new ChangeFlag(0);
                            changeFlag.set = true;
                            ActionCallback actionCallback = new ActionCallback(action, keyboardSession, changeFlag, 6);
                            TextSelectionEvent textSelectionEvent = keyboardSession.selection;
                            // The action works on a scratch EditState built from the current
                            // selection, the composition and a snapshot of the text store; its
                            // range and newSelection are read back afterwards.
                            EditState editState = new EditState(textSelectionEvent, keyboardSession.composition, keyboardSession.textStore.snapshot(), keyCodeConstants);
                            actionCallback.dispatch(editState);
                            TextRange textRange = editState.range;
                            TextContent newSelection = editState.newSelection;
                            // A selection event is dispatched only when the range or content
                            // changed, so an action that changes nothing emits no event;
                            // composingState is still marked dirty in either case.
                            if (!TextRange.isEqual(textRange, textSelectionEvent.range) || !Checks.areEqual(newSelection, textSelectionEvent.content)) {
                                keyboardSession.events.dispatch(TextSelectionEvent.withRange(textSelectionEvent, newSelection, textRange, 4));
                            }
                            ComposingState composingState = keyboardSession.composingState;
                            if (composingState != null) {
                                composingState.dirty = true;
                            }
                            handled = changeFlag.set;
                        }
                    }
                    return Boolean.valueOf(handled);
                // Kind 1 forwards the throwable to the ErrorReporter target.
                case 1:
                    ((ErrorReporter) this.inputText).report((Throwable) value);
                    return Done.INSTANCE;
                case 2:
                    // Each sample becomes one JSON object in the samples array; an empty list
                    // still posts a body with an empty array, and a null list throws at
                    // getClass().
                    List<NetworkSample> list = (List) value;
                    list.getClass();
                    ((UploadBatcherCompanion) this.inputText).getClass();
                    JSONObject jsonObject = new JSONObject();
                    JSONArray jsonArray = new JSONArray();
                    for (NetworkSample networkSample : list) {
                        UploadBatcherCompanion sink = UploadBatcher.Companion;
                        networkSample.getClass();
                        JSONObject jsonObject2 = new JSONObject();
                        jsonObject2.put("kind", "inference");
                        String route = networkSample.route;
                        jsonObject2.put("route", route);
                        // For the byok route the payload carries the literal custom instead of the
                        // sample's host.
                        jsonObject2.put("host", Checks.areEqual(route, "byok") ? "custom" : networkSample.host);
                        // Optional measurements are written only when non-null, so an absent key
                        // means no measurement, while ok and total_ms are always present.
                        // gateway_ms keeps its fraction as a double; the other timings are longs.
                        if (networkSample.protocol != null) {
                            jsonObject2.put("protocol", networkSample.protocol);
                        }
                        if (networkSample.reused != null) {
                            jsonObject2.put("reused", networkSample.reused.booleanValue());
                        }
                        if (networkSample.status != null) {
                            jsonObject2.put("status", networkSample.status.intValue());
                        }
                        jsonObject2.put("ok", networkSample.ok);
                        if (networkSample.dnsMs != null) {
                            jsonObject2.put("dns_ms", networkSample.dnsMs.longValue());
                        }
                        if (networkSample.tcpMs != null) {
                            jsonObject2.put("tcp_ms", networkSample.tcpMs.longValue());
                        }
                        if (networkSample.tlsMs != null) {
                            jsonObject2.put("tls_ms", networkSample.tlsMs.longValue());
                        }
                        if (networkSample.ttfbMs != null) {
                            jsonObject2.put("ttfb_ms", networkSample.ttfbMs.longValue());
                        }
                        if (networkSample.gatewayMs != null) {
                            jsonObject2.put("gateway_ms", networkSample.gatewayMs.doubleValue());
                        }
                        if (networkSample.bodyMs != null) {
                            jsonObject2.put("body_ms", networkSample.bodyMs.longValue());
                        }
                        jsonObject2.put("total_ms", networkSample.totalMs);
                        jsonArray.put(jsonObject2);
                    }
                    JSONObject body = jsonObject.put("samples", jsonArray);
                    RequestBuilder requestBuilder = new RequestBuilder();
                    // The base address comes from the unimetype.telemetry system property, with a
                    // built-in default when the property is unset, and the network telemetry path
                    // is appended to it.
                    requestBuilder.url(System.getProperty("unimetype.telemetry", "https://api.service.example") + "/v1/telemetry/network");
                    String json = body.toString();
                    json.getClass();
                    Pattern pattern = ContentTypes.pattern;
                    // The JSON text is sent as the POST body with the application/json media type.
                    requestBuilder.method("POST", MediaTypeParser.create(json, MediaTypeParser.parse("application/json")));
                    requestBuilder.header("X-Client-Platform", "android");
                    requestBuilder.header("X-Client-Build", "42");
                    requestBuilder.header("X-API-Version", "2");
                    // If normalising the channel name yields an empty string, the header falls
                    // back to stable.
                    String channel = StringUtil.normalize("direct").toString();
                    if (channel.length() == 0) {
                        channel = "stable";
                    }
                    requestBuilder.header("X-Client-Channel", channel);
                    // Consent headers from ProductAnalytics are added after the fixed ones, one
                    // header per map entry.
                    for (Map.Entry entry : ProductAnalytics.INSTANCE.consentHeaders().entrySet()) {
                        requestBuilder.header((String) entry.getKey(), (String) entry.getValue());
                    }
                    HttpRequest request = requestBuilder.build();
                    HttpClient httpClient = RemoteModelClient.baseClient;
                    httpClient.getClass();
                    // The request goes through the shared RemoteModelClient base client, with a
                    // new PreconnectManager passed to enqueue.
                    new HttpCall(httpClient, request).enqueue(new PreconnectManager());
                    return Done.INSTANCE;
                // Kind 3 passes the string to the ReconvertAction target after a null check.
                case 3:
                    String input = (String) value;
                    input.getClass();
                    ((ReconvertAction) this.inputText).reconvert(input);
                    return Done.INSTANCE;
                // Kind 4 looks up a ScreenHandler on the owner's node. When none is found the
                // event is dropped; otherwise a coroutine is launched in the owner's scope with
                // the handler and a ScreenAction built from the packed event value.
                case 4:
                    long packedValue = ((EventData) value).packedValue;
                    ScreenOwner screenOwner = (ScreenOwner) this.inputText;
                    screenOwner.getClass();
                    ScreenHandler handler = (ScreenHandler) NodeLookup.find(screenOwner, ScreenHandlerKey.KEY);
                    if (handler != null) {
                        ScreenAction screenAction = new ScreenAction(screenOwner, packedValue);
                        Coroutines.launch(screenOwner.scope(), null, new androidx.lifecycle.m0_2(screenOwner, handler, screenAction, null, 11), 3);
                    }
                    return Done.INSTANCE;
                // Kind 5 adds the given consumer to the registry's listeners.
                case 5:
                    ((Registry) this.inputText).listeners.add((Consumer2) value);
                    return Done.INSTANCE;
                // Any other kind drives a ViewHost. True dismisses everything and leaves
                // pendingItems untouched. False relaunches work for each pending item when an
                // owner is attached, then clears the map and restores all, even when no owner is
                // attached.
                default:
                    boolean booleanValue = ((Boolean) value).booleanValue();
                    ViewHost host = (ViewHost) this.inputText;
                    SparseMap map = host.pendingItems;
                    if (booleanValue) {
                        host.dismissAll();
                    } else {
                        if (host.attachedOwner != null) {
                            // visit every occupied slot of the map
                            Object[] values = map.values;
                            long[] metadata = map.metadata;
                            // Metadata holds one long per group of eight one-byte slot markers;
                            // groups 0 through length minus 2 are scanned, so an array shorter
                            // than two longs is skipped entirely.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // Groups that fail this mask test are skipped without visiting
                                    // their slots.
                                    if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // Gives 8 for every group before lastGroup and 7 for
                                        // lastGroup itself: at group == lastGroup the difference
                                        // is 0, its complement is -1, and the unsigned shift gives
                                        // 1.
                                        int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A marker byte below 128 marks an occupied slot,
                                            // whose value sits at index group*8+slot; for example
                                            // group 2, slot 3 reads values[19].
                                            if ((word & 255) < 128) {
                                                Coroutines.launch(host.lifecycleScope(), null, new ItemJob(host, (Item) values[(group << 3) + slot], null, 0), 3);
                                            }
                                            word >>= 8;
                                        }
                                        // Only the last group has fewer than eight slots, so the
                                        // scan ends after it.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        }
                        // Clearing happens after the launches have read every pending item, so no
                        // item is lost before its job starts.
                        map.clear();
                        host.restoreAll();
                    }
                    return Done.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked JSONException from put, leaves invoke as it is;
            // the throw statement only ends the branch in Java's eyes, as sneakyThrow itself
            // always throws.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
