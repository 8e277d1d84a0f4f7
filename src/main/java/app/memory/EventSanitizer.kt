/*
 * Decides whether a tracked analytics event may be uploaded and, if so, builds its property map.
 * Events whose names are not in eventNames are rejected. Each surviving property is checked
 * against rules from the ProductAnalytics receiver: format checks, per-key value lists and plain
 * key allow lists. Schema, platform, test-flag and distribution metadata are then stamped onto the
 * result.
 */
package app.memory

import com.posthog.PostHogEvent

/**
 * Drops events that are not tracked, keeps only the allowed properties
 * of the rest and adds the upload metadata.
 */
internal fun ProductAnalytics.sanitizeForUpload(event: PostHogEvent): PostHogEvent? {
    val eventName = event.event
    if (eventName !in eventNames) {
        return null
    }

    val source = event.properties

    // Comparing with true makes a missing map, a missing key or a non-Boolean value all count as
    // false.
    val isEmulator = source?.get("\$is_emulator") == true

    // If the event has no properties, a fresh map holding only the four metadata entries is used.
    return event.copy(
        properties = source?.let { props ->
            props
                .filter { (key, value) ->
                    when {
                        // The branches are tried in order and the first match decides. A key with
                        // a format rule is dropped when its value fails that rule, even if a later
                        // allow list also names it.
                        key == "operation_id" || key == "onboarding_run_id" -> {
                            value is String && value.isUuid()
                        }

                        key == "host_app_id" -> {
                            value is String && value.isHostAppId()
                        }

                        key == "utm_source" || key == "utm_medium" || key == "utm_campaign" -> {
                            value is String && value.isSafeToken()
                        }

                        key in latencyMetricKeys -> {
                            value is String && value.isLatencyValue()
                        }

                        // The value must be one of the values listed for this key. getValue cannot
                        // throw here because membership was just checked.
                        key in allowedPropertyValues -> {
                            value in allowedPropertyValues.getValue(key)
                        }

                        key in reservedPropertyKeys -> {
                            true
                        }

                        key in allowedPropertyKeys -> {
                            true
                        }

                        else -> {
                            false
                        }
                    }
                }
                .toMutableMap()
                .apply {
                    set("analytics_schema_version", 4)
                    // Unlike the entries set around it, platform is only filled in when no allowed
                    // platform property survived filtering.
                    putIfAbsent("platform", "android")

                    set("is_internal_test", isEmulator)
                    set(
                        key = "distribution_channel",
                        value = when {
                            isEmulator -> "emulator"
                            else -> resolveInstallSource()
                        }
                    )
                }
        } ?: mutableMapOf<String, Any>(
            "analytics_schema_version" to 4,
            "platform" to "android",
            "is_internal_test" to isEmulator,
            "distribution_channel" to resolveInstallSource(),
        )
    )
}
