/*
 * The /jutsu command, registered each time a server starts: the arguments go first to
 * JutsuManager, and only when it reports that it did not handle them are the one-word fallbacks
 * "who" and "njslyr" tried.
 */
package jp.brilanix.shinobi;

import jp.brilanix.ngtlib.io.NGTLog;
import jp.brilanix.shinobi.entity.EntityNinja;
import jp.brilanix.shinobi.jutsu.JutsuManager;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;

public class CommandJutsu extends CommandBase
{
    public int func_82362_a()
    {
        return 0;
    }

    public String func_71517_b()
    {
        return "jutsu";
    }

    public void func_71515_b(ICommandSender commandSender, String[] args)
    {
        EntityPlayer player = func_71521_c(commandSender);

        // A true result returns at once, so the fallbacks below never run for argument lists that
        // JutsuManager handles.
        if (JutsuManager.INSTANCE.execJutsu(player, args))
        {
            return;
        }

        if (args.length == 1)
        {
            if (args[0].equals("who"))
            {
                NGTLog.sendChatMessage(player, "player name is " + player.func_70005_c_());
            }
            else if (args[0].equals("njslyr"))
            {
                EntityNinja ninja = new EntityNinja(player.field_70170_p, 7);
                // Places the new ninja half a block above the player's feet and one block toward
                // positive z, so it does not spawn inside the player.
                ninja.func_70107_b(player.field_70165_t, player.field_70163_u + 0.5D, player.field_70161_v + 1.0D);
                player.field_70170_p.func_72838_d(ninja);
            }
        }
    }

    public String func_71518_a(ICommandSender par1ICommandSender)
    {
        // Returned as-is to the command system.
        return "commands.jutsu.usage";
    }
}
