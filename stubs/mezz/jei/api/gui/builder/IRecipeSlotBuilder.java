// Stand-in for JEI's slot builder; nothing is drawn.
package mezz.jei.api.gui.builder;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public interface IRecipeSlotBuilder {
/**
 * No-op here; in JEI this and setOutputSlotBackground set a slot background.
 */
default IRecipeSlotBuilder setStandardSlotBackground() {
    return this;
}

default IRecipeSlotBuilder setOutputSlotBackground() {
    return this;
}

IRecipeSlotBuilder addIngredients(Ingredient ingredient);

IRecipeSlotBuilder addItemStack(ItemStack stack);
}
