// Stand-in for the game's entity renderer manager: the only entity here is the player.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.player.ClientPlayerEntity;

public class EntityRendererManager {
    public PlayerRenderer func_78713_a(ClientPlayerEntity entity) {
        return new PlayerRenderer();
    }
}
