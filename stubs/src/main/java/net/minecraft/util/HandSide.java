// Stand-in for the game's HandSide.
package net.minecraft.util;

public enum HandSide {
    LEFT, RIGHT
}
