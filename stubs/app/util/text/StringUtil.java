// Stand-in for kotlin.text.StringsKt under a readable alias (split, trim, take).
package app.util.text;

public class StringUtil extends text.StringUtil {}
