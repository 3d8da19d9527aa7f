/*
 * Wraps a platform AccessibilityNodeInfo.AccessibilityAction together with an action id, an
 * optional ViewPredicate filter and an optional argument class. The static block builds one
 * instance per standard action when the class loads, and twelve of them are kept in public fields
 * for reuse. Equality and hashing look only at the wrapped platform action, so the id, filter and
 * argument class never affect equals or hashCode. toString names the action through
 * NodeInfoCompat.actionName and falls back to the platform label for unknown ids.
 */
package accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import r3.q_2;

public final class AccessibilityActionCompat {
    /**
     * Shared instances created once in the static block. The eight focus, click, expand, collapse,
     * dismiss and forward/backward scroll fields wrap actions built from classic flags. The four
     * direction scroll fields wrap the platform's own constants.
     */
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
    /**
     * Stored as passed in and read by toString, while getId asks the platform action instead, so
     * the two can differ when a prebuilt action with another id is supplied.
     */
    public final int actionId;
    /**
     * Stored only; every instance built in the static block leaves it null.
     */
    public final ViewPredicate filter;
    /**
     * Argument class for actions that take arguments, such as SetTextArguments for
     * ACTION_SET_TEXT; null for the rest.
     */
    public final Class customArgumentsClass;
    /**
     * Declared as Object but cast to AccessibilityAction by getId and toString. It is never null
     * after construction, because a null argument makes the constructor build a new action.
     */
    public final Object platformAction;

    /**
     * A platformAction of any other type throws ClassCastException here.
     */
    public final int getId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getId();
    }

    @Override
    public final boolean equals(Object other) {
        // Only the platform actions are compared: two instances wrapping equal platform actions
        // are equal even with different filters or argument classes.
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
        // Matches equals by hashing the same platform action, so equal instances share a hash
        // code; 0 covers the null case.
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
        // Example: an id that actionName reports as ACTION_UNKNOWN, with label "Archive", gives
        // "AccessibilityActionCompat: Archive"; with no label it gives "AccessibilityActionCompat:
        // ACTION_UNKNOWN".
        String actionName = NodeInfoCompat.actionName(this.actionId);
        // Unknown ids fall back to the platform action's label, if any.
        if (actionName.equals("ACTION_UNKNOWN")) {
            // A label is used only for unknown ids; a known id prints its actionName even when the
            // platform action has a label.
            Object action = this.platformAction;
            if (((AccessibilityNodeInfo.AccessibilityAction) action).getLabel() != null) {
                name = ((AccessibilityNodeInfo.AccessibilityAction) action).getLabel().toString();
                return sb.append(name).toString();
            }
        }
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
        // The classic AccessibilityNodeInfo action flags first. Only the ones with field names are
        // kept; the others are built and dropped.
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_FOCUS, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLEAR_FOCUS, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_SELECT, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLEAR_SELECTION, null);
        actionClick = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_LONG_CLICK, null);
        accessibilityFocusAction = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        clearAccessibilityFocusAction = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
        // The granularity, HTML-element, selection and set-text entries carry argument classes
        // through the (Class, int) constructor, so their label is null.
        new AccessibilityActionCompat(GranularityArguments.class, AccessibilityNodeInfo.ACTION_NEXT_AT_MOVEMENT_GRANULARITY);
        new AccessibilityActionCompat(GranularityArguments.class, AccessibilityNodeInfo.ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY);
        new AccessibilityActionCompat(HtmlElementArguments.class, AccessibilityNodeInfo.ACTION_NEXT_HTML_ELEMENT);
        new AccessibilityActionCompat(HtmlElementArguments.class, AccessibilityNodeInfo.ACTION_PREVIOUS_HTML_ELEMENT);
        scrollForwardAction = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null);
        scrollBackwardAction = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_COPY, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_PASTE, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CUT, null);
        new AccessibilityActionCompat(SelectionArguments.class, AccessibilityNodeInfo.ACTION_SET_SELECTION);
        expandAction = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_EXPAND, null);
        collapseAction = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_COLLAPSE, null);
        dismissAction = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_DISMISS, null);
        // The set-text action is the last bit-flag id. Every action after it uses an android.R.id
        // id instead.
        new AccessibilityActionCompat(SetTextArguments.class, AccessibilityNodeInfo.ACTION_SET_TEXT);
        // Read once and used by every API gate below.
        int sdk = Build.VERSION.SDK_INT;
        // From here on the platform's prebuilt action constants are passed in directly, with the
        // matching android.R.id value as actionId.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null, null);
        // Scroll-to-position, set-progress and move-window are the only entries in this group that
        // have an argument class.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, null, ScrollToPositionArguments.class);
        scrollUpAction = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null, null);
        scrollLeftAction = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null, null);
        scrollDownAction = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null, null);
        scrollRightAction = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null, null);
        // The page, context-click and tooltip entries are built and dropped, like the unnamed flag
        // entries above.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP, android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN, android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT, android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT, android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, null, SetProgressArguments.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, null, MoveWindowArguments.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP, android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP, android.R.id.accessibilityActionHideTooltip, null, null, null);
        // Below API R the constant is not read. Passing null makes the constructor build a plain
        // action from the id. The later gates below follow the same rule.
        new AccessibilityActionCompat(sdk >= Build.VERSION_CODES.R ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(sdk >= Build.VERSION_CODES.R ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityActionCompat(sdk >= Build.VERSION_CODES.S_V2 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat(sdk >= Build.VERSION_CODES.S_V2 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat(sdk >= Build.VERSION_CODES.S_V2 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat(sdk >= Build.VERSION_CODES.TIRAMISU ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        new AccessibilityActionCompat(sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? q_2.a() : null, android.R.id.accessibilityActionScrollInDirection, null, null, null);
    }

    /**
     * Builds a platform action from the id and label, with no filter and no argument class.
     */
    public AccessibilityActionCompat(int actionId, String label) {
        this(null, actionId, label, null, null);
    }

    /**
     * Builds a platform action from the id with a null label and records the given argument class;
     * no filter.
     */
    public AccessibilityActionCompat(Class customArgumentsClass, int actionId) {
        this(null, actionId, null, null, customArgumentsClass);
    }
}
