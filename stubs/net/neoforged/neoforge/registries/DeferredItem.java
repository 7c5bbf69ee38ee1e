// Stand-in for NeoForge's deferred item.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public record DeferredItem<T extends Item>(ResourceLocation id) implements Supplier<T> {
    public T get() {
        // Looks the id up in the registry on every call, whereas NeoForge's holder binds once and
        // keeps the result.
        return (T) Objects.requireNonNull(BuiltInRegistries.ITEM.get(id));
    }
}
