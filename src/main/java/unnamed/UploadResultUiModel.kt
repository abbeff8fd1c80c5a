package unnamed

/** What the upload-result screen shows: one body at a time. */
class UploadResultState(val body: UploadResultBody)

/** The upload-result screen's model for one state, kept while the state stays the same. */
class UploadResultUiModel(val state: UploadResultState)

/** A body of the upload-result screen: the upload's texts, or the user's data. */
sealed interface UploadResultBody

/** The upload's texts (the screen gives the six upload_result strings). */
object ResultTextBody : UploadResultBody

/** The stored user's data, a line each. */
class ResultDataBody(val items: List<String>) : UploadResultBody

/** A one-time step of the view model, carried out with the screen as navigator. */
fun interface UploadResultEffect {
    fun handle(navigator: AlertMeNavigator)
}
