/*
 * A cancellation exception tied to a job that skips stack-trace capture and compares by message,
 * job and cause.
 */
package unnamed

import java.util.concurrent.CancellationException

class JobCancellationException(
    message: String?,
    cause: Throwable?,
    @Transient public val job: Job
) : CancellationException(message) {

    /**
     * A null cause is left unset, which keeps a later initCause possible; Throwable allows that
     * call only once.
     */
    init {
        if (cause != null) initCause(cause)
    }

    /**
     * Not calling super means no stack is captured, and the trace stays empty.
     */
    public override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }

    public override fun equals(other: Any?): Boolean =
            other === this ||
            other is JobCancellationException && other.message == message && other.job == job && other.cause == cause

    /**
     * Hashing needs a non-null message. Message, job and cause are combined by multiplying by 31
     * at each step, and a null cause counts as 0.
     */
    public override fun hashCode(): Int {
        var result = message!!.hashCode()
        result = 31 * result + job.hashCode()
        result = 31 * result + (cause?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String = "${super.toString()}; job=$job"
}
