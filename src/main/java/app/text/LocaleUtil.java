package app.text;

import android.content.Context;
import android.net.Uri;

import app.memory.AppSettings;
import app.memory.CardKind;

import com.ixrator.unimetype.android.R;

/**
 * Text of the AI-consent dialog in the app's language: what a conversion sends, and with an own
 * API key the host the text goes to, since it then leaves for that provider rather than the
 * app's service.
 */
public final class LocaleUtil {
    private LocaleUtil() {
    }

    public static String consentMessage(Context context, AppSettings settings) {
        String message = context.getString(R.string.consent_action_hint);
        if (settings.serviceMode == CardKind.CUSTOM_KEY && settings.baseUrl != null) {
            String host = Uri.parse(settings.baseUrl).getHost();
            if (host != null && !host.isEmpty()) {
                message = message + "\n\n" + context.getString(R.string.service_provider) + ": " + host;
            }
        }
        return message;
    }
}
