package app.util;

import android.content.Context;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.memory.AppSettings;
import app.memory.CardKind;

/**
 * Keys that identify the AI configuration a consent was given for, the disclosure of where text is
 * sent, and a comma-list parser.
 */
public final class LocaleUtil {
    private LocaleUtil() {
    }

    /**
     * The consent scope of a settings snapshot: the managed service with its region and model, or
     * the own-key provider, host and model. AI consent given under one scope does not carry over to
     * another (AppSettings2.setAiConsent stores these).
     */
    public static String localeKey(AppSettings settings) {
        if (settings.serviceMode == CardKind.CUSTOM_KEY) {
            String provider = settings.byokProvider == null ? "" : settings.byokProvider.name().toLowerCase(Locale.ROOT);
            String model = settings.model == null ? "" : settings.model.trim().toLowerCase(Locale.ROOT);
            return "custom:" + provider + ":" + hostOf(settings.baseUrl) + ":" + model;
        }
        return "managed:" + settings.managedInferenceNodeId + ":" + settings.managedInferenceModelId;
    }

    /** The consent scope the keyboard asks consent for (the same key as localeKey). */
    public static String primaryLanguageOf(AppSettings settings) {
        return localeKey(settings);
    }

    /**
     * Where the text goes, as shown in the keyboard's consent prompt: the own-key server's host, or
     * the managed UnimeType service with its region.
     */
    public static String localeTagOf(Context context, AppSettings settings) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        boolean chinese = locale != null && locale.getLanguage().equals("zh");
        if (settings.serviceMode == CardKind.CUSTOM_KEY) {
            String host = hostOf(settings.baseUrl);
            return host.length() == 0 ? (chinese ? "\u81ea\u5b9a\u4e49\u670d\u52a1" : "your custom AI service") : host;
        }
        return chinese ? "UnimeType AI\uff08" + settings.managedInferenceNodeId + "\uff09" : "UnimeType AI (" + settings.managedInferenceNodeId + ")";
    }

    /** The trimmed, non-empty items of a comma-separated list. */
    public static List<String> parseList(String csv) {
        ArrayList<String> items = new ArrayList<>();
        if (csv == null) {
            return items;
        }
        for (String part : csv.split(",")) {
            String item = part.trim();
            if (item.length() > 0) {
                items.add(item);
            }
        }
        return items;
    }

    private static String hostOf(String baseUrl) {
        try {
            String host = new URI(baseUrl == null ? "" : baseUrl.trim()).getHost();
            return host == null ? "" : host.toLowerCase(Locale.ROOT);
        } catch (Exception e) {
            return "";
        }
    }
}
