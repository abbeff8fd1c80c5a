/*
 * Contract for setting a session header listener and showing text.
 */
package unnamed

interface TextListener {

    fun setListener(sessionHeader: SessionHeader)
    fun showText(text: String)
}
