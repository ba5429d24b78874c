// Stand-in for the game's Quaternion: remembers the axis and angle it was made from.
package net.minecraft.util.math.vector;

public class Quaternion {
    private final String axis;
    private final float degrees;

    Quaternion(String axis, float degrees) {
        this.axis = axis;
        this.degrees = degrees;
    }

    @Override
    public String toString() {
        return axis + ", " + degrees;
    }
}
