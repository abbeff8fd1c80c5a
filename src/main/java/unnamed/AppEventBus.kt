package unnamed

/** The app's event bus under the name the birth-date screens use. */
typealias AppEventBus = StickyEventBus
