/*
 * Holds the metadata of one media image, which is addressed by a content Uri.
 */
package genesis.nebula.data.entity.images

import android.net.Uri

data class MediaImageEntity(
    val uri: Uri,
    val name: String,
    val mimeType: String,
    val size: Long,
    val modifiedDate: Long,
)
