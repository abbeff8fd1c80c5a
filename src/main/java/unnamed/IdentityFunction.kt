/*
 * Returns its argument unchanged, whatever its type, including null.
 */
package unnamed

import kotlin.jvm.functions.Function1

internal object IdentityFunction : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = p1
}
