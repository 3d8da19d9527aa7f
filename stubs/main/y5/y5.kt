// Stand-ins for kotlin.coroutines types under their obfuscated names: c_2 Continuation, h_2
// CoroutineContext (w = get, l = minusKey), f_2 Element, e_2 ContinuationInterceptor, d_2 its Key,
// b_2 CombinedContext (element first, built by the real plus), i EmptyCoroutineContext. Each hands on to the real type.
package y5

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface c_2<T> : Continuation<Any?> {
    companion object {
        /** The continuation itself when it already is one, else one that forwards to it. */
        @JvmStatic
        fun of(continuation: Any?): c_2<*> {
            if (continuation is c_2<*>) return continuation
            @Suppress("UNCHECKED_CAST")
            val real = continuation as Continuation<Any?>
            return object : c_2<Any?>, Continuation<Any?> by real {}
        }
    }
}

interface h_2 : CoroutineContext {
    fun w(key: CoroutineContext.Key<*>): CoroutineContext.Element? {
        @Suppress("UNCHECKED_CAST")
        return get(real(key) as CoroutineContext.Key<CoroutineContext.Element>)
    }

    fun l(key: CoroutineContext.Key<*>): h_2 = wrap(minusKey(real(key)))

    companion object {
        @JvmStatic
        fun wrap(context: CoroutineContext): h_2 = when (context) {
            is h_2 -> context
            EmptyCoroutineContext -> i.d
            else -> Wrapped(context)
        }

        private fun real(key: CoroutineContext.Key<*>): CoroutineContext.Key<*> =
            if (key === d_2.d) ContinuationInterceptor else key
    }

    private class Wrapped(context: CoroutineContext) : h_2, CoroutineContext by context
}

interface f_2 : h_2, CoroutineContext.Element

interface e_2 : f_2, ContinuationInterceptor

class d_2 private constructor() : CoroutineContext.Key<ContinuationInterceptor> {
    companion object {
        @JvmField
        val d = d_2()
    }
}

class b_2(element: f_2, left: h_2) : h_2, CoroutineContext by left.plus(element)

class i private constructor() : h_2, CoroutineContext by EmptyCoroutineContext {
    companion object {
        @JvmField
        val d = i()
    }
}
