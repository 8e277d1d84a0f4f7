package app.ime.selection;

import app.memory.AppSettings;
import app.memory.AppSettings2;
import app.memory.FeatureArea;
import app.memory.Language2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Click callbacks of the settings and onboarding screens that capture three values; kind picks
 * the body. The code names each kind's class after its use (SelectionCallbacks for 5,
 * ThreeStateAction for 7, SelectionItemCallback for 8); those extend this class.
 * <ul>
 * <li>3: the analytics-consent switch: (AppSettings2 prefs, AppSettings settings, onChanged) turns
 * consent to the opposite of what settings shows, then onChanged runs.</li>
 * <li>5: an onboarding language chip: (AppSettings2 prefs, Language2 language, onChanged) makes the
 * language the primary one and keeps it enabled, then onChanged runs.</li>
 * <li>7: leaving the sign-in prompt without signing in: (purchaseState, areaState, promptState)
 * forgets the pending purchase, goes back to the account area and hides the prompt.</li>
 * <li>8: a choice in a list (the report category): (String key, selectedState, errorState) selects
 * the key and clears the error shown for the form.</li>
 * </ul>
 */
public class SettingsAction implements x8.a_2, app.functions.Supplier {

    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public SettingsAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 3: {
                AppSettings2 prefs = (AppSettings2) first;
                AppSettings settings = (AppSettings) second;
                prefs.setAnalyticsConsent(!settings.analyticsConsentGranted);
                ((x8.a_2) third).a();
                break;
            }
            case 5: {
                AppSettings2 prefs = (AppSettings2) first;
                Language2 language = (Language2) second;
                selectPrimaryLanguage(prefs, language);
                ((x8.a_2) third).a();
                break;
            }
            case 7: {
                ((runtime.MutableState2) first).setValue(null);
                ((runtime.MutableState2) second).setValue(FeatureArea.ACCOUNT);
                ((runtime.MutableState2) third).setValue(Boolean.FALSE);
                break;
            }
            case 8: {
                ((runtime.MutableState2) second).setValue(first);
                ((runtime.MutableState2) third).setValue(Boolean.FALSE);
                break;
            }
            default:
                throw new IllegalStateException("Unknown settings action kind " + kind);
        }
        return k8.l_2.a;
    }

    @Override
    public final Object invoke() {
        return a();
    }

    @Override
    public final Object get() {
        return a();
    }

    @Override
    public final Object run() {
        return a();
    }

    /**
     * Stores the language as primary and puts it first among the enabled ones, kept to what
     * AppSettings2.normalizeLanguages allows (English first, at most three others).
     */
    private static void selectPrimaryLanguage(AppSettings2 prefs, Language2 language) {
        ArrayList<Object> wanted = new ArrayList<>();
        wanted.add(language);
        wanted.addAll(prefs.buildSettingsState().enabledLanguages);
        Set<String> names = new LinkedHashSet<>();
        for (Object l : AppSettings2.normalizeLanguages(wanted)) {
            names.add(((Language2) l).name());
        }
        prefs.prefs.edit().putStringSet("languages", names).putString("primary_language", language.name()).apply();
    }
}
