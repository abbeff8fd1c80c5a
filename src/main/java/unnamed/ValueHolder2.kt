package unnamed

/**
 * Exposes one string value that callers can both read and replace.
 */
interface ValueHolder2
{
    var value: String
}
