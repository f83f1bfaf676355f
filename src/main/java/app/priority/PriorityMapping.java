/*
 * Converts Priority values to integer codes and back through two static tables built when the
 * class loads: a HashMap for the forward direction and a SparseArray inverted from it. Both
 * lookups throw for anything outside the three listed pairs.
 */
package app.priority;

import android.util.SparseArray;

import app.transport.Priority;

import java.util.HashMap;

public final class PriorityMapping {

    public static HashMap<Priority, Integer> valueByPriority = new HashMap<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
    }

    public static int toValue(Priority priority) {
        Integer value = valueByPriority.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    static public SparseArray<Priority> priorityByValue = new SparseArray<>();

    static {
        // Built by reading valueByPriority, so it holds the same three pairs; this block must stay
        // after the block that fills that map, because static initializers run in textual order.
        for (Priority p: valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(p), p);
        }
    }

    public static Priority fromValue(int value) {
        Priority priority = priorityByValue.get(value);
        if (priority == null) {
            // A code with no pair, such as 3 or -1, fails here.
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }
}
