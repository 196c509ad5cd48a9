/*
 * Keeps a two-way mapping between three Priority constants and the ints 0, 1 and 2, built once
 * when the class loads.
 */
package app.priority;

import android.util.SparseArray;

import scheduling.Priority;

import java.util.HashMap;

/** Class responsible for mapping {@link Priority} to and from values */
public final class PriorityMapping {
  public static SparseArray<Priority> sPriorityByValue = new SparseArray<>();

  public static HashMap<Priority, Integer> sValueByPriority = new HashMap<>();

  static {
    sValueByPriority.put(Priority.DEFAULT, 0);
    sValueByPriority.put(Priority.VERY_LOW, 1);
    sValueByPriority.put(Priority.HIGHEST, 2);

    // The reverse table is filled from the forward map, so both start with the same pairs.
    for (Priority priority: sValueByPriority.keySet()) {
      int value = sValueByPriority.get(priority);
      sPriorityByValue.append(value, priority);
    }
  }

  /** Convert a {@link Priority} from value */
  public static Priority fromValue(int value) {
    // SparseArray.get returns null for an absent key, so fromValue(2) gives HIGHEST while
    // fromValue(3) throws.
    Priority priority = (Priority) sPriorityByValue.get(value);
    if (priority == null) {
      throw new IllegalArgumentException("Unknown Priority for value " + value);
    }
    return priority;
  }

  /** Convert {@link Priority} to value integer */
  public static int toValue(Priority priority) {
    // Any Priority other than the three registered ones throws here.
    Integer result = (Integer) sValueByPriority.get(priority);
    if (result == null) {
      throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }
    return result;
  }
}
