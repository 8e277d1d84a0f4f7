// Stand-in for androidx.compose.foundation.gestures.ScrollScope under its shrunk name: a(pixels) scrolls by that much and returns what was consumed.
package x;

public interface j {
  float a(float pixels);
}
