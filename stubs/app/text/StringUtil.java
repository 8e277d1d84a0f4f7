// Stand-in for kotlin.text.StringsKt under a readable alias (replace, startsWith).
package app.text;

public class StringUtil extends text.StringUtil {}
