// Stand-in for androidx.compose.ui.platform.MotionDurationScaleImpl under its shrunk name: a = the scale factor state; it is the MotionDurationScale element of a coroutine context.
package f2;

import kotlin.coroutines.CoroutineContext;

public class d2_2 implements CoroutineContext.Element {
    /** MotionDurationScale.Key */
    public static final CoroutineContext.Key<d2_2> KEY = new CoroutineContext.Key<d2_2>() {};

    /** scaleFactor */
    public final t0.b1_2 a = new t0.b1_2(1f);

    /** getScaleFactor() */
    public final float b() {
        return a.g();
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return KEY;
    }

    @Override
    public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
