/*
 * Parcelable holder for an optional image string and an optional analytics string.
 */
package genesis.nebula.module.duolingo.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DuolingoPictureScreenModel(
    val image: String?,
    val analytic: String?,
) : Parcelable
