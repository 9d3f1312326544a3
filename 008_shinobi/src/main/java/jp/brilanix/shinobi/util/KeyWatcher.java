/*
 * Tracks the pressed state of named keys and reports changes to the server. add maps a name to a
 * key code; onUpdate polls every mapped key and, if any changed, sends the full state map in one
 * PacketKeyWatcher. On the receiving side setState merges incoming states and getState reads them.
 */
package jp.brilanix.shinobi.util;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.Map;

import jp.brilanix.shinobi.ShinobiModCore;
import jp.brilanix.shinobi.network.PacketKeyWatcher;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class KeyWatcher
{
    private Map<String, Integer> keyMap = new HashMap<>();
    private Map<String, Boolean> stateMap = new HashMap<>();

    public void onUpdate(World world, Entity entity)
    {
        // Polling and sending happen only when world.field_72995_K is true.
        if (!world.field_72995_K)
        {
            return;
        }

        boolean updated = false;

        for (Map.Entry<String, Integer> entry : this.keyMap.entrySet())
        {
            String keyName = entry.getKey();
            int keyCode = entry.getValue();
            boolean newState = Keyboard.isKeyDown(keyCode);
            boolean prevState = this.getState(keyName);

            // XOR is true only on a press or a release, so holding a key sends nothing further.
            if (newState ^ prevState)
            {
                this.stateMap.put(keyName, newState);
                updated = true;
            }
        }

        if (updated)
        {
            // The whole map goes out, not just the changed keys.
            ShinobiModCore.NETWORK_WRAPPER.sendToServer(new PacketKeyWatcher(entity.func_145782_y(), this.stateMap));
        }
    }

    @SideOnly(Side.CLIENT)
    public void add(String name, int code)
    {
        this.keyMap.put(name, code);
        this.stateMap.put(name, false);
    }

    public void setState(Map<String, Boolean> states)
    {
        // putAll merges, so names missing from the incoming map keep their earlier value.
        this.stateMap.putAll(states);
    }

    public boolean getState(String name)
    {
        // An unregistered or never-received name reads as false.
        return this.stateMap.containsKey(name) ? this.stateMap.get(name) : false;
    }
}
