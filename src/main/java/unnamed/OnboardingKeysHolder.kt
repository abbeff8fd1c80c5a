package unnamed

/**
 * Holds the keys of remote images and of the drawables that stand in for them.
 */
interface OnboardingKeysHolder
