package unnamed

/** The event bus under the name the selectable balance screen imports. */
typealias EventBus2 = EventBus

/** The bus's throttle modes under the name its subscribers import. */
typealias ThrottleMode = EventBus.ThrottleMode
