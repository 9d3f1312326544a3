package de.dravonor.ism.str;

import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.mioutil.cbstream.CBInputStream;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class StrUtil {
  // xX | zZ
  public static final int POS_X     = 0;
  public static final int POS_Z     = 1;
  public static final int POS_MAX_X = 2;
  public static final int POS_MAX_Z = 3;

  /**
   * Indices into the five-element array from the six-argument convertPosDim: x, y, z, then the
   * rotated X and Z dimensions.
   */
  public static final int SP_X     = 0;
  public static final int SP_Y     = 1;
  public static final int SP_Z     = 2;
  public static final int SP_DIM_X = 3;
  public static final int SP_DIM_Z = 4;

  private StrUtil() {
  }

  /**
   * tl, t, tr left, right, cen bl, b , br
   *
   * @param pRot    rotation
   * @param pSPX    fix point X inside the struct, pPos is the corner
   * @param pSPY    fix point Y inside the struct, pPos is the corner
   * @param pSPZ    fix point Z inside the struct, pPos is the corner
   * @param pPos    corner min pos, or one of the other corners of the structure
   * @param pDim    dim of the structure from the given corner, or always tl rot 0
   * @return Pos min x, min y (corner) and min z and and the Dim new width and new length
   */
  public static int[] convertPosDim(int pRot, int pSPX, int pSPY, int pSPZ, @NotNull IPos pPos, @NotNull IDim pDim) {
    // Rotation runs first and yields the min corner and swapped dimensions. The fix point offset
    // is then applied to those, with Y using the unrotated height.
    int[] posDim = convertPosDim(pRot, pPos.getX(), pPos.getZ(), pDim.getX(), pDim.getZ());
    int[] pos = convertPos(pRot, pSPX, pSPY, pSPZ, posDim[POS_X], pPos.getY(), posDim[POS_Z], posDim[POS_MAX_X],
                           pDim.getY(), posDim[POS_MAX_Z]);
    return new int[] { pos[0], pos[1], pos[2], posDim[POS_MAX_X], posDim[POS_MAX_Z] };
  }

  /**
   * Odd rotations swap width and length, and the corner shifts back so the rotated rectangle still
   * reaches the given position. For example, rot 2 with pos (10, 20), width 5 and length 3 gives
   * {6, 18, 5, 3}. Rotations outside 0 to 3 get no shift.
   */
  public static int[] convertPosDim(int pRot, int pPosX, int pPosZ, int pWidth, int pLength) {
    int dimX;
    int dimZ;
    if (pRot % 2 == 0) {
      dimX = pWidth;
      dimZ = pLength;
    }
    else {
      dimX = pLength;
      dimZ = pWidth;
    }

    if (pRot == 1) {
      pPosX -= pLength - 1;
    }
    else if (pRot == 2) {
      pPosX -= pWidth - 1;
      pPosZ -= pLength - 1;
    }
    else if (pRot == 3) {
      pPosZ -= pWidth - 1;
    }
    return new int[] { pPosX, pPosZ, dimX, dimZ };
  }

  /**
   * @param pRot     rotation
   * @param pSPX     fix point X on a scale 0 - 2
   * @param pSPY     fix point Y on a scale 0 - 2
   * @param pSPZ     fix point Z on a scale 0 - 2
   * @param pPosX    corner min x
   * @param pPosY    corner min y
   * @param pPosZ    corner min z
   * @param pMaxX    dimension x
   * @param pMaxY    dimension y
   * @param pMaxZ    dimension z
   * @return array with x y z
   */
  public static int[] convertPos(int pRot, int pSPX, int pSPY, int pSPZ, int pPosX, int pPosY, int pPosZ, int pMaxX,
                                 int pMaxY, int pMaxZ) {
    // X is offset upward for rotations 1 and 2, and Z for rotations 2 and 3; otherwise both are
    // offset downward. Y is never inverted.
    pPosX = convertThird(pSPX, pPosX, pMaxX, pRot == 2 || pRot == 1);
    pPosY = convertThird(pSPY, pPosY, pMaxY, false);
    pPosZ = convertThird(pSPZ, pPosZ, pMaxZ, pRot == 2 || pRot == 3);
    return new int[] { pPosX, pPosY, pPosZ };
  }

  /**
   * will not rotate a hole, but just a rectangle
   *
   * @param pRot rot
   * @param pSPX fixPoint x (0,1,2)
   * @param pSPZ fixPoint z (0,1,2)
   * @param pPosX pos x
   * @param pPosZ pos z
   * @param pWidth width
   * @param pLength length
   * @return new rotated pos and dim
   */
  public static int[] rotateRectangle(int pRot, int pSPX, int pSPZ, int pPosX, int pPosZ, int pWidth, int pLength) {
    int dimX;
    int dimZ;
    if (pRot % 2 == 0) {
      dimX = pWidth;
      dimZ = pLength;
    }
    else {
      dimX = pLength;
      dimZ = pWidth;
    }

    int[] fixPoints = rotateFixPoints(pRot, pSPX, pSPZ);

    // Keeps the fix point on the same world cell. For example, rot 1 with fix (0, 0), pos (0, 0),
    // width 5 and length 3 gives {-2, 0, 3, 5}; the old corner becomes the rotated box's max X.
    int posX = pPosX + third(pSPX, pWidth) - third(fixPoints[0], dimX);
    int posZ = pPosZ + third(pSPZ, pLength) - third(fixPoints[1], dimZ);

    return new int[] { posX, posZ, dimX, dimZ };
  }

  /**
   * Turns a point on the 0 to 2 grid by one quarter per rotation step, and the centre (1, 1) stays
   * put. Rotations outside 0 to 3 give (0, 0).
   */
  public static int[] rotateFixPoints(int pRot, int pX, int pZ) {
    int posX = 0;
    int posZ = 0;
    if (pRot == 0) {
      posX = pX;
      posZ = pZ;
    }
    else if (pRot == 1) {
      posX = 2 - pZ;
      posZ = pX;
    }
    else if (pRot == 2) {
      posX = 2 - pX;
      posZ = 2 - pZ;
    }
    else if (pRot == 3) {
      posX = pZ;
      posZ = 2 - pX;
    }
    return new int[] { posX, posZ };
  }

  public static int convertThird(int pThird, int pPos, int pDim, boolean pInvert) {
    return pPos + third(pThird, pDim) * (pInvert ? 1 : -1);
  }

  /**
   * Thirds 0, 1 and 2 give offsets of 0, half of (dim - 1) rounded down, and dim - 1. For example,
   * dim 6 gives 0, 2 and 5. Any other third gives 0.
   */
  private static int third(int pThird, int pDim) {
    int change = 0;
    if (pThird == 1) {
      change = (int) ((pDim - 1) / 2.0);
    }
    else if (pThird == 2) {
      change = pDim - 1;
    }
    return change;
  }

  /**
   * Raises the corner to at least 1 when bedrock is contained, otherwise to at least 0; for
   * example, -3 becomes 1 or 0.
   */
  public static int ensureCornerY(int pPosY, boolean pContainBedrock) {
    int offset = pContainBedrock ? 1 : 0;
    return Math.max(pPosY, offset);
  }

  /**
   *
   * @param pIn str input stream
   * @return splits header into the content String[]
   * @throws IOException if an I/O error occurs
   */
  public static String[] split(@NotNull CBInputStream pIn) throws IOException {
    // Only the SEP is dropped, so each field after the first begins with its tag character. Text
    // before the first such SEP becomes the first element, which is empty if the header starts
    // there.
    String header = rawHeader(pIn);
    ArrayList<StringBuilder> list = new ArrayList<>(20);
    final int len = header.length();

    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < len; i++) {
      char cur = header.charAt(i);
      // The last character is the SEP kept by rawHeader; it flushes the final field and is not
      // appended.
      if (isNewContent(header, len, cur, i) || i == len - 1) {
        list.add(sb);
        sb = new StringBuilder();
      }
      else {
        sb.append(cur);
      }
    }
    String[] arr = new String[list.size()];
    for (int i = 0; i < arr.length; i++) {
      arr[i] = list.get(i).toString();
    }
    return arr;
  }

  /**
   * The SEP before HEADER_END is kept, while HEADER_END is consumed but not appended. Because prev
   * starts at 0, a leading HEADER_END does not end the header.
   */
  private static String rawHeader(@NotNull CBInputStream pIn) throws EOFException {
    StringBuilder sb = new StringBuilder();
    char t;
    char prev = 0;
    while ((t = pIn.readChar()) != CStrHeader.HEADER_END || prev != CStrHeader.SEP) {
      sb.append(t);
      prev = t;
    }
    return sb.toString();
  }

  /**
   * A SEP followed by another SEP, or by a character below MIN, stays as content rather than
   * starting a field.
   */
  private static boolean isNewContent(@NotNull String pHeader, int pLen, char pCur, int pI) {
    return pI < pLen - 1 && pCur == CStrHeader.SEP && pHeader.charAt(pI + 1) >= CStrHeader.MIN &&
           pHeader.charAt(pI + 1) < CStrHeader.SEP;
  }

}
