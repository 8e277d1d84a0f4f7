// Stand-in for an immutable list of collected targets (its EMPTY instance is kotlin's EmptyList) under an app-looking name.
package app.keyMap;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TargetList extends AbstractList<Object> {
  public static final TargetList EMPTY = new TargetList(new ArrayList<>());

  private final List<Object> items;

  public TargetList(Collection<?> items) { this.items = new ArrayList<>(items); }

  @Override
  public Object get(int index) { return items.get(index); }

  @Override
  public int size() { return items.size(); }
}
