package genesis.nebula.module.horoscope.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import genesis.nebula.module.common.model.feed.ArticleMultiImage

/**
 * A feed row of an article with several images: each titled image in turn, then the subtitle and
 * the text; a part the article lacks is hidden.
 */
class ArticleMultiImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val items = LinearLayout(context).apply { orientation = VERTICAL }
    private val subtitle = TextView(context)
    private val text = TextView(context)

    init {
        orientation = VERTICAL
        listOf(items, subtitle, text).forEach(::addView)
    }

    fun setModel(model: ArticleMultiImage) {
        items.removeAllViews()
        model.title.forEach { item ->
            items.addView(TextView(context).apply { this.text = item.text })
            item.image?.let { url ->
                items.addView(ImageView(context).apply { adjustViewBounds = true }.also { Glide.with(it).load(url).into(it) })
            }
        }
        subtitle.text = model.subtitle
        subtitle.isVisible = model.subtitle != null
        text.text = model.text
        text.isVisible = model.text != null
    }
}
