/*
 * Fills the own-key model list: i walks the models, skips those the zero-data-retention filter
 * rejects, and adds one keyed row per remaining model whose click passes its id to onSelect. idOf
 * turns each model into an id, whether it is a plain string or an object with an id field; that id
 * is the row key, the selection test and the zdrModels lookup key.
 */
package h0;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The content of the own-key model list (a LazyColumn): one selectable row per model id, the
 * selected one marked; with zdrOnly only the models whose capabilities (zdrModels) say zero data
 * retention are listed.
 * A click hands the id to onSelect.
 */
public final class c0_2 implements x8.l_2 {
    public final List models;
    public final x8.l_2 onSelect;
    public final String selected;
    public final boolean zdrOnly;
    public final Map zdrModels;

    public c0_2(List models, x8.l_2 onSelect, String selected, boolean zdrOnly, Map zdrModels) {
        this.models = models;
        this.onSelect = onSelect;
        this.selected = selected;
        this.zdrOnly = zdrOnly;
        this.zdrModels = zdrModels;
    }

    /**
     * Tries the public fields id, modelId and a in that order and takes the first String value. A
     * missing field or a non-String value moves on to the next name, and with none left it falls
     * back to String.valueOf.
     */
    static String idOf(Object model) {
        if (model instanceof String) {
            return (String) model;
        }
        for (String name : new String[] {"id", "modelId", "a"}) {
            try {
                Object v = model.getClass().getField(name).get(model);
                if (v instanceof String) {
                    return (String) v;
                }
            } catch (ReflectiveOperationException e) {
                // next name
            }
        }
        return String.valueOf(model);
    }

    @Override
    public Object i(Object receiver) {
        z9.d_2.ListScope scope = (z9.d_2.ListScope) receiver;
        if (models == null) {
            return k8.l_2.a;
        }
        for (Object model : (Collection<?>) models) {
            String id = idOf(model);
            // With zdrOnly set and zdrModels null, every model is skipped, since capabilities is
            // then null. Without zdrOnly, every model is kept.
            Object capabilities = zdrModels == null ? null : zdrModels.get(id);
            if (zdrOnly && !(capabilities instanceof app.memory.ModelCapabilities && Boolean.TRUE.equals(((app.memory.ModelCapabilities) capabilities).zdr))) {
                continue;
            }
            boolean isSelected = id.equals(selected);
            scope.a(id, "model", (x8.q_2) (itemScope, composer, changed) -> {
                app.settings.ComposeScreens.showSelectableOption(id, isSelected, true, () -> {
                    onSelect.i(id);
                    return k8.l_2.a;
                }, (t0.r_2) composer, 0);
                return k8.l_2.a;
            });
        }
        return k8.l_2.a;
    }
}
