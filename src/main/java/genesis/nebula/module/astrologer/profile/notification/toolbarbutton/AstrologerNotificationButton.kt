package genesis.nebula.module.astrologer.profile.notification.toolbarbutton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import unnamed.TypedCallback

/**
 * The profile toolbar's bell: shows the user's "notify me" choice for the astrologer, and hands
 * that choice to the model's callback when tapped.
 */
class AstrologerNotificationButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun setModel(model: TypedCallback) {
        setImageResource(model.type.bellImageRes)
        setOnClickListener { model.callback(model.type) }
    }
}
