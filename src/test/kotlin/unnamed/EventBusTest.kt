/*
 * Checks EventBus.unsubscribe. A String posted while subscribed is delivered, and an Int is
 * filtered out by ofType. After unsubscribe, the owner's disposables stop delivery and its entry
 * leaves subscribers.
 */
package unnamed

import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class EventBusTest {

    @Test
    fun unsubscribeStopsDeliveryAndForgetsTheSubscriber() {
        val owner = Any()
        val received = mutableListOf<String>()
        val subscription = EventBus.bus.ofType(String::class.java)
            .subscribe(EventBus.FunctionConsumer<String> { received += it })
        // The subscription is registered under the owner by hand, which is the entry unsubscribe
        // is expected to dispose and remove.
        EventBus.subscribers.getOrPut(owner) { CompositeDisposable() }.add(subscription)

        EventBus.post("first")
        EventBus.post(1)
        EventBus.unsubscribe(owner)
        EventBus.post("second")

        assertEquals(listOf("first"), received)
        assertFalse(EventBus.subscribers.containsKey(owner))
    }
}
