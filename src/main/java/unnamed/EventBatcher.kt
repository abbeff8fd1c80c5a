package unnamed

/**
 * Queues an analytics engine's events and hands them on in batches (EventBatcherImpl); the engine
 * starts and stops it with the app's lifecycle.
 */
interface EventBatcher
