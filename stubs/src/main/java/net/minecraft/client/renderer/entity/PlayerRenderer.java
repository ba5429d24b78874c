// Stand-in for the game's player renderer: reports the arm it would draw.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;

/**
 * Draws nothing, unlike the game's renderer: each arm call only records its light and matrix
 * stack.
 */
public class PlayerRenderer {
    public void func_229144_a_(MatrixStack matrixStack, IRenderTypeBuffer buffers, int light, ClientPlayerEntity player) {
        Minecraft.func_71410_x().reports.add("right arm light=" + light + ": " + matrixStack);
    }

    public void func_229146_b_(MatrixStack matrixStack, IRenderTypeBuffer buffers, int light, ClientPlayerEntity player) {
        Minecraft.func_71410_x().reports.add("left arm light=" + light + ": " + matrixStack);
    }
}
