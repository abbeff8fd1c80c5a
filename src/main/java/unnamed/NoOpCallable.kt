/*
 * A callable object with the void return type whose call always throws
 * UnsupportedOperationException. a() yields no types and b() yields no member.
 */
package unnamed

import java.lang.reflect.Member
import java.lang.reflect.Type

private object NoOpCallable : s31<Nothing> {
    override val returnType: Type
        get() = Void.TYPE

    override fun a(): List<Type> = emptyList()

    override fun call(args: Array<Any?>): Nothing {
        throw UnsupportedOperationException("call/callBy are not supported for this declaration.")
    }

    override fun b(): Member? = null
}
