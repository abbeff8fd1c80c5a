/*
 * Casts its argument to ChatSpentEntity and otherwise does nothing with it.
 */
package unnamed

import genesis.nebula.data.entity.balance.ChatSpentEntity
import kotlin.jvm.internal.Lambda

object IgnoreChatSpent : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(chatSpent: Any?) {
        chatSpent as ChatSpentEntity
    }
}
