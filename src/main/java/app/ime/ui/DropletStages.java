package app.ime.ui;

/**
 * The droplet stage illustration: the canvas that LanguageSelectorKt.renderStageCanvas draws for a
 * progress value. SetupAction re-runs it under this name when its restart scope is invalidated.
 */
public final class DropletStages {
    private DropletStages() {
    }

    public static void render(float progress, DropletStageColors colors, f1.Modifier modifier, t0.r_2 composer, int changed) {
        LanguageSelectorKt.renderStageCanvas(progress, colors, (f1.q_2) modifier, composer, changed);
    }
}
