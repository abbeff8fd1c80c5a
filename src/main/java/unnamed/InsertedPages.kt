package unnamed

import java.io.Serializable

/**
 * Pages that an onboarding page adds once it is answered: Insert puts them right after it, Replace
 * puts them in place of every page after it. The host clears insertMode once it has applied them.
 */
class InsertedPages(
    val items: List<OnboardingField>,
    var insertMode: InsertMode?,
) : Serializable
