// Stand-in for Compose UI's InfiniteAnimationPolicy under its obfuscated name (compile only): d is
// its context key, which nothing here puts in a context.
package y1;

import kotlin.coroutines.CoroutineContext;

public interface m1_2 extends CoroutineContext.Element {
    CoroutineContext.Key<m1_2> d = new CoroutineContext.Key<m1_2>() {};
}
