/*
 * Runs the mod through ModLoader and the shared Minecraft instance. Before each test it loads the
 * mod into a new temporary game directory, gives the player a sword in the main hand and an empty
 * off hand, and resets Config's static state. Tests then open the editor with a client tick, type
 * keys into the open screen, and check Config, the config file or the text left in mc.reports.
 */
package ixtevan.fparmstransform;

import static net.minecraft.util.HandSide.LEFT;
import static net.minecraft.util.HandSide.RIGHT;
import static net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType.HOTBAR;
import static net.minecraftforge.event.TickEvent.Phase.START;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.*;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

class TransformTest {
    /**
     * Minecraft is one shared instance, so its player, window, screen and reports carry over
     * between tests unless load sets them.
     */
    final Minecraft mc = Minecraft.func_71410_x();
    @TempDir
    Path dir;

    @BeforeEach
    void load() throws Exception {
        ModLoader.gameDir = dir.toFile();
        ModLoader.loadMods();
        mc.field_71439_g = new ClientPlayerEntity(new ItemStack("sword"), new ItemStack(""));
        mc.window = new MainWindow(854, 480);
        mc.field_71462_r = null;
        Config.INFO = true;
        Config.TRANSFORM = Config.Transforms.TRANSLATION;
        Config.MODE = Config.Modes.HAND;
        // Both item sides are flagged first so that setToDefault(null) resets both item slots,
        // since Config keeps its values between tests.
        Config.LEFT_ITEM = Config.RIGHT_ITEM = true;
        Config.setToDefault(null);
        Config.setToDefault(new HandSide[] {LEFT, RIGHT});
        Config.HANDS[0] = Config.HANDS[1] = null;
        Config.LEFT_ITEM = Config.RIGHT_ITEM = false;
    }

    void open() throws Exception {
        // This only writes the entry; the tick that follows is where the tests expect the editor
        // to open.
        Config.ENABLED.set(true);
        ModLoader.post(new TickEvent.ClientTickEvent(START));
    }

    void press(String keys) {
        // Each character's code is passed as the key code, which matches GLFW only for upper-case
        // letters and digits.
        for (char key : keys.toCharArray()) {
            mc.field_71462_r.func_231046_a_(key, 0, 0);
        }
    }

    String draw() {
        mc.reports.clear();
        mc.field_71462_r.func_230430_a_(new MatrixStack(), 0, 0, 0);
        return String.join("|", mc.reports);
    }

    String selection() {
        // Prints the item flags in the same form as HANDS, so one expected string fits both modes;
        // for example, with only LEFT_ITEM set it gives "[LEFT, null]".
        return Config.MODE == Config.Modes.HAND ? Arrays.toString(Config.HANDS) : "[" + (Config.LEFT_ITEM ? LEFT : null) + ", " + (Config.RIGHT_ITEM ? RIGHT : null) + "]";
    }

    // A side's arm translation, rotation and scale, then its item's.
    String values(HandSide side) {
        String text = "";
        for (Vector3d v : new Vector3d[] {Config.getTranslation(side), Config.getRotation(side), Config.getScale(side), Config.getItemTranslation(side), Config.getItemRotation(side), Config.getItemScale(side)}) {
            // The float casts make a sum such as 0.1 + 0.2 print as 0.3 instead of the double's
            // 0.30000000000000004.
            text += (float) v.field_72450_a + " " + (float) v.field_72448_b + " " + (float) v.field_72449_c + "|";
        }
        return text;
    }

    @Test
    void loadingMakesTheConfigFileThatEnabledReads() throws Exception {
        Path file = dir.resolve("config/fparmstransform-client.toml");
        assertTrue(Files.readAllLines(file).contains("enabled = false"));
        assertFalse(Config.ENABLED.get());
        // Relies on ENABLED.get() reloading the file on every call.
        Files.write(file, "enabled = true\n".getBytes());
        assertTrue(Config.ENABLED.get());
    }

    @Test
    void tickOpensTheEditorWhileEnabledWithAPlayer() throws Exception {
        open();
        assertTrue(mc.field_71462_r instanceof TransformScreen);
        mc.func_147108_a(new Screen(new StringTextComponent("")) {});
        open();
        assertTrue(mc.field_71462_r instanceof TransformScreen);
        mc.func_147108_a(null);
        Config.ENABLED.set(false);
        ModLoader.post(new TickEvent.ClientTickEvent(START));
        assertNull(mc.field_71462_r);
        mc.field_71439_g = null;
        open();
        assertNull(mc.field_71462_r);
    }

    @Test
    void infoLinesShowTheStateUntilHidden() throws Exception {
        open();
        press("C");
        assertTrue(draw().matches(".*type: translation.*mode: HAND.*hand: both\" at 427, 374"));
        press("3MZ");
        assertTrue(draw().matches(".*scale.*mode: ITEM.*Current selected item side: left.*"));
        press("I");
        assertEquals("", draw());
    }

    @Test
    void bothKeyAndModeSwitchSetTheSelection() throws Exception {
        open();
        press("C");
        assertEquals("[LEFT, RIGHT]", selection());
        press("MC");
        // Expects each mode switch to clear the selection of the mode being left, and C to select
        // both sides, or none when both are already selected.
        assertArrayEquals(new HandSide[2], Config.HANDS);
        assertTrue(Config.LEFT_ITEM && Config.RIGHT_ITEM);
        press("C");
        assertEquals("[null, null]", selection());
        press("CM");
        assertFalse(Config.LEFT_ITEM || Config.RIGHT_ITEM);
        assertEquals(Config.Modes.HAND, Config.MODE);
    }

