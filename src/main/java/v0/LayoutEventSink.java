package v0;

/** Receiver of text layout events that a bound function reference (PurchaseFunctionRef, mode 1) forwards to. */
public interface LayoutEventSink {
    void accept(editor.layout.LayoutEvent event);
}
