// Stand-in for JEI's recipe category.
package mezz.jei.api.recipe.category;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.recipe.*;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public interface IRecipeCategory<T> {
RecipeType<T> getRecipeType();

Component getTitle();

int getWidth();

int getHeight();

IDrawable getIcon();

/**
 * Abstract here; JEI gives this and isHandled defaults.
 */
ResourceLocation getRegistryName(T recipe);

boolean isHandled(T recipe);

void setRecipe(IRecipeLayoutBuilder builder, T recipe, IFocusGroup focuses);
}
