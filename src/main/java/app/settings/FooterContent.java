/*
 * Draws a composable message with a title and a long value: caseIndex 0 draws
 * AccountScreens.TintedMessage and any other index draws AccountScreens.SignInHint.
 */
package app.settings;

public final class FooterContent implements x8.p_2 {
    public final int caseIndex;
    public final String title;
    public final long value;

    public FooterContent(int changedFlags, int caseIndex, long value, String title) {
        this.caseIndex = caseIndex;
        this.title = title;
        this.value = value;
    }

    @Override
    public final Object h(Object composerObj, Object changedObj) {
        int index = this.caseIndex;
        t0.r_2 composer = (t0.r_2) composerObj;
        ((Integer) changedObj).getClass();
        // Every index except 0, for example 1 or -1, falls through to SignInHint.
        switch (index) {
            case 0:
                AccountScreens.TintedMessage(title, value, composer, t0.b_2.z(1));
                return k8.l_2.a;
            default:
                AccountScreens.SignInHint(title, value, composer, t0.b_2.z(1));
                return k8.l_2.a;
        }
    }
}
