/*
 * Holds the mod's client config entry and the editor's state in static fields, so every caller
 * reads and changes the same values. Each side keeps six vectors: arm translation, rotation and
 * scale, then the same three for the item. The getters read one slot, and the add and reset
 * methods pass a slot index and a change to update, which picks the sides and slots to write.
 * getItemStack and shouldRender read the current player's held stacks, so they need a player to be
 * loaded.
 */
package ixtevan.fparmstransform;

import java.util.function.UnaryOperator;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.BooleanValue ENABLED = BUILDER.comment("Opens the arm and item editor in game").define("enabled", false);

    /**
     * SPEC is built only after ENABLED has been defined on the same builder, because static fields
     * are set in source order.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    public static boolean INFO = true;
    public static Transforms TRANSFORM = Transforms.TRANSLATION;
    public static Modes MODE = Modes.HAND;
    // Slot 0 holds LEFT and slot 1 RIGHT, null when that side is not selected.
    public static final HandSide[] HANDS = new HandSide[2];
    public static boolean LEFT_ITEM = false;
    public static boolean RIGHT_ITEM = false;

    private static final Vector3d ZERO = new Vector3d(0, 0, 0);
    private static final Vector3d ONE = new Vector3d(1, 1, 1);

    // Per side: arm translation, rotation and scale, then item translation, rotation and scale.
    private static final Vector3d[] LEFT = {ZERO, ZERO, ONE, ZERO, ZERO, ONE};
    private static final Vector3d[] RIGHT = {ZERO, ZERO, ONE, ZERO, ZERO, ONE};

    public enum Transforms {
        TRANSLATION, ROTATION, SCALE
    }

    public enum Modes {
        HAND, ITEM;

        public Modes revert()
        {
            return this == HAND ? ITEM : HAND;
        }
    }

    /**
     * Any side other than LEFT, null included, gives the RIGHT array.
     */
    private static Vector3d[] values(HandSide side)
    {
        return side == HandSide.LEFT ? LEFT : RIGHT;
    }

    public static Vector3d getTranslation(HandSide side)
    {
        return values(side)[0];
    }

    public static Vector3d getRotation(HandSide side)
    {
        return values(side)[1];
    }

    public static Vector3d getScale(HandSide side)
    {
        return values(side)[2];
    }

    public static Vector3d getItemTranslation(HandSide side)
    {
        return values(side)[3];
    }

    public static Vector3d getItemRotation(HandSide side)
    {
        return values(side)[4];
    }

    public static Vector3d getItemScale(HandSide side)
    {
        return values(side)[5];
    }

    /**
     * Example: with only LEFT_ITEM set, addTranslation(null, 0.025, 0, 0) gives sides {LEFT, null}
     * and offset 3, so LEFT slot 3 goes from (0, 0, 0) to (0.025, 0, 0).
     */
    public static void addTranslation(HandSide[] hands, double x, double y, double z)
    {
        update(hands, 0, value -> value.func_72441_c(x, y, z));
    }

    public static void addRotation(HandSide[] hands, double x, double y, double z)
    {
        update(hands, 1, value -> value.func_72441_c(x, y, z));
    }

    public static void addScale(HandSide[] hands, double x, double y, double z)
    {
        update(hands, 2, value -> value.func_72441_c(x, y, z));
    }

    /**
     * Resets translation and rotation to zero and scale to one, in the same slots the add methods
     * would change.
     */
    public static void setToDefault(HandSide[] hands)
    {
        update(hands, 0, value -> ZERO);
        update(hands, 1, value -> ZERO);
        update(hands, 2, value -> ONE);
    }

    // Changes the arm value of each side in hands, or with null, the item value of each flagged side.
    private static void update(HandSide[] hands, int index, UnaryOperator<Vector3d> change)
    {
        HandSide[] sides = hands != null ? hands : new HandSide[] {LEFT_ITEM ? HandSide.LEFT : null, RIGHT_ITEM ? HandSide.RIGHT : null};
        int offset = hands != null ? 0 : 3;

        for (HandSide side : sides)
        {
            // A null entry leaves that side unchanged; this covers an unselected slot in HANDS or
            // an unflagged side, and with no side selected nothing changes.
            if (side != null)
            {
                // func_72441_c returns a new vector, so the slot is replaced and the ZERO and ONE
                // instances shared by both arrays stay unchanged.
                values(side)[offset + index] = change.apply(values(side)[offset + index]);
            }
        }
    }

    // Same mapping as the render handler: the right side is the main hand.
    public static ItemStack getItemStack(HandSide side)
    {
        // With no player loaded, field_71439_g is null and this call throws a
        // NullPointerException.
        return Minecraft.func_71410_x().field_71439_g.func_184586_b(side == HandSide.RIGHT ? Hand.MAIN_HAND : Hand.OFF_HAND);
    }

    // The arm is always drawn; the item only when that side holds one.
    public static boolean shouldRender(HandSide side, boolean arm)
    {
        // Example: shouldRender(LEFT, false) with an empty off hand gives false.
        return arm || !getItemStack(side).func_190926_b();
    }
}
