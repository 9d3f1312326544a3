/*
 * Forge event listener: each time an EntityTitan (Entity60mTitan included) joins a world, the
 * titan is asked to spawn and mount its core.
 */
package jp.brilanix.titan;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import jp.brilanix.titan.entity.EntityTitan;

import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class TitanSpawnHandler
{
    @SubscribeEvent
    public void onTrainSpawn(EntityJoinWorldEvent event)
    {
        if (event.entity instanceof EntityTitan)
        {
            ((EntityTitan) event.entity).createCore(event.world);
        }
    }
}
