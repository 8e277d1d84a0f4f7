/*
 * Immutable snapshot of account screen state: profile, credit balance, subscription details, a
 * busy flag with the current sign-in operation, a message with its error flag, two OTP timing
 * values and language pack state. A change is made by building a new instance with copy, where a
 * bit mask chooses for each field whether the old value or the passed argument is kept. equals,
 * hashCode and toString cover all twenty fields, so two snapshots are equal only when every field
 * matches. initial and isUpdateRequired derive display values from the name, email and policy.
 */
package app.memory;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtil;

public final class AccountState {
    public final ClientPolicy policy;
    public final String email;
    public final String name;
    public final String avatarUrl;
    /**
     * Boxed so it can hold null. equals compares it null-safely and hashCode maps null to 0, so
     * null and 0L count as different states.
     */
    public final Long balanceCredits;
    public final Boolean creditsAvailable;
    public final BillingProvider activeSubscriptionProvider;
    public final Period activeSubscriptionInterval;
    /**
     * Kept as the raw string; nothing in this class parses it or compares it with a clock.
     */
    public final String activeSubscriptionExpiresAt;
    public final Boolean activeSubscriptionAutoRenews;
    public final boolean busy;
    public final SignInState operation;
    public final String message;
    public final boolean messageIsError;
    /**
     * Millisecond values stored exactly as given; this class only carries them, and equals
     * compares them exactly.
     */
    public final long otpRateLimitedUntilMillis;
    public final long otpResendCooldownUntilMillis;
    public final boolean balanceRequired;
    /**
     * Raw List and Set types. hashCode calls hashCode on both without a null check, so they must
     * be non-null even though equals would accept null.
     */
    public final List languagePacks;
    public final Set languagePackBusyIds;
    /**
     * Plain int compared exactly in equals; this class never changes it, and copy only passes a
     * new value through.
     */
    public final int languagePackInstalledRevision;

    /**
     * Assigns every argument as is, with no validation and no copying of the list or set, so later
     * changes to those collections show through this instance and its hash.
     */
    public AccountState(ClientPolicy policy, String email, String name, String avatarUrl,
                 Long balanceCredits, Boolean creditsAvailable, BillingProvider activeSubscriptionProvider,
                 Period activeSubscriptionInterval, String activeSubscriptionExpiresAt,
                 Boolean activeSubscriptionAutoRenews, boolean busy, SignInState operation,
                 String message, boolean messageIsError, long otpRateLimitedUntilMillis,
                 long otpResendCooldownUntilMillis, boolean balanceRequired,
                 List languagePacks, Set languagePackBusyIds, int languagePackInstalledRevision) {
        this.policy = policy;
        this.email = email;
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.balanceCredits = balanceCredits;
        this.creditsAvailable = creditsAvailable;
        this.activeSubscriptionProvider = activeSubscriptionProvider;
        this.activeSubscriptionInterval = activeSubscriptionInterval;
        this.activeSubscriptionExpiresAt = activeSubscriptionExpiresAt;
        this.activeSubscriptionAutoRenews = activeSubscriptionAutoRenews;
        this.busy = busy;
        this.operation = operation;
        this.message = message;
        this.messageIsError = messageIsError;
        this.otpRateLimitedUntilMillis = otpRateLimitedUntilMillis;
        this.otpResendCooldownUntilMillis = otpResendCooldownUntilMillis;
        this.balanceRequired = balanceRequired;
        this.languagePacks = languagePacks;
        this.languagePackBusyIds = languagePackBusyIds;
        this.languagePackInstalledRevision = languagePackInstalledRevision;
    }

