package app.consent

import app.memory.AppSettings
import app.util.LocaleUtil

/** The consent scope of a settings snapshot; see LocaleUtil.localeKey. */
fun consentScopeOf(settings: AppSettings): String = LocaleUtil.localeKey(settings)
