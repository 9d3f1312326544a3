/*
 * Builds a position translator from an origin, a size, one of four horizontal directions and one
 * of eight mirror modes. Two enum maps, filled once in the static block, hold a factory for each
 * constant. createTranslator applies the direction first and, unless no mirror is asked for, feeds
 * the resulting block coordinates into the mirror translator.
 */
package de.dravonor.ism.mapper;

import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IPos;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.util.math.BlockPos;

import org.jetbrains.annotations.NotNull;

public class CreateTranslators {
  /**
   * Every EDirection and EMirror constant has an entry, so get never returns null for a non-null
   * key.
   */
  private static final Map<EDirection, BiFunction<IPos, IDim, IPosTranslator>> DIRECTIONS = new EnumMap<>(EDirection.class);
  private static final Map<EMirror, BiFunction<IPos, IDim, IPosTranslator>> MIRRORS = new EnumMap<>(EMirror.class);

  static {
    DIRECTIONS.put(EDirection.POS_X_POS_Z, PosTranslators::translate);
    DIRECTIONS.put(EDirection.POS_X_NEG_Z, PosTranslators::posXNegZ);
    DIRECTIONS.put(EDirection.NEG_X_POS_Z, PosTranslators::negXPosZ);
    DIRECTIONS.put(EDirection.NEG_X_NEG_Z, PosTranslators::negXNegZ);

    // Just builds a BlockPos from the given coordinates; createTranslator returns before reaching
    // it.
    MIRRORS.put(EMirror.NO_MIRROR, (pPos, pDim) -> BlockPos::new);
    MIRRORS.put(EMirror.MIRROR_X, PosTranslators::mirrorX);
    MIRRORS.put(EMirror.MIRROR_Y, PosTranslators::mirrorY);
    MIRRORS.put(EMirror.MIRROR_Z, PosTranslators::mirrorZ);
    MIRRORS.put(EMirror.MIRROR_X_Y, PosTranslators::mirrorXY);
    MIRRORS.put(EMirror.MIRROR_X_Z, PosTranslators::mirrorXZ);
    MIRRORS.put(EMirror.MIRROR_Y_Z, PosTranslators::mirrorYZ);
    MIRRORS.put(EMirror.MIRROR_X_Y_Z, PosTranslators::mirrorXYZ);
  }

  @NotNull
  public static IPosTranslator createTranslator(@NotNull IPos pPos, @NotNull IDim pDim, @NotNull EDirection pDirection, @NotNull EMirror pMirror) {
    IPosTranslator direction = DIRECTIONS.get(pDirection).apply(pPos, pDim);
    // The early return keeps an identity mirror out of the chain.
    if (pMirror == EMirror.NO_MIRROR) {
      return direction;
    }
    IPosTranslator mirror = MIRRORS.get(pMirror).apply(pPos, pDim);
    return (pPosX, pPosY, pPosZ) -> {
      BlockPos pos = direction.translate(pPosX, pPosY, pPosZ);

      return mirror.translate(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    };
  }
}
