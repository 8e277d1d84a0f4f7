package app.functions;

import java.util.Locale;

/**
 * Key selectors for distinctBy; id 24 folds an initialism key to lower case, so "ZG" and "zg"
 * count as one key.
 */
public final class SelectorLambda implements x8.l_2 {
    public final int id;

    public SelectorLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object i(Object value) {
        return ((String) value).toLowerCase(Locale.ROOT);
    }
}
