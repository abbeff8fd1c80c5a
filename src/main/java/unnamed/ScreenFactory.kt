/*
 * Builds a Single of unspecified type from a name and a FreeDollarsBonus source.
 */
package unnamed

import io.reactivex.Single

public interface ScreenFactory {
    public fun create(name: String, openSource: OfferSource.FreeDollarsBonus): Single<*>
}
