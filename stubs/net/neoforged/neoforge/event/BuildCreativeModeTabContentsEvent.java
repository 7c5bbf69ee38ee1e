// Stand-in for NeoForge's creative tab event.
package net.neoforged.neoforge.event;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
private final ResourceLocation tabKey;
public final List<Item> entries = new ArrayList<>();

public BuildCreativeModeTabContentsEvent(ResourceLocation tabKey) {
    this.tabKey = tabKey;
}

public ResourceLocation getTabKey() {
    return tabKey;
}

public void accept(Supplier<? extends Item> item) {
    // Keeps the bare item in call order; NeoForge's event stores stacks with a visibility.
    entries.add(item.get());
}
}
