// Stand-in for JEI's live runtime.
package mezz.jei.api.runtime;

import mezz.jei.api.recipe.IRecipeManager;

public interface IJeiRuntime {
IRecipeManager getRecipeManager();
}
