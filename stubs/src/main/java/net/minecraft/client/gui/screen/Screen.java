// Stand-in for the game's Screen: the base of the mod's editor.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.StringTextComponent;

public class Screen extends AbstractGui {
    protected FontRenderer field_230712_o_ = new FontRenderer();

    protected Screen(StringTextComponent title) {
    }

    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
    }

    /**
     * Ignores every key, Escape included, whereas the game's Screen closes itself on Escape.
     */
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    public void func_231175_as__() {
        Minecraft.func_71410_x().func_147108_a(null);
    }

    public static boolean func_231173_s_() {
        return Minecraft.func_71410_x().shiftDown;
    }

    public boolean func_231177_au__() {
        return true;
    }
}
