/*
 * A custom FrameLayout that shows one half-zodiac card: construction inflates the layout into
 * binding, and assigning model fills it. The setter writes the title and loads a remote
 * half-zodiac image, with a local placeholder, through ImageLoadTarget. It then names the sign and
 * fills the left and right info lists when they are present. A null assignment is ignored, so the
 * previous model and its views stay.
 */
package unnamed

import genesis.nebula.module.common.model.feed.CharacterDetail
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import genesis.nebula.R

class ZodiacHalfView(context: Context) : FrameLayout(context, null, 0) {

    /**
     * The backing field stays null until a non-null assignment; the setter needs binding, which
     * the constructor has already built.
     */
    var model: ItemAction? = null
        set(value) {
            value ?: return
            field = value
            binding.title.text = value.title
            with(value.icon) {
                val zodiac = zodiacSignTypeOld
                val gender = gender
                // A null gender falls back to NonBinary: a sign named Leo with no gender gives
                // zodiac_half/half_leo_nonbinary.
                val url = AwsUrlResolver.awsPathToUrl("zodiac_half/half_${zodiac.name.lowercase()}_${gender?.name?.lowercase() ?: Gender.NonBinary.name.lowercase()}")
                val placeholder = ViewUtils2.getResourceId(context, "zodiac_half_${zodiac.name.lowercase()}_${gender?.name?.lowercase() ?: Gender.NonBinary.name.lowercase()}")
                Glide.with(binding.details.zodiac).asDrawable().load(url).placeholder(placeholder)
                    .into(ImageLoadTarget(this@ZodiacHalfView))
                // title here resolves against the icon, the receiver of with.
                binding.details.name.text = title
                // A null side skips setList, leaving that layout's earlier content.
                leftInfo?.let {
                    binding.details.leftInfoLayout.setList(
                        2131558882,
                        it
                    )
                }
                rightInfo?.let {
                    binding.details.rightInfoLayout.setList(
                        2131558883,
                        it
                    )
                }
            }
        }

    val binding: ZodiacHalfBinding = inflateBinding(context)

    private fun inflateBinding(context: Context): ZodiacHalfBinding {
        // Inflated unattached and then added, so this FrameLayout becomes its parent.
        val view = LayoutInflater.from(context).inflate(2131559091, this, false)
        addView(view)
        var missingId = 2131362145
        // This child and the one checked next are only tested for presence and are not kept in the
        // binding.
        if ((ViewBindings.findChildViewById<View>(view, 2131362145) as AppCompatImageView?) != null) {
            missingId = R.id.details
            val detailsView = ViewBindings.findChildViewById<View>(view, R.id.details)
            if (detailsView != null) {
                val details = ZodiacHalfDetailsBinding.bind(detailsView)
                missingId = 2131362843
                if ((ViewBindings.findChildViewById<View>(view, 2131362843) as TextView?) != null) {
                    missingId = com.appsflyer.R.id.title
                    val title = ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.title) as TextView?
                    if (title != null) {
                        return ZodiacHalfBinding(view as ConstraintLayout, details, title)
                    }
                }
            }
        }
        // missingId names the first absent child.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
