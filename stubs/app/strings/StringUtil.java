// Stand-in for kotlin.text.StringsKt under a readable alias (isBlank, substringAfterLast, trim as normalize).
package app.strings;

public class StringUtil extends text.StringUtil {}
