package unnamed

/** A card with the model whose score ranks it (ScoreComparator puts the highest score first). */
class HomeCardWrapper(val model: Model) {
    class Model(val score: Float?)
}
