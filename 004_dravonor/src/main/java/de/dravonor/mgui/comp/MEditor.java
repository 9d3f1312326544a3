/*
 * Shows HTML text in a styled editor pane, taking the text either as given or from "ed." language
 * keys, optionally with replacement values, which updateLang re-resolves. Activated hyperlinks
 * whose description does not start with "mgui" are opened through Util.openURL. The preferred
 * width is measured by rendering each line of the body in a scratch JEditorPane with the same CSS
 * rules and taking the widest line.
 */
package de.dravonor.mgui.comp;

import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mcommons.util.CCon;
import de.dravonor.mgui.listener.MCompListeners;
import de.dravonor.mgui.pos.MMPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.ITippable;
import de.dravonor.mgui.util.MReflection;
import de.dravonor.mgui.util.MTip;
import de.dravonor.mgui.util.Util;
import de.dravonor.mgui.view.util.IView;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

import org.jetbrains.annotations.NotNull;

public class MEditor extends JEditorPane implements IComp, ITippable {
    @NotNull
    private final MMPos mPos;
    private       MTip  mTip;
    private       String mLangKey;
    /**
     * Replacement values for rep; null means updateLang uses MLangManager.get instead of rep.
     */
    private       Object[] mReplace;

    public MEditor(@NotNull final MMPos pPos) {
        MCon.styleEditor(this);
        addHyperlinkListener(pEvent -> {
            // Only activation (a click) is handled; links starting with "mgui" are left to other
            // handlers.
            if (pEvent.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                final String desc = pEvent.getDescription();
                if (!desc.startsWith("mgui")) {
                    Util.openURL(desc);
                }
            }
        });
        pPos.addComp(this);
        mPos = pPos;

        MCompListeners.compInitialized(this);
    }

    @NotNull
    public MEditor rep(@NotNull String pTitle, @NotNull Object... pReplace) {
        // updateLang later reloads "ed." + key through MLangManager.rep, with these replacement
        // values.
        mLangKey = pTitle;
        mReplace = pReplace;
        setName(pTitle);
        text(MLangManager.rep("ed." + pTitle, pReplace));
        return this;
    }

    @Override
    public void updateColor() {
        setForeground(MCon.colorText());
        setBackground(MCon.colorTextBackground());

        // The CSS rule is added after the colours are set, so body text and link colours follow
        // the current scheme.
        editorCSS(this);
    }

    public static void editorCSS(@NotNull final JEditorPane pEditor) {
        // The cast needs the pane to hold an HTMLDocument, which means HTML content; any other
        // document type throws ClassCastException.
        StyleSheet style = ((HTMLDocument) pEditor.getDocument()).getStyleSheet();
        style.addRule(new StringBuilder().append("body {")
                                         .append(toCSSColor(MCon.colorEditorPaneForeground()))
                                         .append(toCSSFont(MCon.fontEditor()))
                                         .append("} a {")
                                         .append(toCSSColor(MCon.colorAccent()))
                                         .append("font-weight: bold; }")
                                         .toString());
    }

    @NotNull
    public static String toCSSColor(@NotNull final Color pColor) {
        // For example, Color(255, 128, 0) gives "color: rgb(255,128,0);".
        return "color: rgb(" + pColor.getRed() + ',' + pColor.getGreen() + ',' + pColor.getBlue() + ");";
    }

    public int getPrefWidth() {
        return mPos.getPrefWidth();
    }

    @NotNull
    public static String toCSSFont(@NotNull final Font pFont) {
        // For example, a 12 pt font of family Serif gives "font-family: Serif; font-size: 12pt;".
        return "font-family: " + pFont.getFamily() + "; font-size: " + pFont.getSize() + "pt;";
    }

    @Override
    public void updateLang() {
        if (mLangKey != null) {
            // Resolves with rep when replacement values are stored, otherwise with get; the width
            // is recomputed only when mPos.isPrefH() is true.
            setText(mReplace != null ? MLangManager.rep("ed." + mLangKey, mReplace) : MLangManager.get("ed." + mLangKey));
            if (mPos.isPrefH()) {
                mPos.setPrefWidth(prefWidth());
            }
            if (mTip != null) {
                // The tooltip is switched to the "ed.tt." text in the current language.
                mTip.updateLang(this, "ed.tt." + mLangKey);
            }
        }
    }

    @Override
    @NotNull
    public MEditor title(@NotNull String pTitle) {
        mLangKey = pTitle;
        // Clears the replacement values, so a later updateLang uses plain get.
        mReplace = null;
        setText(MLangManager.get("ed." + pTitle));
        setName(pTitle);
        updatePrefWidth();
        return this;
    }

    @Override
    @NotNull
    public MEditor text(@NotNull final String pText) {
        setText(pText);
        updatePrefWidth();
        return this;
    }

    @Override
    @NotNull
    public MEditor name(String pName) {
        setName(pName);
        return this;
    }

    @Override
    public String getLangKey() {
        return mLangKey;
    }

    @Override
    @NotNull
    public MEditor tip(@NotNull final MTip pTip) {
        mTip = pTip;
        pTip.tip(this);
        return this;
    }

    @Override
    @NotNull
    public MEditor title(@NotNull String pTitle, @NotNull final MTip pTip) {
        mTip = pTip;
        // The tip is attached first; title(String) then sets the text, name and width.
        pTip.tip(this, "ed.tt." + pTitle);
        return title(pTitle);
    }

    @Override
    public MTip getTip() {
        return mTip;
    }

    @Override
    @NotNull
    public Point getToolTipLocation(final MouseEvent pEvent) {
        return MCon.posToolTip(this);
    }


    @Override
    public int prefWidth() {
        return getPrefWidth(getText());
    }

    public static int getPrefWidth(@NotNull String pText) {
        // Empty text returns 0 before getTextClean, which looks for body tags.
        if (pText.isEmpty()) {
            return 0;
        }
        pText = getTextClean(pText);
        final JEditorPane editor = new JEditorPane("text/html", "");
        editorCSS(editor);
        int maxWidth = 0;

        // The body is split at each <br> or <p>, and each piece is measured on its own. For
        // example, "ab<br>abcdef" is measured as "ab" and "abcdef", and the larger width wins.
        final String[] lines = pText.split("<br>|<p>");
        for (String line : lines) {
            line = line.replaceAll(CCon.LINE_SEP + " *|</p>", "");
            editor.setText(line);
            final int curWidth = editor.getPreferredSize().width;
            if (curWidth > maxWidth) {
                maxWidth = curWidth;
            }
        }
        return maxWidth;
    }

    @NotNull
    public static String getTextClean(@NotNull String pText) {
        // Keeps the text between the first <body> and the last </body>, removing line separators
        // with their trailing spaces and every closing </p>.
        return pText.substring(pText.indexOf("<body>") + "<body>".length(), pText.lastIndexOf("</body>"))
                    .replaceAll(CCon.LINE_SEP + " *|</p>", "");
    }

    @Override
    public MMPos getPos() {
        return mPos;
    }

    @NotNull
    public static MEditor retrieve(@NotNull IView pView, @NotNull String pPath) {
        return (MEditor) MReflection.retrieveComp(pView, pPath, MEditor.class);
    }
}
