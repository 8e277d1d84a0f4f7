// Stand-in for Guava's BaseEncoding.Alphabet (name and digit characters) under an app-looking name.
package app.util;

public class CharAlphabet {
  public final String name;
  public final char[] chars;

  public CharAlphabet(String name, char[] chars) {
    this.name = name;
    this.chars = chars;
  }

  @Override
  public String toString() { return name; }
}
