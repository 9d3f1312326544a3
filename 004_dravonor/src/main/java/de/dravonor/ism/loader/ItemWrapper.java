/*
 * Adapts an IItem to a Minecraft Item: the wrapper registers under the ism namespace with the
 * item's UID and turns swings and right-clicks into calls to the item's left- and right-click
 * callbacks, each given a player position.
 */
package de.dravonor.ism.loader;

import de.dravonor.ism.world.util.MinecraftUtil;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;

public class ItemWrapper extends Item {
    @NotNull
    private final IItem mWrappedItem;

    private boolean mLeftClicked;

    public ItemWrapper(@NotNull IItem pWrappedItem) {
        super(new Item.Properties().func_200916_a(ItemGroupProvider.TAB));
        mWrappedItem = pWrappedItem;
        // An item whose UID is foo gets the registry name ism:foo, so two items with the same UID
        // get the same name.
        setRegistryName("ism:" + pWrappedItem.getUID());
    }

    @Override
    public boolean onEntitySwing(@NotNull final ItemStack pStack, @NotNull final LivingEntity pEntity) {
        // only every second swing is handled as a left click
        if (mLeftClicked) {
            // The position comes from the world info manager held in MCContainer, not from
            // pEntity; if none has been set this throws NullPointerException.
            mWrappedItem.getOnLeftClick().accept(MCContainer.getWorldInfoManager().getPlayerPos());
        }
        // On the first swing the flag is false, so nothing fires and it becomes true; the second
        // swing fires and resets it. The flag belongs to this one item instance, so all stacks and
        // entities share it.
        mLeftClicked = !mLeftClicked;
        return false;
    }

    @NotNull
    @Override
    public ActionResult<ItemStack> func_77659_a(@NotNull final World pWorld, @NotNull final PlayerEntity pPlayer, @NotNull final Hand pHand) {
        if (!pWorld.field_72995_K) { //isClient
            mWrappedItem.getOnRightClick().accept(MinecraftUtil.getPlayerPos(pPlayer));
        }
        return new ActionResult<>(ActionResultType.PASS, pPlayer.func_184586_b(pHand));
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MItemWrapper{");
        sb.append("mWrappedItem=").append(mWrappedItem);
        sb.append(", mLeftClicked=").append(mLeftClicked);
        sb.append('}');
        return sb.toString();
    }

    @NotNull
    public IItem getWrappedItem() {
        return mWrappedItem;
    }
}
