package unnamed

/** The catalog screen's name for the Astrologers tab's presenter contract. */
typealias AstrologersCategoriesPresenter<V> = AstrologersTabContract<V>

/** The catalog screen's name for the adapter of the catalog's items. */
typealias AstrologersCategoriesAdapter = NotificationListAdapter
