// Stand-in for androidx.compose.ui.unit.Density under its shrunk name: h() = density, e() = fontScale; the rest convert dp/sp/px.
package b3;

public interface c_2 extends KeyFill, app.units.UnitDensity, unit.FontMetrics, androidx.compose.ui.unit.Density {
  /** density (px per dp) */
  float h();

  /** fontScale */
  float e();

  /** Dp.toPx */
  default float r(float dp) { return dp * h(); }

  /** Dp.roundToPx */
  default int J(float dp) {
    float px = r(dp);
    return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
  }

  /** Int.toDp */
  default float r0(int px) { return px / h(); }

  /** Float.toDp */
  default float q0(float px) { return px / h(); }

  /** TextUnit.toPx (sp or em given as a packed TextUnit) */
  default float X(long textUnit) {
    long type = textUnit & 0xFF00000000L;
    if (type != o.SP) throw new IllegalStateException("Only Sp can convert to Px");
    return o.value(textUnit) * e() * h();
  }

  /** TextUnit.toDp */
  default float l(long textUnit) { return X(textUnit) / h(); }

  /** TextUnit.roundToPx */
  default int a0(long textUnit) { return Math.round(X(textUnit)); }

  /** Dp.toSp */
  default long f0(float dp) { return o.pack(o.SP, dp / e()); }

  /** Float(px).toSp */
  default long m0(float px) { return o.pack(o.SP, px / (e() * h())); }

  /** DpSize.toSize: packed dp pair to packed px pair */
  default long u0(long dpSize) {
    if (dpSize == 0x7FC000007FC00000L) return dpSize;
    float w = r(Float.intBitsToFloat((int) (dpSize >> 32)));
    float hgt = r(Float.intBitsToFloat((int) dpSize));
    return (long) Float.floatToRawIntBits(w) << 32 | Float.floatToRawIntBits(hgt) & 0xffffffffL;
  }
}
