/*
 * Open subclass of TextUtils2 that adds nothing, so it can be extended further.
 */
package unnamed

open class TextUtils3 : TextUtils2()
