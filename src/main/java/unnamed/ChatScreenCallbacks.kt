package unnamed

import genesis.nebula.module.common.model.feed.CompositeText as TextValue3

/**
 * The view of a sign's characteristic screen (ZodiacCharacteristicPresenter): its background, its
 * toolbar's title, the characteristic's title and text.
 */
interface ChatScreenCallbacks {
    fun close()

    fun showMessage(s: String?)

    fun addListener(value: TextValue3?)

    fun removeListener(value: TextValue3?)
}
