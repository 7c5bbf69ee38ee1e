// Stand-in for Minecraft's stack of an item.
package net.minecraft.world.item;

public record ItemStack(Item item) {
    public ItemStack copy() {
        return new ItemStack(item);
    }

    public boolean is(Item other) {
        return item == other;
    }
}
