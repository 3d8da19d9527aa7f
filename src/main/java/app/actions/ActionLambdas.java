package app.actions;

/**
 * Each wrapper is built once at class load around the ActionIcons singleton of the matching name.
 * Each has its own fixed int, and all pass false.
 */
public abstract class ActionLambdas {
    public static final w0.a_2 sendLambda;
    public static final w0.a_2 sendIconLambda;
    public static final w0.a_2 moreLambda;
    public static final w0.a_2 openInFullLambda;
    public static final w0.a_2 deleteLambda;
    public static final w0.a_2 progressLambda;

    static {
        ActionIcons send = ActionIcons.sendAction;
        sendLambda = new w0.a_2(-1480361890, send, false);
        ActionIcons sendIcon = ActionIcons.sendIcon;
        sendIconLambda = new w0.a_2(67862113, sendIcon, false);
        ActionIcons more = ActionIcons.moreAction;
        moreLambda = new w0.a_2(-1003166443, more, false);
        ActionIcons openInFull = ActionIcons.openInFullIcon;
        openInFullLambda = new w0.a_2(781416024, openInFull, false);
        ActionIcons delete = ActionIcons.deleteAction;
        deleteLambda = new w0.a_2(215113174, delete, false);
        ActionIcons actionIcons = ActionIcons.progressIndicator;
        progressLambda = new w0.a_2(1999695641, actionIcons, false);
    }
}
