package unnamed

/**
 * The helper that RequestSigner passes its Base64 literals to. It decodes nothing: the literal is
 * handed on unchanged.
 */
fun String.decode(): String = this
