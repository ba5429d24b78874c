// Stand-in for the loader's RenderHandEvent: posted before the game draws the arm and item of one hand.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.util.Hand;
import net.minecraftforge.eventbus.api.Event;

/**
 * Lacks the partial ticks, swing and equip progress and held stack that the loader's event
 * carries.
 */
public class RenderHandEvent extends Event {
    private final Hand hand;
    private final MatrixStack matrixStack;
    private final IRenderTypeBuffer buffers;
    private final int light;

    public RenderHandEvent(Hand hand, MatrixStack matrixStack, IRenderTypeBuffer buffers, int light) {
        this.hand = hand;
        this.matrixStack = matrixStack;
        this.buffers = buffers;
        this.light = light;
    }

    public Hand getHand() {
        return hand;
    }

    public MatrixStack getMatrixStack() {
        return matrixStack;
    }

    public IRenderTypeBuffer getBuffers() {
        return buffers;
    }

    public int getLight() {
        return light;
    }
}
