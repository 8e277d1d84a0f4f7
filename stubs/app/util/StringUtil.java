// Stand-in for kotlin.text.StringsKt under a readable alias (trim).
package app.util;

public class StringUtil extends text.StringUtil {}
