// Stand-in for androidx.compose.foundation.text.selection.OffsetProvider (a() = packed position) under its shrunk name.
package s0;

public interface j {
    long a();
}
