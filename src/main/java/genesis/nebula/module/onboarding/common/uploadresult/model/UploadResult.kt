/*
 * Parcelable holder of an optional screen variant, timing options and labels, any of which may be
 * null.
 */
package genesis.nebula.module.onboarding.common.uploadresult.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class UploadResult(
    val variant: ScreenVariant?,
    val timingOptions: ArrayList<TimingOption>?,
    val labels: List<String>?
) : Parcelable {

    enum class ScreenVariant {
        Default,
        ValueProps,
        SocialProof
    }

    /**
     * Pairs an order index with a delay and a duration, both stored as Long.
     */
    @Parcelize
    class TimingOption(
        val delayMillis: Long,
        val order: Int,
        val durationMillis: Long
    ) : Parcelable
}
