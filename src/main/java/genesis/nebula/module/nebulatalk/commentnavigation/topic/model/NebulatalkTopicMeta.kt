/*
 * Parcelable position, total and selection state for a topic, where position and selected can
 * change in place.
 */
package genesis.nebula.module.nebulatalk.commentnavigation.topic.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class NebulatalkTopicMeta(
    var position: Int,
    val total: Int,
    var selected: Boolean
) : Parcelable
