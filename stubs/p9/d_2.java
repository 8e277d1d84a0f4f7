// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler under its shrunk name: i is Dispatchers.IO.
package p9;

public final class d_2 extends e_2 {
  public static final d_2 i = new d_2();

  private d_2() {
    super(kotlinx.coroutines.Dispatchers.getIO());
  }
}
