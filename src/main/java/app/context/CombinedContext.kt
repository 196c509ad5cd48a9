/*
 * Stores a coroutine context as a chain of nodes, each holding one element and a left context that
 * is either another node or the last plain element, so the newest element sits at the head.
 * Lookup, removal, folding and equality all walk this chain from the head toward the leftmost
 * element.
 */
package app.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is CombinedContext)
            return false
        // Contexts with different element counts cannot be equal, so checking the count first
        // means the walk below only has to find each of this context's elements in the other.
        if (other.size() != size())
            return false

        // every element of this context must also be found in the other one
        var cur: CombinedContext = this
        while (true) {
            if (!other.contains(cur.element))
                return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The chain always ends in a plain element, which is cast and checked as the final
                // one.
                return other.contains(next as CoroutineContext.Element)
            }
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return if (context === EmptyCoroutineContext)
            this
        else
            super.plus(context)
    }

    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur: CombinedContext = this
        while (true) {
            // The first match from the head wins, so a newer element hides an older one that has
            // the same key.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // If the head has the key, dropping this node leaves only its left side.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // When nothing was removed further down, this node is returned as is instead of being
            // rebuilt, and when only the head remains it is returned on its own.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        // The left side is folded first, so operation sees elements from oldest to newest: for a
        // chain (c, (b, a)) it runs on a, then b, then c.
        return operation(left.fold(initial, operation), element)
    }

    override fun toString(): String {
        return "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
    }

    // Number of elements held by this context
    private fun size(): Int {
        var cur: CombinedContext = this
        // The count starts at 2 because every node holds its own element plus at least one in
        // left; for (c, (b, a)) the loop adds one step and returns 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean {
        return get(element.key) == element
    }
}
