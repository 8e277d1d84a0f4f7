/*
 * Pairs an abstract base for building Typeface objects with a set of independent static helpers.
 * Subclasses supply the font creation and lookup methods. The static methods cover lenient string
 * formatting, filling autofill structures from semantics data, composable functions for a content
 * host and a selection handle, window insets and edge-to-edge setup, clipboard JSON parsing, and
 * small value conversions. The helpers share no mutable state except the window-to-wrapper map
 * used by getWindowInsets, which is guarded by a lock. Some helpers read two floats packed into
 * one long, with the first in the high 32 bits, which is the layout packFloats produces.
 */
package app.typeface;

import app.lambdas.ComposerHelpers;
import app.lambdas.DispatchingLambda;
import app.lambdas.SwitchLambda;

import app.flags.FlagSet;
import app.flags.LazyHolder;
import app.flags.LogsRetriableStatusFunction;
import app.flags.MultiFunction;
import app.flags.NullFunction;
import app.flags.OsAttributesProvider;
import app.flags.SwitchFunction;

import app.config.Config;

import app.core.ThrowHelpers;

import app.memory.SyncedClipboardItem;

import app.settings.StateHolder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.Window;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.view.inputmethod.ExtractedText;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import e2.i0_2;
import e2.i1_2;
import e2.j0_2;

import f1.p_2;
import f1.q_2;

import app.ime.tasks.n0_2;

import g1.o;

import app.ui2.a1_2;
import app.ui2.e1_2;
import app.ui2.j2_2;
import app.ui2.q1_2;
import app.ui2.x1_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import k8.d_2;
import k8.h_2;
import k8.i_2;
import k8.k_2;
import k8.m_2;

import app.selection.g_2;

import m1.f_2;

import m2.j;
import m2.v_2;

import org.json.JSONObject;

import p2.e0_2;
import p2.k0_2;
import p2.m0_2;

import q.d0_2;
import q.f0_2;

import s0.p0_2;
import s0.u0_2;

import t0.f1_2;
import t0.n_2;
import t0.p1_2;
import t0.r_2;
import t0.t0_2;
import t0.x0_2;

import u2.z_2;

import x8.l_2;

import y1.a0_2;

/**
 * Subclasses implement the six abstract creation and query methods. createFromFontInfoWithFallback
 * and reset have defaults: the first throws and the second does nothing, so a subclass overrides
 * them only where it needs to.
 */
public abstract class TypefaceFactory {
    public static o1.b_2 fontResolver;

    public static Context appContext;

    public static f_2 fontCache;

    public static m1.b_2 fontLoader;

    public static Boolean cachedFlag;

    public TypefaceFactory() {
        new ConcurrentHashMap<>();
    }

    public TypefaceFactory(int i) {
    }

    /**
     * The default refuses the call. Only a subclass that overrides it can build a Typeface from a
     * font list with fallback, and the message limits callers to API 29 and above.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List fonts, int style) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    public abstract Typeface createFromFontFiles(Context context, o3.i_2[] fontFiles, int style);

    public abstract Typeface createFromResource(Context context, Resources resources, int resId, String styleHint);

    public abstract Typeface createFromResourcesFontFile(Context context, k3.e_2 resources, Resources resourceManager, int styleId);

    public abstract void initialize();

    public abstract Object loadFontInfo(d2.f_2 font);

    public abstract boolean supportsFont(d2.f_2 font);

    public void reset() {
    }

    /**
     * Chooses a handler by the ordinal of kind. Ordinal 0 wraps action directly in i_2. Ordinals 1
     * and 2 build h_2 or m_2, setting its g field to action and its h field to the shared k_2.a
     * instance. Any other ordinal goes to ThrowHelpers.throwUnsupported, and null is returned only
     * if that call comes back without throwing.
     */
    public static k8.c_2 createHandler(d_2 kind, x8.a_2 action) {
        k_2 idMapper = k_2.a;

        final int ordinal = kind.ordinal();
        if (ordinal == 0) {
            return new i_2(action);
        }
        if (ordinal == 1) {
            h_2 providerFunction = new h_2();
            providerFunction.g = action;
            providerFunction.h = idMapper;
            return providerFunction;
        }
        if (ordinal != 2) {
            ThrowHelpers.throwUnsupported();
            return null;
        }
        m_2 actionFunction = new m_2();
        actionFunction.g = action;
        actionFunction.h = idMapper;
        return actionFunction;
    }

