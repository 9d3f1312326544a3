/*
 * Builds a hidden "!" button placed by MPos relative to a component and coloured with the hint
 * scheme. A click opens a note dialog on the component's frame with the current message, and the
 * tooltip shows that message too. show and hide only switch visibility, which is also the shown
 * state.
 */
package de.dravonor.mgui.filter.check;

import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.pos.MMPos;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.MTip;
import de.dravonor.mgui.view.MDialogs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MCheckSign {
    @NotNull
    private final MButton mButton;
    private       String  mText;
    /**
     * True means mText is a language key; false means it is literal text.
     */
    private       boolean mTitle;

    public MCheckSign(@NotNull final IComp pComp) {
        this(pComp, null);
    }

    public MCheckSign(@NotNull final IComp pComp, @Nullable MMPos pPos) {
        if (pPos == null) {
            pPos = MPos.pos("[]30<>,||<>s<>", pComp);
        }

        mButton = new MButton(pPos).
                addAction((pEvent) -> MDialogs.makeNote(MPos.getFrame(pComp), getText())).
                text("!");
        mButton.setIconBased(true);
        mButton.setOpaque(true);
        mButton.setForeground(MCon.colorHintForeground());
        mButton.setBackground(MCon.colorHintBackground());
        mButton.setVisible(false);
    }

    @NotNull
    public MCheckSign title(final String pKey) {
        mText = pKey;
        mTitle = true;

        // The tooltip is built from the message as it is now and is rebuilt on each title or text
        // call.
        mButton.tip(new MTip(getText()));
        return this;
    }

    @NotNull
    public MCheckSign text(final String pText) {
        mText = pText;
        mTitle = false;

        mButton.tip(new MTip(getText()));

        return this;
    }

    @NotNull
    private String getText() {
        // title("name") makes the message MLangManager.get("hi.name").
        return mTitle ? MLangManager.get("hi." + mText) : mText;
    }

    public boolean isShown() {
        return mButton.isVisible();
    }

    public void show() {
        mButton.setVisible(true);
    }

    public void hide() {
        mButton.setVisible(false);
    }

    @NotNull
    public MButton getButton() {
        return mButton;
    }
}
