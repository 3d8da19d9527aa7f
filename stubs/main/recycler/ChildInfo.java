// Stand-in for RecyclerView's GapWorker.Task under a made-up name: one prefetch entry.
package recycler;

public final class ChildInfo {
    public Object recyclerView;
    public boolean attached;
    public int start;
    public int end;
}
