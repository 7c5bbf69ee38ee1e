/*
 * Shows Extended Crafting shaped table recipes in JEI, but only those whose ids are listed in a
 * bundled index. There are three categories for table tiers 2 to 4, and each uses its table item
 * as icon and catalyst. Recipes are read from the client level's recipe manager. If that gave
 * nothing during normal registration, for example because no level existed yet, onRuntimeAvailable
 * reads them again and adds them to the live runtime. The registeredTables field carries the count
 * between those two calls and decides whether the retry runs. The plugin also attaches info pages
 * to every part item.
 */
package jalridor.drone;

import com.blakebr0.extendedcrafting.crafting.recipe.ShapedTableRecipe;
import com.mojang.logging.LogUtils;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;

import org.slf4j.Logger;

@JeiPlugin
public final class DroneJeiPlugin implements IModPlugin {
private static final Logger LOGGER = LogUtils.getLogger();
/**
 * Loaded once when the class is initialized; matching is exact against the full "namespace:path"
 * string of a recipe id.
 */
private static final Set<String> IDS = readIds();
private int registeredTables;

private static Set<String> readIds() {
    InputStream stream = DroneJeiPlugin.class.getResourceAsStream("/jalridor-recipe-ids.txt");
    if (stream == null) {
        throw new IllegalStateException("Missing recipe index");
    }
    var result = new HashSet<String>();
    try (var scanner = new Scanner(stream, StandardCharsets.UTF_8)) {
        while (scanner.hasNextLine()) {
            result.add(scanner.nextLine().strip());
        }
    }
    // Returns an immutable set, so the index cannot change after loading.
    return Set.copyOf(result);
}

private static ItemStack table(int tier) {
    // Only tiers 2, 3 and 4 have an entry, e.g. tier 3 gives extendedcrafting:elite_table; every
    // caller loops over exactly that range.
    String path = Map.of(2, "advanced_table", 3, "elite_table", 4, "ultimate_table").get(tier);
    ResourceLocation id = ResourceLocation.fromNamespaceAndPath("extendedcrafting", path);
    return new ItemStack(BuiltInRegistries.ITEM.get(id));
}

@Override
public void registerCategories(IRecipeCategoryRegistration registration) {
    var helper = registration.getJeiHelpers().getGuiHelper();
    for (int tier = 2; tier <= 4; tier++) {
        registration.addRecipeCategories(new TableDisplayCategory(tier, helper.createDrawableItemStack(table(tier))));
    }
}

@Override
public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
    for (int tier = 2; tier <= 4; tier++) {
        registration.addRecipeCatalyst(table(tier), TableDisplayCategory.TYPES.get(tier));
    }
}

private static List<TableDisplay> tables() {
    var level = Minecraft.getInstance().level;
    if (level == null) {
        // Without a client level there is nothing to read, and the resulting zero count triggers
        // the later retry in onRuntimeAvailable.
        return List.of();
    }
    var result = new ArrayList<TableDisplay>();
    for (var holder : level.getRecipeManager().getRecipes()) {
        // A recipe must be both listed in the index and an actual ShapedTableRecipe; the pattern
        // match lets it be rewrapped with the narrower type that TableDisplay.from needs.
        if (IDS.contains(holder.id().toString())
                && holder.value() instanceof ShapedTableRecipe shaped) {
            result.add(TableDisplay.from(new RecipeHolder<>(holder.id(), shaped), level.registryAccess()));
        }
    }
    return result;
}

@Override
public ResourceLocation getPluginUid() {
    return ResourceLocation.fromNamespaceAndPath(DroneEndgame.ID, "guide");
}

@Override
public void registerRecipes(IRecipeRegistration registration) {
    var tables = tables();
    // Remembered so onRuntimeAvailable can tell whether this pass found anything.
    registeredTables = tables.size();
    for (int tier = 2; tier <= 4; tier++) {
        // The lambda needs an effectively final copy of the loop variable; a recipe whose tier is
        // outside 2 to 4 ends up in no category.
        int requested = tier;
        registration.addRecipes(TableDisplayCategory.TYPES.get(requested),
                tables.stream().filter(entry -> entry.tier() == requested).toList());
    }
    // The log also reports whether any collected recipe yields the guidance_core part, as a quick
    // check that this mod's recipes arrived.
    LOGGER.info("JalriDor JEI: registered {} real table recipes; guidance_core={}", registeredTables,
            tables.stream().anyMatch(entry -> entry.result().is(BuiltInRegistries.ITEM.get(
                    ResourceLocation.fromNamespaceAndPath(DroneEndgame.ID, "guidance_core")))));

    // Each part gets two info pages: a shared overview key and a key ending in its own name.
    DroneEndgame.PARTS.forEach((name, holder) -> registration.addIngredientInfo(holder.get(),
            Component.translatable("guide." + DroneEndgame.ID + ".overview"),
            Component.translatable("guide." + DroneEndgame.ID + "." + name)));
}

@Override
public void onRuntimeAvailable(IJeiRuntime runtime) {
    // Retries only when normal registration found no recipes, so recipes are never added twice.
    if (registeredTables == 0) {
        var tables = tables();
        for (int tier = 2; tier <= 4; tier++) {
            int requested = tier;
            runtime.getRecipeManager().addRecipes(TableDisplayCategory.TYPES.get(requested),
                    tables.stream().filter(entry -> entry.tier() == requested).toList());
        }
        // Updated so the warning below fires only if the retry also found nothing.
        registeredTables = tables.size();
        LOGGER.info("JalriDor JEI: late registration of {} real table recipes", registeredTables);
    }
    if (registeredTables == 0) {
        LOGGER.warn("JalriDor JEI: no real table recipes received from this world/server; "
                + "check installed integration and data packs");
    }
}
}
