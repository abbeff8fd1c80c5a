package unnamed

import genesis.nebula.model.horoscope.HoroscopeOwnerDTO
import genesis.nebula.model.horoscope.ProfileFeedDTO

class MatchingItemPredicate(val target: HoroscopeOwnerDTO) : Function1<ProfileFeedDTO, Boolean> {
    override fun invoke(commentState: ProfileFeedDTO): Boolean {
        val session = commentState.feed
        // Without a feed it never matches, even if its locale equals the request's.
        return if (session != null) {
            commentState.locale == target.locale
        } else {
            false
        }
    }
}
