// Stand-in for androidx.compose.foundation.relocation.BringIntoViewParent under its shrunk name: H(childCoordinates, boundsProvider, continuation) brings the bounds into view (suspend).
package j2;

public interface a_2 {
  Object H(Object childCoordinates, x8.a_2 boundsProvider, o8.c_2 continuation);
}
