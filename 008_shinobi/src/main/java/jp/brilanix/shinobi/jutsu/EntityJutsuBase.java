/*
 * Abstract base for jutsu entities bound to a caster. It owns a KeyWatcher that subclasses extend
 * with more keys. Each server tick it moves onto the caster and renews three potion effects, and
 * it ends the jutsu on the V key, after 9600 ticks, or when no caster is set. Subclasses call this
 * tick first, then read the watcher and the counter fields; useExpLevel charges levels for their
 * actions.
 */
package jp.brilanix.shinobi.jutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jp.brilanix.ngtlib.io.NGTLog;
import jp.brilanix.shinobi.util.IKeyWatcher;
import jp.brilanix.shinobi.util.KeyWatcher;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public abstract class EntityJutsuBase extends Entity implements IKeyWatcher
{
    public EntityPlayer jutsusha;
    public final KeyWatcher watcher;
    public int time;
    /**
     * Spare counters for subclasses, used as cooldowns and burst counts; the base class never
     * reads or changes them.
     */
    public int counter = 0;
    public int counter1 = 0;
    
    public EntityJutsuBase(World world)
    {
        super(world);
        this.func_70105_a(0.0F, 0.0F);
        this.watcher = new KeyWatcher();
        
        // This runs inside the base constructor, so subclass overrides of initKeyWatcher run
        // before the subclass constructor body and may rely only on watcher.
        if (world.field_72995_K)
        {
            this.initKeyWatcher();
        }
    }
    
    public EntityJutsuBase(World world, EntityPlayer player)
    {
    	this(world);
    	this.jutsusha = player;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void initKeyWatcher()
    {
        this.watcher.add("V", Keyboard.KEY_V);
    }

    @Override
    public KeyWatcher getKeyWatcher()
    {
        return this.watcher;
    }

    @Override
    protected void func_70088_a() {}

    @Override
    protected void func_70037_a(NBTTagCompound par1NBTTagCompound) {}

    @Override
    protected void func_70014_b(NBTTagCompound par1NBTTagCompound) {}
    
    @Override
    public boolean func_70067_L()
    {
        return false;
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        this.watcher.onUpdate(this.field_70170_p, this);
        
        if(!this.field_70170_p.field_72995_K)
        {
            if(this.watcher.getState("V"))
            {
                this.finishJutsu();
            }
            
            if(this.jutsusha == null)
            {
                this.func_70106_y();
            }
            else
            {
            	// Until 9600 ticks, time goes up by one per tick. Only while time is below that
            	// does the entity follow the caster and renew effects.
            	if(this.time >= 9600)	//一定時間で自然消滅
                {
                    this.finishJutsu();
                }
                else
                {
                    this.time++;
                    this.field_70165_t = this.jutsusha.field_70165_t;
                    this.field_70163_u = this.jutsusha.field_70163_u;
                    this.field_70161_v = this.jutsusha.field_70161_v;
                    // Each effect lasts 60 ticks and is renewed every tick, so it stays active
                    // while the jutsu runs and lapses at most 60 ticks after it ends.
                    this.jutsusha.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 60, 5));
                    this.jutsusha.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 60, 4));
                    this.jutsusha.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 60, 3));
                }
            }
        }
    }
    
    private void finishJutsu()
    {
        this.func_70106_y();
        NGTLog.sendChatMessage(this.jutsusha, "Finish jutsu");
    }
    
    //チャクラを消費
    public boolean useExpLevel(int level)
    {
        // Returns false where field_72995_K is true or no caster is set, so client-side callers
        // never spend levels. With field_75098_d set it passes for free; otherwise 3 levels out of
        // 5 leaves 2, and out of 2 the call fails.
        if(!this.field_70170_p.field_72995_K && this.jutsusha instanceof EntityPlayer)
        {
            
            if(this.jutsusha.field_71075_bZ.field_75098_d)
            {
                return true;
            }
            else if(this.jutsusha.field_71068_ca >= level)
            {
                this.jutsusha.func_82242_a(-level);
                return true;
            }
        }
        return false;
    }
}
