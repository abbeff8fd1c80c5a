package unnamed

/**
 * The presenter of an astrologer's video (AstrologerHowToVideoFragment). The screen's calls are
 * pointed at VideoPresenter's names: the video's end callback, the restart image, the start-chat
 * button and Back.
 */
interface AstrologersHowToVideoPresenter<V> {
    fun bindView(view: V, bundle: android.os.Bundle?)
    fun unbindView()
    fun onVideoEnded()
    fun onStartChatClick()
    fun onRestartClick()
    fun onCloseClick()

    fun attachView(view: V, bundle: android.os.Bundle?) = bindView(view, bundle)
    fun onBackPressed() = onCloseClick()
    fun retryVideo() = onVideoEnded()
    fun onImageClick() = onRestartClick()
    fun onButtonClick() = onStartChatClick()
}
