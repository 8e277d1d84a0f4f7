// Stand-in for androidx.compose.ui.text.LinkAnnotation (b() = styles) under its shrunk name.
package p2;

public abstract class m_2 implements b_2 {
    public abstract l0_2 b();
}
