package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.google.gson.Gson
import genesis.nebula.data.entity.feed.ExtendedInfoEntity
import genesis.nebula.data.source.database.api.model.horoscope.HeaderInfoExtendedInfoTypeToken

object ViewUtils2 {
    /** The dp value in pixels of the context's display. */
    fun dpToPx(context: Context, dp: Int): Int = context.dpToPx(dp)

    /** The dp value in pixels of the system's display density. */
    fun px(dp: Int): Int = (dp * android.content.res.Resources.getSystem().displayMetrics.density).toInt()

    /** The dimension resource in pixels. */
    fun getDimen(resId: Int, context: Context): Int = context.resources.getDimensionPixelSize(resId)

    /** The id of the app's drawable of that name (0 when there is none). */
    fun getResourceId(context: Context, name: String): Int = ContextUtils.drawableId(context, name)

    /**
     * Gives the view a solid background of the colour with corners of the radius in dp.
     */
    fun applyRoundedBackground(view: View, radiusDp: Int, color: String) {
        view.background = GradientDrawable().apply {
            cornerRadius = view.context.dpToPx(radiusDp).toFloat()
            setColor(Color.parseColor(color))
        }
    }

    /**
     * A member's header info as the row of the info table stored under the member's id.
     */
    fun toSessionHeader(id: String, info: List<ExtendedInfoEntity>): SessionHeader =
        SessionHeader(id, Gson().toJson(info, HeaderInfoExtendedInfoTypeToken().type))
}
