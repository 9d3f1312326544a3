/*
 * Fixed-size titan variant: size 60, giving a 15 by 45 hitbox and attack strength 70, with more
 * experience, a higher step height and no item drops. It can break any block with hardness under 5
 * instead of under 1.
 */
package jp.brilanix.titan.entity;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class Entity60mTitan extends EntityTitan
{
    public Entity60mTitan(World world)
    {
        super(world);
        this.setTitanSize(60);
        this.field_70728_aV = 50;
        this.field_70138_W = 5.0F;
    }

    @Override
    protected Item func_146068_u()
    {
        return null;
    }

    @Override
    protected void func_70628_a(boolean hit, int looting)
    {}

    @Override
    protected boolean canBreakBlock(Block block, int x, int y, int z)
    {
        return block.func_149712_f(this.field_70170_p, x, y, z) < 5.0F;
    }

    @Override
    public EntityTitan.TitanType getTitanType()
    {
        return TitanType.Titan60m;
    }
}
