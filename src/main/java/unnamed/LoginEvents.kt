package unnamed

import genesis.nebula.module.login.LoginFragment

/**
 * The app bus's events that the login screen listens to while it is shown (see LoginFragment): a
 * sign-in or sign-up that ended with a stored user, and an email and password handed over for the
 * email sign-in.
 */
class AuthEvent(val type: AuthType)

class PrefillEvent(val model: LoginFragment.EmailAuthPrefillModel)
