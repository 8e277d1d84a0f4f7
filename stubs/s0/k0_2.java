// Stand-in for a foundation text selection state held by a suspend state machine (spill slot type).
package s0;

public final class k0_2 {
    public Object a;
}
