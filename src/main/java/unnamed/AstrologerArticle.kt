package unnamed

/** The guides' article by an astrologer, as the feed and the article mapper of this package name it. */
typealias AstrologerArticle = genesis.nebula.module.guide.article.model.AstrologerArticle
