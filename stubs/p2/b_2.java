// Stand-in for androidx.compose.ui.text.AnnotatedString.Annotation (marker of annotation items) under its shrunk name.
package p2;

public interface b_2 {
}
