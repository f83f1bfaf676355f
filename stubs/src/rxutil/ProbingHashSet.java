package rxutil;

/**
 * Stand-in for RxJava's open-addressing hash set (linear probing, power-of-two table) as
 * app.rx.disposable.CompositeDisposable reads it: keys, mask, mix and removeEntry.
 */
public final class ProbingHashSet<T> {
    public Object[] keys = new Object[16];
    public int mask = 15;
    public int size;

    public boolean add(T value) {
        int index = mix(value.hashCode()) & mask;
        while (keys[index] != null) {
            if (keys[index].equals(value)) {
                return false;
            }
            index = (index + 1) & mask;
        }
        keys[index] = value;
        if (++size * 4 >= keys.length * 3) {
            grow();
        }
        return true;
    }

    /** Clears slot {@code index} of {@code table} and moves later entries of its probe run back. */
    public boolean removeEntry(int index, Object[] table, int tableMask) {
        size--;
        int hole = index;
        int next = index;
        table[hole] = null;
        while (true) {
            next = (next + 1) & tableMask;
            Object entry = table[next];
            if (entry == null) {
                return true;
            }
            int home = mix(entry.hashCode()) & tableMask;
            // The entry may fill the hole only if its home slot is not within (hole, next].
            boolean between = hole <= next ? (hole < home && home <= next) : (hole < home || home <= next);
            if (!between) {
                table[hole] = entry;
                table[next] = null;
                hole = next;
            }
        }
    }

    private void grow() {
        Object[] old = keys;
        keys = new Object[old.length * 2];
        mask = keys.length - 1;
        size = 0;
        for (Object entry : old) {
            if (entry != null) {
                @SuppressWarnings("unchecked") T value = (T) entry;
                add(value);
            }
        }
    }

    public static int mix(int x) {
        int h = x * 0x9E3779B9;
        return h ^ (h >>> 16);
    }
}
