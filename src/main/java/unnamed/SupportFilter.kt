/*
 * Predicate that keeps only messages whose config equals the SUPPORT author role.
 */
package unnamed

import kotlin.jvm.internal.Lambda

private object SupportFilter : Lambda<Boolean>(1), Function1<SocketConfig, Boolean> {
    override fun invoke(message: SocketConfig): Boolean {
        return message.config == AuthorRole.SUPPORT
    }
}
