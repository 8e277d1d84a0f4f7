// Stand-in for kotlin.text.StringsKt under its readable name (trim, isBlank).
package g9;

public class StringsKt extends StringUtil {}
