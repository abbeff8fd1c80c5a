/*
 * Runs the consumer on the string and returns Unit as its result.
 */
package unnamed

import kotlin.jvm.functions.Function1

internal class StringConsumerMapper(private val consumer: Function1<String, Unit>) : Function1<String, Any> {
    override fun invoke(p1: String): Any {
        consumer.invoke(p1)
        return Unit
    }
}
