// Stand-in for androidx.collection.ArrayMap (the copy R8 kept under an obfuscated name).
package p;

public final class f_2 extends androidx.collection.ArrayMap {
    public f_2(int capacity) {
        super(capacity);
    }
}