    @Test
    void sideKeysCycleThroughAllFourStatesInBothModes() throws Exception {
        open();
        for (String mode : new String[] {"", "M"}) {
            press(mode);
            String keys = "ZZXZZXXX";
            // A side's key selects that side alone, clears it if it alone was selected, and adds
            // it if only the other side was; so Z turns [LEFT, RIGHT] into [LEFT, null].
            String[] states = {"[LEFT, null]", "[null, null]", "[null, RIGHT]", "[LEFT, RIGHT]", "[LEFT, null]", "[LEFT, RIGHT]", "[null, RIGHT]", "[null, null]"};
            for (int i = 0; i < keys.length(); i++) {
                press(keys.substring(i, i + 1));
                assertEquals(states[i], selection(), mode + keys.substring(0, i + 1));
            }
        }
    }

    @Test
    void movementKeysEditOnlyTheSelectedSide() throws Exception {
        open();
        // The first W and the W between the two M presses find nothing selected, so only the
        // presses after Z change the left arm.
        press("WMWMZW");
        mc.shiftDown = true;
        press("W");
        mc.shiftDown = false;
        press("2W3Q");
        press("MX1W2W3W");
        assertEquals("0.0 0.025 -0.025|-1.0 0.0 0.0|1.025 1.0 1.0|0.0 0.0 0.0|0.0 0.0 0.0|1.0 1.0 1.0|", values(LEFT));
        assertEquals("0.0 0.0 0.0|0.0 0.0 0.0|1.0 1.0 1.0|0.0 0.0 -0.025|1.0 0.0 0.0|1.0 1.0 1.025|", values(RIGHT));
    }

    @Test
    void itemModeFlipsSignsAndSwapsScaleKeys() throws Exception {
        open();
        // A moves the left arm's translation x by +0.025 but the left item's by -0.025.
        press("ZAMZA2AQ3E");
        assertEquals("0.025 0.0 0.0|0.0 0.0 0.0|1.0 1.0 1.0|-0.025 0.0 0.0|0.0 1.0 1.0|1.0 1.025 1.0|", values(LEFT));
    }

    @Test
    void deleteResetsOnlyTheSelectedSides() throws Exception {
        open();
        // C selects both arms, W and 2W change both, then Z leaves only LEFT selected, so Delete
        // resets the left arm alone.
        press("CW2WZ");
        mc.field_71462_r.func_231046_a_(GLFW.GLFW_KEY_DELETE, 0, 0);
        assertEquals("0.0 0.0 0.0|0.0 0.0 0.0|1.0 1.0 1.0|0.0 0.0 0.0|0.0 0.0 0.0|1.0 1.0 1.0|", values(LEFT));
        // The first 28 characters are the right arm's translation and rotation, 15 and 13
        // characters long.
        assertEquals("0.0 0.0 -0.025|-1.0 0.0 0.0|", values(RIGHT).substring(0, 28));
    }

    @Test
    void escapeTurnsTheEditorOffForGood() throws Exception {
        open();
        mc.field_71462_r.func_231046_a_(GLFW.GLFW_KEY_ESCAPE, 0, 0);
        assertNull(mc.field_71462_r);
        // Escape is expected to write enabled = false to the file, so later ticks open nothing.
        assertTrue(Files.readAllLines(dir.resolve("config/fparmstransform-client.toml")).contains("enabled = false"));
        ModLoader.post(new TickEvent.ClientTickEvent(START));
        assertNull(mc.field_71462_r);
    }

    @Test
    void handsAreDrawnWithTheirOffsetsWhileEnabled() throws Exception {
        open();
        press("ZW");
        mc.reports.clear();
        assertTrue(ModLoader.post(new RenderHandEvent(Hand.OFF_HAND, new MatrixStack(), null, 10)));
        assertTrue(ModLoader.post(new RenderHandEvent(Hand.MAIN_HAND, new MatrixStack(), null, 10)));
        // The off hand draws the left arm, and the main hand draws the right arm and the sword;
        // the off hand holds nothing, so there is no second item report.
        assertEquals(3, mc.reports.size());
        assertTrue(mc.reports.get(0).startsWith("left arm light=10: translate(0.0, -0.46, -0.32) rotate(X, -85.0) rotate(Y, 180.0) translate(0.0, 0.0, -0.025)"));
        assertTrue(mc.reports.get(1).startsWith("right arm light=20: "));
        assertTrue(mc.reports.get(2).matches("item sword FIRST_PERSON_RIGHT_HAND leftHand=false light=20: .* translate\\(0.56, -0.52, -0.72\\)"));
        Config.ENABLED.set(false);
        assertFalse(ModLoader.post(new RenderHandEvent(Hand.MAIN_HAND, new MatrixStack(), null, 10)));
    }

    @Test
    void hotbarIsHiddenOnlyWhileEnabled() throws Exception {
        assertFalse(ModLoader.post(new RenderGameOverlayEvent.Pre(HOTBAR)));
        Config.ENABLED.set(true);
        assertTrue(ModLoader.post(new RenderGameOverlayEvent.Pre(HOTBAR)));
    }
}
