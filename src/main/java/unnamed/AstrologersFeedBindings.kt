package unnamed

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.astrologer.feed.view.AstrologersPromoOfferBannersView

/** The catalog's carousels hold astrologers and a "view all" card, as the astrologer lists do. */
typealias CarouselListItem = AstrologerListItem

/** The catalog adapter's name for a category's carousel row. */
typealias ListCarouselAstrologerBinding = CarouselSectionBinding

/** The catalog adapter's name for the quiz banner's binding. */
typealias QuizBannerItemAstrologerBinding = SpecialOfferItemBinding

/** The "all advisors" carousel's name for its "view all" card's holder. */
internal typealias OfferViewHolder = ViewAllViewHolder

/** The catalog's names for the view helpers. */
typealias LayoutInflaterUtils = ViewHelpers
typealias ViewSupport = ViewHelpers
typealias ViewSizes = ViewHelpers

/** dp in pixels at the density of the view's context, as a corner radius. */
fun ViewHelpers.dimension(view: View, name: String, dp: Int): Float = view.context.dpToPx(dp).toFloat()

/** dp in pixels at the density of the view's context. */
fun ViewHelpers.pixelSize(view: View, name: String, dp: Int): Int = view.context.dpToPx(dp)

/** The item at the index, or null when the index is outside the list. */
fun <T> ListUtils.getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)

/** A carousel's cards: the astrologers, then the card that opens them all. */
fun ListUtils.mapItems(items: List<CarouselListItem>, last: CarouselListItem): List<CarouselListItem> = items + last

/** A solid background of the colour with corners of the radius in dp. */
fun ViewUtils2.createRoundedBackground(radiusDp: Int, color: String): Drawable = GradientDrawable().apply {
    cornerRadius = radiusDp * Resources.getSystem().displayMetrics.density
    setColor(Color.parseColor(color))
}

/** Clips a view to rounded corners of the radius in dp. */
object ViewOutlineUtils {
    fun applyRoundedOutline(radiusDp: Int, view: View) {
        val radius = view.context.dpToPx(radiusDp).toFloat()
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        view.clipToOutline = true
    }
}

/** The quiz banner's tap: runs the banner's action. */
class QuizBannerClickListener(private val item: ClickableSection, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) = item.action()
}

/**
 * A screen's button told apart by type: 14 is the find-friend welcome's remove button, which asks
 * to confirm for the friend's id; any other is a category's "view all" button, which opens the
 * category's full list.
 */
class SwitchClickListener(private val type: Int, private val item: Any, private val title: String) :
    View.OnClickListener {
    override fun onClick(view: View) = when (type) {
        14 -> (item as WelcomeFindFriendFragment).presenter.showError(title)
        else -> (item as FeedItemGroup).let {
            it.actionAll(it.id, title, it.items, AstrologerChatEvent.ShowAllAdvisorsTap.AdvisorsPlace.CaptureButton)
        }
    }
}

/** The "all advisors" carousel's "view all" card after a partial bind: opens the full list. */
class ScrollAllSectionAction(private val payload: ActionListItem.Params, private val holder: CarouselSectionHolder) :
    () -> Unit {
    override fun invoke() {
        payload.actionAll(
            payload.id,
            holder.binding.title.context.getString(R.string.advisors_all),
            null,
            AstrologerChatEvent.ShowAllAdvisorsTap.AdvisorsPlace.HorizontalScroll
        )
    }
}

/** The view binding of layout item_astrologers_feed_category, a carousel of astrologers with its title. */
class CarouselSectionBinding(
    private val rootView: LinearLayout,
    val icon: AppCompatImageView,
    val title: AppCompatTextView,
    val badge: AppCompatTextView,
    val viewAll: AppCompatTextView,
    val description: AppCompatTextView,
    val list: RecyclerView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    /** The category's "view all" button. */
    val actionButton: AppCompatTextView get() = viewAll

    /** The carousel's list. */
    val recycler: RecyclerView get() = list

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): CarouselSectionBinding {
            val view = inflater.inflate(R.layout.item_astrologers_feed_category, parent, false)
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return CarouselSectionBinding(
                view as LinearLayout, find(R.id.icon), find(R.id.title), find(R.id.badge), find(R.id.viewAll),
                find(R.id.description), find(R.id.list),
            )
        }
    }
}

/** The view binding of layout item_carousel_view_all, the card that opens a carousel's full list. */
class CarouselViewAllBinding(private val rootView: FrameLayout) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): CarouselViewAllBinding {
            val view = inflater.inflate(R.layout.item_carousel_view_all, parent, false)
            if (attachToParent) parent!!.addView(view)
            return CarouselViewAllBinding(view as FrameLayout)
        }
    }
}

/** The view binding of layout item_carousel_section, an astrologer's small card in a carousel. */
class ItemViewBinding(
    val innerView: View,
    val name: TextView,
    val image: AppCompatImageView,
    val icon: AppCompatImageView,
    private val rootView: ConstraintLayout,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

/** The view binding of layout item_astrologers_feed_promo_banners, the promo offers' row. */
class PromoOffersBannersBinding(
    private val rootView: ConstraintLayout,
    val banners: AstrologersPromoOfferBannersView,
    val icon: AppCompatImageView,
    val title: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

/** The view binding of layout item_astrologers_feed_quiz, the match quiz's banner. */
class SpecialOfferItemBinding(val image: AppCompatImageView, private val rootView: ConstraintLayout) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

/** An entry a carousel shows besides its astrologers. */
interface ViewableItem

/** An astrologer's small card in a carousel: the tap opens the astrologer. */
class AstrologerClickListener(
    private val astrologer: genesis.nebula.module.common.model.astrologer.Astrologer,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View) = astrologer.onClicked(astrologer)
}
