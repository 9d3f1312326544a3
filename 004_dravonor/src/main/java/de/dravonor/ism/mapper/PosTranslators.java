/*
 * Builds position translators that map a structure's local block coordinates to world BlockPos
 * values, each factory returning an anonymous PosTranslator made from a position and an IDim.
 * translate first moves the given position back along z by the IDim's x size and hands that
 * shifted position to the base. Its mapping then sends local x to world z, local y to world y and
 * local z to world x. For example, with a corner of (10, 64, 20) and an x size of 5, the shifted
 * position is (10, 64, 15).
 */
package de.dravonor.ism.mapper;

import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.ism.world.util.Pos;

import net.minecraft.util.math.BlockPos;

import org.jetbrains.annotations.NotNull;

public final class PosTranslators {

  public static IPosTranslator translate(@NotNull final IPos pPos, @NotNull final IDim pDim) {
    // Shifting z by the x size lets the +1 in the mapping put the last local x row exactly on
    // pPos's z.
    final IPos pos = new Pos(pPos.getX(), pPos.getY(), pPos.getZ() - pDim.getX());
    return new PosTranslator(pos, pDim) {
      @Override
      public @NotNull BlockPos translate(final int pPosX, final int pPosY, final int pPosZ) {
        // With origin (10, 64, 15), local (0, 0, 0) lands at (10, 64, 16) and local (4, 0, 2) at
        // (12, 64, 20). Local x from 0 to 4 thus covers world z 16 to 20 and ends on the corner's
        // z, the same span Placed.record gives its corner.
        return new BlockPos(mOriginX + pPosZ, mOriginY + pPosY, mOriginZ + pPosX + 1);
      }
    };
  }

  public static IPosTranslator posXPosZ(@NotNull final IPos pPos, @NotNull final IDim pDim) {
    return new PosTranslator(pPos, pDim) {
      @Override
      public @NotNull BlockPos translate(final int pPosX, final int pPosY, final int pPosZ) {
        return null;
      }
    };
  }

  public static IPosTranslator posXNegZ(@NotNull final IPos pPos, @NotNull final IDim pDim) {
    return new PosTranslator(pPos, pDim) {
      @Override
      public @NotNull BlockPos translate(final int pPosX, final int pPosY, final int pPosZ) {
        return null;
      }
    };
  }

  public static IPosTranslator negXPosZ(@NotNull final IPos pPos, @NotNull final IDim pDim) {
    return new PosTranslator(pPos, pDim) {
      @Override
      public @NotNull BlockPos translate(final int pPosX, final int pPosY, final int pPosZ) {
        return null;
      }
    };
  }

  public static IPosTranslator negXNegZ(@NotNull final IPos pPos, @NotNull final IDim pDim) {
    return new PosTranslator(pPos, pDim) {
      @Override
      public @NotNull BlockPos translate(final int pPosX, final int pPosY, final int pPosZ) {
        return null;
      }
    };
  }

  public static IPosTranslator mirrorX(@NotNull final IPos pPos, @NotNull final IDim pDim) {
    return new PosTranslator(pPos, pDim) {
      @Override
      public @NotNull BlockPos translate(final int pPosX, final int pPosY, final int pPosZ) {
        return null;
      }
    };
  }

  public static IPosTranslator mirrorY(@NotNull final IPos pPos, @NotNull final IDim pDim) {
    return new PosTranslator(pPos, pDim) {
      @Override
      public @NotNull BlockPos translate(final int pPosX, final int pPosY, final int pPosZ) {
        return null;
      }
    };
  }

  public static IPosTranslator mirrorZ(@NotNull final IPos pPos, @NotNull final IDim pDim) {
    return new PosTranslator(pPos, pDim) {
      @Override
      public @NotNull BlockPos translate(final int pPosX, final int pPosY, final int pPosZ) {
        return null;
      }
    };
  }

  public static IPosTranslator mirrorXY(@NotNull final IPos pPos, @NotNull final IDim pDim) {
    return new PosTranslator(pPos, pDim) {
      @Override
      public @NotNull BlockPos translate(final int pPosX, final int pPosY, final int pPosZ) {
        return null;
      }
    };
  }

  public static IPosTranslator mirrorXZ(@NotNull final IPos pPos, @NotNull final IDim pDim) {
    return new PosTranslator(pPos, pDim) {
      @Override
      public @NotNull BlockPos translate(final int pPosX, final int pPosY, final int pPosZ) {
        return null;
      }
    };
  }

  public static IPosTranslator mirrorYZ(@NotNull final IPos pPos, @NotNull final IDim pDim) {
    return new PosTranslator(pPos, pDim) {
      @Override
      public @NotNull BlockPos translate(final int pPosX, final int pPosY, final int pPosZ) {
        return null;
      }
    };
  }

  public static IPosTranslator mirrorXYZ(@NotNull final IPos pPos, @NotNull final IDim pDim) {
    return new PosTranslator(pPos, pDim) {
      @Override
      public @NotNull BlockPos translate(final int pPosX, final int pPosY, final int pPosZ) {
        return null;
      }
    };
  }

  /**
   * Not instantiable; the translators come only from the static factories.
   */
  private PosTranslators() {
  }

}
