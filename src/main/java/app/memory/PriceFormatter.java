/*
 * Turns a price in micros into display text that follows the digit layout of an existing store
 * price string, and supplies default yearly and monthly prices. The amount is first rounded to the
 * currency's fraction digits. The first number in the sample text is then read for its decimal and
 * grouping characters, and the rebuilt number replaces that span.
 */
package app.memory;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Currency;
import java.util.regex.Matcher;

public final class PriceFormatter {
   /**
    * Micros are millionths, so 29990000 becomes 29.99 after the division in formatPrice.
    */
   public static final StorePlanPrice DEFAULT_YEARLY_PRICE = new StorePlanPrice(29990000L, "$29.99", 29990000L, "$29.99", "USD");
   public static final StorePlanPrice DEFAULT_MONTHLY_PRICE = new StorePlanPrice(4990000L, "$4.99", 4990000L, "$4.99", "USD");
   public static final g9.j NUMBER_PATTERN = new g9.j("\\d(?:[\\d.,\\s\\u00A0\\u202F']*\\d)?");

   // Rewrites the number inside priceText with the micros amount, keeping the text's separators
   public static String formatPrice(String priceText, long microsLong, String currencyCode, RoundingMode mode) {
      Object digitsResult;
      try {
         digitsResult = Currency.getInstance(currencyCode).getDefaultFractionDigits();
      } catch (Throwable e) {
         digitsResult = new k8.f_2(e);
      }

      Integer defaultDigits = 2;
      // Currency.getInstance throws for an unknown code, which falls back to 2 digits.
      // Pseudo-currencies report -1, which is clamped to 0.
      int fractionDigits = ((Number) (digitsResult instanceof k8.f_2 ? defaultDigits : digitsResult)).intValue();
      if (fractionDigits < 0) {
         fractionDigits = 0;
      }

      // For example, 4990000 micros with 2 fraction digits and any rounding mode gives 4.99.
      BigDecimal amount = new BigDecimal(microsLong).divide(new BigDecimal(1000000L), fractionDigits, mode);
      Matcher matcher = NUMBER_PATTERN.g.matcher(priceText);
      g9.h_2 match = w1.c_2.g(matcher, 0, priceText);
      if (match == null) {
         // When the sample text has no digits, the currency code is prefixed instead, giving for
         // example USD 4.99.
         return currencyCode + " " + amount.toPlainString();
      }

      String digits = match.c();
      Character decimalCharacter;
      // The character just before the last fractionDigits characters counts as the decimal mark
      // when it is not a digit. For example, 1,234.56 with 2 digits gives '.', leaving 1,234 for
      // the group-mark search.
      if (fractionDigits > 0 && digits.length() > fractionDigits + 1) {
         char candidate = digits.charAt(digits.length() - fractionDigits - 1);
         decimalCharacter = Character.isDigit(candidate) ? null : Character.valueOf(candidate);
      } else {
         decimalCharacter = null;
      }

      if (decimalCharacter != null) {
         digits = digits.substring(0, digits.length() - fractionDigits - 1);
      }

      Character separatorInText = null;
      for (int i = 0; i < digits.length(); i++) {
         char ch = digits.charAt(i);
         if (!Character.isDigit(ch)) {
            separatorInText = ch;
            break;
         }
      }

      Character groupCharacter;
      if (separatorInText == null) {
         // With no separator in the whole part, the group mark is guessed from the decimal mark. A
         // sample with no decimal mark, for a currency that has fraction digits, gets no grouping.
         if (decimalCharacter != null && decimalCharacter.charValue() == ',') {
            groupCharacter = '.';
         } else if ((decimalCharacter != null && decimalCharacter.charValue() == '.') || fractionDigits == 0) {
            groupCharacter = ',';
         } else {
            groupCharacter = null;
         }
      } else {
         groupCharacter = separatorInText;
      }

      // Without a decimal mark in the sample, the amount is rounded to whole units with the same
      // mode, so the output shows no fraction.
      String plain = (decimalCharacter == null ? amount.setScale(0, mode) : amount).toPlainString();
      String whole = g9.l_2.W0(plain, '.');
      int dotIndex = g9.l_2.D0(plain, '.', 0, 6);
      String fraction;
      if (dotIndex == -1) {
         fraction = "";
      } else {
         fraction = plain.substring(dotIndex + 1, plain.length());
      }

      if (groupCharacter != null) {
         // Grouping reverses the whole part, splits it into threes, joins them with the group mark
         // and reverses the result back. For example, 1234567 becomes 1,234,567.
         String grouped = l8.l_2.O0(
            g9.l_2.f1(3, 3, new StringBuilder((CharSequence) whole).reverse().toString(), true), groupCharacter.toString(), null, null, null, 62
         );
         whole = new StringBuilder((CharSequence) grouped).reverse().toString();
      }

      String formatted = fractionDigits > 0 && fraction.length() > 0
         ? whole + (decimalCharacter != null ? decimalCharacter.charValue() : '.') + fraction
         : whole;
      d9.b_2 range = match.b();
      // Only the matched number is replaced; currency symbols and surrounding text stay as they
      // were in the sample.
      return g9.l_2.N0(priceText, range.g, range.h + 1, formatted).toString();
   }
}
