/*
 * Adapts one IAction callback to Swing's DocumentListener. Inserts, removals and attribute changes
 * of a document all run that same action with the event passed through unchanged, so the action
 * cannot tell which kind of change happened.
 */
package de.dravonor.mgui.filter;

import de.dravonor.mgui.listener.IAction;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jetbrains.annotations.NotNull;

public class MDocChangedListener implements DocumentListener {
    @NotNull
    private final IAction<DocumentEvent> mChanged;

    public MDocChangedListener(@NotNull final IAction<DocumentEvent> pChanged) {
        mChanged = pChanged;
    }

    @Override
    public void insertUpdate(final DocumentEvent pEvent) {
        mChanged.action(pEvent);
    }

    @Override
    public void removeUpdate(final DocumentEvent pEvent) {
        mChanged.action(pEvent);
    }

    @Override
    public void changedUpdate(final DocumentEvent pEvent) {
        mChanged.action(pEvent);
    }
}
