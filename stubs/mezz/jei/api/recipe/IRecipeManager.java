// Stand-in for JEI's live recipe manager.
package mezz.jei.api.recipe;

import java.util.List;

public interface IRecipeManager {
<T> void addRecipes(RecipeType<T> type, List<T> recipes);
}
