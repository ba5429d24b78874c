// Stand-in for the game's MatrixStack: keeps the operations of each pushed level instead of a matrix.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
    private final Deque<List<String>> levels = new ArrayDeque<>(Collections.singleton(new ArrayList<>()));

    public void func_227860_a_() {
        levels.push(new ArrayList<>(levels.peek()));
    }

    public void func_227865_b_() {
        levels.pop();
    }

    public void func_227861_a_(double x, double y, double z) {
        levels.peek().add("translate(" + (float) x + ", " + (float) y + ", " + (float) z + ")");
    }

    public void func_227863_a_(Quaternion quaternion) {
        levels.peek().add("rotate(" + quaternion + ")");
    }

    public void func_227862_a_(float x, float y, float z) {
        levels.peek().add("scale(" + x + ", " + y + ", " + z + ")");
    }

    @Override
    public String toString() {
        // Gives the top level's operations in order; the game's MatrixStack has no such text form.
        return String.join(" ", levels.peek());
    }
}
