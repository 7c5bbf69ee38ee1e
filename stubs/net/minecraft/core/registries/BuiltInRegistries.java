// Stand-in for Minecraft's item registry.
package net.minecraft.core.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class BuiltInRegistries {
/**
 * An open map; the game's registry freezes after loading.
 */
public static final Map<ResourceLocation, Item> ITEM = new LinkedHashMap<>();
}
