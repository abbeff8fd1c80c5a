/*
 * Forwards a throwable to the repository's current view and does nothing when that view is null.
 */
package unnamed

class ErrorCallbackHandler3(
	val talkRepository: TalkRepository3
) : Function1<Throwable, Unit> {
	override fun invoke(error: Throwable) {
		talkRepository.view?.onError(error)
	}
}
