package de.dravonor.ism.world.shapes;

import de.dravonor.ism.ISMMain;
import de.dravonor.ism.mapper.CreateUnifiedStateName;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;

import org.jetbrains.annotations.NotNull;

/**
 * The blocks a shape can be made of: every block id whose meta 0 the block state mapper maps to a
 * block of the game, with that state's name.
 */
public class ShapesTablesServer implements IShapesTablesServer {
    private List<String> mNames;
    private List<Integer> mIDs;

    /**
     * Built on first use, once the mapper holds the game's states.
     */
    private synchronized void init() {
        if (mNames != null) {
            return;
        }
        mNames = new ArrayList<>();
        mIDs = new ArrayList<>();
        BlockState[] mapping = ISMMain.getBlockStateMapper().getMapping();
        for (int id = 1; id < mapping.length >> 4; id++) {
            BlockState state = mapping[id << 4];
            if (state.func_177230_c() != Blocks.field_150350_a) {
                mNames.add(name(state));
                mIDs.add(id);
            }
        }
    }

    /**
     * e.g. "minecraft:oak_log[axis=y]", or "minecraft:stone" for a state without properties
     */
    @NotNull
    static String name(@NotNull BlockState pState) {
        return CreateUnifiedStateName.unify(pState.toString()).replace("[]", "");
    }

    @NotNull
    @Override
    public String[] getBlockNames() throws RemoteException {
        init();
        return mNames.toArray(new String[0]);
    }

    @Override
    public int getBlockIdByIndex(int pIndex) throws RemoteException {
        init();
        return mIDs.get(pIndex);
    }
}
