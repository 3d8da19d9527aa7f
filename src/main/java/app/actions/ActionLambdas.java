/*
 * Wraps each ActionIcons instance in a w0.a_2 together with a distinct fixed int key and false,
 * all built once in the static initializer. The field names pair each wrapper with its instance,
 * for example deleteLambda holds deleteAction with classId 3.
 */
package app.actions;

public abstract class ActionLambdas {
    public static final w0.a_2 sendLambda;
    public static final w0.a_2 sendIconLambda;
    public static final w0.a_2 moreLambda;
    public static final w0.a_2 openInFullLambda;
    public static final w0.a_2 deleteLambda;
    public static final w0.a_2 progressLambda;

    static {
        sendLambda = new w0.a_2(-1480361890, ActionIcons.sendAction, false);
        sendIconLambda = new w0.a_2(67862113, ActionIcons.sendIcon, false);
        moreLambda = new w0.a_2(-1003166443, ActionIcons.moreAction, false);
        openInFullLambda = new w0.a_2(781416024, ActionIcons.openInFullIcon, false);
        deleteLambda = new w0.a_2(215113174, ActionIcons.deleteAction, false);
        progressLambda = new w0.a_2(1999695641, ActionIcons.progressIndicator, false);
    }
}
