// Stand-in for Minecraft's creative tab keys.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public final class CreativeModeTabs {
/**
 * A bare id; the game's tab keys are ResourceKeys.
 */
public static final ResourceLocation INGREDIENTS = new ResourceLocation("minecraft", "ingredients");
public static final ResourceLocation COMBAT = new ResourceLocation("minecraft", "combat");
}
