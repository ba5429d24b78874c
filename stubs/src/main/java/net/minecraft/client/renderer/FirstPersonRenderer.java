// Stand-in for the game's first-person renderer: reports the held item it would draw.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class FirstPersonRenderer {
    public void func_228397_a_(ClientPlayerEntity player, ItemStack stack, ItemCameraTransforms.TransformType type, boolean leftHand, MatrixStack matrixStack, IRenderTypeBuffer buffers, int light) {
        // Reports even an empty stack, which the game draws nothing for.
        Minecraft.func_71410_x().reports.add("item " + stack + " " + type + " leftHand=" + leftHand + " light=" + light + ": " + matrixStack);
    }
}
