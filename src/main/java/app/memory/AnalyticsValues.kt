package app.memory

/*
 * Value checks of the analytics upload filter (EventSanitizer.kt): properties whose values could
 * carry user text are uploaded only when they have one of these plain shapes.
 */

private val uuidPattern = Regex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")

private val hostAppIdPattern = Regex("^[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z0-9_]+)+$")

private val safeTokenPattern = Regex("^[a-z0-9._-]{1,64}$")

private val latencyPattern = Regex("^[0-9]{1,6}$")

/** A random UUID such as an operation or onboarding run id. */
internal fun String.isUuid(): Boolean = uuidPattern.matches(this)

/** An Android package name of at most 128 characters, such as "com.example.chat". */
internal fun String.isHostAppId(): Boolean = length <= 128 && hostAppIdPattern.matches(this)

/** A campaign token as ProductAnalytics.sanitizeKey leaves it. */
internal fun String.isSafeToken(): Boolean = safeTokenPattern.matches(this)

/** A whole number of milliseconds below 1,000,000. */
internal fun String.isLatencyValue(): Boolean = latencyPattern.matches(this)
