// Stand-in for an R8 group of Function1 lambdas under the shrunk name c0.o, selected by kind (the last
// constructor argument). Kind 4 = the link-style step of Compose's TextLinkScope (replaceStyle): walking the
// annotations of a text in order, it notes the link annotation of the given range (captured BooleanRef) and
// swaps the span style that follows it on the same range for the link's current style. Kind 9 = the mapping
// of a protected-placeholder match (app.memory.OutputValidator.protectedTokens): the placeholder text, with
// the match count and the end of the previous match kept in the captured IntRefs.
package c0;

public final class o implements x8.l_2 {
  public final Object a;
  public final Object b;
  public final Object c;
  public final int d;

  public o(Object first, Object second, Object third, int kind) {
    this.a = first;
    this.b = second;
    this.c = third;
    this.d = kind;
  }

  @Override
  public Object i(Object arg) {
    switch (d) {
      case 4: {
        y8.o linkFound = (y8.o) a;
        p2.e_2 link = (p2.e_2) b;
        Object newStyle = c;
        p2.e_2 range = (p2.e_2) arg;
        boolean sameRange = range.b == link.b && range.c == link.c;
        if (range.a instanceof p2.m_2 && sameRange) {
          linkFound.g = true;
        }
        if (linkFound.g && range.a instanceof p2.f0_2 && sameRange) {
          linkFound.g = false;
          return new p2.e_2(newStyle != null ? newStyle : range.a, range.b, range.c, range.d);
        }
        return range;
      }
      case 9: {
        y8.q_2 count = (y8.q_2) a;
        y8.q_2 previousEnd = (y8.q_2) c;
        g9.h_2 match = (g9.h_2) arg;
        count.g++;
        previousEnd.g = match.a.end();
        return match.c();
      }
      default:
        throw new IllegalStateException("Unknown lambda kind " + d);
    }
  }
}
