package unnamed

/**
 * The paywall's opening context as the offer screens name it: the same class as ScreenDestination
 * (where the paywall was opened from, and which of its pages opens), under the names those callers
 * use.
 */
typealias OfferAction = ScreenDestination

typealias OfferVariant = UpsaleType
