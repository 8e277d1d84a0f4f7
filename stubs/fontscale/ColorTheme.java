// Stand-in for androidx.compose.ui.unit.fontscaling.FontScaleConverter (sp <-> dp) under an invented name.
package fontscale;

public interface ColorTheme {
  float dpToSp(float dp);

  float spToDp(float sp);
}
