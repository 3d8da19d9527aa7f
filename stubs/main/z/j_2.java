// Stand-in for foundation's LazyGridItemProvider under its obfuscated name (type only here): c() is
// the item count, d the key at an index, field c the map from a key back to its index.
package z;

public abstract class j_2 {
    public KeyIndexMap c;

    public abstract int c();

    public abstract Object d(int index);

    /** LazyLayoutKeyIndexMap: a is the index of a key, -1 when it has none. */
    public interface KeyIndexMap {
        int a(Object key);
    }
}
