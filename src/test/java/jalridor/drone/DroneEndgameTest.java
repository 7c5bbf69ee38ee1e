/*
 * Checks the drone mod's registration and JEI integration against what one run of Main.main leaves
 * behind: registered items, creative-tab listeners on Main.MOD_BUS and the shared Main.JEI host.
 * The runtime and layout tests build their own JeiHost so their recipes and slots stay apart. The
 * runtime test also reassigns the level that the Minecraft singleton keeps, and later readers see
 * that level.
 */
package jalridor.drone;

import static jalridor.drone.DroneEndgame.*;
import static net.minecraft.core.registries.BuiltInRegistries.ITEM;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.blakebr0.extendedcrafting.crafting.recipe.ShapedTableRecipe;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import mezz.jei.host.JeiHost;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import org.junit.jupiter.api.Test;

// The stand-in game run loads the mod and runs JEI on its world.
class DroneEndgameTest {
static {
    // Runs once at class load, before any test.
    Main.main(new String[0]);
}

// Distinct ingredients, so that each cell tells where it landed.
private static RecipeHolder<ShapedTableRecipe> table(String part, int tier) {
    // Item keeps identity equality, so the nine Ingredients differ and indexOf can tell them
    // apart; sqrt(9) = 3 makes each recipe here 3x3 at any tier.
    return Main.table(part, tier, Stream.generate(() -> Ingredient.of(new Item(new Item.Properties()))).limit(9).toList());
}

/**
 * One list of recipe id paths per recipe type, in the order the host first saw each type.
 */
private static String shown(JeiHost jei) {
    return jei.recipes.values().stream().map(list -> list.stream().map(recipe -> ((TableDisplay) recipe).id().path()).toList())
            .toList().toString();
}

@Test
void loadingRegistersEveryListedPart() {
    assertEquals("[drone_frame, rotor_assembly, guidance_core]", PARTS.keySet().toString());
    PARTS.forEach((name, part) -> assertEquals(ITEM.get(new ResourceLocation(ID, name)), part.get()));
}

@Test
void onlyTheIngredientsTabGetsTheParts() {
    var parts = PARTS.values().stream().map(part -> part.get()).toList();
    assertEquals(parts, Main.MOD_BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.INGREDIENTS)).entries);
    assertEquals(List.of(), Main.MOD_BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.COMBAT)).entries);
}

@Test
void tooltipIsThePartKeyThenTheJeiKey() {
    var core = PARTS.get("guidance_core").get();
    var lines = new ArrayList<Component>();
    core.appendHoverText(new ItemStack(core), null, lines, null);
    assertEquals("[tooltip.jalridor_drone_endgame.guidance_core, tooltip.jalridor_drone_endgame.jei]", lines.toString());
}

@Test
void eachTierGetsItsTableCategoryWithItsListedTableRecipesAndEachPartAnInfoPage() {
    var categories = Main.JEI.categories.stream().map(category -> category.getTitle() + " " + ((JeiHost.Icon) category.getIcon())
            .stack().item() + " " + Main.JEI.catalysts.get(category.getRecipeType()).item()).toList();
    assertEquals(List.of("JalriDor - 5x5 extendedcrafting:advanced_table extendedcrafting:advanced_table",
            "JalriDor - 7x7 extendedcrafting:elite_table extendedcrafting:elite_table",
            "JalriDor - 9x9 extendedcrafting:ultimate_table extendedcrafting:ultimate_table"), categories);
    // Main ran registerRecipes and onRuntimeAvailable on this host with the same level, so one
    // entry per tier means the two passes add each listed recipe once between them, and add
    // neither the unlisted nor the furnace holder.
    assertEquals("[[drone_frame], [rotor_assembly], [guidance_core]]", shown(Main.JEI));
    PARTS.forEach((name, part) -> assertEquals("[guide.jalridor_drone_endgame.overview, guide.jalridor_drone_endgame."
            + name + "]", Main.JEI.info.get(part.get()).toString()));
}

@Test
void tableRecipesOfTiersTwoToFourThatArriveAfterRegistrationAreAddedThroughTheRuntime() {
    // With no level, registerRecipes finds nothing, so the frame can only come through
    // onRuntimeAvailable.
    Minecraft.getInstance().level = null;
    var plugin = new DroneJeiPlugin();
    plugin.registerRecipes(new JeiHost());
    // Tier 5 matches none of the three tables, so the guidance core is expected to be dropped.
    var recipes = List.<RecipeHolder<?>>of(table("drone_frame", 2), table("guidance_core", 5));
    Minecraft.getInstance().level = new ClientLevel(new RecipeManager(recipes));
    var runtime = new JeiHost();
    plugin.onRuntimeAvailable(runtime);
    assertEquals("[[drone_frame], [], []]", shown(runtime));
}

@Test
void aThreeByThreeRecipeIsCentredInTheFiveByFiveGridWithTheOutputBelow() {
    var recipe = TableDisplay.from(table("drone_frame", 2), null);
    var layout = new JeiHost();
    new TableDisplayCategory(2, null).setRecipe(layout, recipe, null);
    var cells = layout.slots.stream().map(slot -> slot.contents().isEmpty() ? "-"
            : recipe.ingredients().indexOf(slot.contents().get(0)));
    // The 3x3 sits one cell in from each edge: ingredient 4, its centre, lands in slot 12, the
    // centre of the 5x5; the last entry is the output.
    assertEquals("[-, -, -, -, -, -, 0, 1, 2, -, -, 3, 4, 5, -, -, 6, 7, 8, -, -, -, -, -, -, -1]", cells.toList().toString());
    var output = layout.slots.get(25);
    assertEquals("OUTPUT 37 100", output.role() + " " + output.x() + " " + output.y());
}
}
