/*
 * A Runnable whose taskId picks the action: 0 pushes CaptureStateHolder.current into each
 * registered holder's state, and any other id sets the status to IDLE with an empty string.
 */
package app.capture2;

import java.util.concurrent.CopyOnWriteArrayList;

import app.actions.StateHolder;

public final class RenderTask implements Runnable {
    public final int taskId;
    public RenderTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:{
                for (StateHolder holder : (CopyOnWriteArrayList<StateHolder>) CaptureStateHolder.listeners) {
                    // current is read again for each holder, so a change during the loop reaches
                    // the later holders.
                    CaptureSnapshot snapshot = CaptureStateHolder.current;
                    holder.state.setValue(snapshot);
                }
                return;
            }
            default:{
                CaptureStateHolder.setStatus(CaptureStatus.IDLE, "");
                return;
            }
        }
    }
}
