/*
 * Immutable map from long keys to values, held as parallel sorted arrays where the first size
 * slots are searched by binary search. Updates never change the arrays: put builds a new instance,
 * and entries whose value is null are treated as deleted and dropped on the next put.
 */
package collections.longmap

class LongObjectMap(
    val size: Int,
    private val keys: LongArray,
    val values: Array<out Any?>,
) {

    // Index of the key, or a negative value when the key is absent
    fun indexOfKey(key: Long): Int {
        // Requires keys in ascending order; a miss returns -(insertion point + 1), so with a
        // single key 5, key 3 gives -1 and key 7 gives -2.
        var high = size - 1
        if (high == -1) return -1
        if (high == 0) {
            return if (keys[0] == key) 0 else if (keys[0] > key) -1 else -2
        }
        var low = 0
        while (low <= high) {
            val mid  = (low + high) ushr 1
            val diff = keys[mid] - key
            if (diff < 0)
                low  = mid + 1
            else if (diff > 0)
                high = mid - 1
            else
                return mid
        }
        return -(low + 1)
    }

    // Copies the non-null entries and inserts the new one in key order
    fun put(key:Long, value:Any?):LongObjectMap{
        val oldSize    = size
        // Example: keys [1,3,5], values [a,null,c], put 4 keeps 2 entries plus the new one, so
        // newSize is 3.
        val newSize    = values.indices.count { values[it] != null && keys[it] != key } + 1
        val newKeys    = LongArray(newSize)
        val newList    = Array<Any?>(newSize, {null})

        if (newSize > 1) {
            var dest = 0
            var src  = 0
            while (dest < newSize && src < oldSize) {
                val oldKey   = keys[src]
                val oldValue = values[src]
                // Stopping with src on the larger key lets the tail loop copy it, which gives
                // [1,4,5] in the example.
                if (oldKey > key) {
                    newKeys[dest] = key
                    newList[dest] = value
                    dest++
                    break
                }
                if (oldValue != null && oldKey != key) {
                    newKeys[dest] = oldKey
                    newList[dest] = oldValue
                    dest++
                }
                src++
            }
            if (src == oldSize) {
                // no larger key was found, so the new entry goes last
                newKeys[newSize - 1] = key
                newList[newSize - 1] = value
            } else {
                while (dest < newSize) {
                    val oldKey   = keys[src]
                    val oldValue = values[src]
                    if (oldValue != null) {
                        newKeys[dest] = oldKey
                        newList[dest] = oldValue
                        dest++
                    }
                    src++
                }
            }
        }
        else {
            newKeys[0]    = key
            newList[0]    = value
        }
        return LongObjectMap(newSize, newKeys, newList)
    }
}
