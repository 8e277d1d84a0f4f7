package app.ime.ui;

/**
 * The holder a kind-0 RankedBitSet keeps next to its packed long (RankedBitSet(long, ValueHolder));
 * the set only stores it, so the holder is a type with no members of its own.
 */
public interface ValueHolder {
}
