// Stand-in for Minecraft's item, printed as its registry id.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;

public class Item {
public static class Properties {
}

public interface TooltipContext {
}

public Item(Properties properties) {
}

public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> lines, TooltipFlag flag) {
}

@Override
public String toString() {
    // Prints namespace:path, or unregistered; the game's item prints its path only.
    return BuiltInRegistries.ITEM.entrySet().stream().filter(entry -> entry.getValue() == this)
            .map(entry -> entry.getKey().toString()).findFirst().orElse("unregistered");
}
}
