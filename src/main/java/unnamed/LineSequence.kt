/*
 * Exposes a BufferedReader as a lazy sequence of lines, reading one line ahead in hasNext. Every
 * iterator shares the same reader, so a second pass continues from the reader's current position.
 */
package unnamed

import java.io.BufferedReader

class LineSequence(private val reader: BufferedReader) : Sequence<String> {
    override fun iterator(): Iterator<String> {
        return object : Iterator<String> {
            // Line read ahead by hasNext() and not yet returned by next()
            private var nextLine: String? = null
            /**
             * Set once readLine returns null, so no further reads happen after the end.
             */
            private var done = false

            override fun hasNext(): Boolean {
                if (nextLine == null && !done) {
                    nextLine = reader.readLine()
                    if (nextLine == null) {
                        done = true
                    }
                }
                return nextLine != null
            }

            override fun next(): String {
                // At the end of input this throws NoSuchElementException rather than returning
                // null.
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                val line = nextLine
                // Clearing the line makes the next hasNext read a fresh one.
                nextLine = null
                return line!!
            }
        }
    }
}
