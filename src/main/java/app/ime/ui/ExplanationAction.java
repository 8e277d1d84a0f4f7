/*
 * Two callbacks in one Function0, chosen by index. Index 0 refreshes the stored explain language
 * and passes the panel's source text to service.showResult tagged explain_lang. Any other index
 * copies the panel body to the system clipboard. Both paths read state only from the service and
 * the PanelContent2 they were built with, and return Unit.
 */
package app.ime.ui;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExplanationAction implements Function0 {
    public final int index;
    public final UnimeTypeImeService service;
    public final PanelContent2 data;

    public ExplanationAction(UnimeTypeImeService service, PanelContent2 data, int index) {
        this.index = index;
        this.service = service;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                Set supportedLanguages = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                t0.f1_2 lastLanguage = this.service.lastExplainedText;
                String text = this.data.sourceText;
                if (text != null) {
                    // Null text, or text for which g9.l_2.G0 returns true, ends this case without
                    // showing anything.
                    String trimmed = g9.l_2.G0(text) ? null : text;
                    if (trimmed != null) {
                        String currentLang = (String) lastLanguage.getValue();
                        String localeTag = this.service.getLocale().toLanguageTag();
                        // The language is recomputed from the stored value, the service locale tag
                        // and the current primary and enabled languages. It is written back before
                        // showResult runs.
                        lastLanguage.setValue(LanguageSelectorKt.resolveLanguage(
                                currentLang, localeTag,
                                this.service.currentSettings().primaryLanguage,
                                this.service.currentSettings().enabledLanguages
                        ));
                        this.service.showResult(
                                trimmed, this.data.depth, this.data.fromClipboard,
                                false, "explain_lang", "panel"
                        );
                    }
                }
                return Unit.INSTANCE;
                
            default:
                Set supportedLanguagesDefault = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                // Only data.body is copied, not the source text, under the label UnimeType
                // explanation.
                Object systemService = this.service.getSystemService("clipboard");
                ((ClipboardManager) systemService).setPrimaryClip(
                        ClipData.newPlainText("UnimeType explanation", this.data.body)
                );
                return Unit.INSTANCE;
        }
    }
}
