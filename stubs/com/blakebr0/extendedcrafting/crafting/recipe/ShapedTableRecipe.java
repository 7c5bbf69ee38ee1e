// Stand-in for Extended Crafting's shaped table recipe.
package com.blakebr0.extendedcrafting.crafting.recipe;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public record ShapedTableRecipe(int getWidth, int getHeight, int getTier, List<Ingredient> getIngredients, ItemStack result) {
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return result;
    }
}
