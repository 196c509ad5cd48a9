/*
 * Checks CombinedContext using the test's own elements as keys and values. Equality and hashCode
 * must not depend on the order in which elements were combined, but must depend on their values.
 * get must find a key at any depth. minusKey must return the remaining single element, or the same
 * context when the key is absent. Adding the empty context must change nothing.
 */
package app.context

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CombinedContextTest {
    /**
     * Value equality on v lets a newly built A(1) equal a stored one. hashCode v gives 1 for A(1),
     * while B's 100 + v gives 101 for B(1).
     */
    private class A(val v: Int) : AbstractCoroutineContextElement(A) {
        companion object Key : CoroutineContext.Key<A>
        override fun equals(other: Any?) = other is A && other.v == v
        override fun hashCode() = v
        override fun toString() = "A$v"
    }
    private class B(val v: Int) : AbstractCoroutineContextElement(B) {
        companion object Key : CoroutineContext.Key<B>
        override fun equals(other: Any?) = other is B && other.v == v
        override fun hashCode() = 100 + v
        override fun toString() = "B$v"
    }
    /**
     * No equals override, so a C matches only itself, which is why the test checks it with
     * assertSame.
     */
    private class C : AbstractCoroutineContextElement(C) {
        companion object Key : CoroutineContext.Key<C>
    }

    @Test
    fun equalityIgnoresOrderButNotContent() {
        val ab = CombinedContext(B(1), A(1))
        assertEquals(ab, CombinedContext(A(1), B(1)))
        assertEquals(ab.hashCode(), CombinedContext(A(1), B(1)).hashCode())
        assertNotEquals(ab, CombinedContext(B(2), A(1)))
        assertEquals("[A1, B1]", ab.toString())
    }

    @Test
    fun getFindsEachKeyAndMinusKeyCollapses() {
        val c = C()
        val abc = CombinedContext(c, CombinedContext(B(1), A(1)))
        assertEquals(A(1), abc[A])
        assertSame(c, abc[C])
        assertEquals(CombinedContext(B(1), A(1)), abc.minusKey(C))
        // Removing B from a two-element context leaves A(1) itself, not a one-element combination.
        assertEquals(A(1), CombinedContext(B(1), A(1)).minusKey(B))
        // A fresh key object that equals no stored key: nothing is removed and the same instance
        // comes back.
        assertSame(abc, abc.minusKey(object : CoroutineContext.Key<A> {}))
        assertSame(abc, abc + EmptyCoroutineContext)
        assertNull(CombinedContext(B(1), A(1))[C])
    }
}