    /**
     * Replaces each %s in template with the next argument and never fails on a bad argument. It
     * first turns every argument into a string in place, so the caller's args array holds strings
     * afterwards. A null becomes "null", and an argument whose toString throws is logged at
     * WARNING and replaced by text of the form <ClassName@hexIdentity threw ExceptionClass>.
     */
    public static String lenientFormat(String template, Object... args) {
        for (int i = 0; i < args.length; i++) {
            Object obj = args[i];
            if (obj == null) {
                obj = "null";
            } else {
                try {
                    obj = obj.toString();
                } catch (Exception e) {
                    String objectToString = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    String valueOf = String.valueOf(objectToString);

                    logger.log(level, valueOf.length() != 0 ? "Exception during lenientFormat for ".concat(valueOf) : new String("Exception during lenientFormat for "), e);
                    obj = "<" + objectToString + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = obj;
        }
        int templateStart = 0;
        // Sized for the template plus about 16 characters per argument; this is only the starting
        // capacity, and the builder grows past it when needed.
        StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));
        int i2 = 0;
        // Worked example: template "a%sb%s" with args 1, 2, 3 builds "a1", then "a1b2", and leaves
        // the loop with i2 at 2. The empty tail is copied, and the block below adds " [3]", giving
        // "a1b2 [3]". When there are fewer arguments than placeholders, the extra %s stay in the
        // output as written.
        while (i2 < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i2]);
            // Skips the two characters of %s so the next search and the next copied chunk start
            // after the placeholder.
            templateStart = placeholderStart + 2;
            i2++;
        }
        builder.append(template, templateStart, template.length());
        // Arguments left over after the last placeholder are not dropped; they are listed in
        // square brackets, separated by commas.
        if (i2 < args.length) {
            builder.append(" [");
            builder.append(args[i2]);
            for (int j = i2 + 1; j < args.length; j++) {
                builder.append(", ");
                builder.append(args[j]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Builds the FlagSet named "logs" with the given suffix. The OS attributes provider is wrapped
     * in i_2 and passed, together with holder, only to the SwitchLambda; config also goes to the
     * DispatchingLambda and the SwitchFunction. The MultiFunctions differ only by their integer
     * selectors, so both those selectors and the argument order of the FlagSet constructor decide
     * which function fills which role.
     */
    public static FlagSet createLogger(Config config, LazyHolder holder, String suffix) {
        OsAttributesProvider attributesProvider = new OsAttributesProvider(config, 0);
        i_2 lazyAttributes = new i_2(attributesProvider);

        MultiFunction ok = new MultiFunction(8);
        MultiFunction failure = new MultiFunction(15);
        MultiFunction loading = new MultiFunction(16);
        MultiFunction empty = new MultiFunction(17);
        DispatchingLambda dispatchingLambda = new DispatchingLambda(1, config);
        SwitchFunction switchFunction = new SwitchFunction(0, config);
        MultiFunction indicator = new MultiFunction(18);

        return new FlagSet("logs", suffix, ok, failure, loading, empty, dispatchingLambda, switchFunction, indicator, new SwitchLambda(4, holder, lazyAttributes), LogsRetriableStatusFunction.LOGS_RETRIABLE_CHECK, new MultiFunction(0), NullFunction.INSTANCE);
    }

    /**
     * Returns a g_2 built from the View read through AndroidCompositionLocals_androidKt.f and from
     * provider. A new g_2 is made and passed to j0 only when f(view) reports true or O() returns
     * the n_2.a marker; otherwise the earlier object is reused. The same pattern then keeps an
     * m0.a_2 built from the holder with selector 3, keyed on h(viewHolder), and both objects go to
     * t0.b_2.d.
     */
    public static final g_2 rememberViewAutofill(x8.a_2 provider, r_2 composer, int i) {
        View view = (View) composer.j(AndroidCompositionLocals_androidKt.f);
        boolean changed = composer.f(view);
        Object cv = composer.O();
        t0_2 empty = n_2.a;
        if (changed || cv == empty) {
            cv = new g_2(view, null, provider);
            composer.j0(cv);
        }
        g_2 viewHolder = (g_2) cv;
        boolean changed2 = composer.h(viewHolder);
        Object cv2 = composer.O();
        if (changed2 || cv2 == empty) {
            cv2 = new m0.a_2(viewHolder, 3);
            composer.j0(cv2);
        }
        t0.b_2.d(viewHolder, (l_2) cv2, composer);
        return viewHolder;
    }

    /**
     * Fills an Android ViewStructure for autofill from a semantics node in two scans. The first
     * scan walks only the node's own config, writing some properties at once and keeping others in
     * the locals below. The second scan walks a config that merges in descendants and reads only
     * the disabled flag and the text list. The kept values then set ids, autofill type, hints,
     * checked and sensitive state, visibility, text and class name, in that order, and a later
     * setClassName call wins over an earlier one.
     */
    public static final void populateAutofillStructure(ViewStructure structure, j0_2 node, AutofillId id, String packageName, n2.a_2 callbacks) {
        // Starts as 1 and keeps that value when the node has a data type or a set-text action.
        // Otherwise it becomes 2 if a toggle state was seen, or null, in which case no autofill
        // type is set.
        Number autofillType = 1;
        v_2 contentDescriptionKey = m2.s_2.a;
        v_2 firstActionKey = m2.i_2.a;
        j config = node.x();
        q.j0_2 map;
        g1.e_2 dataType = null;
        boolean hasSetText = false;
        o2.a_2 toggleState = null;
        g1.n_2 contentType = null;
        Boolean selected = null;
        m2.g_2 role = null;
        boolean isPassword = false;
        Number maxTextLength = null;
        p2.g_2 editableText = null;
        // Nothing is read when the node has no config or the config has no map, so every local
        // keeps its default.
        if (config != null && (map = config.g) != null) {
            Object[] keys = map.b;
            Object[] values = map.c;
            long[] metadata = map.a;
            // The metadata array holds one long per group of eight slots plus one extra word. A
            // three-word array gives lastGroup 1, so groups 0 and 1 are scanned; a one-word array
            // gives -1, and the scan is skipped.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                // Scan every occupied slot of the scatter map, eight slots per metadata word
                while (true) {
                    long slots = metadata[group];
                    // A group is skipped without reading any slot when the masked test equals the
                    // full 0x8080808080808080 mask; otherwise its slots are visited one byte at a
                    // time.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Evaluates to 8 for every group before the last and to 7 for the last.
                        // With lastGroup 1, group 0 gives ~(-1) >>> 31 = 0 and group 1 gives ~0
                        // >>> 31 = 1.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // Only slots whose low byte is below 128, that is, with the top bit
                            // clear, hold an entry; the other slots are passed over.
                            if ((slots & 0xffL) < 128L) {
                                // Each group covers eight consecutive array positions, so group 2,
                                // slot 3 reads keys and values at index 19.
                                int index = (group << 3) + slot;
                                v_2 key = (v_2) keys[index];
                                Object value = values[index];
                                if (y8.j.a(key, m2.s_2.q)) {
                                    dataType = (g1.e_2) value;
                                } else if (y8.j.a(key, m2.s_2.a)) {
                                    // The value is a list. K0 picks one element from it, and the
                                    // description is set only when that result is non-null.
                                    String contentDescription = (String) l8.l_2.K0((List) value);
                                    if (contentDescription != null) {
                                        structure.setContentDescription(contentDescription);
                                    }
                                } else if (y8.j.a(key, m2.s_2.p)) {
                                    contentType = (g1.n_2) value;
                                } else if (y8.j.a(key, m2.s_2.C)) {
                                    editableText = (p2.g_2) value;
                                } else if (y8.j.a(key, m2.s_2.k)) {
                                    structure.setFocused((Boolean) value);
                                } else if (y8.j.a(key, m2.s_2.L)) {
                                    maxTextLength = (Integer) value;
                                } else if (y8.j.a(key, m2.s_2.H)) {
                                    // Only the presence of this key matters; its value is never
                                    // read.
                                    isPassword = true;
                                } else if (y8.j.a(key, m2.s_2.v)) {
                                    role = (m2.g_2) value;
                                } else if (y8.j.a(key, m2.s_2.F)) {
                                    selected = (Boolean) value;
                                } else if (y8.j.a(key, m2.s_2.G)) {
                                    toggleState = (o2.a_2) value;
                                } else if (y8.j.a(key, m2.i_2.b)) {
                                    // These three action keys also act by presence alone, each one
                                    // switching on one capability of the structure.
                                    structure.setClickable(true);
                                } else if (y8.j.a(key, m2.i_2.c)) {
                                    structure.setLongClickable(true);
                                } else if (y8.j.a(key, m2.i_2.v)) {
                                    structure.setFocusable(true);
                                } else if (y8.j.a(key, m2.i_2.j)) {
                                    hasSetText = true;
                                }
                            }
                            // Moves the next slot's control byte into the low eight bits tested
                            // above.
                            slots >>= 8;
                        }
                        // A group with fewer than eight slots is the last one, so the scan ends
                        // here instead of at the group == lastGroup test.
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
        // The merged config is built only when the node's config has i set and j_2 clear;
        // otherwise configAll stays the node's own config or null. The copy from a() is extended
        // with descendant configs through a stack that pops its last entry. A child whose config
        // is null or has i set adds nothing, and its subtree is not visited. A child whose config
        // has j_2 set is merged, but its own children are not pushed.
        j configAll = node.x();
        if (configAll != null && configAll.i && !configAll.j_2) {
            configAll = configAll.a();
            f0_2 pending = new f0_2(((v0.b_2) ((d0_2) node.n()).h).i);
            pending.b(node.n());
            while (pending.h()) {
                j0_2 child = (j0_2) pending.j(pending.b - 1);
                j childConfig = child.x();
                if (childConfig != null && !childConfig.i) {
                    configAll.f(childConfig);
                    if (!childConfig.j_2) {
                        pending.b(child.n());
                    }
                }
            }
        }
        // Only two keys matter in this scan. Key i marks the structure disabled, and key y
        // supplies the list of text values, with a later entry replacing an earlier one.
        List textList = null;
        if (configAll != null) {
            q.j0_2 mergedMap = configAll.g;
            if (mergedMap != null) {
                Object[] keys2 = mergedMap.b;
                Object[] values2 = mergedMap.c;
                long[] metadata2 = mergedMap.a;
                int lastGroup2 = metadata2.length - 2;
                if (lastGroup2 >= 0) {
                    int group2 = 0;
                    while (true) {
                        long slots2 = metadata2[group2];
                        if ((~slots2 << 7 & slots2 & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount2 = 8 - (~(group2 - lastGroup2) >>> 31);
                            for (int slot2 = 0; slot2 < slotCount2; slot2++) {
                                if ((slots2 & 0xffL) < 128L) {
                                    int index2 = (group2 << 3) + slot2;
                                    v_2 key2 = (v_2) keys2[index2];
                                    Object value2 = values2[index2];
                                    if (y8.j.a(key2, m2.s_2.i)) {
                                        structure.setEnabled(false);
                                    } else if (y8.j.a(key2, m2.s_2.y)) {
                                        textList = (List) value2;
                                    }
                                }
                                slots2 >>= 8;
                            }
                            if (slotCount2 != 8) {
                                break;
                            }
                        }
                        if (group2 == lastGroup2) {
                            break;
                        }
                        group2++;
                    }
                }
            }
        }
        // The virtual id is node.h, but it falls back to -1 whenever node.v() returns null. The
        // same id goes to both setAutofillId and setId.
        Integer semanticsId = node.h;
        if (node.v() == null) {
            semanticsId = null;
        }
        int virtualId = semanticsId != null ? semanticsId : -1;
        structure.setAutofillId(id, virtualId);
        structure.setId(virtualId, packageName, null, null);
        // Trace: with no data type and no set-text action, a node with a toggle state gets type 2,
        // and a node without one gets no type. When either of the first two is present, the type
        // stays 1.
        if (dataType == null && !hasSetText) {
            if (toggleState != null) {
                autofillType = 2;
            } else {
                autofillType = null;
            }
        }
        if (autofillType != null) {
            structure.setAutofillType(autofillType.intValue());
        }
        // Hints come from mapping contentType through a9.a_2.G and are set only when that mapping
        // is non-null.
        if (contentType != null) {
            String[] hints = a9.a_2.G(contentType);
            if (hints != null) {
                structure.setAutofillHints(hints);
            }
        }
        callbacks.a.e(node.h, new o(structure));
        if (selected != null) {
            structure.setSelected(selected);
        }
        // A toggle state takes priority: the node is checkable, and it is checked exactly when the
        // state is On. Without a toggle state, a selected flag makes the node checkable unless its
        // role value a is 4.
        if (toggleState != null) {
            structure.setCheckable(true);
            structure.setChecked(toggleState == o2.a_2.On);
        } else if (selected != null && (role == null || role.a != 4)) {
            structure.setCheckable(true);
            structure.setChecked(selected);
        }
        // The first hint of g1.m_2.b is the reference for sensitivity, and an empty hint array
        // throws NoSuchElementException rather than falling through. The node counts as sensitive
        // when the H key was present, or when its content type's hints contain the reference hint,
        // which r0 finds at an index of zero or more.
        String[] passwordHints = a9.a_2.G(g1.m_2.b);
        if (passwordHints.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        String passwordHint = passwordHints[0];
        String[] contentHints;
        boolean hasPasswordHint = contentType != null && (contentHints = a9.a_2.G(contentType)) != null && l8.k_2.r0(contentHints, passwordHint) >= 0;
        boolean shouldSetDataIsSensitive = isPassword || hasPasswordHint;
        if (shouldSetDataIsSensitive) {
            structure.setDataIsSensitive(true);
        }
        // Visibility is 0 when node.K.d.c1() is false and 4 when it is true.
        structure.setVisibility(!node.K.d.c1() ? 0 : 4);
        // Every entry of the merged text list is folded into one string through t0.s_2.b, starting
        // from an empty string and passing '\n' each time. The structure then takes the TextView
        // class name, which the role or set-text branches below may replace.
        if (textList != null) {
            int size = textList.size();
            String text = "";
            for (int index = 0; index < size; index++) {
                p2.g_2 annotatedText = (p2.g_2) textList.get(index);
                text = t0.s_2.b(new StringBuilder().append(text), annotatedText.h, '\n');
            }
            structure.setText(text);
            structure.setClassName("android.widget.TextView");
        }
        // A role class name is applied only to a node with no children, and only when n0_2.t maps
        // the role's value to a name.
        if (((d0_2) node.n()).isEmpty() && role != null) {
            String className = n0_2.t(role.a);
            if (className != null) {
                structure.setClassName(className);
            }
        }
        // A node with a set-text action always ends up with the EditText class name, overriding
        // any earlier one.
        if (hasSetText) {
            structure.setClassName("android.widget.EditText");
            // setMaxTextLength exists only from API 28, so older devices skip it even when a limit
            // is known.
            if (Build.VERSION.SDK_INT >= 28 && maxTextLength != null) {
                structure.setMaxTextLength(maxTextLength.intValue());
            }
            if (editableText != null) {
                structure.setAutofillValue(AutofillValue.forText(editableText.h));
            }
            if (shouldSetDataIsSensitive) {
                // The input type 129 is applied only to editable nodes found sensitive above.
                structure.setInputType(129);
            }
        }
    }

    /**
     * Maps a locale's language to one of five tags, "ar", "hi", "ja", "zh" or "zh-Hant", or to
     * null. A null locale or any other language gives null. Chinese becomes "zh-Hant" when the
     * script is Hant in any letter case or the country is TW, HK or MO, so zh-TW yields "zh-Hant"
     * and zh-CN yields "zh".
     */
    public static String getScriptLanguageTag(Locale locale) {
        String str = null;
        if (locale != null) {
            String lowerCase = ComposerHelpers.toLowerCase(Locale.ROOT, locale.getLanguage(), Locale.ROOT);
            // Each hash comparison is paired with an equals check, so a different string with the
            // same hash code still falls through to null.
            int i = lowerCase.hashCode();
            String str2 = "zh-Hant";
            if (i != 3121) {
                if (i != 3329) {
                    if (i != 3383) {
                        if (i == 3886 && lowerCase.equals("zh")) {
                            String scriptLower = locale.getScript().toLowerCase(Locale.ROOT);
                            String country = locale.getCountry().toUpperCase(Locale.ROOT);

                            // The country is upper-cased and the script lower-cased first, so
                            // mixed-case inputs such as "hk" or "HANT" still match.
                            if (!scriptLower.equals("hant") && !Arrays.asList("TW", "HK", "MO").contains(country)) {
                                str2 = "zh";
                            }
                            str = str2;
                        }
                    } else if (lowerCase.equals("ja")) {
                        str = "ja";
                    }
                } else if (lowerCase.equals("hi")) {
                    str = "hi";
                }
            } else if (lowerCase.equals("ar")) {
                str = "ar";
            }
        }
        return str;
    }

    /**
     * Picks one of three paths by API level. API 35 and above use i2.b_2.f, and 30 to 34 use
     * i2.b_2.e. Older releases OR the flags 1792 into the decor view's current system UI
     * visibility, so bits already set are kept.
     */
    public static void enableEdgeToEdge(Window window) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 35) {
            i2.b_2.f(window);
        } else if (sdkInt >= 30) {
            i2.b_2.e(window);
        } else {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 1792);
        }
    }

    /**
     * Maps the overflow codes 1 to 5 to their names; for example, 4 gives "StartEllipsis". Any
     * other value, such as 0 or 6, gives "Invalid".
     */
    public static String overflowToString(int overflow) {
        return overflow == 1 ? "Clip" : overflow == 2 ? "Ellipsis" : overflow == 5 ? "MiddleEllipsis" : overflow == 3 ? "Visible" : overflow == 4 ? "StartEllipsis" : "Invalid";
    }

    /**
     * Reads the long as two floats packed the way packFloats packs them: x from the high 32 bits
     * and y from the low 32. Equal halves print a single value as circular, so packFloats(2f, 2f)
     * prints a circular radius while packFloats(2f, 3f) prints both values. Because NaN never
     * equals itself, a NaN pair always takes the elliptical form.
     */
    public static String cornerRadiusToString(long j) {
        float top = Float.intBitsToFloat((int) (j >> 32));
        boolean circular = top == Float.intBitsToFloat((int) (j & 4294967295L));
        if (circular) {
            return "CornerRadius.circular(" + w1.c_2.P(Float.intBitsToFloat((int) (j >> 32))) + ')';
        }
        return "CornerRadius.elliptical(" + w1.c_2.P(Float.intBitsToFloat((int) (j >> 32))) + ", " + w1.c_2.P(Float.intBitsToFloat((int) (j & 4294967295L))) + ')';
    }

    /**
     * Attaches the failures reported by the supplier to th as a suppressed exception and returns
     * whether it did so. It first reads th's suppressed list. If any entry is already an e1.e_2,
     * it returns false at once without calling the supplier, so repeated calls do not add a second
     * wrapper.
     */
    public static final boolean addSuppressedFromList(Throwable th, x8.a_2 failures) {
        try {
            Throwable toAdd = null;
            List listOf;
            Integer apiLevel = t8.a_2.a;
            // When t8.a_2.a is null or at least 19, the platform getSuppressed is used. Below
            // that, the reflective method in s8.a_2.b is tried, and when that method is absent or
            // returns null, l8.s_2.g is used as the list.
            if (apiLevel == null || apiLevel.intValue() >= 19) {
                Throwable[] suppressed = th.getSuppressed();
                listOf = Arrays.asList(suppressed);
            } else {
                Method method = s8.a_2.b;
                Object result = method != null ? method.invoke(th, (Object[]) null) : null;
                if (result != null) {
                    listOf = Arrays.asList((Throwable[]) result);
                } else {
                    listOf = l8.s_2.g;
                }
            }
            if (!listOf.isEmpty()) {
                Iterator iterator = listOf.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next() instanceof e1.e_2) {
                        return false;
                    }
                }
            }
            // A non-empty list is wrapped in one e1.e_2, and the method returns true. An empty
            // list adds nothing and returns false. If the supplier itself throws, that throwable
            // is attached instead, and the result is still false.
            boolean added = false;
            try {
                List list = (List) failures.a();
                boolean empty = list.isEmpty();
                added = !empty;
                if (!empty) {
                    toAdd = new e1.e_2(list);
                }
            } catch (Throwable e) {
                toAdd = e;
            }

            if (toAdd != null) {
                a9.a_2.i(th, toAdd);
            }
            return added;
        } catch (Throwable e) {
            // Anything thrown above, including reflection failures, leaves through sneakyThrow
            // unchanged, neither wrapped nor declared.
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds the credits page path from three parts passed to joinPaths: a fixed base with any
     * trailing '/' trimmed by d1, an optional "/" plus the script language tag, and
     * "/settings/credits". A Japanese locale inserts "/ja"; a locale that getScriptLanguageTag
     * does not map inserts an empty string.
     */
    public static String getCreditsUrl(Locale locale) {
        String trimEnd = g9.l_2.d1("https://keyboard-app.example", '/');
        String scriptLanguageTag = getScriptLanguageTag(locale);
        return ComposerHelpers.joinPaths(trimEnd, (scriptLanguageTag != null ? "/".concat(scriptLanguageTag) : null) == null ? "" : "/".concat(scriptLanguageTag), "/settings/credits");
    }

    public static b3.d_2 mono() {
        return new b3.d_2(1.0f, 1.0f);
    }

    /**
     * Composable entry point whose int i carries state bits from the caller for its two
     * parameters. When bits 6 are clear, the modifier's state is set to 4 if f reports it changed
     * and to 2 otherwise; the same is done for the composable in bits 48, using 32 or 16. If R
     * returns false, the body is skipped through U. Afterwards, any t() result gets an m0.h_2
     * holding the original arguments and selector 0.
     */
    public static final void ContentHost(q_2 modifier, b1.f_2 composable, r_2 composer, int i) {
        composer.a0(2064964257);
        int i2 = i;
        if ((i2 & 6) == 0) {
            i2 |= composer.f(modifier) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
            i2 |= composer.h(composable) ? 32 : 16;
        }
        if (composer.R(i2 & 1, (i2 & 19) != 18)) {
            // Remaps the mask for the three-parameter implementation. Modifier bits stay in place,
            // composable bits shift up by three into the 384 range, and 48 fills the slot of the
            // middle null parameter. For i = 0 with the modifier changed and the composable not,
            // i2 is 4 | 16 = 20, and the mask passed on is 4 | 48 | 128 = 180.
            ContentHostImpl(modifier, composable, composer, ((i2 << 3) & 896) | (i2 & 14) | 48);
        } else {
            composer.U();
        }
        p1_2 t = composer.t();
        if (t != null) {
            t.d = new m0.h_2(modifier, composable, i, 0);
        }
    }

    /**
     * Runs the body only when R allows it. The first time O() returns the n_2.a marker, an f1_2
     * starting at null with policy t0_2.i is created and stored, followed by a StateHolder over it
     * with selector 10. Neither object is rebuilt later, because no change check guards them. The
     * StateHolder is the provider for rememberViewAutofill, and the resulting view goes to
     * t0.b_2.a together with a lambda over modifier, state and composable.
     */
    public static final void ContentHostImpl(q_2 modifier, b1.f_2 composable, r_2 composer, int i) {
        composer.a0(771959668);
        int i2 = i;
        // With the mask 180 from ContentHost, all three status tests here are already satisfied,
        // so no bit is recomputed. Since 180 & 147 is 144, not 146, the second argument passed to
        // R is true.
        if ((i & 6) == 0) {
            i2 |= composer.f(modifier) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i2 |= composer.h(null) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(composable) ? 256 : 128;
        }
        if (composer.R(i2 & 1, (i2 & 147) != 146)) {
            Object cv = composer.O();
            t0_2 empty = n_2.a;
            if (cv == empty) {
                t0_2 policy = t0_2.i;
                f1_2 mutableState = new f1_2(null, policy);
                composer.j0(mutableState);
                cv = mutableState;
            }
            x0_2 state = (x0_2) cv;
            Object viewFactory = composer.O();
            if (viewFactory == empty) {
                viewFactory = new StateHolder(state, 10);
                composer.j0(viewFactory);
            }
            g_2 view = rememberViewAutofill((x8.a_2) viewFactory, composer, 0);
            t0.b_2.a(o0.g_2.b.a(view), b1.l_2.d(-291176396, new m0.i_2(modifier, state, composable), composer), composer, 56);
        } else {
            composer.U();
        }
        p1_2 t = composer.t();
        if (t != null) {
            // Selector 1 tells this restart object apart from the one ContentHost stores with
            // selector 0.
            t.d = new m0.h_2(modifier, composable, i, 1);
        }
    }

    /**
     * Draws a selection handle for one end of the selection. State bits for isStart, visibility
     * and state are filled in as 4/2, 32/16 and 256/128. The body keeps two objects built from
     * state and isStart, computes this handle's offset and a vertical value y1 from the text
     * layout, and keeps a pointer handler for the p0_2 object. All of these are passed to
     * a9.a_2.d.
     */
    public static final void SelectionHandle(boolean isStart, a3.j visibility, s0.t0_2 state, r_2 composer, int i) {
        composer.a0(-1344558920);
        int i2 = i;
        if ((i & 6) == 0) {
            i2 |= composer.g(isStart) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i2 |= composer.d(visibility.ordinal()) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(state) ? 256 : 128;
        }
        if (composer.R(i2 & 1, (i2 & 147) != 146)) {
            // startBits equal to 4 means isStart was marked changed. That forces both kept objects
            // below to be rebuilt even when state itself is unchanged.
            int startBits = i2 & 14;
            boolean changed = startBits == 4 | composer.f(state);
            Object cv = composer.O();
            t0_2 empty = n_2.a;
            if (changed || cv == empty) {
                cv = new p0_2(state, isStart);
                composer.j0(cv);
            }
            q1_2 pointerState = (q1_2) cv;

            changed = startBits == 4 | composer.h(state);
            Object cv2 = composer.O();
            if (changed || cv2 == empty) {
                cv2 = new u0_2(state, isStart);
                composer.j0(cv2);
            }
            s0.j listener = (s0.j) cv2;

            boolean isCollapsed = m0_2.g(state.m().b);
            // The selection range is one long, with the start offset in the high 32 bits and the
            // end in the low 32. A range packed from start 3 and end 7 gives offset 3 for the
            // start handle and 7 for the end handle.
            int selectionOffset = (int) (isStart ? state.m().b >> 32 : state.m().b & 4294967295L);

            // y1 stays 0 unless every step below succeeds: a layout holder and a result exist, the
            // offset is not negative, the text is not empty, and the offset is no greater than
            // c(paragraphIndex, false).
            float y1 = 0.0f;

            e1_2 textLayoutHolder = state.d;
            if (textLayoutHolder != null) {
                j2_2 resultHolder = textLayoutHolder.d();
                if (resultHolder != null) {
                    k0_2 textLayoutData = resultHolder.a;
                    if (selectionOffset >= 0) {
                        p2.j0_2 paragraphIntrinsics = textLayoutData.a;
                        p2.o multiParagraph = textLayoutData.b;
                        if (paragraphIntrinsics.a.h.length() != 0) {
                            // Clamps the index from d(selectionOffset) to at most b - 1 and f - 1,
                            // so an offset past the last entry still maps to the last valid one.
                            int paragraphIndex = Math.min(multiParagraph.d(selectionOffset), Math.min(multiParagraph.b - 1, multiParagraph.f - 1));
                            if (selectionOffset <= multiParagraph.c(paragraphIndex, false)) {
                                multiParagraph.m(paragraphIndex);
                                ArrayList paragraphInfoList = multiParagraph.h;
                                p2.r_2 lineLayout = (p2.r_2) paragraphInfoList.get(e0_2.e(paragraphIndex, paragraphInfoList));
                                p2.a_2 paragraph = lineLayout.a;
                                // Makes the index local to the looked-up entry by subtracting that
                                // entry's starting value d; y1 is then e minus g at that local
                                // index.
                                int localLine = paragraphIndex - lineLayout.d;
                                q2.j layoutShape = paragraph.d;
                                y1 = layoutShape.e(localLine) - layoutShape.g(localLine);
                            }
                        }
                    }
                }
            }

            changed = composer.h(pointerState);
            Object cv3 = composer.O();
            if (changed || cv3 == empty) {
                cv3 = new n0.d_2(3, pointerState);
                composer.j0(cv3);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) cv3;

            // The mask is shifted left by three and cut to 1008, which moves the isStart,
            // visibility and state bits up one parameter position for the callee.
            a9.a_2.d(listener, isStart, visibility, isCollapsed, 0L, y1, a0_2.a(f1.n_2.a, pointerState, handler), composer, (i2 << 3) & 1008);
        } else {
            composer.U();
        }

        p1_2 t = composer.t();
        if (t != null) {
            t.d = new s0.c_2(isStart, visibility, state, i);
        }
    }

    /**
     * Packs val1 into the high 32 bits and val2 into the low 32, using their raw float bits.
     * Masking val2 matters: -0f has raw bits 0x80000000, which widen to a long with all upper bits
     * set and, without the mask, would overwrite val1. cornerRadiusToString and isPointInSelection
     * unpack this layout.
     */
    public static final long packFloats(float val1, float val2) {
        long floatToRawIntBits = Float.floatToRawIntBits(val1);
        long floatToRawIntBits2 = Float.floatToRawIntBits(val2);
        return (floatToRawIntBits2 & 4294967295L) | floatToRawIntBits << 32;
    }

    /**
     * Reports the whole text rather than a partial change: startOffset is 0, partialStartOffset is
     * -1 and partialEndOffset is the text length. The selection bounds come from m0_2.f and m0_2.e
     * applied to the packed range, and flags is 1 only when w0 returns false for the text and
     * '\n'.
     */
    public static final ExtractedText toExtractedText(z_2 textSelectionEvent) {
        ExtractedText extractedText = new ExtractedText();
        extractedText.text = textSelectionEvent.a.h;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = textSelectionEvent.a.h.length();
        extractedText.partialStartOffset = -1;
        long j = textSelectionEvent.b;
        extractedText.selectionStart = m0_2.f(j);
        extractedText.selectionEnd = m0_2.e(j);
        extractedText.flags = !g9.l_2.w0(textSelectionEvent.a.h, '\n') ? 1 : 0;
        return extractedText;
    }

    /**
     * Walks from this modifier node towards the root, looking for the first node that carries kind
     * bit 0x80000 and is a j2.a_2, and asks that node to bring content into view. An unattached
     * node returns k8.l_2.a at once. When a match is found, its H call gets this node's
     * coordinates and an i0_2 lambda over the bounds provider. A COROUTINE_SUSPENDED result is
     * returned so the caller suspends; any other result, or no match, gives k8.l_2.a.
     */
    public static final Object bringIntoView(e2.k_2 node, x8.a_2 boundsProvider, q8.c_2 continuation) {
        p_2 modifierNode = (p_2) node;
        boolean attached = modifierNode.g.t_3;
        if (attached) {
            if (!attached) {
                b2.a_2.b("visitAncestors called on an unattached node");
            }
            p_2 current = modifierNode.g.k;
            j0_2 layoutNode = e2.m_2.u(node);
            // Walk up the ancestors looking for the nearest node of kind 0x80000
            while (true) {
                p_2 found = null;
                search: {
                    if (layoutNode != null) {
                        // The chain of a layout node is scanned only when the combined bits in
                        // K.f.j_2 include 0x80000, so layout nodes without any such node are
                        // skipped as a whole.
                        if ((layoutNode.K.f.j_2 & 0x80000) != 0) {
                            for (; current != null; current = current.k) {
                                if ((current.i & 0x80000) != 0) {
                                    found = current;
                                    v0.b_2 stack = null;
                                    while (found != null) {
                                        if (found instanceof j2.a_2) {
                                            break search;
                                        }
                                        // An e2.l_2 that carries the bit is searched through its
                                        // delegates. A single matching delegate replaces found and
                                        // is examined next. Two or more matching delegates are all
                                        // pushed on a stack backed by a 16-entry array, and
                                        // e2.m_2.e takes them off one at a time.
                                        if ((found.i & 0x80000) != 0 && found instanceof e2.l_2) {
                                            p_2 delegate = ((e2.l_2) found).v_3;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.l) {
                                                if ((delegate.i & 0x80000) != 0) {
                                                    if (++count == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new v0.b_2(new p_2[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.c(found);
                                                            found = null;
                                                        }
                                                        stack.c(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        found = e2.m_2.e(stack);
                                    }
                                }
                            }
                        }
                        // Moving up starts the next layout node's search at its K.e node. When v()
                        // returns null, current becomes null, and the next loop pass ends the
                        // search with found null.
                        layoutNode = layoutNode.v();
                        if (layoutNode != null) {
                            e2.f1_2 nodes = layoutNode.K;
                            if (nodes != null) {
                                current = nodes.e;
                                continue;
                            }
                        }
                        current = null;
                        continue;
                    }
                }
                j2.a_2 parent = (j2.a_2) found;
                if (parent == null) {
                    break;
                }
                i1_2 coordinates = e2.m_2.t(node);
                Object result = parent.H(coordinates, new i0_2(6, boundsProvider, coordinates), continuation);
                if (result == p8.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
        }
        return k8.l_2.a;
    }

    /**
     * Appends the class name, '{' and the identity hash in hex, with nothing after the hash; a
     * null object appends just "null". Anonymous classes have an empty simple name, so the full
     * name is cut after its last '.', turning "pkg.Outer$1" into "Outer$1". A name with no dot is
     * kept whole.
     */
    public static void buildShortClassTag(Object obj, StringBuilder builder) {
        if (obj == null) {
            builder.append("null");
            return;
        }
        String simpleName = obj.getClass().getSimpleName();
        if (simpleName.length() <= 0) {
            simpleName = obj.getClass().getName();
            int lastIndexOf = simpleName.lastIndexOf(46);
            if (lastIndexOf > 0) {
                lastIndexOf++;
                simpleName = simpleName.substring(lastIndexOf);
            }
        }
        builder.append(simpleName);
        builder.append('{');
        builder.append(Integer.toHexString(System.identityHashCode(obj)));
    }

    /**
     * Accepts radixes 2 through 36 inclusive. A radix of 1 or 37 throws IllegalArgumentException
     * with a message that ends with the text of d9.d_2(2, 36, 1).
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(ComposerHelpers.concatToBuilder("radix ", radix, " was not in valid range ")
                    .append(new d9.d_2(2, 36, 1)).toString());
        }
    }

    /**
     * Collects items and filters into holder by passing controlFlow, which combines a function
     * over holder with an addFilter reference, to e2.m_2.x for nodeRef. The items in holder.a are
     * then copied into a new vector, with separators tidied and filtered-out items dropped. The
     * vector is returned wrapped in k0.c_2.
     */
    public static final k0.c_2 collectFilterTargets(e2.k_2 nodeRef) {
        j0.a_2 holder = new j0.a_2();
        x1_2 inputEventDispatcher = new x1_2(1, holder, j0.a_2.class, "addFilter", "addFilter$foundation_release(Lkotlin/jvm/functions/Function1;)V", 0, 0, 5);
        SwitchFunction actionFunction = new SwitchFunction(18, holder);
        SwitchFunction controlFlow = new SwitchFunction(19, actionFunction, inputEventDispatcher);
        e2.m_2.x(nodeRef, n0.c_2.a, controlFlow);
        f0_2 objectVector = new f0_2();
        f0_2 op = holder.a;
        Object[] objects = op.a;
        int objectsSize = op.b;
        k0.f_2 separator = k0.f_2.b;
        boolean first = true;
        k0.b_2 current = null;
        // Drop leading and repeated separators and items rejected by any filter
        for (int i = 0; i < objectsSize; i++) {
            k0.b_2 item = (k0.b_2) objects[i];
            // Separators are recognised by identity with the single k0.f_2.b instance.
            if (first && item == separator) {
                continue;
            }
            first = false;
            // Example with every filter passing: [sep, A, sep, sep, B, sep] becomes A, sep, B, sep
            // in the loop, and A, sep, B once the trailing separator is removed below. If B is
            // rejected, current stays sep, so the last sep is skipped too, and the result after
            // trimming is just A.
            if (item == separator && current == separator) {
                continue;
            }
            if (item != separator) {
                // Separators are never filtered. Any other item is kept only when every lambda in
                // holder.b returns true, and an empty filter list keeps all items.
                boolean allLambdasPassed = true;
                f0_2 filters = holder.b;
                Object[] filterArray = filters.a;
                int filterCount = filters.b;
                for (int k = 0; k < filterCount; k++) {
                    if (!(Boolean) ((l_2) filterArray[k]).i(item)) {
                        allLambdasPassed = false;
                        break;
                    }
                }
                if (!allLambdasPassed) {
                    continue;
                }
            }
            objectVector.a(item);
            current = item;
        }
        // A trailing separator can survive the loop, so it is removed here; an empty vector has no
        // last item and is left alone.
        Object last = !objectVector.g() ? objectVector.a[objectVector.b - 1] : null;
        if (last == separator) {
            objectVector.j(objectVector.b - 1);
        }
        // The d0_2 view is created only when objectVector.c is null, and it is then stored there.
        d0_2 list = objectVector.c;
        if (list == null) {
            list = new d0_2(0, objectVector);
            objectVector.c = list;
        }
        return new k0.c_2(list);
    }

    /**
     * Orders null before any non-null value. The same reference, including two nulls, counts as
     * equal without calling compareTo; otherwise compareTo on the first value decides.
     */
    public static int compareNullable(Comparable comp1, Comparable comp2) {
        if (comp1 == comp2) {
            return 0;
        }
        if (comp1 == null) {
            return -1;
        }
        if (comp2 == null) {
            return 1;
        }
        return comp1.compareTo(comp2);
    }

    /**
     * Builds the text engine from a g5.d_2 with selector 22 and a t2.a_2 holding an adjustment.
     * The adjustment is read through t2.l_2.a on API 31 and above and is 0 on older releases.
     */
    public static final t2.e_2 createTextEngine(Context context) {
        g5.d_2 inputBindings = new g5.d_2(22);
        context.getApplicationContext();
        int adjustment = Build.VERSION.SDK_INT >= 31 ? t2.l_2.a.a(context) : 0;
        t2.a_2 textDelegate = new t2.a_2(adjustment);
        return new t2.e_2(inputBindings, textDelegate);
    }

    /**
     * Without ignoreCase, only identical chars match. With it, the chars are compared by their
     * upper-case forms and then by the lower-case forms of those, so 'a' and 'A' match. The second
     * step covers characters whose upper-case forms differ but whose lower-case forms agree.
     */
    public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase = Character.toUpperCase(first);
        char upperCase2 = Character.toUpperCase(second);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    /**
     * Passes 0, a width limit, 0 and g(constraints) to a9.a_2.B. The limit stays Integer.MAX_VALUE
     * unless d(constraints) holds and either soft wrap is on or overflow is Ellipsis (2),
     * StartEllipsis (4) or MiddleEllipsis (5), as overflowToString names them; in that case
     * h(constraints) is used.
     */
    public static final long constrainSize(long constraints, boolean softWrap, int overflow, float width) {
        int min = Integer.MAX_VALUE;
        if ((softWrap || overflow == 2 || overflow == 4 || overflow == 5) && b3.a_2.d(constraints)) {
            min = b3.a_2.h(constraints);
        }
        // When j(constraints) differs from the limit, z9.l_2.y recomputes the limit from
        // a1_2.l(width), j(constraints) and the old limit.
        if (b3.a_2.j(constraints) != min) {
            min = z9.l_2.y(a1_2.l(width), b3.a_2.j(constraints), min);
        }
        return a9.a_2.B(0, min, 0, b3.a_2.g(constraints));
    }

    /**
     * Returns null unless id and content_hash are both present and not rejected by G0. The
     * optional text, preview, image and thumbnail fields become null when they are JSON null or an
     * empty string; the device name becomes null when it is JSON null or G0 holds. Missing values
     * default to "text/plain" for content_type, 0 for byte_length, created_at, expires_at and
     * revision, "" for the device id and "unknown" for the platform.
     */
    public static SyncedClipboardItem parseClipboardItem(JSONObject jSONObject) {
        String str2 = jSONObject.optString("id");
        if (g9.l_2.G0(str2)) {
            str2 = null;
        }
        if (str2 != null) {
            String str3 = jSONObject.optString("content_hash");
            if (g9.l_2.G0(str3)) {
                str3 = null;
            }
            if (str3 != null) {
                String optString = jSONObject.optString("content_type", "text/plain");

                String textValue = jSONObject.optString("text");
                // isNull is tested separately from the length check so that an explicit JSON null
                // is treated the same as an empty value.
                if (!jSONObject.isNull("text")) {
                    if (textValue.length() <= 0) {
                        textValue = null;
                    }
                } else {
                    textValue = null;
                }

                String textPreview = jSONObject.optString("text_preview");
                if (!jSONObject.isNull("text_preview")) {
                    if (textPreview.length() <= 0) {
                        textPreview = null;
                    }
                } else {
                    textPreview = null;
                }

                String imageBase64 = jSONObject.optString("image_base64");
                if (!jSONObject.isNull("image_base64")) {
                    if (imageBase64.length() <= 0) {
                        imageBase64 = null;
                    }
                } else {
                    imageBase64 = null;
                }

                String thumbnailBase64 = jSONObject.optString("thumbnail_base64");
                if (!jSONObject.isNull("thumbnail_base64")) {
                    if (thumbnailBase64.length() <= 0) {
                        thumbnailBase64 = null;
                    }
                } else {
                    thumbnailBase64 = null;
                }

                int optInt = jSONObject.optInt("byte_length", 0);
                String sourceDeviceId = jSONObject.optString("source_device_id", "");
                String sourcePlatform = jSONObject.optString("source_platform", "unknown");
                String sourceDeviceName = jSONObject.optString("source_device_name");
                if (!jSONObject.isNull("source_device_name")) {
                    if (g9.l_2.G0(sourceDeviceName)) {
                        sourceDeviceName = null;
                    }
                } else {
                    sourceDeviceName = null;
                }

                long optLong = jSONObject.optLong("created_at", 0L);
                long optLong2 = jSONObject.optLong("expires_at", 0L);
                long optLong3 = jSONObject.optLong("revision", 0L);

                SyncedClipboardItem syncedClipboardItem = new SyncedClipboardItem(str2, optString, textValue, textPreview, imageBase64, thumbnailBase64, str3, optInt, sourceDeviceId, sourcePlatform, sourceDeviceName, optLong, optLong2, optLong3);
                return syncedClipboardItem;
            }
        }
        return null;
    }

    /**
     * Returns the g1.a_2 held by an i8.d_2 wrapper around the window's callback, creating and
     * installing the wrapper on first use. The lookup and the install run under the i8.d_2.l lock,
     * so two threads cannot wrap the same window twice. The map holds the wrapper only weakly; if
     * it has been collected, a new wrapper is made around whatever callback the window has at that
     * point.
     */
    public static g1.a_2 getWindowInsets(Window window) {
        g1.a_2 insetsHolder;

        synchronized (i8.d_2.l) {
            WeakHashMap map = i8.d_2.k;
            Reference weakReference = (WeakReference) map.get(window);
            i8.d_2 holder;
            if (weakReference != null) {
                holder = (i8.d_2) weakReference.get();
            } else {
                holder = null;
            }
            if (holder == null) {
                Window.Callback original = window.getCallback();
                g1.a_2 insets;
                // A window with no callback gets a fresh g1.a_2(1) that is neither installed nor
                // remembered, so each such call returns a new object.
                if (original == null) {
                    insets = new g1.a_2(1);
                } else {
                    i8.d_2 wrapper = new i8.d_2(original);
                    window.setCallback(wrapper);
                    map.put(window, new WeakReference<>(wrapper));
                    insets = wrapper.h;
                }
                return insets;
            }
            insetsHolder = holder.h;
        }
        return insetsHolder;
    }

    /**
     * Returns true only when the error has a cause and g9.l_2.v0, given its message, "getsockname
     * failed" and false, returns true; a null message gives false.
     */
    public static final boolean isSockNameFailure(AssertionError assertionError) {
        Logger logger = ea.q_2.a;
        if (assertionError.getCause() != null) {
            String message = assertionError.getMessage();
            if (message != null ? g9.l_2.v0(message, "getsockname failed", false) : false) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when the position from state.k(isStart), with x in the high 32 bits and y in
     * the low 32, lies inside the bounds from a.a_2.Q on both axes, edges included. A missing
     * holder or content gives false, and so does a NaN coordinate, since every comparison with NaN
     * fails.
     */
    public static final boolean isPointInSelection(s0.t0_2 state, boolean isStart) {
        e1_2 multiParagraphHolder = state.d;
        if (multiParagraphHolder != null) {
            c2.v_2 content = multiParagraphHolder.c();
            if (content != null) {
                l1.c_2 bounds = a.a_2.Q(content);
                long pointerPosition = state.k(isStart);
                float f = bounds.a;
                float f2 = bounds.c;
                float intBitsToFloat = Float.intBitsToFloat((int) (pointerPosition >> 32));
                if (f <= intBitsToFloat && intBitsToFloat <= f2) {
                    float f3 = bounds.b;
                    float f4 = bounds.d;
                    float intBitsToFloat2 = Float.intBitsToFloat((int) (pointerPosition & 4294967295L));
                    if (f3 <= intBitsToFloat2 && intBitsToFloat2 <= f4) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * isWhitespace leaves out non-breaking spaces such as U+00A0, which isSpaceChar includes,
     * while isSpaceChar leaves out tabs and line breaks; the union accepts both groups.
     */
    public static boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast checks nothing and the original throwable propagates
        // unchanged. The RuntimeException return type is never produced; it only lets callers
        // write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
