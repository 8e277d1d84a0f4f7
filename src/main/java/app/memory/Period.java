package app.memory;

/** Billing interval of an active subscription, as the wallet reports it ("month" or "year"). */
public enum Period {
    MONTH,
    YEAR
}
