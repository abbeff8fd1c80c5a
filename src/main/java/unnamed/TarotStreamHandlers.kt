package unnamed

import genesis.nebula.domain.entity.astrologer.ExpertsPage

/** Hands the page of tarot astrologers to the screen's answer. */
class ListHolder(private val onSuccess: RelinkPicker) : (ExpertsPage) -> Unit {
    override fun invoke(page: ExpertsPage) = onSuccess(page)
}

/** Hands a failed load of the tarot astrologers to the screen's error answer. */
class ErrorHandlerWrapper(private val onError: TarotAstrologersErrorHandler) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = onError(error)
}

/**
 * A draw that fails (a deck with no card to draw) is consumed without rethrowing: the tarot screen
 * keeps what it shows.
 */
object TarotErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.message
    }
}
