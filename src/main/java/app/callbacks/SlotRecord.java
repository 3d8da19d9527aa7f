/*
 * Carries a slot's owner, key, value and content, plus a mutable index that ContentLambda case 0
 * rewrites when the key moves.
 */
package app.callbacks;

public final class SlotRecord {
    public final ContentFactory owner;
    public final Object key;
    public final Object value;
    public w0.a_2 content;
    public int index;

    public SlotRecord(ContentFactory owner, int index, Object key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.index = index;
    }
}
