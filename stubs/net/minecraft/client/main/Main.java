// Stand-in game run: the loader's, the game's and JEI's part.
package net.minecraft.client.main;

import static java.util.Collections.nCopies;

import com.blakebr0.extendedcrafting.crafting.recipe.ShapedTableRecipe;

import java.util.*;

import jalridor.drone.*;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.host.JeiHost;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

public final class Main {
// Public for the tests to read back.
public static final IEventBus MOD_BUS = BusBuilder.builder().build();
public static final JeiHost JEI = new JeiHost();

private static Item item(String namespace, String path) {
    var item = new Item(new Item.Properties());
    BuiltInRegistries.ITEM.put(new ResourceLocation(namespace, path), item);
    return item;
}

// The grid is square and row-major.
public static RecipeHolder<ShapedTableRecipe> table(String part, int tier, List<Ingredient> grid) {
    var id = new ResourceLocation(DroneEndgame.ID, part);
    // The side is the truncated square root: 9 cells give 3x3, 81 give 9x9.
    int size = (int) Math.sqrt(grid.size());
    return new RecipeHolder<>(id, new ShapedTableRecipe(size, size, tier, grid, new ItemStack(BuiltInRegistries.ITEM.get(id))));
}

public static void main(String[] args) {
    // The game's launcher starts the client; this instead constructs the mod on MOD_BUS, prints
    // tab contents and tooltips, gives the client a level with recipe holders, then calls the
    // plugin's four hooks on the shared JEI host in the order below.
    new DroneEndgame(MOD_BUS);
    for (var tab : List.of(CreativeModeTabs.INGREDIENTS, CreativeModeTabs.COMBAT)) {
        System.out.println(tab + " tab: " + MOD_BUS.post(new BuildCreativeModeTabContentsEvent(tab)).entries);
    }
    for (var part : DroneEndgame.PARTS.values()) {
        var lines = new ArrayList<Component>();
        part.get().appendHoverText(new ItemStack(part.get()), null, lines, null);
        System.out.println(part.get() + " tooltip: " + lines);
    }

    List.of("advanced_table", "elite_table", "ultimate_table").forEach(path -> item("extendedcrafting", path));
    var star = Ingredient.of(item("minecraft", "nether_star"));
    Minecraft.getInstance().level = new ClientLevel(new RecipeManager(List.of(table("drone_frame", 2, nCopies(9, star)),
            table("rotor_assembly", 3, nCopies(25, star)), table("guidance_core", 4, nCopies(81, star)),
            table("unlisted", 2, nCopies(9, star)),
            new RecipeHolder<>(new ResourceLocation("minecraft", "furnace"), "another kind of recipe"))));
    var plugin = new DroneJeiPlugin();
    System.out.println("JEI plugin " + plugin.getPluginUid());
    plugin.registerCategories(JEI);
    plugin.registerRecipeCatalysts(JEI);
    plugin.registerRecipes(JEI);
    plugin.onRuntimeAvailable(JEI);
    for (var category : JEI.categories) {
        var recipes = JEI.recipes.get(category.getRecipeType());
        System.out.print(category.getTitle() + ", " + category.getWidth() + "x" + category.getHeight() + ", "
                + category.getIcon() + ", catalysts " + JEI.catalysts.get(category.getRecipeType()) + ", " + recipes);
        var layout = new JeiHost();
        ((TableDisplayCategory) category).setRecipe(layout, (TableDisplay) recipes.get(0), null);
        for (var slot : layout.slots) {
            var at = slot.role() == RecipeIngredientRole.OUTPUT ? "\n  output " : slot.x() == 1 ? "\n  " : " ";
            System.out.print(at + (slot.contents().isEmpty() ? "." : slot.contents().get(0)));
        }
        System.out.println();
    }
    System.out.println("Info pages " + JEI.info);
}
}
