package unnamed

/**
 * Each frame links to its caller. A null callerFrame ends the chain.
 */
interface StackFrameSource {
    val callerFrame: StackFrameSource?
    val stackTraceElement: StackTraceElement?
}
