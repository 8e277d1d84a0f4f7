// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope (ReusableGraphicsLayerScope) under its shrunk name: keeps the layer properties set on it.
package m1;

public class e0_2 implements app.compose.graphics.AnimatedTarget {
  public float alpha = 1f;
  public float scaleX = 1f;
  public float scaleY = 1f;
  public float rotationZ;
  public boolean clip;
  public h0_2 shape = m_2.a;

  /** setAlpha */
  public void a(float v) { alpha = v; }

  /** setClip */
  public void d(boolean v) { clip = v; }

  /** setRotationZ */
  public void e(float v) { rotationZ = v; }

  /** setScaleX */
  public void f(float v) { scaleX = v; }

  /** setScaleY */
  public void g(float v) { scaleY = v; }

  /** setShape */
  public void k(h0_2 v) { shape = v; }
}
