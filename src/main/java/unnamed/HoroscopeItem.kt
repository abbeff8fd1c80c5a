package unnamed

import android.content.Context

/**
 * An item of the horoscope header's zodiac carousel: whose page it is (a person or a sign), drawn
 * with the sign's picture for the person's gender, and what a tap on it does.
 */
interface HoroscopeItem : NamedItem {
    val type: ZodiacSign2
    val gender: Gender
    val action: (HoroscopeItem) -> Unit

    override fun getIconResId(context: Context): Int = type.gradientIcon
}

/** The header of a person's page with the sign's facts beside the picture in two stacks. */
data class HoroscopeHeaderExtended(
    override val id: String,
    override val type: ZodiacSign2,
    override val title: String,
    override val subtitle: String,
    val stackItems: List<ZodiacInfoItem>,
    val secondStackItems: List<ZodiacInfoItem>,
    override val action: (HoroscopeItem) -> Unit,
    override val gender: Gender = Gender.NonBinary,
) : HoroscopeItem

/** A campaign page's header (the birthday page's), a picture only. */
interface LiveOpsItem : NamedItem

/** One fact of a sign in the header's stacks: its title over its text. */
class ZodiacInfoItem(val title: String?, val info: genesis.nebula.module.common.model.feed.CompositeText?)

/** The fact's text as one string of its chunks. */
fun genesis.nebula.module.common.model.feed.CompositeText.format(context: Context, textSize: Int): CharSequence =
    chunks.joinToString("") { it.chunk }

/**
 * A tap on the horoscope header's carousel: a sign's page opens the sign's details, a person's page
 * the person's birth chart.
 */
class ChatItemClickHandler(private val presenter: HoroscopePresenter) : (HoroscopeItem) -> Unit {
    override fun invoke(item: HoroscopeItem) {
        val member = presenter.memberList.firstOrNull { it.horoscopeMemberType.id == item.id }
        when (member) {
            is genesis.nebula.module.horoscope.main.model.horoscopemember.HoroscopeMemberFamily -> presenter.router.showPrices(member)
            else -> presenter.router.showSubscriptionDialog(item.type)
        }
    }
}