    /**
     * Copies the given state; each bit set in mask keeps the state's own value for that field.
     */
    public static AccountState copy(
        AccountState state,
        ClientPolicy policy,
        String email,
        String name,
        String avatarUrl,
        Long balanceCredits,
        Boolean creditsAvailable,
        BillingProvider activeSubscriptionProvider,
        Period activeSubscriptionInterval,
        String activeSubscriptionExpiresAt,
        Boolean activeSubscriptionAutoRenews,
        boolean busy,
        SignInState operation,
        String message,
        boolean messageIsError,
        long otpRateLimitedUntilMillis,
        long otpResendCooldownUntilMillis,
        boolean balanceRequired,
        List languagePacks,
        Set languagePackBusyIds,
        int languagePackInstalledRevision,
        int mask
    ) {
        // Bit n of mask maps to the n-th field in declaration order, from 0x1 for policy to
        // 0x80000 for languagePackInstalledRevision. Example: mask 0xFFBFF has every bit set
        // except 0x400, so the result copies state and takes only busy from the argument. With
        // mask 0 every value comes from the arguments and state is never read, because each
        // ternary evaluates only the chosen branch.
        policy = (mask & 0x1) != 0 ? state.policy : policy;
        email = (mask & 0x2) != 0 ? state.email : email;
        name = (mask & 0x4) != 0 ? state.name : name;
        avatarUrl = (mask & 0x8) != 0 ? state.avatarUrl : avatarUrl;
        balanceCredits = (mask & 0x10) != 0 ? state.balanceCredits : balanceCredits;
        creditsAvailable = (mask & 0x20) != 0 ? state.creditsAvailable : creditsAvailable;
        activeSubscriptionProvider = (mask & 0x40) != 0 ? state.activeSubscriptionProvider : activeSubscriptionProvider;
        activeSubscriptionInterval = (mask & 0x80) != 0 ? state.activeSubscriptionInterval : activeSubscriptionInterval;
        activeSubscriptionExpiresAt = (mask & 0x100) != 0 ? state.activeSubscriptionExpiresAt : activeSubscriptionExpiresAt;
        activeSubscriptionAutoRenews = (mask & 0x200) != 0 ? state.activeSubscriptionAutoRenews : activeSubscriptionAutoRenews;
        busy = (mask & 0x400) != 0 ? state.busy : busy;
        operation = (mask & 0x800) != 0 ? state.operation : operation;
        message = (mask & 0x1000) != 0 ? state.message : message;
        messageIsError = (mask & 0x2000) != 0 ? state.messageIsError : messageIsError;
        otpRateLimitedUntilMillis = (mask & 0x4000) != 0 ? state.otpRateLimitedUntilMillis : otpRateLimitedUntilMillis;
        otpResendCooldownUntilMillis = (mask & 0x8000) != 0 ? state.otpResendCooldownUntilMillis : otpResendCooldownUntilMillis;
        balanceRequired = (mask & 0x10000) != 0 ? state.balanceRequired : balanceRequired;
        languagePacks = (mask & 0x20000) != 0 ? state.languagePacks : languagePacks;
        languagePackBusyIds = (mask & 0x40000) != 0 ? state.languagePackBusyIds : languagePackBusyIds;
        languagePackInstalledRevision = (mask & 0x80000) != 0 ? state.languagePackInstalledRevision : languagePackInstalledRevision;
        // The source state is left unchanged; kept collection fields are shared by reference with
        // it.
        return new AccountState(
            policy,
            email,
            name,
            avatarUrl,
            balanceCredits,
            creditsAvailable,
            activeSubscriptionProvider,
            activeSubscriptionInterval,
            activeSubscriptionExpiresAt,
            activeSubscriptionAutoRenews,
            busy,
            operation,
            message,
            messageIsError,
            otpRateLimitedUntilMillis,
            otpResendCooldownUntilMillis,
            balanceRequired,
            languagePacks,
            languagePackBusyIds,
            languagePackInstalledRevision
        );
    }

    /**
     * Prefers the trimmed name if it is non-empty after trimming, else the trimmed email, else an
     * empty string. Example: name "  bob " gives "B"; a name made only of spaces falls through to
     * the email.
     */
    public String initial() {
        String source = this.name != null && StringUtil.trim(this.name).toString().length() > 0
            ? StringUtil.trim(this.name).toString()
            : this.email != null ? StringUtil.trim(this.email).toString() : "";
        // An empty source falls back to "U", which covers a null name with a null email and an
        // email that is only whitespace.
        return source.length() == 0 ? "U" : String.valueOf(Character.toUpperCase(source.charAt(0)));
    }

