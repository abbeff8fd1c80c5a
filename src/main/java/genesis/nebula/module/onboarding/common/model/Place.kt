/*
 * Named place with optional coordinates. It is both Parcelable and Serializable, so either
 * mechanism can carry it.
 */
package genesis.nebula.module.onboarding.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
class Place(val name: String, val latitude: Double?, val longitude: Double?) : Parcelable, Serializable
