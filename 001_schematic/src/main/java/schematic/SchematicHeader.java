package schematic;

import de.dravonor.mioutil.cbstream.CBInputStream;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * The header fields of a structure file that SchematicWriter wrote. Width, height and depth are
 * the x, y and z sizes of its cells.
 */
public class SchematicHeader {
    private final File file;
    private int rotation;
    private int offsetX, offsetY, offsetZ;
    private int width, height, length;
    private int paletteSize;

    public SchematicHeader(File file) {
        this.file = file;
    }

    /**
     * A new stream from the start of the file.
     */
    public CBInputStream openStream() throws IOException {
        return new CBInputStream(new BufferedInputStream(new FileInputStream(file)));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getDepth() {
        return length;
    }

    public int getPaletteSize() {
        return paletteSize;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setOffsetZ(int offsetZ) {
        this.offsetZ = offsetZ;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setPaletteSize(int paletteSize) {
        this.paletteSize = paletteSize;
    }
}
