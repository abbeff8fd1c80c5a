package unnamed

import genesis.nebula.analytics.event.auth.AuthAnalyticsContext

/** The auth screens' analytics context: where a sign-in or sign-up was opened from. */
typealias AuthContext = AuthAnalyticsContext
