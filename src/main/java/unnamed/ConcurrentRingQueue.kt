/*
 * A bounded lock-free ring buffer whose head, tail and flags all live in one long. As a result,
 * offer, poll and close each commit with a single compare-and-set on _state and retry when they
 * lose. Producers first reserve a tail slot and only then store the element, so other threads can
 * meet a reserved but still empty slot. allocateNext freezes this queue, copies the live slots
 * into a queue of twice the size and publishes it through _next. Once frozen, offer and poll here
 * return sentinel results, and work continues in the returned successor.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class ConcurrentRingQueue<E>(
    val size: Int,
    val singleConsumer: Boolean
) {

    /**
     * Equals size - 1. Logical indices run modulo 2^30 and are reduced to a slot with "and mask".
     */
    val mask: Int

    /**
     * Each slot is either null (free, or reserved but not yet written), an element, or, in a copy,
     * a SlotMarker.
     */
    val array: AtomicReferenceArray<Any?> = AtomicReferenceArray(size)

    /**
     * Requires size to be a power of two no larger than 2^30. Size 8 gives mask 7, and 8 and 7 is
     * 0, so it passes. Size 6 gives mask 5, and 6 and 5 is 4, so check throws
     * IllegalStateException. The array above is already allocated when these checks run.
     */
    init {
        val _mask = size - 1
        check(_mask < (1 shl 30))
        mask = _mask

        check((size and mask) == 0)
    }

    /**
     * Successor built by allocateNext. It is set once from null through nextUpdater and then
     * returned to every caller.
     */
    @Volatile
    private var _next: Any? = null

    // Packs head (bits 0-29), tail (bits 30-59) and the frozen and closed flags.
    @Volatile
    private var _state = 0L

    /**
     * Returns OK, ADD_FAILED when there is no room or the tail slot is still occupied, or a frozen
     * or closed code. It spins while its compare-and-set on _state loses.
     */
    fun offer(elem: E): Int {
        while (true) {
            val state = _state
            // Either flag stops adding, and the closed bit picks CLOSED over the frozen code.
            if (state and FROZEN_MASK != 0L) return if (state and CLOSED_SHIFT != 0L) CLOSED else ADD_FROZEN
            val head = (state and HEAD_MASK).toInt()
            val tail = ((state and TAIL_MASK) shr TAIL_SHIFT).toInt()
            // Keeps two slots ahead of the tail free. With size 8 and head 0, a tail of 6 gives 8
            // and 7 = 0, equal to the head, so at most 6 elements fit.
            if (tail + 2 and mask == head and mask) return ADD_FAILED
            // With several consumers, the tail slot can still hold an element whose head a
            // consumer has advanced but not yet cleared.
            if (singleConsumer.not() && array[tail and mask] != null) {
                // A queue of at least 1024 slots that is at most half full spins until that slot
                // is cleared. For example, size 1024 with 512 or fewer elements spins. Anything
                // else fails.
                if (size >= 1024 && (tail - head) and MAX_MASK <= (size shr 1)) continue
                return ADD_FAILED
            }
            // The tail wraps at 2^30 rather than at size, so logical indices stay distinct across
            // laps of the ring.
            val newTail = tail + 1 and MAX_MASK
            if (stateUpdater.compareAndSet(this, state, (state and TAIL_MASK.inv()) or (newTail.toLong() shl TAIL_SHIFT))) {
                // The element is stored after the tail is published. That is why poll and
                // allocateNext can find a null slot at a reserved index.
                array[tail and mask] = elem
                // Carry the element into queues that were copied while it was being stored.
                var queue = this
                while (true) {
                    // In an unfrozen queue the store is final. Otherwise the copy may have taken a
                    // marker for this index, so the element is written onward until a successor's
                    // slot holds anything but that marker.
                    if (queue._state and FROZEN_SHIFT == 0L) break
                    queue = queue.allocateNext()
                    if (!queue.moveTailForward(tail, elem)) break
                }
                return OK
            }
        }
    }

    /**
     * Replaces the SlotMarker that allocateNext left for logical index "index" with elem. Returns
     * false when the slot holds an element or a marker of another index.
     */
    private fun moveTailForward(index: Int, elem: E): Boolean {
        val slots = array
        val position = (index and mask)
        val action = slots[position]
        if (action is SlotMarker && action.index == index) {
            slots[position] = elem
            return true
        }

        return false
    }

    /**
     * Sets the closed bit. Returns true when the queue is closed now or was closed before, and
     * false when it is already frozen.
     */
    fun close(): Boolean {
        while (true) {
            val state = _state
            if (state and CLOSED_SHIFT != 0L) return true
            if (state and FROZEN_SHIFT != 0L) return false
            if (stateUpdater.compareAndSet(this, state, state or CLOSED_SHIFT)) {
                return true
            }
        }
    }

    /**
     * Counts tail minus head modulo 2^30. For example, head 2^30 - 2 and tail 1 give 3.
     */
    fun size(): Int {
        val state = _state
        return (((state and TAIL_MASK) shr TAIL_SHIFT).toInt() - (state and HEAD_MASK).toInt()) and MAX_MASK
    }

    /**
     * Reads one snapshot of _state, so the answer can be stale as soon as it returns.
     */
    fun isEmpty(): Boolean {
        val state = _state
        return ((state and TAIL_MASK) shr TAIL_SHIFT).toInt() == (state and HEAD_MASK).toInt()
    }

    /**
     * Freezes this queue, then returns its successor, building one if none exists. Concurrent
     * callers may each build a copy, but only the copy that wins the compare-and-set on _next is
     * published, and every caller returns that one.
     */
    fun allocateNext(): ConcurrentRingQueue<E> {
        while (true) {
            var state = _state
            if (state and FROZEN_SHIFT == 0L) {
                val prevState = state
                state = state or FROZEN_SHIFT
                // A lost race means the state changed, so the freeze is retried on a fresh read.
                if (!stateUpdater.compareAndSet(this, prevState, state)) continue
            }

            while (true) {
                val next = _next as ConcurrentRingQueue<E>?
                if (next != null) return next

                val nextLinkUpdater = nextUpdater
                // The successor has double the capacity and the same consumer mode.
                val next2 = ConcurrentRingQueue<E>(size * 2, singleConsumer)

                var index = (state and HEAD_MASK).toInt()
                val tail = ((state and TAIL_MASK) shr TAIL_SHIFT).toInt()

                // Copies each live logical index from head to tail to the same logical index in
                // the larger ring. A slot that is reserved but not yet written becomes
                // SlotMarker(index), which offer fills later.
                while (index and mask != tail and mask) {
                    val elem = array[index and mask] ?: SlotMarker(index)
                    next2.array[index and next2.mask] = elem
                    index += 1
                }

                // The copy keeps the frozen snapshot of head, tail and closed bit, with only the
                // frozen bit cleared.
                next2._state = state and FROZEN_SHIFT.inv()

                while (true) {
                    if (nextLinkUpdater.compareAndSet(this, null, next2)) {
                        break
                    }

                    // Another thread published its copy first. The enclosing loop then reads and
                    // returns that copy.
                    if (nextLinkUpdater[this] != null) break
                }
            }
        }
    }

    /**
     * Returns the head element, or null when the queue is empty or the head slot is unwritten.
     * Returns REMOVED_FROZEN once the queue is frozen. A closed but unfrozen queue still drains.
     */
    fun poll(): Any? {
        while (true) {
            val state = _state
            if (state and FROZEN_SHIFT != 0L) return REMOVED_FROZEN
            val index = (state and HEAD_MASK).toInt()
            if (index and mask == ((state and TAIL_MASK) shr TAIL_SHIFT).toInt() and mask) return null
            val elem = array[index and mask]

            when {
                // The slot is reserved but not yet written. A single consumer gives up, while
                // several consumers spin until the producer stores the element.
                elem == null -> {
                    if (singleConsumer) return null
                }

                // The copied slot still waits for its producer's element.
                elem is SlotMarker -> return null
                else -> {
                    val newHead = (index + 1 and MAX_MASK).toLong()
                    if (!stateUpdater.compareAndSet(this, state, (state and HEAD_MASK.inv()) or newHead)) {
                        // A single consumer can lose only to a tail, close or freeze change. It
                        // therefore follows frozen queues to their successors and advances the
                        // head there, clearing that queue's slot.
                        if (singleConsumer) {
                            var queue = this
                            while (true) {
                                val tmpState = queue._state
                                val tmpIndex = (tmpState and HEAD_MASK).toInt()
                                if (tmpState and FROZEN_SHIFT != 0L) {
                                    queue = queue.allocateNext()
                                    continue
                                }
                                if (stateUpdater.compareAndSet(queue, tmpState, (tmpState and HEAD_MASK.inv()) or newHead)) {
                                    queue.array[tmpIndex and queue.mask] = null
                                    return elem
                                }
                            }
                        } else continue
                    }

                    // The slot is cleared only after the head moves, which is why offer can meet
                    // an occupied tail slot with several consumers.
                    array[index and mask] = null

                    return elem
                }
            }
        }

    }

    /**
     * Placeholder that a copy stores for a reserved slot whose producer had not written yet. It
     * carries that slot's logical index.
     */
    class SlotMarker(val index: Int)

    companion object {
        /**
         * Sentinel that poll returns once the queue is frozen.
         */
        val REMOVED_FROZEN = bracketsText("REMOVE_FROZEN")

        val nextUpdater = AtomicReferenceFieldUpdater.newUpdater(
            ConcurrentRingQueue::class.java,
            Any::class.java,
            "_next"
        )

        /**
         * Both updaters act on the volatile fields _next and _state.
         */
        val stateUpdater = AtomicLongFieldUpdater.newUpdater(ConcurrentRingQueue::class.java, "_state")

        /**
         * Bit 60 marks frozen and bit 61 closed. Head and tail take 30 bits each, so indices wrap
         * at MAX_MASK.
         */
        private const val FROZEN_MASK = 0x3000000000000000L
        private const val FROZEN_SHIFT = 0x1000000000000000L
        private const val CLOSED_SHIFT = 0x2000000000000000L
        private const val HEAD_MASK = 0x3fffffffL
        private const val TAIL_MASK = 0xfffffffc0000000L
        private const val TAIL_SHIFT = 30
        private const val MAX_MASK = 0x3fffffff

        /**
         * Result codes returned by offer.
         */
        private const val OK = 0
        private const val ADD_FAILED = 1
        private const val ADD_FROZEN = 1
        private const val CLOSED = 2
    }
}
