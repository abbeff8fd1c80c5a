/*
 * Presenter that holds a view between bindView and unbindView. On bind, it calls close on the
 * view, then reads a title string and an ExpandedText from the extras and passes the title, the
 * characteristic's title and its text to the view; each value may be null. Back presses go to
 * router, which must be set before the first back press.
 */
package unnamed

import android.os.Build
import android.os.Bundle

class ZodiacCharacteristicPresenter : BackPressListener2<ChatScreenCallbacks> {

    var view: ChatScreenCallbacks? = null

    lateinit var router: AstrologerListener

    override fun bindView(view: ChatScreenCallbacks, extras: Bundle?) {
        this.view = view
        view.close()
        val title = extras?.getString("title")
        val zodiacCharacteristic: ExpandedText? = extras?.run {
            // Android 13 and later use the typed getSerializable; older versions cast the result,
            // which gives null for a value of another type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("zodiacCharacteristic", ExpandedText::class.java)
            } else {
                getSerializable("zodiacCharacteristic") as? ExpandedText
            }
        }
        this.view?.showMessage(title)
        this.view?.addListener(zodiacCharacteristic?.title)
        this.view?.removeListener(zodiacCharacteristic?.text)
    }

    override fun onBackPressed() {
        router.onEvent()
    }

    override fun unbindView() {
        this.view = null
    }
}
