// Stand-in for Compose UI's UiApplier: the applier the start gives the real Composition; it builds
// the tree of nodes (x1.d0_2), each of which keeps an Android View.
package x1;

import androidx.compose.runtime.AbstractApplier;

public final class UiApplier extends AbstractApplier<d0_2> {
    public UiApplier(d0_2 root) {
        super(root);
    }

    @Override
    public void insertTopDown(int index, d0_2 instance) {
        // Nodes go in bottom-up, when their properties and children are set.
    }

    @Override
    public void insertBottomUp(int index, d0_2 instance) {
        getCurrent().insert(index, instance);
    }

    @Override
    public void remove(int index, int count) {
        getCurrent().remove(index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        getCurrent().move(from, to, count);
    }

    @Override
    protected void onClear() {
        getRoot().remove(0, getRoot().children.size());
    }
}
