// Stand-in for kotlin.text.StringsKt under a readable alias (replace).
package app.util;

public class StringOps extends text.StringOps {}
