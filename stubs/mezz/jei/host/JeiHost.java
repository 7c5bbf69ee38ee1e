// Stand-in for JEI: keeps what a plugin hands it.
package mezz.jei.host;

import java.util.*;

import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.*;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.Ingredient;

public class JeiHost implements IRecipeCategoryRegistration, IRecipeCatalystRegistration, IRecipeRegistration, IJeiRuntime,
        IRecipeLayoutBuilder {
public final List<IRecipeCategory<?>> categories = new ArrayList<>();
public final Map<RecipeType<?>, ItemStack> catalysts = new LinkedHashMap<>();
public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
public final Map<Item, List<Component>> info = new LinkedHashMap<>();
public final List<Slot> slots = new ArrayList<>();

public record Icon(ItemStack stack) implements IDrawable {
}

public record Slot(RecipeIngredientRole role, int x, int y, List<Object> contents) implements IRecipeSlotBuilder {
    public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
        contents.add(ingredient);
        return this;
    }

    public IRecipeSlotBuilder addItemStack(ItemStack stack) {
        contents.add(stack);
        return this;
    }
}

public IJeiHelpers getJeiHelpers() {
    // Icons come back as records holding the stack; JEI's helper returns a drawable that renders
    // it.
    return () -> Icon::new;
}

public void addRecipeCategories(IRecipeCategory<?>... added) {
    categories.addAll(List.of(added));
}

public void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... types) {
    for (var type : types) {
        // A second catalyst for a type replaces the first here; JEI keeps them all.
        catalysts.put(type, catalyst);
    }
}

public <T> void addRecipes(RecipeType<T> type, List<T> added) {
    recipes.computeIfAbsent(type, key -> new ArrayList<>()).addAll(added);
}

public void addIngredientInfo(Item item, Component... lines) {
    info.put(item, List.of(lines));
}

public IRecipeManager getRecipeManager() {
    return this::addRecipes;
}

public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
    var slot = new Slot(role, x, y, new ArrayList<>());
    slots.add(slot);
    return slot;
}
}
