package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;

import items.ItemSortKey;
import recycler.ChildInfo;
import views.ViewElevationUtils;

/**
 * sortKind fixes both the ordering and the argument type; objects of the wrong type make compare
 * throw ClassCastException.
 */
public final class ViewSortComparator implements Comparator {
    public final int sortKind;

    public ViewSortComparator(int kind) {
        this.sortKind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (sortKind) {
            case 0:
                // Ascending order by top y-coordinate.
                return ((View) left).getTop() - ((View) right).getTop();
            case 1:
                // Descending order by elevation; equal when neither is greater (also for NaN).
                View leftView = (View) left;
                View rightView = (View) right;
                float leftElevation = ViewElevationUtils.getElevation(leftView);
                float rightElevation = ViewElevationUtils.getElevation(rightView);
                if (leftElevation > rightElevation) {
                    return -1;
                }
                return leftElevation < rightElevation ? 1 : 0;
            case 2:
                // Entries without a RecyclerView sort last, then attached ones first, then by start descending and end ascending.
                ChildInfo a = (ChildInfo) left;
                ChildInfo b = (ChildInfo) right;
                // Only null-ness is compared, so two entries that both have or both lack a
                // RecyclerView go on to the attached check.
                if ((a.recyclerView == null) != (b.recyclerView == null)) {
                    return a.recyclerView == null ? 1 : -1;
                }
                if (a.attached != b.attached) {
                    return a.attached ? -1 : 1;
                }
                // b minus a gives descending start: starts 3 and 7 return 4, so the entry starting
                // at 7 sorts first.
                int startCmp = b.start - a.start;
                return startCmp != 0 ? startCmp : a.end - b.end;
            default:
                // Ascending order by position.
                return ((ItemSortKey) left).position - ((ItemSortKey) right).position;
        }
    }
}
