/*
 * Keeps the given MainActivity and, during construction, calls its j method once with a new
 * g.a_2(2) and a new ThrowHelpers.
 */
package app.settings;

import com.ixrator.unimetype.android.MainActivity;

import app.core.ThrowHelpers;

public final class MainActivityRegistrar {
    public final MainActivity activity;

    public MainActivityRegistrar(MainActivity mainActivity) {
        this.activity = mainActivity;
        mainActivity.j(new g.a_2(2), new ThrowHelpers());
    }
}
