// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext (the canvas and the drawing size) under an app-looking name.
package app.draw;

public class MetaKeyHelper {
  public app.graphics.DrawCanvas canvas;
  public long size;

  public MetaKeyHelper(app.graphics.DrawCanvas canvas, long size) {
    this.canvas = canvas;
    this.size = size;
  }

  public app.graphics.DrawCanvas getCanvas() { return canvas; }

  public long getSize() { return size; }

  public void setSize(long size) { this.size = size; }
}
