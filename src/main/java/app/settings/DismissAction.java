/*
 * Runs one of three callbacks when invoked: onConfirm whenever a tag is present, otherwise
 * onCancel or onNegative with the stored key, chosen by the skipped flag.
 */
package app.settings;

import app.memory.PurchaseResult;

public final class DismissAction implements x8.a_2 {
    public final String tag;
    public final x8.a_2 onConfirm;
    public final boolean isSkipped;
    public final x8.l_2 onNegative;
    public final String key;
    public final x8.l_2 onPositive;
    public final x8.l_2 onCancel;

    public DismissAction(String tag, x8.a_2 onConfirm, boolean isSkipped, x8.l_2 onNegative, String key, PurchaseResult purchase, x8.l_2 onPositive, x8.l_2 onCancel) {
        this.tag = tag;
        this.onConfirm = onConfirm;
        this.isSkipped = isSkipped;
        this.onNegative = onNegative;
        this.key = key;
        this.onPositive = onPositive;
        this.onCancel = onCancel;
    }

    @Override
    public final Object a() {
        String currentTag = this.tag;
        // A non-null tag wins over the flag, so when a tag is set neither key callback runs,
        // whatever isSkipped holds.
        if (currentTag != null) {
            this.onConfirm.a();
        } else {
            boolean skipped = this.isSkipped;
            String currentKey = this.key;
            // Both key callbacks receive the same key value.
            if (!skipped) {
                this.onNegative.i(currentKey);
            } else {
                this.onCancel.i(currentKey);
            }
        }
        return k8.l_2.a;
    }
}
