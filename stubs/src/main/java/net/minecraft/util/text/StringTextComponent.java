// Stand-in for the game's StringTextComponent: the title a screen is made with.
package net.minecraft.util.text;

public class StringTextComponent {
    public StringTextComponent(String text) {
    }
}
