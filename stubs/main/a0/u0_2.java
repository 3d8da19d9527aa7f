// Stand-in for foundation's LazySaveableStateHolder under its obfuscated name (the tree's
// app.callbacks.WrappedStateHolder plays it): c is the set of keys composed before.
package a0;

import java.util.Collection;

public class u0_2 {
    public Collection c;
}
