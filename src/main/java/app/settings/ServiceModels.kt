package app.settings

import android.content.Context

/**
 * The model-list load under its top-level name, as the settings checks (ImmediateSettingsCheck,
 * DelayedSettingsCheck) call it: the state machine is AccountScreens.loadServiceModels, which this
 * suspends into.
 */
suspend fun loadServiceModels(
    loading: t0.x0_2<*>,
    model: t0.x0_2<*>,
    key: t0.x0_2<*>,
    baseUrl: t0.x0_2<*>,
    hint: String,
    testState: t0.x0_2<*>,
    providerState: t0.x0_2<*>,
    errorState: t0.x0_2<*>,
    modelsState: t0.x0_2<*>,
    pickerState: t0.x0_2<*>,
    errorPrefix: String,
    context: Context,
    openPicker: Boolean,
    fillModel: Boolean,
): Any? = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { cont ->
    AccountScreens.loadServiceModels(
        loading, model, key, baseUrl, hint, testState, providerState, errorState, modelsState, pickerState, errorPrefix, context,
        openPicker, fillModel, cont,
    )
}
