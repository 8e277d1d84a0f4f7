/*
 * Describes one purchasable language pack, with fixed Chinese and English texts plus per-locale
 * title and description maps. localizedTitle and localizedDescription each collect candidate texts
 * from the zh and en fields, merge the matching per-locale map after them, and hand the result to
 * LanguageResolver.pickLocalizedText with the requested locale. equals, hashCode and toString
 * cover all eleven fields.
 */
package app.memory;

import app.lambdas.ComposerHelpers;
import g9.l_2;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import m8.e_2;

public final class LanguagePackCatalogItem {
   public final String packId;
   public final String titleZh;
   public final String titleEn;
   public final String descriptionZh;
   public final String descriptionEn;
   public final int priceCredits;
   public final List capabilities;
   public final boolean unlocked;
   public final Map titles;
   public final Map descriptions;
   public final List localeScope;

   public LanguagePackCatalogItem(String packId, String titleZh, String titleEn, String descriptionZh, String descriptionEn, int priceCredits, List capabilities, boolean unlocked, Map titles, Map descriptions, List localeScope) {
      this.packId = packId;
      this.titleZh = titleZh;
      this.titleEn = titleEn;
      this.descriptionZh = descriptionZh;
      this.descriptionEn = descriptionEn;
      this.priceCredits = priceCredits;
      this.capabilities = capabilities;
      this.unlocked = unlocked;
      this.titles = titles;
      this.descriptions = descriptions;
      this.localeScope = localeScope;
   }

   // Per-locale descriptions override the zh/en fields; returns null when nothing usable is found.
   public final String localizedDescription(Locale locale) {
      // The candidates are collected in a new map on each call rather than in a stored field.
      e_2 texts = new e_2();
      String descriptionZh = this.descriptionZh;
      // descriptionZh and descriptionEn may be null, so each is null-checked before l_2.G0. Only
      // values for which G0 returns false become zh and en candidates.
      if (descriptionZh != null && !l_2.G0(descriptionZh)) {
         texts.put("zh", descriptionZh);
      }

      String descriptionEn = this.descriptionEn;
      if (descriptionEn != null && !l_2.G0(descriptionEn)) {
         texts.put("en", descriptionEn);
      }

      texts.putAll(this.descriptions);
      String text = LanguageResolver.pickLocalizedText(texts.b(), locale);
      // The resolver's result is checked with the same l_2.G0 test, and a result that fails it
      // becomes null rather than being returned.
      if (!l_2.G0(text)) {
         return text;
      }

      return null;
   }

   // Per-locale titles override the zh/en fields; falls back to the English, then the Chinese title.
   public final String localizedTitle(Locale locale) {
      e_2 texts = new e_2();
      String titleZh = this.titleZh;
      // Unlike the description fields, titleZh and titleEn go to l_2.G0 without a null check and
      // are dereferenced in equals and hashCode, so they are expected to be non-null.
      if (!l_2.G0(titleZh)) {
         texts.put("zh", titleZh);
      }

      String titleEn = this.titleEn;
      if (!l_2.G0(titleEn)) {
         texts.put("en", titleEn);
      }

      texts.putAll(this.titles);
      String text = LanguageResolver.pickLocalizedText(texts.b(), locale);
      // When the resolver's text fails the G0 test, titleZh is returned whenever titleEn also
      // fails it. This happens even if titleZh fails it too, so this method can return that
      // titleZh value rather than null.
      if (l_2.G0(text)) {
         if (l_2.G0(titleEn)) {
            return titleZh;
         }

         return titleEn;
      }

      return text;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LanguagePackCatalogItem) {
            LanguagePackCatalogItem item = (LanguagePackCatalogItem) other;
            // packId, titleZh, titleEn, capabilities and localeScope are compared with their own
            // equals, so they must be non-null on this object. The two descriptions and both maps
            // go through y8.j.a instead.
            if (this.packId.equals(item.packId)
               && this.titleZh.equals(item.titleZh)
               && this.titleEn.equals(item.titleEn)
               && y8.j.a(this.descriptionZh, item.descriptionZh)
               && y8.j.a(this.descriptionEn, item.descriptionEn)
               && this.priceCredits == item.priceCredits
               && this.capabilities.equals(item.capabilities)
               && this.unlocked == item.unlocked
               && y8.j.a(this.titles, item.titles)
               && y8.j.a(this.descriptions, item.descriptions)
               && this.localeScope.equals(item.localeScope)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int result = this.packId.hashCode() * 31;
      result = ComposerHelpers.stringHash(this.titleZh, result, 31);
      result = ComposerHelpers.stringHash(this.titleEn, result, 31);
      result = (result + (this.descriptionZh == null ? 0 : this.descriptionZh.hashCode())) * 31;
      result = (result + (this.descriptionEn != null ? this.descriptionEn.hashCode() : 0)) * 31;
      result = ComposerHelpers.intHash(this.priceCredits, result, 31);
      result = ComposerHelpers.booleanHash(ComposerHelpers.listHash(this.capabilities, result, 31), 31, this.unlocked);
      // titles and descriptions are dereferenced directly here, so hashing needs both maps
      // non-null, even though equals passes them to y8.j.a.
      result = (this.titles.hashCode() + result) * 31;
      result = (this.descriptions.hashCode() + result) * 31;
      return this.localeScope.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "LanguagePackCatalogItem(packId="
         + this.packId
         + ", titleZh="
         + this.titleZh
         + ", titleEn="
         + this.titleEn
         + ", descriptionZh="
         + this.descriptionZh
         + ", descriptionEn="
         + this.descriptionEn
         + ", priceCredits="
         + this.priceCredits
         + ", capabilities="
         + this.capabilities
         + ", unlocked="
         + this.unlocked
         + ", titles="
         + this.titles
         + ", descriptions="
         + this.descriptions
         + ", localeScope="
         + this.localeScope
         + ")";
   }
}
