// Stand-in for JEI's plugin interface.
package mezz.jei.api;

import mezz.jei.api.registration.*;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.resources.ResourceLocation;

public interface IModPlugin {
ResourceLocation getPluginUid();

/**
 * Abstract here; JEI gives these four methods empty defaults.
 */
void registerCategories(IRecipeCategoryRegistration registration);

void registerRecipeCatalysts(IRecipeCatalystRegistration registration);

void registerRecipes(IRecipeRegistration registration);

void onRuntimeAvailable(IJeiRuntime runtime);
}
