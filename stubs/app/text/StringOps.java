// Stand-in for kotlin.text.StringsKt under a readable alias (trim, take, replace).
package app.text;

public class StringOps extends text.StringOps {}
