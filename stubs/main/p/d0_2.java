// Stand-in for androidx.collection's MutableScatterSet under its obfuscated name (type only here): a
// adds an element.
package p;

public abstract class d0_2 {
    public abstract boolean a(Object element);
}
