// Stand-in for androidx.core.util.Consumer (the emoji picker's item-picked listener).
package q3;

public interface a_2 {
  void accept(Object value);
}
