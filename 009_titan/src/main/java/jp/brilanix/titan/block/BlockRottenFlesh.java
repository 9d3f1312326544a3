/*
 * Block with no behaviour of its own beyond the material passed to Block.
 */
package jp.brilanix.titan.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockRottenFlesh extends Block
{
    public BlockRottenFlesh()
    {
        super(Material.field_151580_n);
    }
}
