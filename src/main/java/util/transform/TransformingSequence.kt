/*
 * A lazy sequence that applies transformer to each source element only as it is pulled. Each
 * iterator() call starts a fresh source iterator.
 */
package util.transform

internal class TransformingSequence<T, R>(private val source: Sequence<T>, private val transformer: (T) -> R) :
    Sequence<R> {

    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = source.iterator()
        override fun next(): R {
            return transformer(iterator.next())
        }

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }
    }
}
