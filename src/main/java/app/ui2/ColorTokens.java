/*
 * Holds long constants, each computed once when the class initializes by passing a fixed integer
 * to u0.m0_2.a; every field name ends with the integer it was built from.
 */
package app.ui2;

/**
 * Abstract with only static fields, so callers read the constants directly and never need an
 * instance.
 */
public abstract class ColorTokens {
    /**
     * Static initializers run top to bottom in declaration order, not numeric order, so u0.m0_2.a
     * is called 26 times the first time the class is touched.
     */
    public static final long colorToken29 = u0.m0_2.a(29);
    public static final long colorToken31 = u0.m0_2.a(31);
    public static final long colorToken36 = u0.m0_2.a(36);
    public static final long colorToken50 = u0.m0_2.a(50);
    public static final long colorToken53 = u0.m0_2.a(53);
    public static final long colorToken52 = u0.m0_2.a(52);
    public static final long colorToken54 = u0.m0_2.a(54);
    public static final long colorToken73 = u0.m0_2.a(73);
    public static final long colorToken21 = u0.m0_2.a(21);
    public static final long colorToken22 = u0.m0_2.a(22);
    public static final long colorToken19 = u0.m0_2.a(19);
    public static final long colorToken20 = u0.m0_2.a(20);
    public static final long colorToken23 = u0.m0_2.a(23);
    public static final long colorToken92 = u0.m0_2.a(92);
    public static final long colorToken93 = u0.m0_2.a(93);
    public static final long colorToken122 = u0.m0_2.a(122);
    public static final long colorToken123 = u0.m0_2.a(123);
    public static final long colorToken124 = u0.m0_2.a(124);
    public static final long colorToken66 = u0.m0_2.a(66);
    public static final long colorToken160 = u0.m0_2.a(160);
    public static final long colorToken67 = u0.m0_2.a(67);
    public static final long colorToken112 = u0.m0_2.a(112);
    public static final long colorToken279 = u0.m0_2.a(279);
    public static final long colorToken277 = u0.m0_2.a(277);
    public static final long colorToken278 = u0.m0_2.a(278);
    public static final long colorToken61 = u0.m0_2.a(61);
}
