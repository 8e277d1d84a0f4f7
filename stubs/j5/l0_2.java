// Stand-in for the onDragStart lambda type of foundation's drag detection under its shrunk name: g(down, slopTriggerChange, overSlop) is invoke(...), overSlop a boxed Offset (l1.b_2).
package j5;

public interface l0_2 extends x8.q_2 {
}
