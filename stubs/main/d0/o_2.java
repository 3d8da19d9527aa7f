// Stand-in for foundation's text context-menu label under its obfuscated name: the item (1 cut,
// 2 copy, 3 paste, 4 select all).
package d0;

public final class o_2 {
    public final int item;

    public o_2(int item) {
        this.item = item;
    }
}
