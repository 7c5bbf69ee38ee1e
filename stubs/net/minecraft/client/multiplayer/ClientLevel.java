// Stand-in for Minecraft's client world.
package net.minecraft.client.multiplayer;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.crafting.RecipeManager;

public record ClientLevel(RecipeManager getRecipeManager) {
    /**
     * Empty each call; the game's level gives its registries.
     */
    public HolderLookup.Provider registryAccess() {
        return new HolderLookup.Provider() {
        };
    }
}
