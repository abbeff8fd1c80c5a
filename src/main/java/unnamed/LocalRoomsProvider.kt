/*
 * Subscribes to the scheduler's state stream and passes each value to chatRooms.map3 on the main
 * thread, returning the subscription.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers

class LocalRoomsProvider(val chatRooms: ChatRooms, val scheduler: Scheduler2) : LocalRoomsSource {

    override fun getItems() = scheduler.observeState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { chatRooms.map3(it) }
}
