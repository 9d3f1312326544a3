/*
 * Static Swing helpers for look-and-feel switching, text highlighting, string width measurement,
 * URL opening, file drag-and-drop and window border sizes. The width helpers share a lazily filled
 * FontMetrics cache obtained from one JTextArea. The border getters return zero until
 * initBorderSize has run.
 */
package de.dravonor.mgui.util;

import de.dravonor.mcommons.util.EOSType;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.view.MPanel;
import de.dravonor.mgui.view.util.IView;
import de.dravonor.mlog.MLog;

import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

import org.jetbrains.annotations.NotNull;

public final class Util {
	@NotNull
	private static final HashMap<Font, FontMetrics> FONT_METRICS = new HashMap<>();
	private static final JTextArea AREA_METRICS = new JTextArea();
	private static final String WINDOWS_10 = "windows 10";

	private Util() {
	}

	/**
	 * Switches the global look-and-feel to the system one only long enough to rebuild pComp's UI
	 * delegates, then restores the previous one. If the switch fails, old is cleared so nothing is
	 * restored and the component is updated with the current look-and-feel.
	 */
	public static void registerLookFeel(@NotNull JComponent pComp) {
		LookAndFeel old = UIManager.getLookAndFeel();
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception pE) {
			old = null;
			MLog.log(pE);
		}
		pComp.updateUI();
		if (old != null) {
			try {
				UIManager.setLookAndFeel(old);
			} catch (UnsupportedLookAndFeelException pE) {
				MLog.log(pE);
			}
		}
	}

	public static void highlightText(@NotNull JTextComponent pComp, @NotNull String pText) {
		highlightText(pComp, pText, false);
	}

	/**
	 * Highlights non-overlapping matches, e.g. "aaaa" searched for "aa" marks offsets 0 and 2. The
	 * empty-text return matters: an empty pattern would match at curIndex without advancing and
	 * loop forever.
	 */
	public static void highlightText(@NotNull JTextComponent pComp, @NotNull String pText, boolean pCaseSensitive) {
		if (pText.isEmpty()) {
			return;
		}

		String text = pComp.getText();
		if (!pCaseSensitive) {
			text = text.toLowerCase();
			pText = pText.toLowerCase();
		}

		LinkedList<Integer> list = new LinkedList<>();
		int curIndex = 0;
		while (true) {
			curIndex = text.indexOf(pText, curIndex);
			if (curIndex == -1) {
				break;
			}
			list.add(curIndex);
			curIndex += pText.length();
		}

		// Offsets are collected before highlighting, and a BadLocationException stops the
		// remaining highlights.
		try {
			for (Integer index : list) {
				pComp.getHighlighter().addHighlight(index, index + pText.length(), MCon.textHighlighter());
			}
		} catch (BadLocationException pE) {
			MLog.log(pE);
		}
	}

	public static void removeHighlight(@NotNull JTextComponent pComp) {
		pComp.getHighlighter().removeAllHighlights();
	}

	/**
	 * Places a panel at (pHeight * pPercentage - 8) in pView, e.g. 1000 and 0.5 give 492. When
	 * Swing paints the panel, it runs pRunnable and removes itself from pView.
	 */
	public static void addScrollDepthEvent(@NotNull IView pView, @NotNull Runnable pRunnable, int pHeight,
			float pPercentage) {
		int abs = (int) (pHeight * pPercentage) - 8;

		new MPanel(MPos.pos("[[<>1<>,[[<" + abs + ">1<>", pView)) {
			final boolean mPainted = false;

			@Override
			protected void paintComponent(Graphics pGraphic) {
				pRunnable.run();
				pView.remove(this);
			}
		};
	}

	public static int addWidth(Font pFont, String... pText) {
		return addWidth(getMetrics(pFont), pText);
	}

	/**
	 * Sums the widths of all strings, unlike getWidth, which takes the widest.
	 */
	public static int addWidth(@NotNull FontMetrics pMetrics, @NotNull String... pText) {
		int width = 0;
		for (String aText : pText) {
			width += pMetrics.stringWidth(aText);
		}
		return width;
	}

	public static FontMetrics getMetrics(Font pFont) {
		return FONT_METRICS.computeIfAbsent(pFont, AREA_METRICS::getFontMetrics);
	}

	/**
	 * Takes the widest line across all arrays. The inner call already adds 1 and this adds
	 * another, so a widest line of 40 px returns 42.
	 */
	public static int getWidth(Font pFont, @NotNull String[]... pText) {
		FontMetrics metrics = getMetrics(pFont);

		int minWidth = 0;
		for (String[] text : pText) {
			int width = getWidth(metrics, text);
			if (width > minWidth) {
				minWidth = width;
			}
		}

		return minWidth + 1;
	}

	/**
	 * Returns the widest string plus 1; no strings gives 1.
	 */
	public static int getWidth(@NotNull FontMetrics pMetrics, @NotNull String... pText) {
		int minWidth = 0;
		for (String text : pText) {
			int width = pMetrics.stringWidth(text);
			if (width > minWidth) {
				minWidth = width;
			}
		}

		return minWidth + 1;
	}

	public static int getWidth(@NotNull String... text) {
		return getWidth(MCon.fontText(), text);
	}

	public static int getWidth(Font pFont, @NotNull String... pText) {
		return getWidth(getMetrics(pFont), pText);
	}

	public static void openURL(@NotNull final String pURL) {
		// Only these three case-sensitive prefixes are accepted. Where Desktop is unsupported,
		// nothing happens, and browse or URI errors are only logged.
		if (!pURL.startsWith("https://") && !pURL.startsWith("http://") && !pURL.startsWith("file://")) {
			throw new IllegalArgumentException("not a valid uri: " + pURL);
		}

		try {
			if (Desktop.isDesktopSupported()) {
				Desktop.getDesktop().browse(new URI(pURL));
			}
		} catch (@NotNull IOException | URISyntaxException pE) {
			MLog.log(pE);
		}
	}

	@NotNull
	public static String removed(@NotNull String pStr, int pOffset, int pLength) {
		String text = pStr.substring(0, pOffset);
		if (pOffset + pLength < pStr.length()) {
			text += pStr.substring(pOffset + pLength);
		}
		return text;
	}

	private static int sBorderWidth;
	private static int sBorderHeight;
	private static int sBorderDialogWidth;
	private static int sBorderDialogHeight;

	/**
	 * Packs a throwaway frame around a 100x100 panel to measure decorations: side border = (frame
	 * width - 100) / 2 and total vertical border = frame height - 100, e.g. 116x139 gives 8 and
	 * 39. Dialog borders are 10 less on Windows and fixed at 1 and 23 elsewhere.
	 */
	public static void initBorderSize() {
		JFrame frame = new JFrame();
		JPanel panel = new JPanel();
		panel.setPreferredSize(new Dimension(100, 100));

		frame.getContentPane().add(panel);

		frame.pack();

		sBorderWidth = (frame.getWidth() - 100) / 2;
		if (System.getProperty("os.name").equalsIgnoreCase(WINDOWS_10)) {
			sBorderWidth -= 2;
		}

		sBorderHeight = frame.getHeight() - 100;
		frame.dispose();

		if (EOSType.getOperatingSystem() == EOSType.OS_WINDOWS) {
			sBorderDialogWidth = (sBorderWidth - 10);
			sBorderDialogHeight = (sBorderHeight - 10);
		} else {
			sBorderDialogWidth = 1;
			sBorderDialogHeight = 23;
		}
	}

	@NotNull
	public static JFrame getParentFrame(@NotNull JComponent pComp) {
		Container container = pComp.getRootPane().getParent();

		while (!(container instanceof JFrame)) {
			container = container.getParent();
		}

		return (JFrame) container;
	}

	public static void addDataDrop(@NotNull JComponent pComp, @NotNull final IDataDrop pDrop) {
		// Replaces any existing drop target and accepts drops as copies of a file list. Any
		// exception is logged and the drop reported as failed; dropComplete runs in every case
		// through finally.
		pComp.setDropTarget(new DropTarget() {
			@Override
			public synchronized void drop(@NotNull final DropTargetDropEvent pEvt) {
				boolean complete = false;
				try {
					pEvt.acceptDrop(DnDConstants.ACTION_COPY);
					@SuppressWarnings("unchecked") final List<File> droppedFiles = (List<File>) pEvt.getTransferable()
							.getTransferData(DataFlavor.javaFileListFlavor);
					pDrop.drop(droppedFiles);
					complete = true;
				} catch (@NotNull final Exception pE) {
					MLog.log(pE);
				} finally {
					pEvt.dropComplete(complete);
				}
			}
		});
	}

	/**
	 * These four getters return zero until initBorderSize has been called.
	 */
	public static int getBorderWidth() {
		return sBorderWidth;
	}

	public static int getBorderHeight() {
		return sBorderHeight;
	}

	public static int getBorderDialogWidth() {
		return sBorderDialogWidth;
	}

	public static int getBorderDialogHeight() {
		return sBorderDialogHeight;
	}
}
