// Stand-in for the game's client player: alive, with an item in each hand.
package net.minecraft.client.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

public class ClientPlayerEntity {
    private final ItemStack mainHand;
    private final ItemStack offHand;

    public ClientPlayerEntity(ItemStack mainHand, ItemStack offHand) {
        this.mainHand = mainHand;
        this.offHand = offHand;
    }

    public boolean func_70089_S() {
        return true;
    }

    public ItemStack func_184586_b(Hand hand) {
        return hand == Hand.MAIN_HAND ? mainHand : offHand;
    }
}
