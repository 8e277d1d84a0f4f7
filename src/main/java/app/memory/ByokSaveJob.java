package app.memory;

/**
 * Suspend lambda that saves the model and API key of the active bring-your-own-key provider
 * (kind 0): the model in the settings, the key encrypted with the Android keystore. The previous
 * connection test no longer applies, so its result is cleared.
 */
public final class ByokSaveJob extends q8.i_2 implements x8.l_2 {
    public final CreditsState creditsState;
    public final String model;
    public final String apiKey;
    public final int kind;

    public ByokSaveJob(CreditsState creditsState, String model, String apiKey, o8.c_2 continuation, int kind) {
        super(1, continuation);
        this.creditsState = creditsState;
        this.model = model;
        this.apiKey = apiKey;
        this.kind = kind;
    }

    @Override
    public final o8.c_2 o(Object value, o8.c_2 completion) {
        return new ByokSaveJob(creditsState, model, apiKey, completion, kind);
    }

    @Override
    public final Object i(Object continuation) {
        return ((ByokSaveJob) o(null, (o8.c_2) continuation)).r(k8.l_2.a);
    }

    @Override
    public final Object r(Object result) {
        w1.c_2.N(result);
        AppSettings2 settings = new AppSettings2(creditsState.context);
        ProviderType provider = settings.activeProvider();
        settings.prefs.edit()
                .putString(AppSettings2.modelKey(provider), model)
                .remove(AppSettings2.connectionOkKey(provider))
                .apply();
        settings.credentialStore.encryptAndStore(apiKey, provider);
        return k8.l_2.a;
    }
}
