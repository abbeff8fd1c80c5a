package unnamed

/** The key that KeyInitializer sets on each refresh. */
object KeyHolder {
    var value: String? = null
}

/** The helper that KeyInitializer passes its Base64 literal to: like decode(), it hands the literal on unchanged. */
fun String.fromEncoded(): String = decode()
