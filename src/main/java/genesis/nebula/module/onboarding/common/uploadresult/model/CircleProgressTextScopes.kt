/*
 * Parcelable settings for a circular progress display: hex colour strings, sizes, a list of scopes
 * and display flags. completeAction is not written to the parcel, so a restored copy gets the
 * empty default lambda.
 */
package genesis.nebula.module.onboarding.common.uploadresult.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CircleProgressTextScopes(val progressHexColor: String,
                                    val backgroundHexColor: String,
                                    val progressWidth: Float,
                                    val constraintWidthPercent: Float,
                                    val progressLabelSize: Float,
                                    val data: List<CircleProgress.Scope>,
                                    val title: String? = null,
                                    val titleSize: Float = 16f,
                                    val showCheckMark: Boolean = false,
                                    val animateOnlyScopeIcon: Boolean = false,
                                    @IgnoredOnParcel var completeAction: () -> Unit = {}) : Parcelable {

    // Keeps the non-null labels in data order and returns null instead of an empty list, so labels
    // a, null, b give [a, b] and all-null labels give null.
    val scopeTitles: ArrayList<String>?
        get() = data.mapNotNullTo(ArrayList()) { it.label }.ifEmpty { null }
}
