/*
 * Carries fields for MemoryManager.request. r stores its argument in result, sets the sign bit of
 * label, then calls owner.request again with null and 0.0 arguments and itself last.
 */
package app.memory;

import android.content.Context;

public final class SettingsContinuation extends q8.c_2 {
    public Context context;
    public AppSettings settings;
    public String baseUrl;
    public String apiKey;
    public double timeoutSeconds;
    public Object result;
    public int label;
    public final MemoryManager owner;

    public SettingsContinuation(MemoryManager owner, q8.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE keeps the low 31 bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.request(null, null, null, null, 0.0d, this);
    }
}
