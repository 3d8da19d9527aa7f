// Kotlin half of the stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its
// obfuscated name: k is create, m is invokeSuspend, e is the context. It is a real
// ContinuationImpl, so kotlinx starts, dispatches and resumes it; receivers and completions that
// kotlinx hands over are adapted to the obfuscated scope and continuation types the bodies cast to.
package a6

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

abstract class i(arity: Int, completion: y5.c_2<*>?) : Bridge(arity, completion), y5.c_2<u5.l_2> {
    open fun k(value: Any?, completion: y5.c_2<*>): y5.c_2<u5.l_2> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    abstract fun m(result: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        k(receiver(value), y5.c_2.of(completion)) as Continuation<Unit>

    final override fun invokeSuspend(result: Result<Any?>): Any? =
        m(result.fold({ it }, { failure(it) }))

    @Suppress("UNCHECKED_CAST")
    final override fun invokeAdapted(receiver: Any?, completion: Any?): Any? =
        (this as h6.e_2<Any?, Any?, Any?>).f(receiver(receiver), y5.c_2.of(completion))

    val e: y5.h_2?
        get() = y5.h_2.wrap(context)

    private class Scope(scope: CoroutineScope) : r6.x_2, CoroutineScope by scope

    private class Producer(scope: ProducerScope<Any?>) : t6.s_2, ProducerScope<Any?> by scope

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun receiver(value: Any?): Any? = when (value) {
            is r6.x_2 -> value
            is ProducerScope<*> -> Producer(value as ProducerScope<Any?>)
            is CoroutineScope -> Scope(value)
            else -> value
        }
    }
}
