// Stand-in for a suspend lambda (q8.i_2) that restores one parked item on its ViewHost under an app-looking name.
package app.view;

public final class ItemJob extends q8.i_2 implements x8.p_2 {
  public final ViewHost host;
  public final app.item.Item item;
  public final int kind;

  public ItemJob(ViewHost host, app.item.Item item, o8.c_2 completion, int kind) {
    super(2, completion);
    this.host = host;
    this.item = item;
    this.kind = kind;
  }

  @Override
  public Object h(Object scope, Object completion) {
    return ((ItemJob) o(scope, (o8.c_2) completion)).r(k8.l_2.a);
  }

  @Override
  public o8.c_2 o(Object value, o8.c_2 completion) {
    return new ItemJob(host, item, completion, kind);
  }

  @Override
  public Object r(Object result) {
    w1.c_2.N(result);
    host.restore(item);
    return k8.l_2.a;
  }
}
