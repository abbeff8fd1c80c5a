package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/**
 * The toolbar of a main tab: its title and, on the right, the avatar whose tap runs the state's
 * action; data shows a MessageState.
 */
class MainToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    class Binding(private val rootView: LinearLayout, val titleText: TextView, val avatarImage: AppCompatImageView) : ViewBinding {
        override fun getRoot(): LinearLayout = rootView
    }

    val binding: Binding = LayoutInflater.from(context).inflate(R.layout.view_main_toolbar, this, false).let {
        addView(it)
        Binding(it as LinearLayout, it.findViewById(R.id.titleText), it.findViewById(R.id.avatarImage))
    }

    var data: MessageState? = null
        set(value) {
            field = value
            binding.titleText.text = value?.text
            value?.action?.icon?.let { binding.avatarImage.setImageDrawable(it) }
            binding.avatarImage.setOnClickListener { value?.action?.onClick?.invoke() }
        }

    /** Shows or hides the avatar, the way to the language and country setting. */
    fun setLocalizationVisible(isVisible: Boolean) {
        binding.avatarImage.isVisible = isVisible
    }
}
