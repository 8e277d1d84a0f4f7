// Stand-in for androidx.compose.foundation.text.CoreTextFieldSemanticsModifierNode (value x, state y, readOnly z, offset mapping B, manager C).
package q0;

public class f_2 extends f1.p_2 {
    public u2.z_2 x;
    public h0.e1_2 y;
    public boolean z;
    public u2.s_2 B;
    public s0.t0_2 C;

    public f_2(u2.z_2 value, h0.e1_2 state, boolean enabled, u2.s_2 offsetMapping, s0.t0_2 manager) {
        this.x = value;
        this.y = state;
        this.z = enabled;
        this.B = offsetMapping;
        this.C = manager;
    }
}
