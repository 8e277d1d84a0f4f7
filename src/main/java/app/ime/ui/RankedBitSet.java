/*
 * Every kind keeps its state in the same two fields, bits and child, and methods do not check
 * kind, so calling one meant for another kind casts child to the wrong type. In the bit-set kind
 * each node holds indices 0 to 63, and any larger index goes to child with 64 subtracted, so a
 * chain acts as one growable set. In the drag kind bits packs two floats, written here as (high 32
 * bits, low 32 bits).
 */
package app.ime.ui;

import java.io.EOFException;

/**
 * Shared holder whose behaviour depends on {@code kind}: 0 keeps a value holder,
 * 1 tracks drag slop along an orientation, 2 reads header lines from a source,
 * 3 is a 64-bit bit set chained to further sets for higher indices.
 */
public final class RankedBitSet {
  public final int kind;
  public long bits;
  public Object child;

  /**
   * Stores the source and starts bits at 262144; readHeaders subtracts each line's length from it
   * and passes the remainder to every read.
   */
  public RankedBitSet(ea.j source) {
    this.kind = 2;
    source.getClass();
    this.child = source;
    this.bits = 262144L;
  }

  /**
   * Adds the change delta into bits and keeps it even below the slop, so small moves accumulate.
   */
  public final long applyScroll(y1.r_2 change, float touchSlop) {
    long delta = l1.b_2.d(change.c, change.g);
    long total = l1.b_2.e(this.bits, delta);
    this.bits = total;
    x.n0_2 orientation = (x.n0_2) this.child;
    float distance;
    if (orientation == null) {
      distance = l1.b_2.c(total);
    } else {
      distance = Math.abs(this.extractFloat(total));
    }

    if (distance >= touchSlop) {
      long offset = this.bits;
      if (orientation == null) {
        float length = l1.b_2.c(offset);
        float unitX = Float.intBitsToFloat((int) (offset >> 32)) / length;
        float unitY = Float.intBitsToFloat((int) (offset & 0xffffffffL)) / length;
        long unitXBits = Float.floatToRawIntBits(unitX);
        long slopOffset =
            l1.b_2.f(touchSlop, Float.floatToRawIntBits(unitY) & 0xffffffffL | unitXBits << 32);
        return l1.b_2.d(this.bits, slopOffset);
      } else {
        // Moves the main axis toward zero by touchSlop: for Horizontal with bits (12, 3) and slop
        // 8 the result is (4, 3); with (-10, 3) it is (-2, 3).
        float mainAxis = this.extractFloat(offset) - Math.signum(this.extractFloat(this.bits)) * touchSlop;
        long current = this.bits;
        x.n0_2 horizontal = x.n0_2.Horizontal;
        float crossAxis =
            Float.intBitsToFloat((int) (orientation == horizontal ? current & 0xffffffffL : current >> 32));
        if (orientation == horizontal) {
          return (long) Float.floatToRawIntBits(mainAxis) << 32
              | Float.floatToRawIntBits(crossAxis) & 0xffffffffL;
        }

        return (long) Float.floatToRawIntBits(crossAxis) << 32
            | Float.floatToRawIntBits(mainAxis) & 0xffffffffL;
      }
    } else {
      // Unspecified offset: both packed components are NaN.
      return 9205357640488583168L;
    }
  }

  /**
   * An index beyond this node is left alone when no child exists.
   */
  public final void clear(int index) {
    if (index >= 64) {
      RankedBitSet next = (RankedBitSet) this.child;
      if (next != null) {
        next.clear(index - 64);
      }
    } else {
      this.bits &= ~(1L << index);
    }
  }

  /**
   * Counts set bits below index across the chain; with bits 0b1011 and index 3 the mask 0b111
   * leaves 0b011, so 2. Past the last node it returns that node's full count.
   */
  public final int countSetBefore(int index) {
    RankedBitSet next = (RankedBitSet) this.child;
    if (next == null) {
      long current = this.bits;
      if (index >= 64) {
        return Long.bitCount(current);
      } else {
        return Long.bitCount((1L << index) - 1L & current);
      }
    } else if (index < 64) {
      return Long.bitCount(this.bits & ((1L << index) - 1L));
    } else {
      int nextCount = next.countSetBefore(index - 64);
      return Long.bitCount(this.bits) + nextCount;
    }
  }

  public final void ensureChild() {
    if ((RankedBitSet) this.child == null) {
      this.child = new RankedBitSet();
    }
  }

