// Stand-in for foundation's OffsetMapping validation (validateOriginalToTransformed / validateTransformedToOriginal) under an app-looking name.
package app.ui2;

public final class OffsetChecks {
  private OffsetChecks() {}

  public static void checkMappedIndex(int transformedOffset, int transformedTextLength, int offset) {
    if (transformedOffset < 0 || transformedOffset > transformedTextLength) {
      throw new IllegalStateException("OffsetMapping.originalToTransformed returned invalid mapping: " + offset + " -> "
          + transformedOffset + " is not in range of transformed text [0, " + transformedTextLength + "]");
    }
  }

  public static void checkUnmappedIndex(int originalOffset, int originalTextLength, int offset) {
    if (originalOffset < 0 || originalOffset > originalTextLength) {
      throw new IllegalStateException("OffsetMapping.transformedToOriginal returned invalid mapping: " + offset + " -> "
          + originalOffset + " is not in range of original text [0, " + originalTextLength + "]");
    }
  }
}
