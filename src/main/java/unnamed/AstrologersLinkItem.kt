package unnamed

/** The tarot page's unlock button: its tap opens the tarot paywall. */
class AstrologersLinkItem(val action: () -> Unit)
