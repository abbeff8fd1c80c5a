/*
 * Result handler for the presenter's purchase request. It builds chat data from the astrologer,
 * the option's id and minimum value and the interactor's retry count, posts it as a sticky event
 * and then navigates back.
 */
package unnamed

import genesis.nebula.module.common.model.astrologer.Astrologer

class PurchaseCallback(private val item: Astrologer, private val presenter: ChatCreditPresenter): Function1<OptionItem?, Unit> {
	override fun invoke(optionItem: OptionItem?) {
		val key = optionItem?.id
		// A null option gives a null key and a minimum value of 0.
		val minValue = optionItem?.minValue ?: 0
		val interactor = presenter.interactor
		val retryCount = interactor.retryCount
		val astrologerChatData = EntityMappers.toChatData(item, key, minValue, retryCount)
		StickyEventBus.postEvent(ModelHolder(astrologerChatData))
		presenter.router.navigateBack()
	}
}
