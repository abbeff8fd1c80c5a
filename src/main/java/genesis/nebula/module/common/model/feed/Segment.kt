/*
 * Parcelable chart segment whose color, name and percent may each be null.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Segment(
    val color: Int?,
    val name: String?,
    val percent: Int?
) : Parcelable
