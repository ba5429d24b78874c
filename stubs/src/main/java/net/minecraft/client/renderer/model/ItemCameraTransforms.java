// Stand-in for the game's ItemCameraTransforms: only the first-person transform types.
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms {
    public enum TransformType {
        FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND
    }
}
