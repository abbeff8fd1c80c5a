/*
 * Two escaping modes: PLAIN returns input unchanged, and HTML escapes five characters.
 */
package unnamed

enum class EscapeMode {
    PLAIN {
        override fun escape(string: String): String = string
    },
    HTML {
        // The ampersand is replaced first so that later entities are not escaped twice.
        override fun escape(string: String): String =
            string.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;")
    };

    abstract fun escape(string: String): String
}
