/*
 * Shows a snapshot preview of zodiacView, and does nothing while the fragment has no activity.
 */
package unnamed

class ShowDialogAction(private val fragment: PersonalZodiacFragment, private val zodiacView: ZodiacHalfView): () -> Unit {
    override fun invoke() {
        fragment.activity?.let {
            showSnapshotPreview(it, zodiacView, SnapshotPreviewCallback(fragment))
        }
    }
}
