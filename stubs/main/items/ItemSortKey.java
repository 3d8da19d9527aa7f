// Stand-in for a RecyclerView item sort entry under a made-up name: ordered by position.
package items;

public final class ItemSortKey {
    public int position;
}
