package schematic;

import de.dravonor.ism.gui.EView;
import de.dravonor.ism.loader.MCContainer;

import world2.BlockTable;
import world2.WorldUtil;

import org.jetbrains.annotations.NotNull;

import de.dravonor.ism.world.BlockFault;

import de.dravonor.mlog.MLog;

import de.dravonor.mcommons.util.MTuple;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

public final class SchematicExporter {
    private static int blockCount;

    private SchematicExporter() {
    }

    public static void export(@NotNull String name, String tags, String type, String materialNeeded, String furtherNote, String building, int mode, int limX, int limY, int limZ, int oX, int oY, int oZ) {
        long start = System.currentTimeMillis();
        int rotation = WorldUtil.getPlayerDirection();

        BlockPos firstPos = SelectionBlock.getFirstPos();
        BlockPos secondPos = SelectionBlock.getSecondPos();

        // needed for saving in reference to the markers
        int refX = Math.min(firstPos.func_177958_n(), secondPos.func_177958_n());
        int refY = Math.min(firstPos.func_177956_o(), secondPos.func_177956_o());
        int refZ = Math.min(firstPos.func_177952_p(), secondPos.func_177952_p());

        SelectionBlock.resetPositions();
        SelectionBlock.restoreBlocks();

        long startBlocks = System.currentTimeMillis();
        Block[][][] blocks = new Block[limX][limY][limZ];
        byte[][][] metas = new byte[limX][limY][limZ];
        captureBlocks(blocks, metas, refX, refY, refZ);
        long endBlocks = System.currentTimeMillis() - startBlocks;
        long startEncode = System.currentTimeMillis();
        StringBuilder stringData = encode(blocks, metas, tags, type, materialNeeded, furtherNote,
                building, mode, rotation, limX, limY, limZ, oX, oY, oZ);

        long endEncode = System.currentTimeMillis() - startEncode;
        long startWrite = System.currentTimeMillis();
        File out = SchematicWriter.getFile(name);
        SchematicWriter.write(out, stringData);
        long endWrite = System.currentTimeMillis() - startWrite;
        WorldUtil.sendTranslated("Scanned");
        MCContainer.getViewManager().displayLeftMenu(EView.VIEW_SCAN_STRUCTURE, 1);
        long end = System.currentTimeMillis() - start;
        StringBuilder logMessage = new StringBuilder();
        logMessage.append("x: ").append(limX)
                .append(", y: ").append(limY)
                .append(", z: ").append(limZ)
                .append(", oX: ").append(oX)
                .append(", oY: ").append(oY)
                .append(", oZ: ").append(oZ);
        MCContainer.getAnalyticsManager().trackScanStructure(name, logMessage.toString(), blockCount, end, endBlocks, endEncode, endWrite);
    }

    public static Thread backUp(@NotNull File target, String name, int oX, int oY, int oZ, int limX, int limY, int limZ) {
        int rotation = WorldUtil.getPlayerDirection();
        Block[][][] blocks = new Block[limX][limY][limZ];
        byte[][][] metas = new byte[limX][limY][limZ];
        captureBlocks(blocks, metas, oX, oY, oZ);
        Thread writer = new Thread(() -> {
            StringBuilder stringData = encode(blocks, metas, name, "back-up", "", "", "str.fyi", 0, rotation, limX, limY, limZ, 0, 0, 0);
            try {
                // the writer may throw an IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                target.getParentFile().mkdirs();
                SchematicWriter.write(target, stringData);
            } catch (IOException e) {
                MLog.log(e);
            }
        });
        writer.start();
        return writer;
    }

