// Stand-in for the game client: loads the mod, joins a world, then ticks, draws a frame and hands a typed key to the open screen per input line.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;
import org.lwjgl.glfw.GLFW;

public class Main {
    public static void main(String[] args) throws Exception {
        ModLoader.loadMods();
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71439_g = new ClientPlayerEntity(new ItemStack(args.length > 0 ? args[0] : ""), new ItemStack(args.length > 1 ? args[1] : ""));
        mc.window = new MainWindow(854, 480);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));

        // Unlike the game's own loop, each frame here waits for one line of standard input, and
        // the end of input ends the program.
        for (int frame = 1; ; frame++) {
            // Posts both tick phases back to back, with no game update between them.
            ModLoader.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            ModLoader.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            if (!ModLoader.post(new RenderGameOverlayEvent.Pre(RenderGameOverlayEvent.ElementType.HOTBAR))) {
                mc.reports.add("hotbar");
            }
            for (Hand hand : Hand.values()) {
                if (!ModLoader.post(new RenderHandEvent(hand, new MatrixStack(), new IRenderTypeBuffer() {}, 15728880))) {
                    mc.reports.add("vanilla " + hand);
                }
            }
            if (mc.field_71462_r != null) {
                mc.field_71462_r.func_230430_a_(new MatrixStack(), 0, 0, 0F);
            }
            System.out.println("-- frame " + frame);
            mc.reports.forEach(System.out::println);
            mc.reports.clear();

            String line = input.readLine();
            if (line == null) {
                return;
            }
            mc.shiftDown = line.startsWith("shift+");
            String name = line.substring(mc.shiftDown ? 6 : 0);
            // GLFW's codes for letters and digits are their ASCII codes.
            int key = name.matches("[A-Z0-9]") ? name.charAt(0) : name.equals("ESCAPE") ? GLFW.GLFW_KEY_ESCAPE : name.equals("DELETE") ? GLFW.GLFW_KEY_DELETE : -1;
            System.out.println(key < 0 ? "-- unknown key " + line : "-- key " + line);
            if (key >= 0 && mc.field_71462_r != null) {
                mc.field_71462_r.func_231046_a_(key, 0, 0);
            }
        }
    }
}
