/*
 * Maps one input value to a localized string, with the variant fixed at construction choosing the
 * mapping. Variant 0 expects a Language2 and looks up its code. Every other variant expects a
 * String and inserts it into one of four format resources.
 */
package app.ime.ui;

import com.ixrator.unimetype.android.R;
import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import app.memory.Language2;

public final class DropletDetailMapper implements Function1 {
    public final int variant;
    public final UnimeTypeImeService service;

    public DropletDetailMapper(UnimeTypeImeService unimeTypeImeService, int variant) {
        this.variant = variant;
        this.service = unimeTypeImeService;
    }

    @Override
    public final Object invoke(Object obj) {
        UnimeTypeImeService unimeTypeImeService = this.service;
        // Variants 1 to 3 pick fixed format strings. Any other value, including negatives and
        // anything above 3, falls to the default format.
        switch (this.variant) {
            case 0: {
                // The argument type depends on the variant: a String in this branch, or a
                // Language2 in the others, throws ClassCastException.
                Language2 language = (Language2) obj;
                Set set = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                return unimeTypeImeService.getLocalizedString(language.code);
            }
            case 1: {
                String headerText = (String) obj;
                Set set = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                return unimeTypeImeService.getLocalizedString(R.string.droplet_draft_clip_detail_format, headerText);
            }
            case 2: {
                String headerText = (String) obj;
                Set set = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                return unimeTypeImeService.getLocalizedString(R.string.droplet_draft_only_detail_format, headerText);
            }
            case 3: {
                String headerText = (String) obj;
                Set set = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                return unimeTypeImeService.getLocalizedString(R.string.droplet_with_draft_detail_format, headerText);
            }
            default: {
                String headerText = (String) obj;
                Set set = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                return unimeTypeImeService.getLocalizedString(R.string.droplet_exp_lang_format, headerText);
            }
        }
    }
}
