// Stand-in for androidx.compose.ui.unit.Density under a readable alias (b3.c_2 extends it).
package b3;

public interface KeyFill {
}
