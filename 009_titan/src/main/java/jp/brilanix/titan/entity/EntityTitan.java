/*
 * Giant undead mob whose scale, kept in watched byte slot 16, drives its hitbox, attack damage,
 * rider height, particle count and drops. The server picks a random size and skin at construction,
 * and the client rebuilds its box every update from the watched value. A titan lives only while an
 * EntityTitanCore rides it: createCore spawns and mounts one, a titan without a core removes
 * itself, and removing the titan removes the core. While moving it breaks soft blocks it overlaps,
 * collides normally with the rest and regenerates while hurt.
 */
package jp.brilanix.titan.entity;

import jp.brilanix.titan.TheTitanCore;
import net.minecraft.block.Block;
import net.minecraft.crash.CrashReport;
import net.minecraft.crash.CrashReportCategory;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveThroughVillage;
import net.minecraft.entity.ai.EntityAIMoveTowardsTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ReportedException;
import net.minecraft.world.World;

public class EntityTitan extends EntityMob
{
    /**
     * Shared by the AI tasks and the movement-speed attribute.
     */
    protected static final float MOVE_SPEED = 0.65F;

    public EntityTitan(World world)
    {
        super(world);
        // Experience on death and step height; Entity60mTitan raises both.
        this.field_70728_aV = 20;
        this.field_70138_W = 2.0F;
        // Keeps the large body rendering when its centre is out of view.
        this.field_70158_ak = true;

        // Lower numbers win when tasks compete: chasing players outranks chasing villagers, which
        // outranks closing on a target, village walking, wandering and looking around.
        this.field_70714_bg.func_75776_a(0, new EntityAIAttackOnCollide(this, EntityPlayer.class, MOVE_SPEED, false));
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, EntityVillager.class, MOVE_SPEED, false));
        this.field_70714_bg.func_75776_a(3, new EntityAIMoveTowardsTarget(this, MOVE_SPEED, 64.0F));
        this.field_70714_bg.func_75776_a(4, new EntityAIMoveThroughVillage(this, MOVE_SPEED, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, MOVE_SPEED));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 16.0F));
        this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));

        // Targeting prefers retaliation against whoever hurt it, then the nearest player or
        // villager.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityVillager.class, 0, false));

        if (!world.field_72995_K)
        {
            // Size 4 to 15 and skin 0 to 2 are chosen on the server only; the client learns them
            // through the data watcher. For example, nextInt(12) returning 6 gives size 10, a 2.5
            // by 7.5 box and attack strength 20.
            this.setTitanSize(4 + this.field_70146_Z.nextInt(12));
            this.setSkin((byte) this.field_70146_Z.nextInt(3));
        }
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Max health 100 and follow range 64; attack damage uses whatever size slot 16 holds when
        // this runs, and setTitanSize rewrites it whenever the size changes.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(64.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) MOVE_SPEED);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) this.getAttackStrength());
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
        // Slot 16 holds the size (default 1) and slot 18 the skin; both are bytes, so a size must
        // fit in -128..127.
        this.field_70180_af.func_75682_a(16, Byte.valueOf((byte) 1)); //Titan size
        this.field_70180_af.func_75682_a(18, Byte.valueOf((byte) 0));
    }

    /**
     * Returning true makes the task lists set in the constructor drive this mob.
     */
    protected boolean func_70650_aV()
    {
        return true;
    }

    public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEAD;
    }

    /**
     * Spawns a TitanCore and mounts it on this titan.
     */
    public void createCore(World world)
    {
        // Skips when something already rides the titan, so repeated calls do not stack cores.
        if (this.field_70153_n == null)
        {
            EntityTitanCore core = new EntityTitanCore(world);
            if (!world.field_72995_K)
            {
                // The core starts at the top of the hitbox (size × 0.75); for size 8 that is 6
                // blocks above the feet.
                core.func_70012_b(this.field_70165_t, this.field_70163_u + (double) this.getTitanSize() * 0.75D, this.field_70161_v, 0.0F, 0.0F);
                if (world.func_72838_d(core))
                {
                    // The spawned core is fetched again by its ID and mounted only if that lookup
                    // yields an EntityTitanCore; mounting makes the core this titan's rider, which
                    // is what getCore checks.
                    Entity entity = world.func_73045_a(core.func_145782_y());
                    if (entity instanceof EntityTitanCore)
                    {
                        entity.func_70078_a(this);
                    }
                }
            }
        }
    }

    public boolean func_70097_a(DamageSource source, float value)
    {
        // An invulnerable titan ignores all damage; otherwise a player attacker becomes the attack
        // target before normal damage handling.
        if (this.func_85032_ar())
        {
            return false;
        }
        else
        {
            if (source.func_76346_g() instanceof EntityPlayer)
            {
                this.func_70624_b((EntityLivingBase) source.func_76346_g());
            }

            return super.func_70097_a(source, value);
        }
    }

    public void func_70636_d()
    {
        super.func_70636_d();

        if (this.field_70170_p.field_72995_K)
        {
            // The size is set only on the server, so the client rebuilds the box from the watched
            // size each update: size 12 gives 3 wide and 9 tall.
            this.func_70105_a(this.getTitanSize() * 0.25F, this.getTitanSize() * 0.75F);
        }

        if (!this.field_70170_p.field_72995_K)
        {
            // On the server a titan whose core is gone removes itself, so destroying the core ends
            // the titan.
            if (this.getCore() == null)
            {
                this.func_70106_y();
            }
            else if (this.func_110143_aJ() > 0 && this.func_110143_aJ() < this.func_110138_aP())
            {
                // Otherwise a living titan below max health heals 2 per update; the core's
                // 1000-damage hit is what outpaces this.
                this.func_70691_i(2);
            }
        }
    }

    @SuppressWarnings("unused")
    private void spawnParticles()
    {
        // Explosion particles fill a box size/2 wide and size tall around the position, one per 8
        // size units: size 16 gives 2, and sizes under 8 give none.
        double radiusX = this.getTitanSize() / 4D;
        double radiusY = this.getTitanSize() / 2D;

        for (int j = 0; j < (int) (this.getTitanSize() * 0.125F); ++j)
        {
            double f2 = this.field_70165_t - radiusX + (this.field_70170_p.field_73012_v.nextFloat() * radiusX * 2.0D);
            double f3 = this.field_70163_u - radiusY + (this.field_70170_p.field_73012_v.nextFloat() * radiusY * 2.0D);
            double f4 = this.field_70161_v - radiusX + (this.field_70170_p.field_73012_v.nextFloat() * radiusX * 2.0D);
            this.field_70170_p.func_72869_a("explode", f2, f3, f4, 0.0D, 0.4D, 0.0D);
        }
    }

    /**
     * Keeps the rider (the core) positioned at the titan's neck.
     */
    public void func_70043_V()
    {
        if (this.field_70153_n != null)
        {
            // Keeps the core 0.125 above the top of the hitbox; for size 8 at y 64 the core sits
            // at 70.125.
            this.field_70153_n.func_70107_b(this.field_70165_t, this.field_70163_u + (double) (this.getTitanSize() * 0.75F) + 0.125D, this.field_70161_v);
        }
    }

    public void func_70106_y()
    {
        // Removal passes to the core, and the core's own update removes it when its titan is gone,
        // so neither outlives the other.
        super.func_70106_y();
        if (getCore() != null)
        {
            getCore().func_70106_y();
        }
    }

    public boolean func_70652_k(Entity entity)
    {
        //Awesome Attack
        boolean flag = super.func_70652_k(entity);

        // Only after a hit lands. The chance is difficulty ID × 0.3 (0 on peaceful, 0.9 on hard),
        // and the victim is thrown upward by 0.4 + size × 0.01, for example 0.5 at size 10.
        if (flag)
        {
            if (this.field_70146_Z.nextFloat() < field_70170_p.field_73013_u.func_151525_a() * 0.3F)
            {
                entity.field_70181_x += 0.4D + this.getTitanSize() * 0.01D;
            }
        }

        return flag;
    }

    private float getAttackStrength()
    {
        // Base 10 plus size: a size-4 titan hits for 14, a size-60 titan for 70.
        return 10F + this.getTitanSize();
    }

    protected String func_70639_aQ()
    {
        return "mob.zombie.say";
    }

    protected String func_70621_aR()
    {
        return "mob.zombie.hurt";
    }

    protected String func_70673_aS()
    {
        return "mob.zombie.death";
    }

    protected Item func_146068_u()
    {
        return Items.field_151078_bh;
    }

    protected void func_70628_a(boolean hit, int looting)
    {
        // Drops scale with size: rotten flesh is 0 or size pieces, bones 1 or 2 times size, so
        // size 10 gives 0 or 10 flesh and 10 or 20 bones; looting is not used.
        int i = this.getTitanSize();
        this.func_145779_a(Items.field_151078_bh, this.field_70146_Z.nextInt(2) * i);
        this.func_145779_a(Items.field_151103_aS, (this.field_70146_Z.nextInt(2) + 1) * i);
    }

    public void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);
        // Loading goes through setTitanSize so the hitbox and attack damage follow the saved size;
        // a missing key reads as 0.
        this.setTitanSize(nbt.func_74762_e("scale"));
        this.setSkin(nbt.func_74771_c("SkinType"));
    }

    public void func_70014_b(NBTTagCompound nbt)
    {
        super.func_70014_b(nbt);
        nbt.func_74768_a("scale", this.getTitanSize());
        nbt.func_74774_a("SkinType", this.getSkin());
    }

    public byte getSkin()
    {
        return this.field_70180_af.func_75683_a(18);
    }

    protected void setSkin(byte par1)
    {
        this.field_70180_af.func_75692_b(18, par1);
    }

    public int getTitanSize()
    {
        return this.field_70180_af.func_75683_a(16);
    }

    protected void setTitanSize(int par1)
    {
        // Writes the watched byte, then rebuilds the hitbox (width size/4, height size × 3/4) and
        // attack damage so all three stay in step; change the size only through here.
        this.field_70180_af.func_75692_b(16, (byte) par1);
        this.func_70105_a(par1 * 0.25F, par1 * 0.75F);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) this.getAttackStrength());
    }

    public EntityTitanCore getCore()
    {
        // The instanceof check already excludes null; any other kind of rider yields null, which
        // the update treats as a missing core.
        if (this.field_70153_n != null && this.field_70153_n instanceof EntityTitanCore)
        {
            return (EntityTitanCore) this.field_70153_n;
        }
        else
        {
            return null;
        }
    }

    protected void func_145775_I()
    {
        // The block range is the box widened by half a block on each side and floored: a box from
        // x 10.2 to 12.7 covers blocks 9 through 13.
        int minX = MathHelper.func_76128_c(this.field_70121_D.field_72340_a - 0.5D);
        int minY = MathHelper.func_76128_c(this.field_70121_D.field_72338_b - 0.5D);
        int minZ = MathHelper.func_76128_c(this.field_70121_D.field_72339_c - 0.5D);
        int maxX = MathHelper.func_76128_c(this.field_70121_D.field_72336_d + 0.5D);
        int maxY = MathHelper.func_76128_c(this.field_70121_D.field_72337_e + 0.5D);
        int maxZ = MathHelper.func_76128_c(this.field_70121_D.field_72334_f + 0.5D);

        // Nothing is touched unless every chunk in that range is loaded.
        if (this.field_70170_p.func_72904_c(minX, minY, minZ, maxX, maxY, maxZ))
        {
            for (int x = minX; x <= maxX; ++x)
            {
                for (int y = minY; y <= maxY; ++y)
                {
                    for (int z = minZ; z <= maxZ; ++z)
                    {
                        this.breakBlock(x, y, z);
                    }
                }
            }
        }
    }

    private void breakBlock(int x, int y, int z)
    {
        Block block = this.field_70170_p.func_147439_a(x, y, z);

        if (block != Blocks.field_150350_a)
        {
            // A block breaks only if the config allows it, it is not below the box's bottom (so
            // the ground under the feet survives), and canBreakBlock accepts it; anything else
            // gets the normal collision callback.
            if (TheTitanCore.breakBlock && y >= this.field_70121_D.field_72338_b && this.canBreakBlock(block, x, y, z))
            {
                onBreakBlock(x, y, z);
            }
            else
            {
                try
                {
                    block.func_149670_a(this.field_70170_p, x, y, z, this);
                }
                catch (Throwable throwable)
                {
                    // Failures in a block's collision handler are wrapped in a crash report naming
                    // the block, its position and its metadata.
                    CrashReport crashreport = CrashReport.func_85055_a(throwable, "Colliding entity with block");
                    CrashReportCategory crashreportcategory = crashreport.func_85058_a("Block being collided with");
                    CrashReportCategory.func_147153_a(crashreportcategory, x, y, z, block, this.field_70170_p.func_72805_g(x, y, z));
                    throw new ReportedException(crashreport);
                }
            }
        }
    }

    protected boolean canBreakBlock(Block block, int x, int y, int z)
    {
        // Only blocks with hardness below 1.0 break here, so 0.5 does and 1.5 does not;
        // Entity60mTitan raises the limit.
        return block.func_149712_f(this.field_70170_p, x, y, z) < 1.0F;
    }

    protected void onBreakBlock(int x, int y, int z)
    {
        // Block collisions run on both sides: the client only shows three explosion particles
        // within 2 blocks of the titan, while the server clears the block and plays the sound.
        if (this.field_70170_p.field_72995_K)
        {
            for (int num = 0; num < 3; ++num)
            {
                double d0 = -2D + this.field_70146_Z.nextFloat() * 4D;
                double d1 = -2D + this.field_70146_Z.nextFloat() * 4D;
                double d2 = -2D + this.field_70146_Z.nextFloat() * 4D;

                field_70170_p.func_72869_a("explode", this.field_70165_t + d0, this.field_70163_u + d1, this.field_70161_v + d2, 0.0D, 0.0D, 0.0D);
            }
        }
        else
        {
            field_70170_p.func_147468_f(x, y, z);
            this.func_85030_a("random.explode", 1.0F, 1.0F);
        }
    }

    /**
     * Subclasses override this to identify themselves; Entity60mTitan returns Titan60m.
     */
    public TitanType getTitanType()
    {
        return TitanType.TitanNormal;
    }

    public static enum TitanType
    {
        TitanNormal,
        Titan60m;
    }
}
