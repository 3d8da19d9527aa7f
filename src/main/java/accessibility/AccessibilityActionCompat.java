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
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object obj2 = ((AccessibilityActionCompat) obj).platformAction;
        Object obj3 = this.platformAction;
        if (obj3 == null) {
            if (obj2 != null) {
                return false;
            }
            return true;
        } else if (obj3.equals(obj2)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Object obj = this.platformAction;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String actionName = NodeInfoCompat.actionName(this.actionId);
        // Unknown ids fall back to the platform action's label, if any.
        if (actionName.equals("ACTION_UNKNOWN")) {
            Object obj = this.platformAction;
            if (((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel() != null) {
                str = ((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel().toString();
                return sb.append(str).toString();
            }
        }
        // Reached for every named id and for unknown ids without a label, so the text can end in
        // ACTION_UNKNOWN.
        str = actionName;
        return sb.append(str).toString();
    }

    /**
     * A null obj builds a new platform action from the id and label; a non-null obj is kept as
     * given and the label is not used.
     */
    public AccessibilityActionCompat(Object obj, int i, CharSequence charSequence, ViewPredicate viewPredicate, Class cls) {
        this.actionId = i;
        this.filter = viewPredicate;
        if (obj == null) {
            this.platformAction = new AccessibilityNodeInfo.AccessibilityAction(i, charSequence);
        } else {
            this.platformAction = obj;
        }
        this.customArgumentsClass = cls;
    }

    static {
        // Ids 1 through 2097152 are single bits, 1 << 0 to 1 << 21, the classic
        // AccessibilityNodeInfo action flags. Only the ones with field names are kept; the others
        // are built and dropped.
        new AccessibilityActionCompat(1, (String) null);
        new AccessibilityActionCompat(2, (String) null);
        new AccessibilityActionCompat(4, (String) null);
        new AccessibilityActionCompat(8, (String) null);
        actionClick = new AccessibilityActionCompat(16, (String) null);
        new AccessibilityActionCompat(32, (String) null);
        accessibilityFocusAction = new AccessibilityActionCompat(64, (String) null);
        clearAccessibilityFocusAction = new AccessibilityActionCompat(128, (String) null);
        // Paired next and previous actions: 256 and 512 take granularity arguments, 1024 and 2048
        // take HTML element arguments.
        new AccessibilityActionCompat(GranularityArguments.class, 256);
        new AccessibilityActionCompat(GranularityArguments.class, 512);
        new AccessibilityActionCompat(HtmlElementArguments.class, 1024);
        new AccessibilityActionCompat(HtmlElementArguments.class, 2048);
        scrollForwardAction = new AccessibilityActionCompat(4096, (String) null);
        scrollBackwardAction = new AccessibilityActionCompat(8192, (String) null);
        new AccessibilityActionCompat(16384, (String) null);
        new AccessibilityActionCompat(32768, (String) null);
        new AccessibilityActionCompat(65536, (String) null);
        // 131072 is the set-selection action. Its arguments are described by SelectionArguments.
        new AccessibilityActionCompat(SelectionArguments.class, 131072);
        expandAction = new AccessibilityActionCompat(262144, (String) null);
        collapseAction = new AccessibilityActionCompat(524288, (String) null);
        dismissAction = new AccessibilityActionCompat(1048576, (String) null);
        // 2097152, the set-text action, is the last bit-flag id. Every action after it uses an
        // android.R.id id instead.
        new AccessibilityActionCompat(SetTextArguments.class, 2097152);
        int i = Build.VERSION.SDK_INT;
        // These platform constants are read without an SDK check. Later entries that need a newer
        // API are gated.
        new AccessibilityActionCompat((Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, (int) android.R.id.accessibilityActionShowOnScreen, (CharSequence) null, (ViewPredicate) null, (Class) null);
        new AccessibilityActionCompat((Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, (int) android.R.id.accessibilityActionScrollToPosition, (CharSequence) null, (ViewPredicate) null, ScrollToPositionArguments.class);
        scrollUpAction = new AccessibilityActionCompat((Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, (int) android.R.id.accessibilityActionScrollUp, (CharSequence) null, (ViewPredicate) null, (Class) null);
        scrollLeftAction = new AccessibilityActionCompat((Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, (int) android.R.id.accessibilityActionScrollLeft, (CharSequence) null, (ViewPredicate) null, (Class) null);
        scrollDownAction = new AccessibilityActionCompat((Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, (int) android.R.id.accessibilityActionScrollDown, (CharSequence) null, (ViewPredicate) null, (Class) null);
        scrollRightAction = new AccessibilityActionCompat((Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, (int) android.R.id.accessibilityActionScrollRight, (CharSequence) null, (ViewPredicate) null, (Class) null);
        new AccessibilityActionCompat((Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP, (int) android.R.id.accessibilityActionPageUp, (CharSequence) null, (ViewPredicate) null, (Class) null);
        new AccessibilityActionCompat((Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN, (int) android.R.id.accessibilityActionPageDown, (CharSequence) null, (ViewPredicate) null, (Class) null);
        new AccessibilityActionCompat((Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT, (int) android.R.id.accessibilityActionPageLeft, (CharSequence) null, (ViewPredicate) null, (Class) null);
        new AccessibilityActionCompat((Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT, (int) android.R.id.accessibilityActionPageRight, (CharSequence) null, (ViewPredicate) null, (Class) null);
        new AccessibilityActionCompat((Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, (int) android.R.id.accessibilityActionContextClick, (CharSequence) null, (ViewPredicate) null, (Class) null);
        new AccessibilityActionCompat((Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, (int) android.R.id.accessibilityActionSetProgress, (CharSequence) null, (ViewPredicate) null, SetProgressArguments.class);
        new AccessibilityActionCompat((Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, (int) android.R.id.accessibilityActionMoveWindow, (CharSequence) null, (ViewPredicate) null, MoveWindowArguments.class);
        new AccessibilityActionCompat((Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP, (int) android.R.id.accessibilityActionShowTooltip, (CharSequence) null, (ViewPredicate) null, (Class) null);
        new AccessibilityActionCompat((Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP, (int) android.R.id.accessibilityActionHideTooltip, (CharSequence) null, (ViewPredicate) null, (Class) null);
        // Below API 30 the constant is not read. Passing null makes the constructor build a plain
        // action from the id. The 32, 33 and 34 gates below follow the same rule.
        new AccessibilityActionCompat(i >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, (CharSequence) null, (ViewPredicate) null, (Class) null);
        new AccessibilityActionCompat(i >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, (CharSequence) null, (ViewPredicate) null, (Class) null);
        new AccessibilityActionCompat(i >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, (CharSequence) null, (ViewPredicate) null, (Class) null);
        new AccessibilityActionCompat(i >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, (CharSequence) null, (ViewPredicate) null, (Class) null);
        new AccessibilityActionCompat(i >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, (CharSequence) null, (ViewPredicate) null, (Class) null);
        new AccessibilityActionCompat(i >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, (CharSequence) null, (ViewPredicate) null, (Class) null);
        new AccessibilityActionCompat(i >= 34 ? q_2.a() : null, android.R.id.accessibilityActionScrollInDirection, (CharSequence) null, (ViewPredicate) null, (Class) null);
    }

    /**
     * Builds an action with a label only, no filter and no argument class.
     */
    public AccessibilityActionCompat(int i, String str) {
        this((Object) null, i, (CharSequence) str, (ViewPredicate) null, (Class) null);
    }

    /**
     * Builds an action with an argument class only, no label and no filter.
     */
    public AccessibilityActionCompat(Class cls, int i) {
        this((Object) null, i, (CharSequence) null, (ViewPredicate) null, cls);
    }
}
