// Stand-in for androidx.compose.ui.unit.Density under an app-side alias (b3.c_2 extends it).
package app.units;

public interface UnitDensity {
}
