// Stand-in for androidx.compose.ui.graphics.ImageBitmap under a readable alias (m1.f_2 implements it).
package graphics;

public interface ImageAsset {
}
