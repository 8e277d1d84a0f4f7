package app.settings;

/**
 * The onboarding demo card under the name its restart block calls: the card of the given index
 * with its (input, output) pair, drawn by OnboardingScreens.demoCard.
 */
public final class DemoCards {
    private DemoCards() {}

    public static final void demoCard(int cardIndex, k8.e_2 card, t0.r_2 composer, int changed) {
        core.FloatPoint pair = card instanceof core.FloatPoint ? (core.FloatPoint) card : new core.FloatPoint(card.g, card.h);
        OnboardingScreens.demoCard(cardIndex, pair, (runtime.ComposeContext) composer, changed);
    }
}
