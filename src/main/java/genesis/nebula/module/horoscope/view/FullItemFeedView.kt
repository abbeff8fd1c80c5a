package genesis.nebula.module.horoscope.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import unnamed.ArticleImage

/**
 * A feed row of an article with its image: the title, the image, then the subtitle and the text;
 * a part the article lacks is hidden.
 */
class FullItemFeedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val title = TextView(context)
    private val image = ImageView(context).apply { adjustViewBounds = true }
    private val subtitle = TextView(context)
    private val text = TextView(context)

    init {
        orientation = VERTICAL
        listOf(title, image, subtitle, text).forEach(::addView)
    }

    fun setModel(model: ArticleImage) {
        title.text = model.title
        subtitle.text = model.subtitle
        subtitle.isVisible = model.subtitle != null
        text.text = model.text
        text.isVisible = model.text != null
        image.isVisible = model.image1 != null
        model.image1?.let { Glide.with(image).load(it).into(image) }
    }
}
