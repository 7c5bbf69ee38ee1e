/*
 * Holds what one table category needs to draw a shaped table recipe: id, pattern width and height,
 * tier, ingredients in row-major order and the result stack.
 */
package jalridor.drone;

import com.blakebr0.extendedcrafting.crafting.recipe.ShapedTableRecipe;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;

public record TableDisplay(ResourceLocation id, int width, int height, int tier, List<Ingredient> ingredients, ItemStack result) {
    public static TableDisplay from(RecipeHolder<ShapedTableRecipe> holder, HolderLookup.Provider registries) {
        var recipe = holder.value();
        // The ingredient list becomes an immutable copy and the result stack is copied, so the
        // display keeps its own values; resolving the result needs the registry lookup.
        return new TableDisplay(holder.id(), recipe.getWidth(), recipe.getHeight(), recipe.getTier(),
                List.copyOf(recipe.getIngredients()),
                recipe.getResultItem(registries).copy());
    }
}
