/*
 * Runs one of three timed jobs, chosen by kind. Kind 0 writes the current time into the cooldown
 * value every second until an OTP deadline has passed. Kind 1 waits out the rest of a 75 ms window
 * and then clears the service's active key press, but only if it still matches the given one. Any
 * other kind forwards deadlineMillis and the payload's v to the owner.
 */
package app.settings

import app.memory.AccountState
import app.ime.ui.TextMetrics
import com.ixrator.unimetype.android.ime.UnimeTypeImeService
import kotlinx.coroutines.delay

class ImeTimerTask(private val kind: Int, private val deadlineMillis: Long, private val owner: Any, private val payload: Any) {
    suspend fun run() {
                when (kind) {
                    0 -> {
                        val account = owner as AccountState
                        @Suppress("UNCHECKED_CAST")
                        val cooldown = payload as t0.x0_2<Long>
                        var nowMillis = System.currentTimeMillis()
                        cooldown.value = nowMillis
                        // The deadline is read once, so later changes to either account field are
                        // not seen by this loop. With a deadline about 3 s ahead, the value is
                        // refreshed about three times.
                        val deadline = maxOf(account.otpRateLimitedUntilMillis, account.otpResendCooldownUntilMillis)
                        while (deadline > cooldown.value) {
                            delay(1_000)
                            nowMillis = System.currentTimeMillis()
                            cooldown.value = nowMillis
                        }
                    }

                    1 -> {
                        val service = owner as UnimeTypeImeService
                        val pulse = payload as TextMetrics
                        // For example, a deadlineMillis of 20 waits 55 ms. A value of 75 or more
                        // gives a non-positive delay, which returns at once.
                        delay(75L - deadlineMillis)
                        // The equality check keeps a newer key press, set during the wait, from
                        // being cleared by this older task.
                        if (service.activeKeyPress.value == pulse) {
                            service.activeKeyPress.value = null
                        }
                    }

                    else -> {
                        val spec = payload as s.u0_2
                        val holder = owner as s.s0_2
                        holder.a.c(b3.l_2(deadlineMillis), spec.v)
                    }
                }
            }
}
