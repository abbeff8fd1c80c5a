/*
 * Parcelable score area with optional type, title and value and a blurred-UI flag; the companion
 * builds a filled oval drawable.
 */
package genesis.nebula.module.common.model.feed.compatibility

import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScoringAreas(
    val type: String?,
    val title: String?,
    val value: Int?,

    val isBlurredUi: Boolean,
) : Parcelable {

    companion object {
        /**
         * Each call builds a new drawable, filled with a packed ARGB color.
         */
        fun createOvalDrawable(color: Int) =
            GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
                setColor(color)
            }
    }
}
