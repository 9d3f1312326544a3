// Stands in for Minecraft's EntityPlayer (1.7.10 names): the player; the chat it gets waits for the host to print it.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase implements ICommandSender {
	public final List<String> chat = new ArrayList<>();

	public EntityPlayer(World world) { super(world); }

	public void func_146105_b(IChatComponent message) { chat.add(message.func_150260_c()); }
}
