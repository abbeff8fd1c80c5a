package unnamed

/** The person the add-a-friend flow builds page by page, under the name its routers give it. */
typealias UserEntityHolder = EventData
