package app.ime;

/**
 * An entry of a keyboard list (a strip or menu row) as the list code sees it. Lists key their
 * entries by the entry itself, so the key selector is the identity (ValueConverter, variant 9) and
 * an entry needs no members beyond its own equality.
 */
public interface ImeItem {
}
