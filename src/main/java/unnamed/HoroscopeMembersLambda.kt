/*
 * Rebuilds the presenter's horoscope members from fresh profile data and keeps one member
 * selected. The new members are compared with the current memberList to find a single added or
 * removed entry, and a selected id is chosen from that entry or from fallbacks. The presenter's
 * lists and view are then refreshed before the member is reselected from the new list.
 */
package unnamed

import kotlin.math.absoluteValue
import genesis.nebula.module.horoscope.main.model.horoscopemember.HoroscopeMemberZodiac

class HoroscopeMembersLambda(private val presenter: HoroscopePresenter) : Function1<UserProfileData, Unit> {
    override fun invoke(info: UserProfileData) {
        presenter.view?.setProgressVisible(true)

        val offers = presenter.membersMapHelper.buildMembers(info, presenter.memberActionHandler)
        // When exactly one member was added or removed, pick the id of its neighbour.
        val lastMember = if ((presenter.memberList.size - offers.size).absoluteValue == 1) {
            // These are the ids present in only one of the two lists; with old [a,b,c] and new
            // [a,c], only b is left.
            val uniqueOffers = (presenter.memberList + offers)
                .groupBy { it.horoscopeMemberType.id }
                .filter { it.value.size == 1 }
                .flatMap { it.value }

            if (uniqueOffers.size == 1) {
                val memberId = uniqueOffers.first().horoscopeMemberType.id
                val currentMember = presenter.memberList.find { it.horoscopeMemberType.id == memberId }

                // For a removed member, take the id just before it in the old list, or index 1
                // when it was first: removing a from [a,b] selects b.
                val previousId = if (currentMember != null) {
                    val i = presenter.memberList.indexOfFirstOrNull { it.horoscopeMemberType.id == memberId }
                    presenter.memberList[i?.minus(1)?.takeIf { it >= 0 } ?: 1].horoscopeMemberType.id
                } else {
                    null
                }
                // For an added member, its own index in offers is used, so the new member itself
                // becomes selected.
                previousId ?: run {
                    val i = offers.indexOfFirstOrNull { it.horoscopeMemberType.id == memberId }
                    offers[i ?: 1].horoscopeMemberType.id
                }
            } else {
                null
            }
        } else {
            null
        }

        // Priority is the diff result, then the current selection, then the logged-in profile's
        // uuid, then the interactor's zodiac name in lowercase, and finally the first zodiac
        // member.
        val currentZodiac = when {
            lastMember != null -> lastMember
            presenter.selectedZodiacId != null -> presenter.selectedZodiacId
            else -> info.userInfo.find { it.header.isLoggedIn }?.header?.uuid ?: presenter.interactor.getUserZodiac()?.name?.lowercase() ?: offers.find { it is HoroscopeMemberZodiac }?.horoscopeMemberType?.id
        }

        presenter.selectedZodiacId = currentZodiac
        presenter.memberList = offers
        presenter.view?.showOffers(offers)
        presenter.zodiacList = presenter.membersMapHelper.mapMembers(info, ChatItemClickHandler(presenter))
        presenter.updateSelectedZodiac()
        presenter.view?.showReviews(presenter.zodiacList)

        // memberList was replaced above, so this lookup searches the new list; the b-day id is
        // never reselected here.
        if ("b-day" != presenter.selectedZodiacId) {
            presenter.selectedZodiacId?.let { id ->
                presenter.memberList.find { id == it.horoscopeMemberType.id }?.let { presenter.selectMemberIfPresent(it.horoscopeMemberType, false) }
            }
        }
    }
}
