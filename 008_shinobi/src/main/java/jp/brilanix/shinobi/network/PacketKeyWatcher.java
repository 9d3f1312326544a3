/*
 * Carries an entity id and a map of key names to pressed flags from client to server, and applies
 * them there. toBytes writes the id, the entry count, then each name as a UTF-8 string followed by
 * its boolean, and fromBytes must read them back in that same order. The class is its own handler:
 * onMessage copies the decoded states into the target entity's KeyWatcher only when that entity
 * implements IKeyWatcher and its jutsusha is the sending player.
 */
package jp.brilanix.shinobi.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;

import jp.brilanix.shinobi.jutsu.EntityJutsuBase;
import jp.brilanix.shinobi.jutsu.EntitySusanoo;
import jp.brilanix.shinobi.util.IKeyWatcher;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class PacketKeyWatcher implements IMessage, IMessageHandler<PacketKeyWatcher, IMessage>
{
    private int entityId;
    private Map<String, Boolean> stateMap;

    /**
     * The no-argument constructor lets the network framework create an empty instance and fill it
     * through fromBytes.
     */
    public PacketKeyWatcher() {}

    public PacketKeyWatcher(int id, Map<String, Boolean> states)
    {
        this.entityId = id;
        this.stateMap = states;
    }

    @Override
    public void toBytes(ByteBuf buffer)
    {
        buffer.writeInt(this.entityId);
        // The count goes before the entries so fromBytes knows how many pairs to read; an empty
        // map writes 0 and decodes to an empty map.
        int size = this.stateMap.size();
        buffer.writeInt(size);
        for (Map.Entry<String, Boolean> entry : this.stateMap.entrySet())
        {
            ByteBufUtils.writeUTF8String(buffer, entry.getKey());
            buffer.writeBoolean(entry.getValue());
        }
    }

    @Override
    public void fromBytes(ByteBuf buffer)
    {
        this.entityId = buffer.readInt();
        int size = buffer.readInt();
        // Each decode builds a new map, so states from one packet never mix with another's.
        this.stateMap = new HashMap<String, Boolean>();
        for (int i = 0; i < size; ++i)
        {
            String s = ByteBufUtils.readUTF8String(buffer);
            boolean b = buffer.readBoolean();
            this.stateMap.put(s, b);
        }
    }

    @Override
    public IMessage onMessage(PacketKeyWatcher message, MessageContext ctx)
    {
        EntityPlayer player = ctx.getServerHandler().field_147369_b;
        World world = player.field_70170_p;
        Entity entity = world.func_73045_a(message.entityId);
        // Only EntityJutsuBase and EntitySusanoo yield an owner; for any other or absent entity
        // the owner stays null, never equals the player, and the packet is ignored.
        Entity owner = entity instanceof EntityJutsuBase ? ((EntityJutsuBase) entity).jutsusha : (entity instanceof EntitySusanoo ? ((EntitySusanoo) entity).jutsusha : null);
        if (entity instanceof IKeyWatcher && owner == player)
        {
            ((IKeyWatcher) entity).getKeyWatcher().setState(message.stateMap);
        }
        // Returning null sends no reply.
        return null;
    }
}