    /**
     * A null policy counts as no update required.
     */
    public boolean isUpdateRequired() {
        return this.policy != null && this.policy.status == VersionStatus.UPDATE_REQUIRED;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AccountState)) return false;
        AccountState that = (AccountState) o;
        // activeSubscriptionProvider, activeSubscriptionInterval and operation are compared by
        // reference with ==. The other object fields go through the null-safe areEqual, and
        // primitives are compared by value.
        return Intrinsics.areEqual(this.policy, that.policy)
                && Intrinsics.areEqual(this.email, that.email)
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.avatarUrl, that.avatarUrl)
                && Intrinsics.areEqual(this.balanceCredits, that.balanceCredits)
                && Intrinsics.areEqual(this.creditsAvailable, that.creditsAvailable)
                && this.activeSubscriptionProvider == that.activeSubscriptionProvider
                && this.activeSubscriptionInterval == that.activeSubscriptionInterval
                && Intrinsics.areEqual(this.activeSubscriptionExpiresAt, that.activeSubscriptionExpiresAt)
                && Intrinsics.areEqual(this.activeSubscriptionAutoRenews, that.activeSubscriptionAutoRenews)
                && this.busy == that.busy
                && this.operation == that.operation
                && Intrinsics.areEqual(this.message, that.message)
                && this.messageIsError == that.messageIsError
                && this.otpRateLimitedUntilMillis == that.otpRateLimitedUntilMillis
                && this.otpResendCooldownUntilMillis == that.otpResendCooldownUntilMillis
                && this.balanceRequired == that.balanceRequired
                && Intrinsics.areEqual(this.languagePacks, that.languagePacks)
                && Intrinsics.areEqual(this.languagePackBusyIds, that.languagePackBusyIds)
                && this.languagePackInstalledRevision == that.languagePackInstalledRevision;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals with the usual 31 multiplier. A null
        // field adds 0, so states that are equal under equals get the same hash.
        int result = this.policy == null ? 0 : this.policy.hashCode();
        result = 31 * result + (this.email == null ? 0 : this.email.hashCode());
        result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
        result = 31 * result + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode());
        result = 31 * result + (this.balanceCredits == null ? 0 : this.balanceCredits.hashCode());
        result = 31 * result + (this.creditsAvailable == null ? 0 : this.creditsAvailable.hashCode());
        result = 31 * result + (this.activeSubscriptionProvider == null ? 0 : this.activeSubscriptionProvider.hashCode());
        result = 31 * result + (this.activeSubscriptionInterval == null ? 0 : this.activeSubscriptionInterval.hashCode());
        result = 31 * result + (this.activeSubscriptionExpiresAt == null ? 0 : this.activeSubscriptionExpiresAt.hashCode());
        result = 31 * result + (this.activeSubscriptionAutoRenews == null ? 0 : this.activeSubscriptionAutoRenews.hashCode());
        result = 31 * result + Boolean.hashCode(this.busy);
        result = 31 * result + (this.operation == null ? 0 : this.operation.hashCode());
        result = 31 * result + (this.message == null ? 0 : this.message.hashCode());
        result = 31 * result + Boolean.hashCode(this.messageIsError);
        result = 31 * result + Long.hashCode(this.otpRateLimitedUntilMillis);
        result = 31 * result + Long.hashCode(this.otpResendCooldownUntilMillis);
        result = 31 * result + Boolean.hashCode(this.balanceRequired);
        result = 31 * result + this.languagePacks.hashCode();
        result = 31 * result + this.languagePackBusyIds.hashCode();
        result = 31 * result + Integer.hashCode(this.languagePackInstalledRevision);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, including email, name and message, so the
        // output carries the user's profile text.
        return "AccountState(policy=" + this.policy + ", email=" + this.email + ", name=" + this.name
                + ", avatarUrl=" + this.avatarUrl + ", balanceCredits=" + this.balanceCredits
                + ", creditsAvailable=" + this.creditsAvailable
                + ", activeSubscriptionProvider=" + this.activeSubscriptionProvider
                + ", activeSubscriptionInterval=" + this.activeSubscriptionInterval
                + ", activeSubscriptionExpiresAt=" + this.activeSubscriptionExpiresAt
                + ", activeSubscriptionAutoRenews=" + this.activeSubscriptionAutoRenews
                + ", busy=" + this.busy + ", operation=" + this.operation + ", message=" + this.message
                + ", messageIsError=" + this.messageIsError
                + ", otpRateLimitedUntilMillis=" + this.otpRateLimitedUntilMillis
                + ", otpResendCooldownUntilMillis=" + this.otpResendCooldownUntilMillis
                + ", balanceRequired=" + this.balanceRequired + ", languagePacks=" + this.languagePacks
                + ", languagePackBusyIds=" + this.languagePackBusyIds
                + ", languagePackInstalledRevision=" + this.languagePackInstalledRevision + ")";
    }
}
