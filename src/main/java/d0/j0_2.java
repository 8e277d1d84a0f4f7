package d0;

import app.memory.LanguagePackCatalogItem;

/**
 * Function0 lambdas picked by kind:
 * <ul>
 * <li>4: click on a link of the link panel (app.ui2.SuggestionPanel, kept as receiver): a URL link goes to its own listener when it has one,
 * else it is opened with the uri handler (a malformed URL is ignored).</li>
 * <li>6: click on a language pack card: the pack becomes the selected one.</li>
 * <li>26: a focusable node that gained focus reads the pinnable container provided where it was
 * composed into the captured cell.</li>
 * </ul>
 */
public final class j0_2 implements x8.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public j0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = null;
    }

    public j0_2(Object receiver, Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = receiver;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 4: {
                p2.e_2 line = (p2.e_2) first;
                f2.a1_2 uriHandler = (f2.a1_2) second;
                Object link = line.a;
                if (link instanceof p2.l_2) {
                    p2.l_2 url = (p2.l_2) link;
                    if (url.c != null) {
                        url.c.launch(url);
                    } else {
                        try {
                            uriHandler.a(url.a);
                        } catch (IllegalArgumentException ignored) {
                            // a URL no app can take: the click does nothing
                        }
                    }
                }
                return k8.l_2.a;
            }
            case 6: {
                LanguagePackCatalogItem item = (LanguagePackCatalogItem) first;
                t0.x0_2 selectedState = (t0.x0_2) second;
                selectedState.setValue(item);
                return k8.l_2.a;
            }
            case 26: {
                y8.s_2 cell = (y8.s_2) first;
                f1.p_2 node = (f1.p_2) second;
                cell.g = e2.m_2.h(node, c2.v0_2.a);
                return k8.l_2.a;
            }
            default:
                throw new IllegalStateException("d0.j0_2: no lambda of kind " + kind);
        }
    }
}
