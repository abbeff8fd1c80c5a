/*
 * Keeps HeapNode items in a growable array with the smallest at slot 0. add appends a node and
 * sifts it up. removeAt fills the gap with the last node and sifts that node up or down. poll
 * removes slot 0 while holding the heap's lock.
 */
package unnamed

import java.util.Arrays

// Binary min-heap whose nodes keep track of their own position.
open class MinHeap<T : HeapNode> where T : Comparable<T> {
    var items: Array<HeapNode?>? = null

    @Volatile
    private var _size = 0

    fun isEmpty() = _size == 0

    fun add(node: ScheduledTask) {
        node.setHeap(this as ScheduledTaskQueue)
        val a = items ?: arrayOfNulls<HeapNode>(4).also { items = it }
        // Capacity starts at 4 and doubles when full, so the fifth add copies into an array of 8.
        if (_size >= a.size) items = Arrays.copyOf(a, _size * 2)
        val i = _size
        _size++
        items!![i] = node
        node.index = i
        siftUp(i)
    }

    @Suppress("UNCHECKED_CAST")
    fun removeAt(index: Int): T {
        val a = items!!
        _size--
        var i = index
        if (i < _size) {
            swap(i, _size)
            // The parent of slot i is (i-1)/2 and its children are 2i+1 and 2i+2; for example,
            // slot 5's parent is slot 2.
            val j = (i - 1) / 2
            if (i > 0 && (a[i] as T) < (a[j] as T)) {
                swap(i, j)
                siftUp(j)
            } else {
                while (true) {
                    var left = 2 * i + 1
                    if (left >= _size) break
                    if (left + 1 < _size && (a[left + 1] as T) < (a[left] as T)) left++
                    if ((a[i] as T) <= (a[left] as T)) break
                    swap(i, left)
                    i = left
                }
            }
        }
        // After the swap the removed node sits just past the live range; it is detached, marked
        // with index -1, and its slot is cleared.
        val node = a[_size] as T
        node.setHeap(null)
        node.index = -1
        a[_size] = null
        return node
    }

    fun poll(): T? = synchronized(this) {
        if (_size > 0) removeAt(0)
        else null
    }

    @Suppress("UNCHECKED_CAST")
    fun siftUp(index: Int) {
        var i = index
        val a = items!!
        while (i > 0) {
            val j = (i - 1) / 2
            if ((a[j] as T) <= (a[i] as T)) break
            swap(i, j)
            i = j
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun swap(i: Int, j: Int) {
        val a = items!!
        val ni = a[j] as T
        val nj = a[i] as T
        a[i] = ni
        a[j] = nj
        // Updating both index fields keeps each node's recorded slot equal to its position in the
        // array.
        ni.index = i
        nj.index = j
    }
}
