/*
 * Persists small records in one of two SharedPreferences files, chosen by the constructor's kind.
 * loadPolicy and savePolicy round-trip a ClientPolicy. loadWalletSnapshot and saveWalletSnapshot
 * round-trip a WalletSummary tied to an email. Writes use apply, so later reads in this process
 * see them at once while they reach disk asynchronously. Unparsable stored values come back as
 * null instead of throwing.
 */
package app.memory;

import android.content.Context;
import android.content.SharedPreferences;

import k8.f_2;

public final class PrefsStore {
    public final SharedPreferences prefs;

    public PrefsStore(Context context, int kind) {
        String name;
        // kind 1 opens the wallet snapshot store, any other value the client policy store
        switch (kind) {
            case 1:
                name = "unimetype_wallet_snapshot";
                break;
            default:
                name = "unimetype_client_policy";
                break;
        }
        // The application context avoids holding on to whatever Context was passed in. Mode 0 is
        // MODE_PRIVATE.
        this.prefs = context.getApplicationContext().getSharedPreferences(name, 0);
    }

    public final ClientPolicy loadPolicy() {
        SharedPreferences prefs = this.prefs;
        // Without a status key nothing has been saved, so null is returned before any parsing.
        if (!prefs.contains("status")) {
            return null;
        }
        Object result;
        try {
            // A status string that is not a VersionStatus name makes valueOf throw
            // IllegalArgumentException, and a key stored with another type makes a getter throw
            // ClassCastException. Both are caught below and end as null.
            VersionStatus status = VersionStatus.valueOf(prefs.getString("status", ""));
            // Absent numeric keys read as 0 and absent strings read as empty.
            int minimumBuild = prefs.getInt("minimum_build", 0);
            int latestBuild = prefs.getInt("latest_build", 0);
            int minimumApiVersion = prefs.getInt("minimum_api_version", 0);
            String policyVersion = prefs.getString("policy_version", "");
            String updateUrl = prefs.getString("update_url", "");
            result = new ClientPolicy(status, minimumBuild, latestBuild, minimumApiVersion, policyVersion, updateUrl);
        } catch (Throwable e) {
            result = new f_2(e);
        }
        if (result instanceof f_2) {
            return null;
        }
        return (ClientPolicy) result;
    }

    public final void savePolicy(ClientPolicy policy) {
        // Status is stored by enum name so that loadPolicy can restore it with valueOf.
        this.prefs.edit().putString("status", policy.status.name()).putInt("minimum_build", policy.minimumBuild).putInt("latest_build", policy.latestBuild).putInt("minimum_api_version", policy.minimumApiVersion).putString("policy_version", policy.policyVersion).putString("update_url", policy.updateUrl).apply();
        return;
    }

    public final WalletSummary loadWalletSnapshot(String email) {
        SharedPreferences prefs = this.prefs;
        Object result = prefs.getString("email", null);
        // A snapshot is returned only when the stored email passes the comparison with email and a
        // balance was saved. Otherwise the result is null.
        if (y8.j.a(result, email) && prefs.contains("balance_credits")) {
            String string = prefs.getString("active_subscription_provider", null);
            BillingProvider result2;
            if (string != null) {
                Object parsed;
                try {
                    // An unknown provider or interval name becomes null instead of discarding the
                    // whole snapshot.
                    parsed = BillingProvider.valueOf(string);
                } catch (Throwable e) {
                    parsed = new f_2(e);
                }
                result2 = (BillingProvider) (parsed instanceof f_2 ? null : parsed);
            } else {
                result2 = null;
            }
            String string2 = prefs.getString("active_subscription_interval", null);
            Period result3;
            if (string2 != null) {
                Object parsed;
                try {
                    parsed = Period.valueOf(string2);
                } catch (Throwable e) {
                    parsed = new f_2(e);
                }
                result3 = (Period) (parsed instanceof f_2 ? null : parsed);
            } else {
                result3 = null;
            }
            String string3 = prefs.getString("active_subscription_expires_at", null);
            if (string3 != null) {
                if (g9.l_2.G0(string3)) {
                    string3 = null;
                }
            }
            // Auto-renewal has three states: a missing key means null, otherwise the stored
            // boolean is used. The default true is never reached because contains was checked
            // first.
            Boolean result4 = prefs.contains("active_subscription_auto_renews") ? Boolean.valueOf(prefs.getBoolean("active_subscription_auto_renews", true)) : null;
            // The 0 default for balance_credits cannot apply, since the key's presence was checked
            // above.
            return new WalletSummary(prefs.getLong("balance_credits", 0L), prefs.getBoolean("credits_available", false), result2, result3, string3, result4);
        }
        return null;
    }

    public final void saveWalletSnapshot(String email, WalletSummary summary) {
        SharedPreferences prefs = this.prefs;
        SharedPreferences.Editor result = prefs.edit();
        result.putString("email", email).putLong("balance_credits", summary.balanceCredits).putBoolean("credits_available", summary.creditsAvailable);
        BillingProvider activeSubscriptionProvider = summary.activeSubscriptionProvider;
        String name = null;
        // In SharedPreferences, putting a null string is equivalent to removing the key, so a null
        // provider, interval or expiry reads back as null.
        SharedPreferences.Editor putString = result.putString("active_subscription_provider", activeSubscriptionProvider != null ? activeSubscriptionProvider.name() : null);
        Period activeSubscriptionInterval = summary.activeSubscriptionInterval;
        if (activeSubscriptionInterval != null) {
            name = activeSubscriptionInterval.name();
        }
        SharedPreferences.Editor putString2 = putString.putString("active_subscription_interval", name).putString("active_subscription_expires_at", summary.activeSubscriptionExpiresAt);
        Boolean activeSubscriptionAutoRenews = summary.activeSubscriptionAutoRenews;
        if (activeSubscriptionAutoRenews != null) {
            putString2.putBoolean("active_subscription_auto_renews", activeSubscriptionAutoRenews.booleanValue());
        } else {
            // putBoolean has no null form, so the key is removed to keep the three-state value.
            putString2.remove("active_subscription_auto_renews");
        }
        putString2.apply();
        return;
    }
}
