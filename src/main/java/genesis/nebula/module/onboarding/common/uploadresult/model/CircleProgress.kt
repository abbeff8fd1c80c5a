/*
 * Defines a parcelable model for a circular progress display. Its scopes each pair an optional
 * label with start, repeat and duration timing, and a progress callback can be set on it from
 * outside.
 */
package genesis.nebula.module.onboarding.common.uploadresult.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ProgressCallback

interface CircleProgress : Parcelable {
    val progress: Float
    val title: String?
    val isLoading: Boolean
    val data: List<Scope>
    val subtitle: String?
    val timeLeft: Float

    fun setCallback(callback: ProgressCallback)

    @Parcelize
    class Timing(
        val startTime: Long,
        val repeatCount: Int,
        val duration: Long
    ) : Parcelable

    @Parcelize
    class Scope(
        val timing: Timing,
        val label: String?
    ) : Parcelable
}
