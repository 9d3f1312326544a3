/*
 * Static image helpers for Swing. They load PNG icons from the class path under the GUI or app
 * icon folders that MCon supplies, convert between Icon, Image and BufferedImage, and build new
 * images by recoloring, mirroring, rotating, masking to a shape, scaling and layering. Most
 * transformations draw into a fresh ARGB BufferedImage through a Graphics2D and return it, leaving
 * the input untouched. getBuffered(Image) differs: it returns its argument when that already is a
 * BufferedImage. A missing icon resource is reported as a NullPointerException that names the
 * path.
 */
package de.dravonor.mgui.util;

import de.dravonor.mcommons.util.MTuple;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mlog.MLog;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Optional;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public final class ImgUtil {
	private ImgUtil() {}

	@NotNull
	public static URL getGUIIconURL(@NotNull String pName) {
		// The resource path is the icon folder plus the name plus a fixed .png suffix. getResource
		// gives null when nothing is there, and that becomes an exception carrying the full path,
		// so a bad name is easy to trace.
		URL url = ImgUtil.class.getResource(MCon.guiIconPath() + pName + ".png");
		if (url == null) {
			throw new NullPointerException("invalid url: " + MCon.guiIconPath() + pName + ".png");
		}
		return url;
	}

	/**
	 * Same lookup as getGUIIconURL, but under the app icon folder.
	 */
	public static URL getAppIconURL(@NotNull String pName) {
		URL url = ImgUtil.class.getResource(MCon.appIconPath() + pName + ".png");
		if (url == null) {
			throw new NullPointerException("invalid url: " + MCon.appIconPath() + pName + ".png");
		}
		return url;
	}

	@NotNull
	public static ImageIcon getGUIIcon(@NotNull String pName) {
		try {
			return new ImageIcon(getGUIIconURL(pName));
		} catch (NullPointerException pE) {
			throw new NullPointerException("name: " + pName + ", url: " + getGUIIconURL(pName));
		}
	}

	@NotNull
	public static ImageIcon getAppIcon(@NotNull String pName) {
		try {
			return new ImageIcon(getAppIconURL(pName));
		} catch (NullPointerException pE) {
			throw new NullPointerException("name: " + pName + ", url: " + getAppIconURL(pName));
		}
	}

	/**
	 * An ImageIcon yields its own backing image. Any other Icon is painted into a new opaque RGB
	 * image of its size, so its transparent areas come out black.
	 */
	public static Image getImg(@NotNull Icon pIcon) {
		if (pIcon instanceof ImageIcon) {
			return ((ImageIcon) pIcon).getImage();
		}

		BufferedImage image = new BufferedImage(
			pIcon.getIconWidth(),
			pIcon.getIconHeight(),
			BufferedImage.TYPE_INT_RGB
		);

		pIcon.paintIcon(null, image.getGraphics(), 0, 0);
		return image;
	}

	@NotNull
	@Contract("_ -> new")
	public static ImageIcon getImg(@NotNull Image pImage) {
		return new ImageIcon(pImage);
	}

	@NotNull
	public static Optional<BufferedImage> getGUIBuffered(@NotNull String pName) {
		try {
			// A read failure is logged and turned into an empty Optional rather than thrown.
			return Optional.of(ImageIO.read(getGUIIconURL(pName)));
		} catch (IOException pE) {
			MLog.log(pE);
		}
		return Optional.empty();
	}

	@NotNull
	public static Optional<BufferedImage> getAppBuffered(@NotNull String pName) {
		try {
			return Optional.of(ImageIO.read(getAppIconURL(pName)));
		} catch (IOException pE) {
			MLog.log(pE);
		}
		return Optional.empty();
	}

	@NotNull
	public static BufferedImage getBuffered(@NotNull File pFile) {
		try {
			return ImageIO.read(pFile);
		} catch (IOException pE) {
			// Unlike the Optional variants, a read failure here is logged and then raised as an
			// IllegalArgumentException with the absolute path.
			MLog.log(pE);
			throw new IllegalArgumentException("null buffered for: " + pFile.getAbsolutePath());
		}
	}

	/**
	 * Always paints into a new opaque RGB image, even for an ImageIcon, so any alpha channel is
	 * lost.
	 */
	@NotNull
	public static BufferedImage getBuffered(@NotNull Icon pIcon) {
		BufferedImage image = new BufferedImage(
			pIcon.getIconWidth(),
			pIcon.getIconHeight(),
			BufferedImage.TYPE_INT_RGB
		);

		image.getGraphics();
		pIcon.paintIcon(null, image.getGraphics(), 0, 0);
		return image;
	}

	@NotNull
	public static BufferedImage getBuffered(@NotNull Image pImg) {
		// An existing BufferedImage is returned as is, so writing to the result changes the
		// argument. Any other image is drawn once into a new ARGB image, which needs its width and
		// height to be known already, since getWidth(null) gives -1 otherwise.
		if (pImg instanceof BufferedImage) {
			return (BufferedImage) pImg;
		}

		BufferedImage image = new BufferedImage(
			pImg.getWidth(null),
			pImg.getHeight(null),
			BufferedImage.TYPE_INT_ARGB
		);

		Graphics2D g2 = image.createGraphics();
		g2.drawImage(pImg, 0, 0, null);
		g2.dispose();

		return image;
	}

	/**
	 * Replaces the red, green and blue of every pixel with those of pColor while keeping each
	 * pixel's own alpha. The image becomes a one-colored silhouette with its original
	 * transparency, and pColor's alpha is ignored.
	 */
	@NotNull
	public static BufferedImage makeColorChanged(@NotNull BufferedImage pBuffered, @NotNull Color pColor) {
		int red = pColor.getRed();
		int green = pColor.getGreen();
		int blue = pColor.getBlue();
		BufferedImage output = new BufferedImage(pBuffered.getWidth(), pBuffered.getHeight(), BufferedImage.TYPE_INT_ARGB);

		for (int x = 0; x < pBuffered.getWidth(); x++) {
			for (int y = 0; y < pBuffered.getHeight(); y++) {
				output.setRGB(x, y, getColor(pBuffered.getRGB(x, y), red, green, blue));
			}
		}

		return output;
	}

	private static int getColor(int pRGB, int pRed, int pGreen, int pBlue) {
		// The alpha byte is shifted down, masked to drop the sign extension of the arithmetic
		// shift, and put back on top of the new channels. For example, 0x80123456 with red 255,
		// green 0 and blue 0 gives 0x80FF0000.
		return ((pRGB >> 24) & 0xff) << 24 |
		       (pRed & 0xff) << 16 |
		       (pGreen & 0xff) << 8 |
		       (pBlue & 0xff);
	}

	@NotNull
	public static BufferedImage makeFlipped(@NotNull BufferedImage pBuffered) {
		// Mirrors horizontally. The transforms apply to points in reverse order of concatenation,
		// so x first becomes x - width and then width - x. With width 100, a pixel at x 10 lands
		// at 90, and the image stays inside the output area.
		AffineTransform at = new AffineTransform();
		at.concatenate(AffineTransform.getScaleInstance(-1, 1));
		at.concatenate(AffineTransform.getTranslateInstance(-pBuffered.getWidth(), 0));
		return makeTransformed(pBuffered, at);
	}

	@NotNull
	private static BufferedImage makeTransformed(@NotNull BufferedImage pBuffered, @NotNull AffineTransform pTransform) {
		// The output keeps the input's size, so anything the transform moves outside that area is
		// clipped.
		BufferedImage output = new BufferedImage(pBuffered.getWidth(), pBuffered.getHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2 = output.createGraphics();
		g2.transform(pTransform);
		g2.drawImage(pBuffered, 0, 0, null);
		g2.dispose();
		return output;
	}

	@NotNull
	public static BufferedImage makeRotated(@NotNull BufferedImage pBuffered, double pRotation) {
		// Rotates by pRotation degrees around the image centre with bilinear sampling. The result
		// keeps the input's width and height, so for a non-square image, or an angle that is not a
		// multiple of 90, parts of the rotated image are cut off.
		AffineTransform
			tx = AffineTransform.getRotateInstance(Math.toRadians(pRotation), pBuffered.getWidth() / 2.0F, pBuffered.getHeight() / 2.0F);

		return makeTransformed(pBuffered, new AffineTransformOp(tx, AffineTransformOp.TYPE_BILINEAR));
	}

	@NotNull
	public static BufferedImage makeTransformed(BufferedImage pBuffered, @NotNull AffineTransformOp pTransformOp) {
		BufferedImage output = new BufferedImage(pBuffered.getWidth(), pBuffered.getHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2 = output.createGraphics();
		// filter with a null destination lets the op create its own target image. That image is
		// then drawn at the origin onto an ARGB image of the input's size.
		g2.drawImage(pTransformOp.filter(pBuffered, null), 0, 0, null);
		g2.dispose();
		return output;
	}

	@NotNull
	public static BufferedImage makeCircle(@NotNull BufferedImage pBuffered) {
		// The ellipse fills the whole image, so a non-square image gets an oval, not a circle.
		return makeShaped(pBuffered, new Ellipse2D.Double(0, 0, pBuffered.getWidth(), pBuffered.getHeight()));
	}

	@NotNull
	public static BufferedImage makeRound(@NotNull BufferedImage pBuffered, int pRadius) {
		// pRadius is passed as both the arc width and the arc height of the rounded rectangle.
		return makeShaped(pBuffered, new RoundRectangle2D.Double(0, 0, pBuffered.getWidth(), pBuffered.getHeight(), pRadius, pRadius));
	}

	@NotNull
	public static BufferedImage makeShaped(BufferedImage pBuffered, @NotNull Shape pShape) {
		// The output takes the size of the shape's integer bounds while the image is drawn at the
		// origin, so a shape that does not start at 0,0 does not move the image.
		BufferedImage output = new BufferedImage(
			(int) pShape.getBounds().getWidth(),
			(int) pShape.getBounds().getHeight(),
			BufferedImage.TYPE_INT_ARGB
		);

		Graphics2D g2 = output.createGraphics();
		// Src writes the white mask with its exact alpha, antialiased at the edge. SrcAtop then
		// draws the image only where the mask has alpha, so pixels outside the shape stay
		// transparent. The mask must therefore be filled before the image is drawn.
		g2.setComposite(AlphaComposite.Src);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setColor(Color.WHITE);
		g2.fill(pShape);
		g2.setComposite(AlphaComposite.SrcAtop);
		g2.drawImage(pBuffered, 0, 0, null);
		g2.dispose();

		return output;
	}

	@NotNull
	public static ImageIcon makePropScaled(@NotNull ImageIcon pIcon, int pNewWidth, int pNewHeight) {
		MTuple<Integer, Integer> scales = scales(pNewWidth, pNewHeight, pIcon.getIconWidth(), pIcon.getIconHeight());
		return makeScaled(pIcon, scales.getA(), scales.getB());
	}

	@NotNull
	public static ImageIcon makeScaled(@NotNull ImageIcon pIcon, int pNewWidth, int pNewHeight) {
		// Sizes of zero or below are raised to 1, so getScaledInstance never receives them.
		if (pNewWidth <= 0) {
			pNewWidth = 1;
		}

		if (pNewHeight <= 0) {
			pNewHeight = 1;
		}

		return new ImageIcon(pIcon.getImage().getScaledInstance(pNewWidth, pNewHeight, Image.SCALE_SMOOTH));
	}

	@NotNull
	public static BufferedImage makePropScaled(@NotNull BufferedImage pImg, int pNewWidth, int pNewHeight) {
		MTuple<Integer, Integer> scales = scales(pNewWidth, pNewHeight, pImg.getWidth(), pImg.getHeight());
		return makeScaled(pImg, scales.getA(), scales.getB());
	}

	private static MTuple<Integer, Integer> scales(int pNewWidth, int pNewHeight, int pImgWidth, int pImgHeight) {
		// Takes the smaller of the two ratios so the result fits inside the requested box while
		// keeping the aspect ratio. For a 200 by 100 image into 50 by 50, the ratios are 0.25 and
		// 0.5, giving 50 by 25. Results are truncated and never fall below 1.
		double ratioWidth = (double) pNewWidth / pImgWidth;
		double ratioHeight = (double) pNewHeight / pImgHeight;
		double ratio = Math.min(ratioWidth, ratioHeight);

		pNewWidth = Math.max(1, (int) (pImgWidth * ratio));
		pNewHeight = Math.max(1, (int) (pImgHeight * ratio));
		return new MTuple<>(pNewWidth, pNewHeight);
	}

	@NotNull
	public static BufferedImage makeScaled(@NotNull BufferedImage pImg, int pNewWidth, int pNewHeight) {
		// No clamping happens here, so a width or height of zero or below makes the BufferedImage
		// constructor throw.
		BufferedImage img = new BufferedImage(pNewWidth, pNewHeight, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2d = img.createGraphics();
		g2d.drawImage(pImg.getScaledInstance(pNewWidth, pNewHeight, Image.SCALE_SMOOTH), 0, 0, null);
		g2d.dispose();
		return img;
	}

	@NotNull
	public static BufferedImage makeCombined(@NotNull BufferedImage... pLayers) {
		return makeCombined(false, pLayers);
	}

	@NotNull
	public static BufferedImage makeCombined(boolean pCentered, @NotNull BufferedImage... pLayers) {
		// The canvas is as wide as the widest layer and as tall as the tallest one. Layers are
		// painted in argument order, later ones on top. With no layers the size stays 0 and the
		// BufferedImage constructor throws.
		int width = 0;
		int height = 0;
		for (BufferedImage layer : pLayers) {
			width = Math.max(width, layer.getWidth());
			height = Math.max(height, layer.getHeight());
		}

		BufferedImage combined = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics g = combined.getGraphics();
		for (BufferedImage layer : pLayers) {
			int x = 0;
			int y = 0;
			if (pCentered) {
				// Centering uses integer division: on a 100 by 80 canvas, a 50 by 50 layer is
				// placed at 25, 15.
				x = (width - layer.getWidth()) / 2;
				y = (height - layer.getHeight()) / 2;
			}

			g.drawImage(layer, x, y, null);
		}
		return combined;
	}
}
