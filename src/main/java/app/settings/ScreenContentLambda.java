/*
 * Emits AccountScreens.StepsCard with the graphic, texts, action and steps captured at
 * construction, taking the composer from its first argument and ignoring the second.
 */
package app.settings;

import app.settings.AccountScreens;

import java.util.List;

import k8.Unit;
import m1.q_2;
import t0.r_2;
import x8.Function0;
import x8.Function2;

public final class ScreenContentLambda implements Function2 {
    public final q_2 graphic;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String actionLabel;
    public final Function0 onAction;
    public final List steps;
    /**
     * Kept unchanged so every invocation derives the same value from it.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenContentLambda(q_2 graphic, String title, String subtitle, String description, String actionLabel, Function0 onAction, List steps, int changedFlags, int defaultFlags) {
        this.graphic = graphic;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.steps = steps;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r_2 composer = (r_2) obj;
        // Bit 1 is ORed into the stored flags before they pass through t0.b_2.z; stored flags of 6
        // become 7. defaultFlags goes through as it is.
        int updatedFlags = t0.b_2.z(this.changedFlags | 1);
        AccountScreens.StepsCard(this.graphic, this.title, this.subtitle, this.description, this.actionLabel, this.onAction, this.steps, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
