package app.memory;

import android.content.Context;

/**
 * Links to the service's web pages (privacy policy, terms) in the app's current language.
 */
public final class WebLinks {
    private WebLinks() {
    }

    /**
     * The page is named by its path ("privacy", "terms"); Chinese and Traditional Chinese get their
     * own prefix, every other language the root page (see LanguageResolver.buildPageUrl).
     */
    public static String linkFor(Context context, String page) {
        return LanguageResolver.buildPageUrl(context, page);
    }
}
