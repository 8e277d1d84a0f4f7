// Stand-in for a class of androidx.compose.ui.graphics under its shrunk name; the code only declares a static field of this type.
package m1;

public class b_2 {
}