    @NotNull
    private static StringBuilder encode(Block[][][] blocks, byte[][][] metas, String tags, String type,
                                        String materialNeeded, String furtherNote, String building, int mode, int rotation,
                                        int limX, int limY, int limZ, int oX, int oY, int oZ) {
        // your basic RLE encoding
        blockCount = 0;
        int chain = 1;
        for (int y = 0; y < limY; y++) {
            for (int x = 0; x < limX; x++) {
                for (int z = 0; z < limZ; z++) {
                    if (blocks[x][y][z] != Blocks.field_150350_a) {
                        blockCount++;
                    }
                }
            }
        }

        // scan blocks
        BlockTable.resetCounts();
        for (int y = 0; y < limY; y++) {
            for (int x = 0; x < limX; x++) {
                for (int z = 0; z < limZ; z++) {
                    while (z + 1 < limZ && blocks[x][y][z] == blocks[x][y][z + 1] && metas[x][y][z] == metas[x][y][z + 1]) {
                        chain++;
                        z++;
                    }

                    int search = BlockTable.indexOf(blocks[x][y][z], metas[x][y][z]);
                    if (search > -1) {
                        BlockTable.entries[search].addCount(chain);
                    }
                    chain = 1;
                }
            }
        }

        // create palette
        ArrayList<MTuple<Integer, Integer>> palette = new ArrayList<>();
        for (int i = 0; i < BlockTable.entries.length; i++) {
            if (BlockTable.entries[i].getCount() > 0) {
                palette.add(new MTuple<>(i, BlockTable.entries[i].getCount()));
            }
        }
        palette.sort((o1, o2) -> o2.getB() - o1.getB());

        // write header
        StringBuilder stringData = SchematicWriter.createHeader(tags, type, mode, materialNeeded, furtherNote,
                building, MCContainer.getVersionHolder().getMinecraftVersion(), blockCount, rotation, oX, oY, oZ, limX, limY, limZ, palette.size());

        // write palette
        char[] paletteLookUp = new char[BlockTable.entries.length];
        for (int i = 0; i < palette.size(); i++) {
            paletteLookUp[palette.get(i).getA()] = (char) i;
            stringData.append((char) palette.get(i).getA().intValue());
        }

        // encode blocks
        BlockFault blockTracker = new BlockFault();
        for (int y = 0; y < limY; y++) {
            for (int x = 0; x < limX; x++) {
                for (int z = 0; z < limZ; z++) {
                    int search = BlockTable.indexOf(blocks[x][y][z], metas[x][y][z]);
                    chain = 1;

                    while (z + 1 < limZ && blocks[x][y][z] == blocks[x][y][z + 1] && metas[x][y][z] == metas[x][y][z + 1]) {
                        chain++;
                        z++;
                    }

                    if (search == -2) {
                        if (chain > 2) {
                            stringData.append('\u0001')
                                    .append('\u0000')
                                    .append((char) chain);
                        } else {
                            for (int i = 0; i < chain; i++) {
                                stringData.append('\u0000');
                            }
                        }
                    } else if (search > -1) {
                        if (chain > 2) {
                            stringData.append('\u0001')
                                    .append((char) chain)
                                    .append((char) (paletteLookUp[search] + 2));
                        } else {
                            for (int i = 0; i < chain; i++) {
                                stringData.append((char) (paletteLookUp[search] + 2));
                            }
                        }
                    } else if (search == -1) {
                        char id = (char) Block.func_149682_b(blocks[x][y][z]);
                        byte meta = metas[x][y][z];
                        stringData.append('\u0001')
                                .append('\u0001')
                                .append((char) chain)
                                .append(id)
                                .append((char) meta);
                        blockTracker.add((byte) id, meta);
                    }
                }
            }
        }
        stringData.append('\u0000'); //terminator
        if (!blockTracker.isEmpty()) {
            MLog.log(blockTracker.print("unknown blocks:"));
        }
        return stringData;
    }

    private static void captureBlocks(Block[][][] blocks, byte[][][] metas, int refX, int refY, int refZ) {
        for (int x = 0; x < blocks.length; x++) {
            for (int y = 0; y < blocks[0].length; y++) {
                for (int z = 0; z < blocks[0][0].length; z++) {
                    IBlockState blockState = WorldUtil.getBlockState(refX + x, refY + y, refZ + z);
                    Block block = blockState.func_177230_c();
                    byte meta = (byte) block.func_176201_c(blockState);
                    blocks[x][y][z] = block;
                    metas[x][y][z] = meta;
                }
            }
        }
    }
}
