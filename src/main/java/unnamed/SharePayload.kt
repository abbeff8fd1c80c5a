package unnamed

import android.net.Uri

/**
 * What to share: the texts and image of the shared item, the link parameters and where it came
 * from.
 */
class SharePayload(
    val title: String?,
    val text: String?,
    val imageUrl: Uri?,
    val parameters: Map<String, String>,
    val source: SharingEvent.SharingSource,
    // The shared card's picture, and what runs once the share went out.
    val bitmap: android.graphics.Bitmap? = null,
    val onShared: (() -> Unit)? = null,
)
