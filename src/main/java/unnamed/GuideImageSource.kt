package unnamed

/**
 * Marks a holder of a relationship guide picture's key (BlurGuideConstants).
 */
interface GuideImageSource
