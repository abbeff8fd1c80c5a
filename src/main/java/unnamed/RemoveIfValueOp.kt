/*
 * Conditional list operation that lets an insertion proceed only while the owner's state is still
 * the expected object.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

class RemoveIfValueOp(
    queue: LockFreeLinkedListNode,
    private val owner: StateOwner,
    private val expected: Any?
) : LockFreeLinkedListNode.CondAddOp(queue) {
    override fun prepare(affected: LockFreeLinkedListNode): BracketedString? {
        // Compares by identity, so an equal but different object fails; returning null lets the
        // add go ahead.
        return if (owner.currentState() === expected) null else DBUtil.CONDITION_FALSE
    }
}
