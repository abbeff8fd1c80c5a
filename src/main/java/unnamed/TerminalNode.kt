package unnamed

open class TerminalNode(parent: Job?) : NodeBase(true) {
    /**
     * This must stay above isTerminal, because initializers run in declaration order and
     * computeTerminal needs the parent set.
     */
    init {
        initParent(parent)
    }

    override val isTerminal: Boolean = computeTerminal()

    override val isValid: Boolean get() = true

    // Walks up the chain of parent jobs; true as soon as one of them is terminal.
    private fun computeTerminal(): Boolean {
        var cur = child()
        while (cur is JobNodeBase) {
            val parent = cur.job
            if (parent.isTerminal) return true
            
            val nextChild = parent.child()
            if (nextChild is JobNodeBase) {
                cur = nextChild
            } else {
                break
            }
        }
        return false
    }
}
