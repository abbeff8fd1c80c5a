package unnamed

import genesis.nebula.analytics.event.auth.`AuthEvent$Context`

/** The auth screens' analytics context: where a sign-in or sign-up was opened from. */
typealias AuthContext = `AuthEvent$Context`
