package unnamed

/**
 * The support chat service the application starts.
 */
interface IntercomService