  /**
   * Reading an index of 64 or more creates the child if missing, so get can grow the chain.
   */
  public final boolean get(int index) {
    if (index >= 64) {
      this.ensureChild();
      return ((RankedBitSet) this.child).get(index - 64);
    } else {
      return (this.bits & 1L << index) != 0L;
    }
  }

  public final void insert(int index, boolean value) {
    if (index >= 64) {
      this.ensureChild();
      ((RankedBitSet) this.child).insert(index - 64, value);
    } else {
      long current = this.bits;
      boolean lastBitSet;
      if ((0x8000000000000000L & current) != 0L) {
        lastBitSet = true;
      } else {
        lastBitSet = false;
      }

      long lowMask = (1L << index) - 1L;
      // Bits at index and above move up one while lower bits stay: bits 0b101 with insert(1, true)
      // becomes 0b1001, then set(1) makes 0b1011.
      this.bits = (current & ~lowMask) << 1 | current & lowMask;
      if (value) {
        this.set(index);
      } else {
        this.clear(index);
      }

      // A zero carry with no child adds nothing, so the chain grows only when a set bit is pushed
      // past 63.
      if (!lastBitSet && (RankedBitSet) this.child == null) {
        return;
      }

      // The bit shifted out of the top moves into the next set.
      this.ensureChild();
      ((RankedBitSet) this.child).insert(0, lastBitSet);
    }
  }

  public final float extractFloat(long packed) {
    return Float.intBitsToFloat(
        (int) ((x.n0_2) this.child == x.n0_2.Horizontal ? packed >> 32 : packed & 0xffffffffL));
  }

  public final r9.p_2 readHeaders() throws EOFException {
    g6.i_2 builder = new g6.i_2(19);

    while (true) {
      String line = ((ea.j) this.child).r(this.bits);
      this.bits -= (long) line.length();
      // An empty line ends the headers; testing it first means charAt(0) below never sees an empty
      // line.
      if (line.length() == 0) {
        return builder.k();
      }

      int colon = g9.l_2.D0(line, ':', 1, 4);
      if (colon != -1) {
        String name = line.substring(0, colon);
        ++colon;
        builder.j(name, line.substring(colon));
      } else if (line.charAt(0) == ':') {
        builder.j("", line.substring(1));
      } else {
        builder.j("", line);
      }
    }
  }

  public final boolean remove(int index) {
    if (index >= 64) {
      this.ensureChild();
      return ((RankedBitSet) this.child).remove(index - 64);
    } else {
      long mask = 1L << index;
      long current = this.bits;
      boolean wasSet;
      if ((current & mask) != 0L) {
        wasSet = true;
      } else {
        wasSet = false;
      }

      long cleared = current & ~mask;
      this.bits = cleared;
      long lowMask = mask - 1L;
      // Bits above index shift down one and the top bit is then filled from child's bit 0: bits
      // 0b1011 with remove(1) gives 0b101 and returns true.
      this.bits = cleared & lowMask | Long.rotateRight(~lowMask & cleared, 1);
      RankedBitSet next = (RankedBitSet) this.child;
      if (next != null) {
        if (next.get(0)) {
          this.set(63);
        }

        ((RankedBitSet) this.child).remove(0);
      }

      return wasSet;
    }
  }

  /**
   * Zeroes every node but keeps the chain.
   */
  public final void reset() {
    this.bits = 0L;
    RankedBitSet next = (RankedBitSet) this.child;
    if (next != null) {
      next.reset();
    }
  }

  public final void set(int index) {
    if (index >= 64) {
      this.ensureChild();
      ((RankedBitSet) this.child).set(index - 64);
    } else {
      this.bits |= 1L << index;
    }
  }

  @Override
  public String toString() {
    switch (this.kind) {
      case 3:
        // Higher nodes print first, joined with "xx"; toBinaryString drops leading zeros, so
        // segment widths vary.
        return (RankedBitSet) this.child == null
            ? Long.toBinaryString(this.bits)
            : ((RankedBitSet) this.child).toString() + "xx" + Long.toBinaryString(this.bits);
      default:
        return super.toString();
    }
  }

  public RankedBitSet() {
    this.kind = 3;
    this.bits = 0L;
  }

  public RankedBitSet(long bits, x.n0_2 orientation) {
    this.kind = 1;
    this.child = orientation;
    this.bits = bits;
  }

  public RankedBitSet(long bits, ValueHolder holder) {
    this.kind = 0;
    this.bits = bits;
    this.child = holder;
  }
}
