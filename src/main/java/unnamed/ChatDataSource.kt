/*
 * Exposes a message list, a nullable message mapper and two single-value Rx message sources.
 */
package unnamed

import io.reactivex.Single

interface ChatDataSource {
    val messages: ArrayList<PlanResult>

    fun mapMessage(message: Zodiac): PlanResult?
    fun getCurrentMessage(): Single<Zodiac>
    fun getPendingMessage(): Single<Zodiac>
}
