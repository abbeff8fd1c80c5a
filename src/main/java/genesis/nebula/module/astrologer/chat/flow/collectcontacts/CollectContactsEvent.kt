package genesis.nebula.module.astrologer.chat.flow.collectcontacts

/** Posted on the app's bus when a step of the collect-contacts screen has taken its channel. */
class CollectContactsEvent(val channel: CollectContactsFragment.Model.ContactChannel)
