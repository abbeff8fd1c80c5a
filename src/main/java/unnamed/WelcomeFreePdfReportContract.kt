package unnamed

import com.bumptech.glide.request.RequestOptions

/** The free PDF report's welcome screen: what its presenter shows on it. */
interface WelcomeFreePdfReportContract {

    interface View {
        /** Shows the report's welcome: its background, pictures and text. */
        fun onResult(u: WelcomeFreePdfReportData)
    }
}

/**
 * The free PDF report's welcome as the screen draws it: the background colour, the header picture,
 * the secondary picture (none gives the header a fixed ratio) and the title text.
 */
class WelcomeFreePdfReportData(
    val bg: Int,
    val icon: Image,
    val source: Image?,
    val text: String,
) {
    /** A picture's address with the options it is loaded with. */
    class Image(val url: String, val options: RequestOptions)
}

/** The free PDF report's welcome screen's presenter: its start and stop, close and action taps. */
interface WelcomeFreePdfReportPresenter<V> : ViewPresenter<V> {
    fun onStart()
    fun onStop()
    fun onClickClose()
    fun onClickAction()
}
