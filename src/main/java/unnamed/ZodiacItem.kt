package unnamed

import android.content.Context
import genesis.nebula.R
import genesis.nebula.data.entity.zodiac.ZodiacSignEntity
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity
import genesis.nebula.data.source.disk.ZodiacSignDisk
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * A zodiac sign to choose on the onboarding's sign pages (see their presenters): the sign, its
 * name, and a date within it that stands for a birth date of the sign.
 */
class ZodiacItem(
    val type: ZodiacSign2,
    val name: String,
    val date: Long,
) : SelectableItem {

    /** The sign's key, as the sign pages compare and store it. */
    val sign: String get() = type.name

    /** The user's gender when known; the zodiac row's picture falls back to non-binary without it. */
    var gender: Gender? = null

    override var action: ((SelectableItem) -> Unit)? = null

    override var isSelected: Boolean = false

    override fun getName(context: Context): String = name

    override val iconId: Int get() = type.gradientIcon

    override val background: Int = R.drawable.bg_zodiac_icon
}

/** A sign of the sign pages' lists, as the different-sign page names it. */
typealias PlanResult = ZodiacItem

/** The sign under its key ("leo", "Leo"). */
fun zodiacSignOf(sign: String): ZodiacSign2 = requireNotNull(ZodiacSign2.fromName(sign)) { "No zodiac sign $sign" }

/** The sign as a choice of the sign pages (the same icon serves every gender). */
fun ZodiacSign2.toZodiacItem(gender: Gender): ZodiacItem =
    ZodiacItem(this, name, ZodiacSignTypeEntity.firstZodiacDate(ZodiacSignTypeEntity.valueOf(name)))

/** The twelve signs, Aries to Pisces. */
class ZodiacSignRepository {

    /** The signs' descriptions as the app ships them (the zodiac report's list reads them). */
    var zodiacSignDisk: ZodiacSignDisk? = null

    fun getStateStream(): Single<List<ZodiacSignEntity>> =
        Single.fromCallable { requireNotNull(zodiacSignDisk) { "No sign descriptions" }.getZodiacSigns() }.subscribeOn(Schedulers.io())

    fun getSigns(): Single<List<ZodiacItem>> = Single.fromCallable { ZodiacSign2.values().map { it.toZodiacItem(Gender.Female) } }
}

/** The signs, for the pages that show them at once. */
class ZodiacSignUseCase(val repository: ZodiacSignRepository) : RequestMapper {

    /** The signs' descriptions as the app ships them (the report's pair). */
    var zodiacSignDisk: ZodiacSignDisk? = null

    /** The sign's description, or null where the descriptions are not at hand. */
    fun getPlan(sign: ZodiacSign2): ZodiacSignEntity? = zodiacSignDisk?.getZodiacSigns()?.firstOrNull { it.type.name == sign.name }

    /** The sign's description (a sign's details screen asks for it). */
    override fun map(request: Zodiac): ZodiacSignEntity? = getPlan(ZodiacSign2.valueOf(request.name))

    fun getSigns(): List<ZodiacSign2> = ZodiacSign2.values().toList()

    /** The sign's item (its name and first date) for the user's sign. */
    fun getPlan(zodiac: Zodiac): PlanResult = zodiacSignOf(zodiac.name).toZodiacItem(Gender.Female)
}

/** What the anonymous onboarding's sign page reads: the signs. */
class OnboardingInteractor(val zodiacSignUseCase: ZodiacSignUseCase)

/** The signs loaded for a page, or why they were not (the sign view is the sign card of ZodiacSignView.kt). */
interface ZodiacSignsView {

    fun onLoaded(zodiacListDTO: List<PlanResult>)

    fun onError(throwable: Throwable)
}
