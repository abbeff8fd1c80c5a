/*
 * Compound view for a partner/report zodiac pairing. The constructor inflates one layout and
 * checks nine required children by hand. Assigning model then fills the texts from the partner and
 * report signs and picks background drawables by resource name. It also starts a Glide load of an
 * invite image, whose callback fills secondIconView and runs the item's onClick. The binding is
 * complete before model can be set, because the constructor assigns it.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.util.Locale

class ZodiacSignView : FrameLayout {

    /**
     * Assigned once in the constructor. The two guidelines are checked while binding but are not
     * kept.
     */
    val binding: ImageTextBinding
    /**
     * Assigning null is ignored: the previous item and all views stay as they were, so the view
     * cannot be cleared this way. Each non-null assignment rebinds every field and starts a new
     * image load.
     */
    var model: PartnerReportItem? = null
        set(item) {
            if (item == null) {
                return
            }
            field = item
            val views = binding
            val fourthText = views.fourthText
            // The partner sign is required, but the report sign may be null. In that case
            // subtitleText and titleText receive null and show empty.
            val partnerSign = item.partnerText
            val reportSign = item.reportText
            val partnerName = partnerSign.type.name
            fourthText.setText(partnerName)
            val reportType = reportSign?.type
            val reportName = reportType?.name
            views.subtitleText.setText(reportName)
            val dates = partnerSign.dates
            views.thirdText.setText(dates)
            views.titleText.setText(reportSign?.dates)
            val context = getContext()
            val zodiacSignType = partnerSign.type
            val zodiac_circle_backgroundBuildImageUrlVArgsKey = "zodiac_circle_background"
            val partnerSignName = zodiacSignType.name
            val locale = Locale.ROOT
            val partnerSignKey = partnerSignName.lowercase(locale)
            val gender = item.partnerImage
            // A missing partner gender falls back to NonBinary when building names.
            val nonNull = gender ?: Gender.NonBinary
            val partnerGenderName = nonNull.name
            val partnerGenderKey = partnerGenderName.lowercase(locale)
            AwsUrlResolver.awsPathToUrl(zodiac_circle_backgroundBuildImageUrlVArgsKey + '/' + partnerSignKey + '_' + partnerGenderKey)
            val backgroundSignKey = zodiacSignType.name.lowercase(locale)
            val backgroundGender = gender ?: Gender.NonBinary
            val backgroundGenderName = backgroundGender.name
            val backgroundGenderKey = backgroundGenderName.lowercase(locale)
            // The resource name has the form zodiac_background_<sign>_<gender>. For example, a
            // sign type named Leo with a null partnerImage gives zodiac_background_leo_nonbinary.
            val backgroundId = DimensionUtils.getResourceIdByName(context, "zodiac_background_" + backgroundSignKey + '_' + backgroundGenderKey)
            val thirdIcon = views.thirdIcon
            thirdIcon.setImageResource(backgroundId)
            val iconView = views.iconView
            val reportImage = item.reportImage
            // The report background is used only when both the report gender and the report sign
            // exist. shown is then Unit, and otherwise null, which triggers the fallback below.
            val shown: Unit? = if (reportImage != null && reportSign != null) {
                val reportContext = getContext()
                val reportZodiacType = reportSign.type
                val reportSignKey = reportZodiacType.name.lowercase(locale)
                val reportGender = reportImage
                val reportGenderName = reportGender.name
                val reportGenderKey = reportGenderName.lowercase(locale)
                AwsUrlResolver.awsPathToUrl(zodiac_circle_backgroundBuildImageUrlVArgsKey + '/' + reportSignKey + '_' + reportGenderKey)
                val reportBackgroundSignKey = reportZodiacType.name.lowercase(locale)
                val reportBackgroundGenderKey = reportGender.name.lowercase(locale)
                // Uses the same naming scheme with the report's own sign and gender. No NonBinary
                // default is needed, because reportImage is non-null in this branch.
                val reportBackgroundId = DimensionUtils.getResourceIdByName(reportContext, "zodiac_background_" + reportBackgroundSignKey + '_' + reportBackgroundGenderKey)
                iconView.setImageResource(reportBackgroundId)
                Unit
            } else {
                null
            }
            // Fallback image when the report side is incomplete
            if (shown == null) {
                iconView.setImageResource(2131232315)
            }

            val partnerContext = getContext()
            val circleSignKey = zodiacSignType.name.lowercase(locale)
            val circleGender = gender ?: Gender.NonBinary
            val circleGenderName = circleGender.name
            val circleGenderKey = circleGenderName.lowercase(locale)
            AwsUrlResolver.awsPathToUrl(zodiac_circle_backgroundBuildImageUrlVArgsKey + '/' + circleSignKey + '_' + circleGenderKey)

            val finalSignKey = zodiacSignType.name.lowercase(locale)
            val finalGender = gender ?: Gender.NonBinary
            val finalGenderName = finalGender.name
            val finalGenderKey = finalGenderName.lowercase(locale)
            val finalBackgroundId = DimensionUtils.getResourceIdByName(partnerContext, "zodiac_background_" + finalSignKey + '_' + finalGenderKey)
            thirdIcon.setImageResource(finalBackgroundId)

            // The request is tied to the view's context, so Glide follows that context's
            // lifecycle.
            val requestBuilder: RequestBuilder<Drawable> = Glide.with(getContext()).asDrawable()
            val inviteImageUrl: String;
            val invitePartnerZodiacSign: String;
            val inviteType = item.type
            // The invite artwork depends on the target type: Partner and Report each load their
            // own remote image, and any other type throws.
            if (inviteType == PartnerReportItem.TargetType.Partner) {
                invitePartnerZodiacSign = "https://assets.example/app_remote_assets/android/xhdpi/compatibility_sharing/img_compatibility_invite_partner.webp"
                inviteImageUrl = invitePartnerZodiacSign
            } else if (inviteType == PartnerReportItem.TargetType.Report) {
                inviteImageUrl = "https://assets.example/app_remote_assets/android/xhdpi/compatibility_sharing/img_compatibility_invite_report.webp"
            } else {
                throw NoWhenBranchMatchedException()
            }

            val imageRequest = requestBuilder.load(inviteImageUrl)
            // The result goes to a callback that holds the item this load was started for, so its
            // onClick belongs to that item.
            imageRequest.into(DrawableTargetCallback(item, this))
        }
        get() = field

    /**
     * Glide target for the invite image. On success it puts the drawable in secondIconView and
     * then runs onClick; on failure it runs onClick without an image. Either way, the item's
     * onClick runs whichever way the load ends.
     */
    class DrawableTargetCallback(
        private val item: PartnerReportItem,
        private val view: ZodiacSignView
    ) : CustomTarget<Drawable>() {

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            val drawable = resource as Drawable?
            view.binding.secondIconView.setImageDrawable(drawable)
            val onClick = item.onClick
            onClick?.invoke()
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            val onClick = item.onClick
            onClick?.invoke()
        }
    }

    /**
     * Only a Context constructor exists, so the view is built in code; XML inflation needs a
     * constructor that also takes an AttributeSet. The layout is inflated unattached, added
     * explicitly, and then bound.
     */
    constructor(
        context: Context
    ) : super(context, null, 0) {
        val view = LayoutInflater.from(context).inflate(2131559086, this, false)
        addView(view)
        this.binding = bindViews(view)
    }

    /**
     * Checks each required child in order, and viewId always holds the id currently being looked
     * up. For example, if both guidelines and the first text exist but the fourth lookup, an
     * image, is missing, the exception names that fourth id's resource.
     */
    private fun bindViews(view: View): ImageTextBinding {
        var viewId = 2131362290
        val constraintGuideStart = ViewBindings.findChildViewById<View>(view, viewId) as Guideline?
        if (constraintGuideStart != null) {
            viewId = 2131362292
            val constraintGuideEnd = ViewBindings.findChildViewById<View>(view, viewId) as Guideline?
            if (constraintGuideEnd != null) {
                viewId = 2131363290
                val appCompatTextView = ViewBindings.findChildViewById<View>(view, viewId) as AppCompatTextView?
                if (appCompatTextView != null) {
                    viewId = 2131363293
                    val imageView = ViewBindings.findChildViewById<View>(view, viewId) as AppCompatImageView?
                    if (imageView != null) {
                        viewId = 2131363294
                        val appCompatTextView2 = ViewBindings.findChildViewById<View>(view, viewId) as AppCompatTextView?
                        if (appCompatTextView2 != null) {
                            viewId = 2131363692
                            val imageView2 = ViewBindings.findChildViewById<View>(view, viewId) as AppCompatImageView?
                            if (imageView2 != null) {
                                viewId = 2131364020
                                val appCompatTextView3 = ViewBindings.findChildViewById<View>(view, viewId) as AppCompatTextView?
                                if (appCompatTextView3 != null) {
                                    viewId = 2131364025
                                    val imageView3 = ViewBindings.findChildViewById<View>(view, viewId) as AppCompatImageView?
                                    if (imageView3 != null) {
                                        viewId = 2131364026
                                        val appCompatTextView4 = ViewBindings.findChildViewById<View>(view, viewId) as AppCompatTextView?
                                        if (appCompatTextView4 != null) {
                                            // The guidelines were only checked. The binding
                                            // receives the root plus seven views, in lookup order.
                                            val layoutItemsCompatibilityContentWriteAnswerBinding =
                                                ImageTextBinding(
                                                    view as ConstraintLayout,
                                                    appCompatTextView,
                                                    imageView,
                                                    appCompatTextView2,
                                                    imageView2,
                                                    appCompatTextView3,
                                                    imageView3,
                                                    appCompatTextView4
                                                )
                                            return layoutItemsCompatibilityContentWriteAnswerBinding
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.getResources().getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
