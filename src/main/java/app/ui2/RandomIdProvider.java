/*
 * Returns a new Color built from one fixed packed value on every call, through the shared
 * INSTANCE.
 */
package app.ui2;

import app.graphics.Color;
import app.graphics.ColorCompanion;

import kotlin.jvm.functions.Function0;

public final class RandomIdProvider implements Function0 {
    public static final RandomIdProvider INSTANCE = new RandomIdProvider();

    @Override
    public final Object invoke() {
        return new Color(ColorCompanion.colorOf(1308617531));
    }
}
