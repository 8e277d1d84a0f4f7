// Stand-in for androidx.compose.ui.text.input.OffsetMapping (o = originalToTransformed, q = transformedToOriginal).
package u2;

public interface s_2 {
    int o(int offset);

    int q(int offset);
}
