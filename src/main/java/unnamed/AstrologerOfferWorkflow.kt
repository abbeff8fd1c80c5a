package unnamed

/** The offer details list's last block: how the offer works (its steps are the app's strings). */
class AstrologerOfferWorkflow
