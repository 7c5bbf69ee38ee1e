// Stand-in for NeoForge's deferred register.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister {
public static Items createItems(String namespace) {
    return new Items(namespace, new LinkedHashMap<>());
}

public record Items(String namespace, Map<ResourceLocation, Supplier<? extends Item>> queued) {
    public DeferredItem<Item> register(String name, Supplier<? extends Item> factory) {
        var id = new ResourceLocation(namespace, name);
        // A repeated name silently replaces the factory; NeoForge throws on a duplicate
        // registration.
        queued.put(id, factory);
        return new DeferredItem<>(id);
    }

    // At once, as no loader posts a registry event here.
    public void register(IEventBus bus) {
        queued.forEach((id, factory) -> BuiltInRegistries.ITEM.put(id, factory.get()));
    }
}
}
