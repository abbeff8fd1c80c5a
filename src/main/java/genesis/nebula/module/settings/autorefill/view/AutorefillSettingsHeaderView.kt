package genesis.nebula.module.settings.autorefill.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.SwitchCompat
import genesis.nebula.R
import unnamed.AutorefillSettingsHeaderModel

/**
 * The head of the auto-refill settings: the switch that turns auto-refill on or off and the
 * button that opens its explanation. Both report to the model's action: a tap on the switch as
 * Flagged with the switch's new state, the info button as Cancel. Setting the switch from code
 * reports nothing.
 */
class AutorefillSettingsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The switch row, as the screen reads it (toggle.switchView). */
    class Toggle(val switchView: SwitchCompat)

    val toggle = Toggle(SwitchCompat(context).apply { setText(R.string.autorefill_settings_title) })

    private val infoButton = AppCompatImageButton(context).apply { setImageResource(android.R.drawable.ic_menu_info_details) }

    private var model: AutorefillSettingsHeaderModel? = null

    init {
        orientation = HORIZONTAL
        addView(toggle.switchView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(infoButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        toggle.switchView.setOnClickListener { model?.action?.invoke(AutorefillSettingsHeaderModel.ScreenAction.Flagged(toggle.switchView.isChecked)) }
        infoButton.setOnClickListener { model?.action?.invoke(AutorefillSettingsHeaderModel.ScreenAction.Cancel) }
    }

    fun setModel(model: AutorefillSettingsHeaderModel?) {
        this.model = model
    }
}
