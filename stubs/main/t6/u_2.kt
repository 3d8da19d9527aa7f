// Stand-in for kotlinx.coroutines.channels.SendChannel under its obfuscated name (t is trySend).
package t6

import kotlinx.coroutines.channels.SendChannel

interface u_2 : SendChannel<Any?> {
    fun t(element: Any?): Any? = trySend(element)
}
