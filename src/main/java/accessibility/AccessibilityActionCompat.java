package accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import r3.q_2;

/**
 * Pairs a platform AccessibilityAction with its id, an optional view filter and the class that
 * describes its Bundle arguments.
 */
public final class AccessibilityActionCompat {
    public static final AccessibilityActionCompat accessibilityFocusAction;
    public static final AccessibilityActionCompat actionClick;
    public static final AccessibilityActionCompat clearAccessibilityFocusAction;
    public static final AccessibilityActionCompat collapseAction;
    public static final AccessibilityActionCompat dismissAction;
    public static final AccessibilityActionCompat expandAction;
    public static final AccessibilityActionCompat scrollForwardAction;
    public static final AccessibilityActionCompat scrollBackwardAction;
    public static final AccessibilityActionCompat scrollUpAction;
    public static final AccessibilityActionCompat scrollLeftAction;
    public static final AccessibilityActionCompat scrollDownAction;
    public static final AccessibilityActionCompat scrollRightAction;
    public final int actionId;
    public final ViewPredicate filter;
    public final Class customArgumentsClass;
    public final Object platformAction;

    /**
     * Read from the platform action, which the constructor never leaves null; in the static table
     * it matches actionId.
     */
    public final int getId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getId();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object otherAction = ((AccessibilityActionCompat) other).platformAction;
        Object action = this.platformAction;
        if (action == null) {
            if (otherAction != null) {
                return false;
            }
            return true;
        } else if (action.equals(otherAction)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Object action = this.platformAction;
        if (action != null) {
            return action.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        String name;
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String actionName = NodeInfoCompat.actionName(this.actionId);
        // Unknown ids fall back to the platform action's label, if any.
        if (actionName.equals("ACTION_UNKNOWN")) {
            Object action = this.platformAction;
            if (((AccessibilityNodeInfo.AccessibilityAction) action).getLabel() != null) {
                name = ((AccessibilityNodeInfo.AccessibilityAction) action).getLabel().toString();
                return sb.append(name).toString();
            }
        }
        // Reached for every named id and for unknown ids without a label, so the text can end in
        // ACTION_UNKNOWN.
        name = actionName;
        return sb.append(name).toString();
    }

    /**
     * A null action builds a new platform action from the id and label; a non-null action is kept
     * as given and the label is not used.
     */
    public AccessibilityActionCompat(Object action, int actionId, CharSequence label, ViewPredicate filter, Class customArgumentsClass) {
        this.actionId = actionId;
        this.filter = filter;
        if (action == null) {
            this.platformAction = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
        } else {
            this.platformAction = action;
        }
        this.customArgumentsClass = customArgumentsClass;
    }

    static {
        // Ids 1 through 2097152 are single bits, 1 << 0 to 1 << 21, the classic
        // AccessibilityNodeInfo action flags. Only the ones with field names are kept; the others
        // are built and dropped.
        new AccessibilityActionCompat(1, null);
        new AccessibilityActionCompat(2, null);
        new AccessibilityActionCompat(4, null);
        new AccessibilityActionCompat(8, null);
        actionClick = new AccessibilityActionCompat(16, null);
        new AccessibilityActionCompat(32, null);
        accessibilityFocusAction = new AccessibilityActionCompat(64, null);
        clearAccessibilityFocusAction = new AccessibilityActionCompat(128, null);
        // Paired next and previous actions: 256 and 512 take granularity arguments, 1024 and 2048
        // take HTML element arguments.
        new AccessibilityActionCompat(GranularityArguments.class, 256);
        new AccessibilityActionCompat(GranularityArguments.class, 512);
        new AccessibilityActionCompat(HtmlElementArguments.class, 1024);
        new AccessibilityActionCompat(HtmlElementArguments.class, 2048);
        scrollForwardAction = new AccessibilityActionCompat(4096, null);
        scrollBackwardAction = new AccessibilityActionCompat(8192, null);
        new AccessibilityActionCompat(16384, null);
        new AccessibilityActionCompat(32768, null);
        new AccessibilityActionCompat(65536, null);
        // 131072 is the set-selection action. Its arguments are described by SelectionArguments.
        new AccessibilityActionCompat(SelectionArguments.class, 131072);
        expandAction = new AccessibilityActionCompat(262144, null);
        collapseAction = new AccessibilityActionCompat(524288, null);
        dismissAction = new AccessibilityActionCompat(1048576, null);
        // 2097152, the set-text action, is the last bit-flag id. Every action after it uses an
        // android.R.id id instead.
        new AccessibilityActionCompat(SetTextArguments.class, 2097152);
        int sdk = Build.VERSION.SDK_INT;
        // These platform constants are read without an SDK check. Later entries that need a newer
        // API are gated.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, null, ScrollToPositionArguments.class);
        scrollUpAction = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null, null);
        scrollLeftAction = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null, null);
        scrollDownAction = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null, null);
        scrollRightAction = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP, android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN, android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT, android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT, android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, null, SetProgressArguments.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, null, MoveWindowArguments.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP, android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP, android.R.id.accessibilityActionHideTooltip, null, null, null);
        // Below API 30 the constant is not read. Passing null makes the constructor build a plain
        // action from the id. The 32, 33 and 34 gates below follow the same rule.
        new AccessibilityActionCompat(sdk >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(sdk >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat(sdk >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        new AccessibilityActionCompat(sdk >= 34 ? q_2.a() : null, android.R.id.accessibilityActionScrollInDirection, null, null, null);
    }

    /**
     * Builds an action with a label only, no filter and no argument class.
     */
    public AccessibilityActionCompat(int actionId, String label) {
        this(null, actionId, label, null, null);
    }

    /**
     * Builds an action with an argument class only, no label and no filter.
     */
    public AccessibilityActionCompat(Class customArgumentsClass, int actionId) {
        this(null, actionId, null, null, customArgumentsClass);
    }
}
