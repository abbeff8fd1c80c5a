package unnamed

/** The app's event bus under the name the onboarding host and its pages use. */
typealias Disposables = StickyEventBus
