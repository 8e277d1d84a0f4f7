/*
 * One-argument callback built as a function reference: the receiver and the method name and
 * signature go to FunctionReferenceBase, and only mode is kept here. In mode 0 the argument is a
 * PlayBalanceProduct and the receiver a SubscriptionStateHolder, whose purchase runs with the
 * holder's currentTab read at call time, so the tag last written by AccountTabListener travels
 * with the purchase. Other modes pass the argument as a LayoutEvent to a LayoutEventSink receiver.
 */
package app.settings;

import k8.Unit;
import editor.layout.LayoutEvent;
import app.memory.PlayBalanceProduct;
import app.memory.SubscriptionStateHolder;
import v0.LayoutEventSink;
import x8.Consumer2;
import y8.FunctionReferenceBase;

public final class PurchaseFunctionRef extends FunctionReferenceBase implements Consumer2 {
    public final int mode; // 0: purchase on a SubscriptionStateHolder, otherwise: forward to a LayoutEventSink

    public PurchaseFunctionRef(final int arity, final Object receiver, final Class c, final String s, final String s2, final int flags, final int mode) {
        super(arity, flags, c, receiver, s, s2);
        this.mode = mode;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (mode) {
            case 0: {
                final PlayBalanceProduct product = (PlayBalanceProduct) o;
                product.getClass();
                final SubscriptionStateHolder subscriptionStateHolder = (SubscriptionStateHolder) this.receiver;
                subscriptionStateHolder.purchase(product, subscriptionStateHolder.currentTab);
                return Unit.INSTANCE;
            }
            default: {
                final LayoutEvent event = (LayoutEvent) o;
                ((LayoutEventSink) this.receiver).accept(event);
                return Unit.INSTANCE;
            }
        }
    }
}
