// Stand-in for a platform text-toolbar/context-menu receiver (the receiver of lambda group d.d_2) under its shrunk name.
package o0;

public class c_2 {
    public Object a;
}
