/*
 * Declares a callback that handles one video preview media item and receives a completion
 * function.
 */
package unnamed

interface ActionHandler3 {
    fun handle(item: VideoPreviewPresenter.MediaItem, onFinished: () -> Unit)
}
