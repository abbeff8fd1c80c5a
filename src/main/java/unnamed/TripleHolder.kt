/*
 * Holds two nullable strings and a nullable article category, with no behavior.
 */
package unnamed

class TripleHolder(val first: String?, val second: String?, val third: ArticleCategory?)
