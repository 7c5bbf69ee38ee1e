/*
 * Implements one JEI category per table tier, drawing a square grid of 2·tier+1 slots per side
 * with the recipe pattern centred in it and the output slot beneath. TYPES is the
 * tier-to-recipe-type map that the plugin also uses to register catalysts and recipes.
 */
package jalridor.drone;

import java.util.Map;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public final class TableDisplayCategory implements IRecipeCategory<TableDisplay> {
public static final Map<Integer, RecipeType<TableDisplay>> TYPES = Map.of(
        2, type("table_5x5"),
        3, type("table_7x7"),
        4, type("table_9x9"));

private final int tier;
private final int size;
private final IDrawable icon;

private static RecipeType<TableDisplay> type(String path) {
    return RecipeType.create(DroneEndgame.ID, path, TableDisplay.class);
}

public TableDisplayCategory(int tier, IDrawable icon) {
    this.tier = tier;
    // Tier 2 gives a 5x5 grid, tier 3 gives 7x7 and tier 4 gives 9x9.
    this.size = tier * 2 + 1;
    this.icon = icon;
}

@Override
public RecipeType<TableDisplay> getRecipeType() {
    return TYPES.get(tier);
}

@Override
public Component getTitle() {
    return Component.literal("JalriDor - " + size + "x" + size);
}

@Override
public int getWidth() {
    // Each slot is 18 px wide, plus 2 px of margin; for a 9x9 grid this gives 164.
    return size * 18 + 2;
}

@Override
public int getHeight() {
    // Adds 30 px below the grid for the output slot; for a 5x5 grid this gives 120.
    return size * 18 + 30;
}

@Override
public IDrawable getIcon() {
    return icon;
}

@Override
public ResourceLocation getRegistryName(TableDisplay recipe) {
    return recipe.id();
}

@Override
public boolean isHandled(TableDisplay recipe) {
    return recipe.tier() == tier;
}

@Override
public void setRecipe(IRecipeLayoutBuilder builder, TableDisplay recipe, IFocusGroup focuses) {
    // Centres the pattern, e.g. a 3-wide recipe in a 7 grid gets offset 2; integer division rounds
    // down, so a 4-wide recipe gets offset 1.
    int offsetX = (size - recipe.width()) / 2;
    int offsetY = (size - recipe.height()) / 2;
    for (int y = 0; y < size; y++) {
        for (int x = 0; x < size; x++) {
            IRecipeSlotBuilder slot = builder.addSlot(RecipeIngredientRole.INPUT, 1 + x * 18, 1 + y * 18)
                    .setStandardSlotBackground();
            int localX = x - offsetX;
            int localY = y - offsetY;
            // Grid cells outside the pattern stay empty slots; inside it, the index is row-major,
            // e.g. width 3 at localX 1, localY 2 reads ingredient 7.
            if (localX >= 0 && localY >= 0 && localX < recipe.width() && localY < recipe.height()) {
                slot.addIngredients(recipe.ingredients().get(localX + localY * recipe.width()));
            }
        }
    }
    // Centres the output under the grid, e.g. size 5 gives x=(90-16)/2=37 and y=100, which is 10
    // px below the grid's bottom edge.
    builder.addSlot(RecipeIngredientRole.OUTPUT, (size * 18 - 16) / 2, size * 18 + 10)
            .setOutputSlotBackground()
            .addItemStack(recipe.result());
}
}
