package ixtevan.fparmstransform;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.HandSide;
import net.minecraft.util.text.StringTextComponent;
import org.lwjgl.glfw.GLFW;

public class TransformScreen extends Screen {
    protected TransformScreen() {
        // The title is an empty text component; nothing in this screen shows it.
        super(new StringTextComponent(""));
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);

        if (!Config.INFO)
        {
            return;
        }
        Minecraft mc = Minecraft.func_71410_x();
        AbstractGui.func_238471_a_(matrixStack, field_230712_o_, "Current transform type: " + Config.TRANSFORM.toString().toLowerCase(), (int) (mc.func_228018_at_().func_198107_o() / 2F), (int) (mc.func_228018_at_().func_198087_p() / 4F * 3F), 0xFFDFDFDF);
        AbstractGui.func_238471_a_(matrixStack, field_230712_o_, "Current mode: " + Config.MODE.toString(), (int) (mc.func_228018_at_().func_198107_o() / 2F), (int) (mc.func_228018_at_().func_198087_p() / 4F * 3F) + 7, 0xFFDFDFDF);

        if (Config.MODE == Config.Modes.HAND)
        {
            HandSide leftHand = Config.HANDS[0];
            HandSide rightHand = Config.HANDS[1];
            String hand;

            // As set in this class, HANDS[0] holds LEFT or null and HANDS[1] holds RIGHT or null.
            // Both null reads "empty", one set reads that side's name, and both set reads "both".
            if (leftHand == null)
            {
                hand = rightHand == null ? "empty" : rightHand.toString();
            } else {
                hand = rightHand == null ? leftHand.toString() : "both";
            }
            AbstractGui.func_238471_a_(matrixStack, field_230712_o_, "Current hand: " + hand.toLowerCase(), (int) (mc.func_228018_at_().func_198107_o() / 2F), (int) (mc.func_228018_at_().func_198087_p() / 4F * 3F) + 14, 0xFFDFDFDF);
        } else {
            // Same four-way labelling as the hand case, built from the two item flags.
            String item = Config.LEFT_ITEM
                    ? (Config.RIGHT_ITEM ? "both" : "left")
                    : (Config.RIGHT_ITEM ? "right" : "empty");
            AbstractGui.func_238471_a_(matrixStack, field_230712_o_, "Current selected item side: " + item.toLowerCase(), (int) (mc.func_228018_at_().func_198107_o() / 2F), (int) (mc.func_228018_at_().func_198087_p() / 4F * 3F) + 14, 0xFFDFDFDF);

        }
    }

    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers)
    {
        // Escape only clears ENABLED; the check below then calls func_231175_as__. That check runs
        // for every key, so if ENABLED was cleared elsewhere, any key press reaches that call.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE)
        {
            Config.ENABLED.set(false);
        }
        if (!Config.ENABLED.get())
        {
            this.func_231175_as__();
        }

        boolean shift = func_231173_s_();

        // Read once before the key branches, so after M flips MODE the rest of this call,
        // including the hands choice at 289, still uses the old mode.
        boolean isHandMode = Config.MODE == Config.Modes.HAND;

        boolean w = keyCode == GLFW.GLFW_KEY_W;
        boolean a = keyCode == GLFW.GLFW_KEY_A;
        boolean s = keyCode == GLFW.GLFW_KEY_S;
        boolean d = keyCode == GLFW.GLFW_KEY_D;
        boolean q = keyCode == GLFW.GLFW_KEY_Q;
        boolean e = keyCode == GLFW.GLFW_KEY_E;

        if (keyCode == GLFW.GLFW_KEY_DELETE)
        {
            // Delete resets through Config, passing the selected hands in hand mode and null in
            // item mode.
            Config.setToDefault(isHandMode ? Config.HANDS : null);
        }

        if (keyCode == GLFW.GLFW_KEY_1) {

            Config.TRANSFORM = Config.Transforms.TRANSLATION;
        } else if (keyCode == GLFW.GLFW_KEY_2)
        {
            Config.TRANSFORM = Config.Transforms.ROTATION;
        } else if (keyCode == GLFW.GLFW_KEY_3)
        {
            Config.TRANSFORM = Config.Transforms.SCALE;
        } else if (keyCode == GLFW.GLFW_KEY_Z)
        {
            // Z in hand mode: no left → add left; left only → clear it; both → drop right and keep
            // left. Trace: {null,null} → {LEFT,null} → {null,null}, and {null,RIGHT} →
            // {LEFT,RIGHT} → {LEFT,null}.
            if (isHandMode)
            {
                if (Config.HANDS[0] == null)
                {
                    Config.HANDS[0] = HandSide.LEFT;
                } else if (Config.HANDS[1] == null)
                {
                    Config.HANDS[0] = null;
                } else {
                    Config.HANDS[1] = null;
                }
            } else if (!Config.LEFT_ITEM) {
                Config.LEFT_ITEM = true;
            } else if (Config.RIGHT_ITEM) {
                Config.RIGHT_ITEM = false;
            } else {
                Config.LEFT_ITEM = false;
            }

        } else if (keyCode == GLFW.GLFW_KEY_X)
        {
            // X mirrors Z with left and right swapped.
            if (isHandMode)
            {
                if (Config.HANDS[1] == null)
                {
                    Config.HANDS[1] = HandSide.RIGHT;
                } else if (Config.HANDS[0] == null)
                {
                    Config.HANDS[1] = null;
                } else {
                    Config.HANDS[0] = null;
                }
            } else if (!Config.RIGHT_ITEM) {
                Config.RIGHT_ITEM = true;
            } else if (Config.LEFT_ITEM) {
                Config.LEFT_ITEM = false;
            } else {
                Config.RIGHT_ITEM = false;
            }
        } else if (keyCode == GLFW.GLFW_KEY_C) {
            if (isHandMode)
            {
                // C selects both sides unless both are already selected, in which case it clears
                // both.
                if (Config.HANDS[0] != null && Config.HANDS[1] != null)
                {
                    Config.HANDS[0] = null;
                    Config.HANDS[1] = null;
                } else {
                    Config.HANDS[0] = HandSide.LEFT;
                    Config.HANDS[1] = HandSide.RIGHT;
                }
            } else {
                if (Config.LEFT_ITEM && Config.RIGHT_ITEM)
                {
                    Config.LEFT_ITEM = false;
                    Config.RIGHT_ITEM = false;
                } else {
                    Config.LEFT_ITEM = true;
                    Config.RIGHT_ITEM = true;
                }
            }
        } else if (keyCode == GLFW.GLFW_KEY_I)
        {
            Config.INFO = !Config.INFO;
        } else if (keyCode == GLFW.GLFW_KEY_M)
        {
            // After revert(), the selection belonging to the mode just left is cleared, so
            // switching never leaves both kinds of selection set by this branch.
            Config.MODE = Config.MODE.revert();

            if (Config.MODE == Config.Modes.HAND)
            {
                Config.LEFT_ITEM = false;
                Config.RIGHT_ITEM = false;
            } else {
                Config.HANDS[0] = null;
                Config.HANDS[1] = null;
            }
        }
        // Null here is what the add methods receive in item mode.
        HandSide[] hands = isHandMode ? Config.HANDS : null;

        switch (Config.TRANSFORM)
        {
            case TRANSLATION:
            {
                // Each press moves 0.025. With shift, W/S change Y; without shift, W/S change Z (W
                // negative) and A/D change X. For A/D the sign flips in item mode: A adds +0.025 X
                // in hand mode and -0.025 in item mode. Shift with A or D does nothing.
                double value = 0.025;
                if (shift)
                {
                    if (w)
                    {
                        Config.addTranslation(hands, 0, value, 0);
                    } else if (s) {
                        Config.addTranslation(hands, 0, -value, 0);
                    }
                } else {
                    if (w)
                    {
                        Config.addTranslation(hands, 0, 0, -value);
                    } else if (s) {
                        Config.addTranslation(hands, 0, 0, value);
                    } else if (a) {
                        Config.addTranslation(hands, value * (isHandMode ? 1 : -1), 0, 0);
                    } else if (d) {
                        Config.addTranslation(hands, -value * (isHandMode ? 1 : -1), 0, 0);
                    }
                }
                break;
            }
            case ROTATION: {
                double value = 1;
                // Each press changes by 1. Hand mode: W/S drive X (W negative), A/D drive Z and
                // Q/E drive Y. Item mode flips every sign and moves A/D to Y and Q/E to Z.
                if (isHandMode)
                {
                    if (w) {
                        Config.addRotation(hands, -value, 0, 0);
                    } else if (s) {
                        Config.addRotation(hands, value, 0, 0);
                    } else if (a) {
                        Config.addRotation(hands, 0, 0, -value);
                    } else if (d) {
                        Config.addRotation(hands, 0, 0, value);
                    } else if (q) {
                        Config.addRotation(hands, 0, -value, 0);
                    } else if (e) {
                        Config.addRotation(hands, 0, value, 0);
                    }
                } else {
                    if (w) {
                        Config.addRotation(null, value, 0, 0);
                    } else if (s) {
                        Config.addRotation(null, -value, 0, 0);
                    } else if (a) {
                        Config.addRotation(null, 0, value, 0);
                    } else if (d) {
                        Config.addRotation(null, 0, -value, 0);
                    } else if (q) {
                        Config.addRotation(null,0, 0, value);
                    } else if (e) {
                        Config.addRotation(null, 0, 0, -value);
                    }
                }
                break;
            }
            case SCALE:
            {
                double value = 0.025;
                // Each press changes by 0.025. Hand mode: Q/W/E raise X/Y/Z and A/S/D lower them.
                // Item mode swaps the Y and Z keys, so W adds 0.025 to Z and E adds it to Y.
                if (isHandMode)
                {
                    if (q) {
                        Config.addScale(hands, value, 0, 0);
                    } else if (w) {
                        Config.addScale(hands, 0, value, 0);
                    } else if (e) {
                        Config.addScale(hands, 0, 0, value);
                    } else if (a) {
                        Config.addScale(hands, -value, 0, 0);
                    } else if (s) {
                        Config.addScale(hands, 0, -value, 0);
                    } else if (d) {
                        Config.addScale(hands, 0, 0, -value);
                    }
                } else {
                    if (q) {
                        Config.addScale(null, value, 0, 0);
                    } else if (w) {
                        Config.addScale(null, 0, 0, value);
                    } else if (e) {
                        Config.addScale(null, 0, value, 0);
                    } else if (a) {
                        Config.addScale(null, -value, 0, 0);
                    } else if (s) {
                        Config.addScale(null, 0, 0, -value);
                    } else if (d) {
                        Config.addScale(null, 0, -value, 0);
                    }
                }
                break;
            }
            // Reached only if TRANSFORM is none of the three cases. Otherwise every key, handled
            // or not, makes the method return true.
            default:
                return false;
        }
        return true;
    }

    /**
     * Overrides func_231177_au__ to answer false unconditionally.
     */
    public boolean func_231177_au__()
    {
        return false;
    }
}
