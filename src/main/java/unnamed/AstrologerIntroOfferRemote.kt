package unnamed

/** The chats' intro offer on the back end (chat-service/intro-offer), read through the app's API. */
class AstrologerIntroOfferRemote(val api: NebulaApi)
