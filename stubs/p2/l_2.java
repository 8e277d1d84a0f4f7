// Stand-in for androidx.compose.ui.text.LinkAnnotation.Url(url, styles, linkInteractionListener) under its shrunk name.
package p2;

import java.util.Objects;

public final class l_2 extends m_2 {
    public final String a;
    public final l0_2 b;
    /** The LinkInteractionListener: R8 gave it the type of the app's only listener, its link launcher. */
    public final app.settings.UrlLauncher c;

    public l_2(String url, l0_2 styles, app.settings.UrlLauncher linkInteractionListener) {
        this.a = url;
        this.b = styles;
        this.c = linkInteractionListener;
    }

    @Override
    public final l0_2 b() {
        return b;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof l_2)) return false;
        l_2 u = (l_2) o;
        return a.equals(u.a) && Objects.equals(b, u.b) && Objects.equals(c, u.c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }

    @Override
    public String toString() {
        return "LinkAnnotation.Url(url=" + a + ")";
    }
}
