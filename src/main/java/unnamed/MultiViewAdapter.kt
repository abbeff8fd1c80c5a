/*
 * Drives a RecyclerView where the mode passed to the constructor fixes one layout, holder and item
 * model for every row. onCreateViewHolder inflates the layout for that mode and wraps it in its
 * holder. onBindViewHolder casts the holder and items[position] to that mode's types and fills the
 * views. onViewRecycled clears holders for some modes, and setItems swaps the list and redraws.
 * Items of the wrong model class make the casts throw ClassCastException. Hand-built bindings
 * check required children one id at a time and throw NullPointerException naming the first id not
 * found.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide

import genesis.nebula.R
import genesis.nebula.module.common.model.feed.ArticleMultiImage
import genesis.nebula.module.onboarding.newone.astrologer.view.model.OnboardingAstrologerView

import java.util.Locale

// One adapter for several lists; viewType picks the item layout and binding.
class MultiViewAdapter(val viewType: Int) : RecyclerAdapter<Any>() {

    /**
     * Exposed as a plain JVM field and typed List<Any>; each element is cast to the mode's model
     * class only when its row is bound.
     */
    @JvmField
    var items: List<Any> = when (viewType) {
        // Each branch yields a new empty mutable list, so whatever the mode, the adapter starts
        // with zero rows until setItems is called.
        TYPE_IMAGES -> mutableListOf()
        TYPE_LIST -> mutableListOf()
        TYPE_BUTTON -> mutableListOf()
        TYPE_MESSAGE -> mutableListOf()
        TYPE_ZODIAC -> mutableListOf()
        TYPE_NOTIFICATION -> mutableListOf()
        TYPE_TEXT -> mutableListOf()
        TYPE_LINEAR -> mutableListOf()
        TYPE_CHECK -> mutableListOf()
        TYPE_SWITCH -> mutableListOf()
        TYPE_ASTROLOGER -> mutableListOf()
        else -> mutableListOf()
    }

    /**
     * Each branch stores the caller's list reference as given, without copying, so later changes
     * made to that list show up only at the next notify.
     */
    override fun setItems(items: List<Any>) {
        when (viewType) {
            TYPE_IMAGES -> this.items = items
            TYPE_LIST -> this.items = items
            TYPE_BUTTON -> this.items = items
            TYPE_MESSAGE -> this.items = items
            TYPE_NOTIFICATION -> this.items = items
            TYPE_ZODIAC -> this.items = items
            TYPE_TEXT -> this.items = items
            TYPE_LINEAR -> this.items = items
            TYPE_SWITCH -> this.items = items
            TYPE_CHECK -> this.items = items
            TYPE_ASTROLOGER -> this.items = items
            else -> this.items = items
        }
        // Rebinds every visible row in one step, so no per-item change animations run.
        notifyDataSetChanged()
    }

    /**
     * Each branch returns the list size, so three items give three rows and an empty list gives
     * none.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            TYPE_IMAGES -> items.size
            TYPE_LIST -> items.size
            TYPE_BUTTON -> items.size
            TYPE_MESSAGE -> items.size
            TYPE_NOTIFICATION -> items.size
            TYPE_TEXT -> items.size
            TYPE_LINEAR -> items.size
            TYPE_SWITCH -> items.size
            TYPE_ZODIAC -> items.size
            TYPE_CHECK -> items.size
            TYPE_ASTROLOGER -> items.size
            else -> items.size
        }
    }

    /**
     * Switches on the constructor's mode through this.viewType; the viewType parameter shadows
     * that property and is not read, so every row gets the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            TYPE_IMAGES -> {
                // With attachToRoot false the inflated root itself is returned; the parent only
                // supplies layout params.
                val view = LayoutInflater.from(parent.context).inflate(2131558754, parent, false)
                    ?: throw NullPointerException("rootView")
                // The root must itself be an AppCompatImageView, and it is passed twice, as the
                // binding root and as its image.
                val imageView = view as AppCompatImageView
                OnboardingAnswerViewHolder(OnboardingAnswerBinding(imageView, imageView))
            }

            TYPE_LIST -> {
                FeedListPointViewHolder(ItemFeedListPointBinding.inflate(LayoutInflater.from(parent.context), parent))
            }

            TYPE_BUTTON -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558818, parent, false)
                // findChildViewById returns null when no child has the id, and the elvis turns
                // that into an exception carrying the id's resource name.
                val textView = ViewBindings.findChildViewById<View>(view, com.ironsource.sdk.mediation.R.id.name) as AppCompatTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            view.resources.getResourceName(com.ironsource.sdk.mediation.R.id.name)
                    )
                // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
                val layout = view as FrameLayout
                ClickResetViewHolder(ClickResetBinding(layout, textView))
            }

            TYPE_MESSAGE -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558857, parent, false)
                // missingId is moved forward before each lookup, so it always holds the id being
                // checked. If the subtitle is found but the radio button is not, the message names
                // 2131363245.
                var missingId = 2131363240
                val subtitleView = ViewBindings.findChildViewById<View>(view, 2131363240) as AppCompatTextView?
                if (subtitleView != null) {
                    missingId = 2131363245
                    val radioButton = ViewBindings.findChildViewById<View>(view, 2131363245) as AppCompatRadioButton?
                    if (radioButton != null) {
                        // The ConstraintLayout root is passed twice, as the binding root and as
                        // the clickable container.
                        val layout = view as ConstraintLayout
                        missingId = 2131363251
                        val titleView = ViewBindings.findChildViewById<View>(view, 2131363251) as AppCompatTextView?
                        if (titleView != null) {
                            return ChatMessageViewHolder(
                                OptionItemBinding(layout, subtitleView, radioButton, layout, titleView)
                            )
                        }
                    }
                }
                // Reached only when one of the nested lookups returned null, since a full match
                // returns from inside the innermost if.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            TYPE_TEXT -> {
                SelectableAdjectiveViewHolder(TextItemBinding.inflate(LayoutInflater.from(parent.context), parent))
            }

            TYPE_NOTIFICATION -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558865, parent, false)
                var missingId = 2131363809
                // The image is checked for presence but not kept; only the title, message and root
                // go into the binding.
                if ((ViewBindings.findChildViewById<View>(view, 2131363809) as AppCompatImageView?) != null) {
                    missingId = 2131363810
                    val titleView = ViewBindings.findChildViewById<View>(view, 2131363810) as AppCompatTextView?
                    if (titleView != null) {
                        missingId = 2131363811
                        val messageView = ViewBindings.findChildViewById<View>(view, 2131363811) as AppCompatTextView?
                        if (messageView != null) {
                            val layout = view as ConstraintLayout
                            return ItemHolder(NotificationItemBinding(titleView, messageView, layout))
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            TYPE_ZODIAC -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558771, parent, false)
                var missingId = 2131362037
                // The first image and the text at 2131362843 must exist but are not stored; the
                // background is kept as a plain View without a cast.
                if ((ViewBindings.findChildViewById<View>(view, 2131362037) as AppCompatImageView?) != null) {
                    missingId = 2131362142
                    val background = ViewBindings.findChildViewById<View>(view, 2131362142)
                    if (background != null) {
                        missingId = 2131362843
                        if ((ViewBindings.findChildViewById<View>(view, 2131362843) as AppCompatTextView?) != null) {
                            missingId = 2131363072
                            val imageView = ViewBindings.findChildViewById<View>(view, 2131363072) as AppCompatImageView?
                            if (imageView != null) {
                                missingId = com.ironsource.sdk.mediation.R.id.name
                                val titleView = ViewBindings.findChildViewById<View>(
                                    view,
                                    com.ironsource.sdk.mediation.R.id.name,
                                ) as AppCompatTextView?
                                if (titleView != null) {
                                    val layout = view as ConstraintLayout
                                    // The binding holds the root, the background, the image that
                                    // Glide loads into, and the title.
                                    return ZodiacItemViewHolder(ItemBinding(layout, background, imageView, titleView))
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            TYPE_LINEAR -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558687, parent, false)
                // Here the ids come from the app's own R class instead of raw numbers, but they
                // are checked the same way.
                var missingId = R.id.image
                val imageView = ViewBindings.findChildViewById<View>(view, R.id.image) as AppCompatImageView?
                if (imageView != null) {
                    missingId = R.id.title
                    val titleView = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                    if (titleView != null) {
                        val layout = view as LinearLayoutCompat
                        return LinearViewHolder(LinearItemBinding(layout, imageView, titleView))
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            TYPE_SWITCH -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558805, parent, false)
                var missingId = 2131362525
                val switchView = ViewBindings.findChildViewById<View>(view, 2131362525) as SwitchCompat?
                if (switchView != null) {
                    missingId = R.id.title
                    val titleView = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                    if (titleView != null) {
                        val layout = view as ConstraintLayout
                        return SwitchViewHolder(SwitchItemBinding(layout, switchView, titleView))
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            TYPE_ASTROLOGER -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558833, parent, false)
                    ?: throw NullPointerException("rootView")
                // The root must be an OnboardingAstrologerView, and it serves both as the binding
                // root and as the view that receives the model.
                val astrologerView = view as OnboardingAstrologerView
                OnboardingAstrologerViewHolder(OnboardingAstrologerBinding(astrologerView, astrologerView))
            }

            TYPE_CHECK -> {
                // TYPE_CHECK and any unknown mode share this holder. TYPE_TEXT inflates the same
                // TextItemBinding but wraps it in a different holder.
                OnboardingInterestViewHolder(TextItemBinding.inflate(LayoutInflater.from(parent.context), parent))
            }

            else -> {
                OnboardingInterestViewHolder(TextItemBinding.inflate(LayoutInflater.from(parent.context), parent))
            }
        }
    }

    /**
     * Each branch casts the holder to the class created for this mode and the item to that mode's
     * model class; any mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            TYPE_IMAGES -> with(holder as OnboardingAnswerViewHolder) {
                val bannerImage = items[position] as BannerImage
                // Shows placeholderRes until the image at url loads. Glide.with(itemView) ties the
                // request to that view's lifecycle.
                Glide.with(this.itemView).load(bannerImage.url).placeholder(bannerImage.placeholderRes)
                    .into(binding.image)
            }

            // The safe cast means a holder of another class is silently left unbound instead of
            // throwing.
            TYPE_LIST -> with(holder as? FeedListPointViewHolder) { this?.bind(items[position] as ListPoint) }

            TYPE_BUTTON -> with(holder as ClickResetViewHolder) {
                val item = items[position] as TextMeasureItem
                binding.text.text = item.title
                // Selection is set on both the root and the text view, so each reflects
                // item.selected.
                itemView.isSelected = item.selected
                binding.text.isSelected = item.selected
                // A new listener is set on every bind, replacing the one from the row's previous
                // item, so a recycled row reports the item it now shows.
                itemView.setOnClickListener(ProductClickListener(17, item, this))
            }

            TYPE_MESSAGE -> with(holder as ChatMessageViewHolder) {
                val option = items[position] as TextOption
                with(binding) {
                    titleView.text = option.text
                    subtitleView.apply {
                        text = option.subtitle
                        // When the subtitle is null, isVisible = false makes the view GONE, so it
                        // takes no space in the row.
                        isVisible = option.subtitle != null
                    }
                    // The option's endIconRes becomes the radio button's drawable, and its
                    // startIconRes becomes the container background.
                    val icon = ContextCompat.getDrawable(itemView.context, option.endIconRes)
                    radioButton.buttonDrawable = icon
                    val bg = option.startIconRes
                    container.setBackgroundResource(bg)
                    // The container and the radio button each get their own listener carrying the
                    // option, so both of them react to clicks.
                    container.setOnClickListener(ProductClickListener(20, option, null))
                    radioButton.setOnClickListener(ItemClickListener4(option, 25))
                    // The checked state is written to both the container's selection and the radio
                    // button, so the two agree after rebinding.
                    container.isSelected = option.checked
                    radioButton.isChecked = option.checked
                }
            }

            TYPE_NOTIFICATION -> with(holder as ItemHolder) {
                val item = items[position] as NotificationItem
                with(binding) {
                    title.text = item.title
                    message.text = item.message
                    // The whole row is clickable, and the listener carries the notification item.
                    itemView.setOnClickListener(ProductClickListener(29, item, null))
                }
            }

            TYPE_ZODIAC -> with(holder as ZodiacItemViewHolder) {
                val item = items[position] as ZodiacItem
                val context = itemView.context
                with(binding) {
                    title.text = item.name
                    val sign = item.type
                    // A null gender falls back to NonBinary, so both names always have a sign part
                    // and a gender part. For a sign named S, the remote path ends in s_nonbinary.
                    val gender = item.gender ?: Gender.NonBinary
                    // Both the remote path and the local resource name use Locale.ROOT
                    // lowercasing, so the device language cannot change the names.
                    val imageUrl = AwsUrlResolver.awsPathToUrl("zodiac_circle_background/${sign.name.lowercase(Locale.ROOT)}_${gender.name.lowercase(Locale.ROOT)}")
                    // The local resource id is looked up by name and used as the placeholder while
                    // the remote image loads.
                    val resId = ViewUtils2.getResourceId(context, "zodiac_background_${sign.name.lowercase(Locale.ROOT)}_${gender.name.lowercase(Locale.ROOT)}")
                    // circleCrop makes both the loaded image and its placeholder show as a circle.
                    Glide.with(context).load(imageUrl).placeholder(resId).circleCrop().into(image)
                    itemView.setOnClickListener(ItemClickListener4(item, 29))
                }
            }

            TYPE_TEXT -> with(holder as SelectableAdjectiveViewHolder) {
                val item = items[position] as SelectableAdjective
                // The title is lowercased with Locale.ROOT, so the result does not change with the
                // device locale.
                binding.secondaryText.text = item.adjective.getTitle(itemView.context).lowercase(Locale.ROOT)
                itemView.setOnClickListener(ProductClickListener(9, item, this))
                itemView.isSelected = item.selected
                binding.secondaryText.isSelected = item.selected
            }

            TYPE_LINEAR -> with(holder as LinearViewHolder) {
                val item = items[position] as ArticleMultiImage.TitleItem
                with(binding) {
                    title.text = item.text
                    // A null image gives a null URL. A name such as Star gives …/icon/star.webp.
                    val imageUrl = item.image?.lowercase(Locale.ROOT)?.lowercase(Locale.ROOT)?.let {
                        "https://media.example/app_remote_assets/android/icon/$it.webp"
                    }
                    Glide.with(image).load(imageUrl).into(image)
                    // The image is hidden (GONE) when there is no URL, so only the title shows.
                    image.isVisible = imageUrl != null
                }
            }

            TYPE_SWITCH -> with(holder as SwitchViewHolder) {
                val item = items[position] as SwitchItem
                with(binding) {
                    title.text = item.name
                    val selected = item.selected
                    // The switch shows item.selected. The switch and the whole row each get a
                    // listener carrying the item.
                    switchView.isChecked = selected
                    switchView.setOnCheckedChangeListener(ToggleChangeListener(item, 3))
                    itemView.setOnClickListener(ProductClickListener(3, this, item))
                }
            }

            TYPE_ASTROLOGER -> with(holder as OnboardingAstrologerViewHolder) {
                val item = items[position] as AstrologerItem
                // Binding is left to the custom view, which gets the whole item.
                binding.view.setModel(item)
            }

            else -> with(holder as OnboardingInterestViewHolder) {
                // Covers TYPE_CHECK and any unknown mode, which expect OnboardingInterest items.
                val item = items[position] as OnboardingInterest
                viewBinding.secondaryText.text = item.getTitle(itemView.context).lowercase(Locale.ROOT)
                itemView.setOnClickListener(ProductClickListener(24, item, this))
                // The checked state drives the selection of both the root and the text, as in
                // TYPE_TEXT.
                itemView.isSelected = item.isChecked
                viewBinding.secondaryText.isSelected = item.isChecked
            }
        }
    }

    /**
     * For the listed modes, holders that are BaseViewHolder are cleared, and other holders are
     * skipped by the safe cast. TYPE_LIST, TYPE_NOTIFICATION, TYPE_ZODIAC and unknown modes fall
     * through to super.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (viewType) {
            TYPE_BUTTON -> (holder as? BaseViewHolder)?.clear()
            TYPE_MESSAGE -> (holder as? BaseViewHolder)?.clear()
            TYPE_TEXT -> (holder as? BaseViewHolder)?.clear()
            TYPE_LINEAR -> (holder as? BaseViewHolder)?.clear()
            TYPE_IMAGES -> (holder as? BaseViewHolder)?.clear()
            TYPE_SWITCH -> (holder as? BaseViewHolder)?.clear()
            TYPE_ASTROLOGER -> (holder as? BaseViewHolder)?.clear()
            TYPE_CHECK -> (holder as? BaseViewHolder)?.clear()
            else -> super.onViewRecycled(holder)
        }
    }

    /**
     * Mode values for the constructor, 0 to 10. Any other value uses the else branches, which
     * behave like TYPE_CHECK.
     */
    companion object {
        const val TYPE_IMAGES = 0
        const val TYPE_LIST = 1
        const val TYPE_MESSAGE = 2
        const val TYPE_ZODIAC = 3
        const val TYPE_NOTIFICATION = 4
        const val TYPE_TEXT = 5
        const val TYPE_LINEAR = 6
        const val TYPE_BUTTON = 7
        const val TYPE_SWITCH = 8
        const val TYPE_ASTROLOGER = 9
        const val TYPE_CHECK = 10
    }
}
