// Stand-in for the game's AbstractGui: reports the centred text it would draw.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;

public class AbstractGui {
    public static void func_238471_a_(MatrixStack matrixStack, FontRenderer font, String text, int x, int y, int color) {
        Minecraft.func_71410_x().reports.add("text \"" + text + "\" at " + x + ", " + y);
    }
}
