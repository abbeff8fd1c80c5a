package unnamed

import io.reactivex.functions.Consumer

/**
 * A stream's value handler; the id tells the handlers of one screen apart and does nothing else.
 */
class IndexedConsumer<T>(val id: Int, private val action: (T) -> Unit) : Consumer<T> {
    override fun accept(value: T) = action(value)
}

/** A stream's error handler; the id tells the handlers of one screen apart. */
class IndexedThrowableConsumer(val id: Int, private val action: (Throwable) -> Unit) : Consumer<Throwable> {
    override fun accept(error: Throwable) = action(error)
}

/** Hands a balance the stream gives to the screen's balance handler. */
class BalanceUpdateAction(private val onBalance: ChatClickHandler) : (UserBalance) -> Unit {
    override fun invoke(balance: UserBalance) = onBalance(balance)
}

/**
 * A balance stream that fails leaves the screen with the balance it shows.
 */
object BalanceErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}
