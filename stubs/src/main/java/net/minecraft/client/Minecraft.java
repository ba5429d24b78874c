// Stand-in for the game client's state; its renderers report what they would draw to reports.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.FirstPersonRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public ClientPlayerEntity field_71439_g;
    public Screen field_71462_r;
    public MainWindow window;
    public boolean shiftDown;
    public final List<String> reports = new ArrayList<>();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    /**
     * Only stores the screen, while the game's method also notifies the old screen and initialises
     * the new one.
     */
    public void func_147108_a(Screen screen) {
        field_71462_r = screen;
    }

    public EntityRendererManager func_175598_ae() {
        return new EntityRendererManager();
    }

    public FirstPersonRenderer func_175597_ag() {
        return new FirstPersonRenderer();
    }

    public MainWindow func_228018_at_() {
        return window;
    }
}
