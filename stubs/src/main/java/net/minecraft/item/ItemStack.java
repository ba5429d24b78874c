// Stand-in for the game's ItemStack: the name of the item held, empty for nothing.
package net.minecraft.item;

public class ItemStack {
    private final String name;

    public ItemStack(String name) {
        this.name = name;
    }

    public boolean func_190926_b() {
        return name.isEmpty();
    }

    @Override
    public String toString() {
        return name;
    }
}
