/*
 * Describes one partner or zodiac card and binds it to Android views. The partner type, gender
 * flag, invite status and mutual flag decide the icon, the circle background, the image and the
 * label's leading drawable. For Zodiac and the two partner types, the image is loaded with Glide
 * from a URL built by awsPathToUrl. A local resource found by name serves as the placeholder, with
 * bg_toolbar as the fallback. Taps and long presses go to the optional onAction callback, and
 * StateSnapshot pairs a subset of the state with a link back to the item.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import android.view.View
import com.bumptech.glide.Glide
import genesis.nebula.R
import java.io.Serializable

/**
 * The item is Serializable, but onAction is transient: a deserialized copy has no callback, so its
 * taps and long presses do nothing.
 */
class PartnerItem(
    val id: String,
    val friendId: String,
    val partnerType: PartnerType?,
    val label: String?,
    val zodiacSign: ZodiacSign2?,
    val gender: Gender?,
    val isMale: Boolean?,
    val requestStatus: InviteStatus?,
    val isMutual: Boolean,
    @Transient val onAction: ((PartnerCardAction) -> Unit)?
) : Serializable {

    /**
     * Only InviteStatus.Accepted counts; a null status is not accepted.
     */
    val isAccepted: Boolean
        get() = requestStatus == InviteStatus.Accepted

    /** A tap on the report opens it: the screen's handler gets its id. */
    fun onClick(view: View) {
        onAction?.invoke(PartnerCardAction.ReportByIdAction(id))
    }

    /** A long press hands the report and where it stands on screen, for its menu. */
    fun onLongClick(view: View): Boolean {
        // Holds x then y, filled in place by getLocationOnScreen.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        onAction?.invoke(PartnerCardAction.ReportWithReasonAction(this, location))
        // Returning true consumes the long press, so no ordinary click follows it.
        return true
    }

    /**
     * Zodiac and PartnerZodiac always get a gender icon, female unless isMale is true. Partner and
     * EmptyPartner get one only when isMale is known and the link is accepted (or, for Partner,
     * mutual). A null type gets none. For example, a Partner with Sent status that is not mutual
     * gets null.
     */
    fun getIcon(context: Context): Drawable? = when (partnerType) {
        null -> null
        PartnerType.Zodiac -> if (isMale == true) {
            ContextCompat.getDrawable(context, R.drawable.ic_gender_male_24dp)
        } else {
            ContextCompat.getDrawable(context, R.drawable.ic_gender_female_24dp)
        }

        PartnerType.Partner ->
            when {
                (isMutual || isAccepted) && isMale == true -> ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_gender_male_24dp
                )

                (isMutual || isAccepted) && isMale == false -> ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_gender_female_24dp
                )

                else -> null
            }

        // isMutual is ignored here, unlike the Partner branch.
        PartnerType.EmptyPartner -> when {
            isAccepted && isMale == true -> ContextCompat.getDrawable(context, R.drawable.ic_gender_male_24dp)
            isAccepted && isMale == false -> ContextCompat.getDrawable(context, R.drawable.ic_gender_female_24dp)
            else -> null
        }

        PartnerType.PartnerZodiac -> if (isMale == true) {
            ContextCompat.getDrawable(context, R.drawable.ic_gender_male_24dp)
        } else {
            ContextCompat.getDrawable(context, R.drawable.ic_gender_female_24dp)
        }
    }

    /**
     * Only the two partner types get the oval; Zodiac, EmptyPartner and a null type return null.
     */
    fun createCircleBackground(): GradientDrawable? = when (partnerType) {
        PartnerType.Partner,
        PartnerType.PartnerZodiac -> GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.parseColor("#99232E56"))
        }

        else -> null
    }

    // Only the resource id is used here; the image URL is still built.
    fun getBackgroundResId(context: Context): Int =
        when {
            // Zodiac ignores gender and always uses the nonbinary names: a sign named Leo would
            // resolve zodiac_background_leo_nonbinary. A Zodiac item without a sign falls to the
            // last branch.
            partnerType == PartnerType.Zodiac && zodiacSign != null -> {
                AwsUrlResolver.awsPathToUrl("zodiac_circle_background/${zodiacSign.name.lowercase()}_${Gender.NonBinary.name.lowercase()}")
                DimensionUtils.getResourceIdByName(context, "zodiac_background_${zodiacSign.name.lowercase()}_${Gender.NonBinary.name.lowercase()}")
            }

            // bg_toolbar is used only when sign or gender is missing; otherwise whatever the name
            // lookup returns is kept.
            partnerType == PartnerType.Partner || partnerType == PartnerType.PartnerZodiac -> {
                val sign = zodiacSign
                val gender = gender
                val resId =
                    if (sign != null && gender != null) {
                        when (gender) {
                            // Only NonBinary uses the circle background; every other gender uses
                            // the empty background path and a _no_background resource name.
                            Gender.NonBinary -> {
                                AwsUrlResolver.awsPathToUrl("zodiac_circle_background/${sign.name.lowercase()}_${gender.name.lowercase()}")
                                DimensionUtils.getResourceIdByName(context, "zodiac_background_${sign.name.lowercase()}_${gender.name.lowercase()}")
                            }

                            else -> {
                                AwsUrlResolver.awsPathToUrl("zodiac_empty_background/${sign.name.lowercase()}_${gender.name.lowercase()}")
                                DimensionUtils.getResourceIdByName(context, "zodiac_${sign.name.lowercase()}_${gender.name.lowercase()}_no_background")
                            }
                        }
                    } else {
                        null
                    }
                resId ?: R.drawable.bg_toolbar
            }

            else -> R.drawable.bg_toolbar
        }

    // Only the image URL is used here; the resource id is still resolved.
    fun bindImage(view: AppCompatImageView, context: Context) {
        // EmptyPartner gets bg_toolbar directly. Zodiac and the partner types build the same names
        // as getBackgroundResId and load the URL, with that method's resource as the placeholder.
        // A null type leaves the view untouched.
        when {
            partnerType == PartnerType.EmptyPartner ->
                view.setImageResource(R.drawable.bg_toolbar)

            partnerType == PartnerType.Zodiac -> {
                val requests = Glide.with(view)
                val sign = zodiacSign
                val url =
                    if (sign != null) {
                        val imageUrl = AwsUrlResolver.awsPathToUrl("zodiac_circle_background/${sign.name.lowercase()}_${Gender.NonBinary.name.lowercase()}")
                        DimensionUtils.getResourceIdByName(context, "zodiac_background_${sign.name.lowercase()}_${Gender.NonBinary.name.lowercase()}")
                        imageUrl
                    } else {
                        // A missing sign leaves the URL null, and getBackgroundResId then yields
                        // bg_toolbar as the placeholder.
                        null
                    }
                requests
                    .load(url)
                    .placeholder(getBackgroundResId(context))
                    .into(view)
            }

            partnerType == PartnerType.Partner || partnerType == PartnerType.PartnerZodiac -> {
                val requests = Glide.with(view)
                val sign = zodiacSign
                val gender = gender
                val url =
                    if (sign != null && gender != null) {
                        when (gender) {
                            Gender.NonBinary -> {
                                val imageUrl = AwsUrlResolver.awsPathToUrl("zodiac_circle_background/${sign.name.lowercase()}_${gender.name.lowercase()}")
                                DimensionUtils.getResourceIdByName(context, "zodiac_background_${sign.name.lowercase()}_${gender.name.lowercase()}")
                                imageUrl
                            }

                            else -> {
                                val imageUrl = AwsUrlResolver.awsPathToUrl("zodiac_empty_background/${sign.name.lowercase()}_${gender.name.lowercase()}")
                                DimensionUtils.getResourceIdByName(context, "zodiac_${sign.name.lowercase()}_${gender.name.lowercase()}_no_background")
                                imageUrl
                            }
                        }
                    } else {
                        // A missing sign or gender gives a null URL; the placeholder is then
                        // bg_toolbar.
                        null
                    }
                requests
                    .load(url)
                    .placeholder(getBackgroundResId(context))
                    .into(view)
            }

            else -> {}
        }
    }

    fun bindLabel(view: AppCompatTextView) {
        // An unaccepted EmptyPartner gets the add icon. A Partner that is neither mutual nor
        // accepted gets add when the invite is Sent, and pending for any other status, null
        // included. Every other case gets 0.
        val start = when {
            partnerType == PartnerType.EmptyPartner -> {
                if (!isAccepted) {
                    R.drawable.ic_partner_add_24dp
                } else {
                    // 0 tells setCompoundDrawablesWithIntrinsicBounds to show no drawable.
                    0
                }
            }

            partnerType == PartnerType.Partner -> {
                if (!isMutual && !isAccepted) {
                    when (requestStatus) {
                        InviteStatus.Sent -> R.drawable.ic_partner_add_24dp
                        else -> R.drawable.ic_partner_pending_24dp
                    }
                } else {
                    0
                }
            }

            else -> 0
        }
        // Falls back to the sign's enum name when there is no label; if both are null, the text is
        // cleared.
        val text = label ?: zodiacSign?.name
        view.text = text
        // Only the start slot is set; top, end and bottom are cleared.
        view.setCompoundDrawablesWithIntrinsicBounds(start, 0, 0, 0)
    }

    /**
     * Being inner, each snapshot is tied to the item that made it: partnerItem returns that item,
     * while the six fields hold whatever values were passed in.
     */
    inner class StateSnapshot(
        val partnerType: PartnerType?,
        val isMale: Boolean?,
        val requestStatus: InviteStatus?,
        val isMutual: Boolean?,
        val zodiacSign: ZodiacSign2?,
        val gender: Gender?
    ) {
        val partnerItem: PartnerItem
            get() = this@PartnerItem
    }
}
