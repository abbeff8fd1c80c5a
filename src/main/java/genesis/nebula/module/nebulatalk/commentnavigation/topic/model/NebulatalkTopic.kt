/*
 * Parcelable topic item holding an id, title, image and position meta. The payload is not
 * parceled, so a restored topic has the default null payload.
 */
package genesis.nebula.module.nebulatalk.commentnavigation.topic.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.TopicItem
import unnamed.TopicPayload

@Parcelize
class NebulatalkTopic(
    val uuid: String,
    val title: String,
    val image: String,
    val meta: NebulatalkTopicMeta,
    @IgnoredOnParcel val payload: TopicPayload? = null
) : TopicItem, Parcelable
