/*
 * Pairs an int kind with a value whose type depends on that kind, and gathers many unrelated
 * operations that each cast value to the type they need. The constructors set the kinds they know:
 * the int-only constructor fills kinds 5, 6, 25 and 29 and gives every other kind an ArrayDeque;
 * the other constructors fix kinds 14, 23, 24 and 26. The kind/value constructor stores any pair
 * as given. No method checks kind before casting, so calling one on an instance built for another
 * kind ends in ClassCastException. Only toString, get and g branch on kind.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import app.accessibility.NodeInfo;
import app.accessibility.NodeProviderBridge;
import app.actions.ViewAction;
import app.activityresult.ActivityResultData;
import app.activityresult.ResultCallback;
import app.animation.AnimVector;
import app.animation.FloatSpec;
import app.animation.SpecSource;
import app.animation.SpringSpec;
import app.binder.BinderProxy;
import app.checks.StateChecks;
import app.collection.ArrayVector;
import app.core.ThrowHelpers;
import app.decay.DecayDefaults;
import app.decay.DecaySpec;
import app.draw.MetaKeyHelper;
import app.elements.Element;
import okhttp3.internal.concurrent.TaskRunner;
import app.fragment.FragmentHost;
import app.fragment.HostActivity;
import app.fragment.HostedFragment;
import app.fragment.LaunchedFragment;
import app.gmsclient.ServiceClient;
import app.gmsclient.ServiceProxy;
import app.graphics.DrawCanvas;
import app.graphics.GraphicsChecks;
import app.graphics.Path2;
import app.memory.SecureStore;
import app.memory.ManagedCredential;
import app.node.DepthComparator;
import app.node.NodeSet;
import app.node.TreeNode;
import app.outcome.Failure;
import app.parcel.ParcelSupport;
import app.pool.ConnectionPoolCore;
import app.records.RecordSupport;
import app.reflect.ReflectionSupport;
import app.remote.RemoteInvocation;
import app.request.ServiceRequest;
import app.state.StateHolder;
import app.taskimpl.PendingTask;
import app.tasks.CompletionSource;
import app.textedit.SurroundingTextDeleter;
import app.units.UnitDensity;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.time.Instant;
import java.util.ArrayDeque;
import java.util.EnumMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

public class ClipKind implements com.google.gson.internal.m_2, RemoteInvocation, ResultCallback, SpecSource {

    /**
     * Fixed at construction; toString tests for 6, get for 26, and g switches on 1, 2 and 3 with
     * every other kind falling to the constructor path.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind, and it stays null when the (int, boolean) constructor is
     * used.
     */
    public Object value;

    /**
     * Accepts any pair without checking that value has the type the other methods will cast it to.
     */
    public ClipKind(int kind, Object value)
    {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Inserts into the NodeSet that the int constructor builds for kind 6, ordered by
     * DepthComparator; attachment is checked first.
     */
    public void addNode(TreeNode node)
    {
        if (!node.isAttached()) {
            StateChecks.throwIllegalState("DepthSortedSet.add called on an unattached node");
        }
        ((NodeSet) this.value).add(node);
    }

    public void restoreState(int virtualViewId, NodeInfo info, String extraDataKey, Bundle arguments)
    {
        return;
    }

    /**
     * Hands the path to clipPath on the MetaKeyHelper value's current canvas.
     */
    public void registerHandler(Path2 path)
    {
        ((MetaKeyHelper) this.value).getCanvas().clipPath(path);
    }

    /**
     * Only dereferences value, so it throws NullPointerException when value is null and otherwise
     * has no effect.
     */
    public void notifyChanged()
    {
        ((StateHolder) this.value).getClass();
        return;
    }

    /**
     * Reports no node info for any virtual view id; getFragmentAt and onPerformAction likewise
     * return null or false for every input.
     */
    public NodeInfo getFragmentByIndex(int virtualViewId)
    {
        return null;
    }

    public NodeInfo getFragmentAt(int focus)
    {
        return null;
    }

    /**
     * Same attachment check as addNode, then returns whatever NodeSet.remove reports.
     */
    public boolean removeNode(TreeNode node)
    {
        if (!node.isAttached()) {
            StateChecks.throwIllegalState("DepthSortedSet.remove called on an unattached node");
        }
        return ((NodeSet) this.value).remove(node);
    }

    /**
     * Only kind 6 prints the node set's contents; every other kind falls back to Object's default
     * class-and-hash form.
     */
    @Override
    public String toString()
    {
        if (this.kind != 6) {
            return super.toString();
        }
        return ((NodeSet) this.value).toString();
    }

    public void moveTo(float x, float y)
    {
        ((MetaKeyHelper) this.value).getCanvas().translate(x, y);
        return;
    }

    /**
     * Scales the canvas by x and y around the packed pivot by moving the origin to the pivot,
     * scaling, then moving back, which keeps the pivot fixed. Example: pivot (10, 20) and scale 2
     * leave (10, 20) in place and send (11, 20) to (12, 20).
     */
    public void translateBy(float x, float y, long pivot)
    {
        DrawCanvas canvas = ((MetaKeyHelper) this.value).getCanvas();
        // The pivot packs x in the high 32 bits and y in the low 32 bits.
        int pivotXBits = (int) (pivot >> 32);
        int pivotYBits = (int) (pivot & 0xffffffffL);
        canvas.translate(Float.intBitsToFloat(pivotXBits), Float.intBitsToFloat(pivotYBits));
        canvas.scale(x, y);
        // Without the reverse translation the whole drawing would stay shifted by the pivot.
        canvas.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
        return;
    }

    /**
     * Rotates the canvas by amount around the packed pivot, using the same translate, transform
     * and translate-back order as translateBy.
     */
    public void applyScale(float amount, long pivot)
    {
        DrawCanvas canvas = ((MetaKeyHelper) this.value).getCanvas();
        int pivotXBits = (int) (pivot >> 32);
        int pivotYBits = (int) (pivot & 0xffffffffL);
        canvas.translate(Float.intBitsToFloat(pivotXBits), Float.intBitsToFloat(pivotYBits));
        canvas.rotate(amount);
        canvas.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
        return;
    }

    /**
     * Insets the drawing area. The helper's size shrinks by left + right in width and by top +
     * bottom in height, and the canvas origin then moves by (left, top). Example: a 100 x 50 size
     * with insets 10, 5, 20, 5 becomes 70 x 40, and the origin shifts by (10, 5).
     */
    public void resizeNode(float left, float top, float right, float bottom)
    {
        MetaKeyHelper helper = (MetaKeyHelper) this.value;
        DrawCanvas canvas = helper.getCanvas();
        // The helper's size is packed like the pivot, with the width in the high 32 bits and the
        // height in the low 32 bits.
        float width = Float.intBitsToFloat((int) (helper.getSize() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (helper.getSize() & 0xffffffffL)) - (bottom + top);
        long widthBits = Float.floatToRawIntBits(width);
        // Packs the new width into the high 32 bits and the height into the low 32 bits.
        long size = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
        // Because comparisons with NaN are false, NaN sizes also fail this test, along with
        // negatives such as insets larger than the current size; both are passed to
        // throwIllegalArgument before setSize.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0F)
                || !(Float.intBitsToFloat((int) (size & 0xffffffffL)) >= 0.0F)) {
            GraphicsChecks.throwIllegalArgument("Width and height must be greater than or equal to zero");
        }
        helper.setSize(size);
        canvas.translate(left, top);
    }

    public boolean onPerformAction(int virtualViewId, int action, Bundle arguments)
    {
        return false;
    }

    /**
     * AutofillManager.notifyViewVisibilityChanged with a virtual id exists from API 27, so older
     * releases skip the call silently.
     */
    public void notifyAutofillVisibility(View view, int virtualId, boolean isVisible)
    {
        if (Build.VERSION.SDK_INT >= 27) {
            ((AutofillManager) this.value).notifyViewVisibilityChanged(view, virtualId, isVisible);
        }
        return;
    }

    public void commitPending()
    {
        ((HostActivity) this.value).controller.executePending();
        return;
    }

    /**
     * Matches the result to the first entry pulled from launchedFragments, then looks the fragment
     * up by its who key in the fragment store. A missing launch record, or a fragment no longer in
     * the store, only logs a warning and the result is dropped. The launch record is consumed even
     * when the fragment is not found.
     */
    @Override
    public void deliverActivityResult(Object result)
    {
        ActivityResultData resultData = (ActivityResultData) result;
        FragmentHost host = (FragmentHost) this.value;
        LaunchedFragment launched = (LaunchedFragment) host.launchedFragments.pollFirst();
        if (launched == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
        } else {
            String who = launched.who;
            int requestCode = launched.requestCode;
            HostedFragment fragment = host.fragmentStore.findByWho(who);
            if (fragment == null) {
                Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            } else {
                // Forwards the request code saved at launch together with the result code and
                // data.
                fragment.onActivityResult(requestCode, resultData.resultCode, resultData.data);
            }
        }
        return;
    }

    /**
     * Chooses the view that will receive input. If value is a text editor or is in edit mode, it
     * requests focus and becomes the target. Otherwise the target is whatever is focused in its
     * root view, and failing that the root's android.R.id.content view. A ViewAction of kind 14 is
     * posted only when that target has window focus, and a null value does nothing.
     */
    public void showKeyboard()
    {
        View view = (View) this.value;
        if (view != null) {
            View target;
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                target = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                target = view;
            }
            if (target == null) {
                target = view.getRootView().findViewById(android.R.id.content);
            }
            // With no window focus nothing is posted, so a call made before the window gains focus
            // has no effect.
            if (target != null && target.hasWindowFocus()) {
                target.post(new ViewAction(14, target));
            }
        }
        return;
    }

    /**
     * Passes only when no scope entries remain on the ArrayDeque value. Otherwise it throws
     * IOException naming the stack size and the top scope.
     */
    public void checkStackEmpty() throws IOException
    {
        ArrayDeque stack = (ArrayDeque) this.value;
        if (!stack.isEmpty()) {
            StringBuilder message = new StringBuilder("data item not completed, stackSize: ");
            message.append(stack.size());
            message.append(" scope: ");
            message.append(this.currentScope());
            throw new IOException(message.toString());
        }
        return;
    }

    /**
     * Throws only when the current scope differs from expected and is -1 or -2; any other mismatch
     * returns silently. Example: expected 3 with top -1 throws, expected 3 with top 5 passes, and
     * expected -1 with top -1 passes.
     */
    public void expectScope(long expected) throws IOException
    {
        long scope = this.currentScope();
        if (scope != expected) {
            if (scope != -1) {
                if (scope != -2) {
                    return;
                }
            }
            StringBuilder message = new StringBuilder("expected non-string scope or scope ");
            message.append(expected);
            message.append(" but found ");
            message.append(scope);
            throw new IOException(message.toString());
        }
        return;
    }

    /**
     * Reads the head of the deque without removing it; entries must be Long. An empty stack
     * reports 0, which expectScope treats like any other scope value.
     */
    public long currentScope()
    {
        ArrayDeque stack = (ArrayDeque) this.value;
        if (stack.isEmpty()) {
            return 0;
        }
        return ((Long) stack.peek()).longValue();
    }

    /**
     * Asks the system input method service to hide the soft keyboard for the value view's window;
     * a null view is ignored.
     */
    public void hideKeyboard()
    {
        View view = (View) this.value;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return;
    }

    /**
     * Returns null when nothing decrypts to a string, or when the stored JSON cannot be turned
     * into a ManagedCredential. Exceptions from decrypt itself are not caught here.
     */
    public ManagedCredential loadCredential()
    {
        String json = ((SecureStore) this.value).decrypt();
        if (json == null) {
            return null;
        }
        Object outcome;
        // Any throwable from parsing, such as a missing key or a timestamp not in ISO-8601 instant
        // form, becomes a Failure rather than escaping.
        try {
            JSONObject object = new JSONObject(json);
            outcome = new ManagedCredential(Objects.requireNonNull(object.getString("base_url")),
                    Objects.requireNonNull(object.getString("api_key")),
                    Objects.requireNonNull(object.getString("model")),
                    Objects.requireNonNull(Instant.parse(object.getString("expires_at"))),
                    Objects.requireNonNull(Instant.parse(object.getString("refresh_after"))),
                    Objects.requireNonNull(object.getString("credential_id")));
        } catch (Throwable e) {
            outcome = new Failure(e);
        }
        // A stored value that cannot be parsed counts as no credential.
        return (ManagedCredential) (!(outcome instanceof Failure) ? outcome : null);
    }

    /**
     * Writes the six keys that loadCredential reads, with the instants written by Instant.toString
     * so that Instant.parse can read them back, then encrypts the JSON into the store. Changing a
     * key here without changing loadCredential makes stored credentials load as null.
     */
    public void saveCredential(ManagedCredential credential) throws InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException
    {
        SecureStore store = (SecureStore) this.value;
        String json = new JSONObject().put("base_url", credential.baseUrl).put("api_key", credential.apiKey)
                .put("model", credential.model).put("expires_at", credential.expiresAt.toString())
                .put("refresh_after", credential.refreshAfter.toString()).put("credential_id", credential.credentialId)
                .toString();
        store.encrypt(json);
    }

    /**
     * Sets only kind; value stays null.
     */
    public ClipKind(int kind, boolean flag)
    {
        this.kind = kind;
        return;
    }

    /**
     * Kind 26: builds one SpringSpec per element of vector, each sharing first and second, so
     * get(i) returns the spec for element i.
     */
    public ClipKind(float first, float second, AnimVector vector)
    {
        this.kind = 26;
        int count = vector.size();
        SpringSpec[] specs = new SpringSpec[count];
        int i = 0;
        while (i < count) {
            specs[i] = new SpringSpec(first, second, vector.get(i));
            i++;
        }
        this.value = specs;
        return;
    }

    /**
     * Kind 23: unit.getClass() throws NullPointerException for a null unit before the pool is
     * built on the shared TaskRunner.
     */
    public ClipKind(int capacity, long duration, TimeUnit unit)
    {
        this.kind = 23;
        unit.getClass();
        ConnectionPoolCore pool = new ConnectionPoolCore(TaskRunner.INSTANCE, capacity, duration, unit);
        this.value = pool;
        return;
    }

    /**
     * Kind 14: the SecureStore over two fixed storage names is what loadCredential and
     * saveCredential read and write; getClass rejects a null context.
     */
    public ClipKind(Context context)
    {
        this.kind = 14;
        context.getClass();
        this.value = new SecureStore(context, "unimetype_managed_credential", "unimetype_android_managed_credential_v1");
        return;
    }

    /**
     * For kind 26 it returns the spring spec at index, which must be below the vector size. Any
     * other kind returns value cast to a single FloatSpec, ignoring index.
     */
    @Override
    public FloatSpec get(int index)
    {
        if (this.kind != 26) {
            return ((FloatSpec) this.value);
        } else {
            return ((SpringSpec[]) this.value)[index];
        }
    }

    /**
     * Gives each listed kind its own container; any other kind gets an empty ArrayDeque with
     * initial capacity 16, which the scope methods use. Kind 29 passes 25 from API 28 upward and
     * 26 below that.
     */
    public ClipKind(int kind)
    {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.value = new ArrayVector(new Element[16]);
                break;
            case 6:
                this.value = new NodeSet(DepthComparator.INSTANCE);
                break;
            case 25:
                // The bridge receives this while value is still null, so during its constructor it
                // sees no value.
                this.value = new NodeProviderBridge(this);
                break;
            case 29:
                if (Build.VERSION.SDK_INT < 28) {
                    this.value = new SurroundingTextDeleter(26);
                } else {
                    this.value = new SurroundingTextDeleter(25);
                }
                break;
            default:
                this.value = new ArrayDeque(16);
        }
        return;
    }

    public ClipKind(UnitDensity density)
    {
        this.kind = 24;
        this.value = new DecaySpec(DecayDefaults.DEFAULT, density);
        return;
    }

    /**
     * Produces an object according to kind. Kind 1 passes the stored Class to r_2.a.a and wraps
     * any failure in a RuntimeException suggesting an InstanceCreator. Kind 2 throws g_2 with the
     * stored message. Kind 3 builds an empty EnumMap keyed by the map type's first type argument.
     * Every other kind invokes the stored no-argument Constructor.
     */
    @Override
    public Object g()
    {
        Object result = null;
        switch (this.kind) {
            case 1:
                Class type = (Class) this.value;
                try {
                    return com.google.gson.internal.r_2.a.a(type);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + type
                            + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                            e);
                }
            case 2:
                throw new com.google.gson.g_2((String) this.value);
            case 3:
                Type mapType = (Type) this.value;
                // A raw EnumMap type, or a key argument that is not a Class such as a type
                // variable, goes to throwGsonError instead.
                if (mapType instanceof ParameterizedType) {
                    Type keyType = ((ParameterizedType) mapType).getActualTypeArguments()[0];
                    if (!(keyType instanceof Class)) {
                        ThrowHelpers.throwGsonError("Invalid EnumMap type: ", mapType);
                    } else {
                        result = new EnumMap((Class) keyType);
                    }
                } else {
                    ThrowHelpers.throwGsonError("Invalid EnumMap type: ", mapType);
                }
                break;
            default:
                Constructor constructor = (Constructor) this.value;
                try {
                    // Reflection treats a null argument array as zero arguments.
                    result = constructor.newInstance((Object[]) null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describe(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The constructor's own exception is unwrapped, so the reported cause is what
                    // the constructor threw.
                    ThrowHelpers.throwRuntimeWithCause("Failed to invoke constructor '" + ReflectionSupport.describe(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    RecordSupport recordSupport = ReflectionSupport.RECORD_SUPPORT;
                    ThrowHelpers.throwRuntimeWithCause("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e);
                }
        }
        return result;
    }

    /**
     * Sends the request in a one-way binder call (transaction code 1, FLAG_ONEWAY) and marks the
     * task complete with a null result straight afterwards, without waiting for the remote side.
     */
    @Override
    public void accept(Object client, Object completion)
    {
        try {
            com.google.android.gms.common.internal.a_2 serviceClient = (ServiceClient) client;
            CompletionSource source = (CompletionSource) completion;
            BinderProxy proxy = (ServiceProxy) serviceClient.q();
            ServiceRequest request = (ServiceRequest) this.value;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            int flags = ParcelSupport.FLAGS;
            // A leading int, 0 or 1, records whether a request parcel follows.
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // No reply parcel is requested, and the finally block recycles the request parcel
                // even when transact throws.
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            PendingTask task = source.task;
            // ensureNotComplete is checked before the completion fields are set under the task
            // lock; listeners are notified only after the lock is released.
            synchronized (task.lock) {
                task.ensureNotComplete();
                task.complete = true;
                task.result = null;
            }
            ((com.google.gson.internal.f_2) task.listeners).h(task);
        } catch (Throwable thrown) {
            // Any failure, including checked ones from transact, propagates unchanged and
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
