// Stand-in for Minecraft's recipe manager.
package net.minecraft.world.item.crafting;

import java.util.Collection;

public record RecipeManager(Collection<RecipeHolder<?>> getRecipes) {
}
