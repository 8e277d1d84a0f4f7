package app.memory;

/**
 * Another name for CardKind. Its constants are the CardKind constants, so values compare equal
 * whichever name a caller uses.
 */
public interface ApiKeyMode {
    CardKind CUSTOM_KEY = CardKind.CUSTOM_KEY;

    CardKind UNIME_CARD = CardKind.UNIME_CARD;

    String name();

    int ordinal();
}
