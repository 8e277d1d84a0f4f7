package app.memory;

/**
 * How AI requests are paid for: CUSTOM_KEY sends them with the user's own provider key,
 * UNIME_CARD through the managed service and its credits. The name is what "service_mode" stores.
 */
public enum CardKind implements ApiKeyMode {
    CUSTOM_KEY,
    UNIME_CARD;

    public static final r8.b_2<CardKind> ENTRIES = new r8.b_2<>(values());
}
