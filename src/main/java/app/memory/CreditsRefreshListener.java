package app.memory;

/**
 * Told when the account's credits changed (spent on a language pack or bought), so cached wallet
 * data is read again.
 */
public interface CreditsRefreshListener {
    void onCreditsChanged();
}
