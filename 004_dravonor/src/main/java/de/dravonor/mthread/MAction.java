/*
 * Wraps a Runnable with an optional name. The run method delegates directly, and the name can be
 * assigned only once, either by the second constructor or by the first setName call.
 */
package de.dravonor.mthread;

public class MAction {
    private final Runnable mAction;
    private String mName;

    public MAction(Runnable pAction) {
        mAction = pAction;
    }

    public MAction(Runnable pAction, String pName) {
        mAction = pAction;
        mName = pName;
    }

    public void run() {
        mAction.run();
    }

    /**
     * sets the name only if no name is set yet
     */
    public void setName(String pName) {
        if (mName == null) {
            mName = pName;
        }
    }

    public String getName() {
        return mName;
    }
}
