/*
 * Registers one item for each non-blank line of a bundled text resource while the class is
 * initialized, keeping them in file order in a shared map. The constructor attaches that item
 * register to the mod event bus and listens for creative tab building, where every part is added
 * to the ingredients tab. Each part item shows two translated tooltip lines, one keyed by its own
 * name and one shared by all parts.
 */
package jalridor.drone;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(DroneEndgame.ID)
public final class DroneEndgame {
public static final String ID = "jalridor_drone_endgame";
public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(ID);
/**
 * LinkedHashMap keeps the resource's line order, so the creative tab and the JEI info pages list
 * parts in that same order.
 */
public static final Map<String, DeferredItem<Item>> PARTS = new LinkedHashMap<>();

static {
    InputStream stream = DroneEndgame.class.getResourceAsStream("/jalridor-parts.txt");
    if (stream == null) {
        // Failing here aborts class initialization, so the mod cannot load without the part list.
        throw new IllegalStateException("Missing component list");
    }
    try (var scanner = new Scanner(stream, StandardCharsets.UTF_8)) {
        while (scanner.hasNextLine()) {
            // Surrounding whitespace is stripped before the name becomes both the map key and the
            // registry path.
            String part = scanner.nextLine().strip();
            if (!part.isEmpty()) {
                PARTS.put(part, ITEMS.register(part, () -> new Part(part)));
            }
        }
    }
}

public DroneEndgame(IEventBus modBus) {
    ITEMS.register(modBus);
    modBus.addListener(this::creativeContents);
}

private void creativeContents(BuildCreativeModeTabContentsEvent event) {
    // Every other tab is ignored, so parts appear only under ingredients.
    if (event.getTabKey() != CreativeModeTabs.INGREDIENTS) {
        return;
    }
    PARTS.values().forEach(event::accept);
}

private static final class Part extends Item {
    private final String part;

    Part(String part) {
        super(new Properties());
        this.part = part;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> lines, TooltipFlag flag) {
        // Per-part key: part guidance_core gives tooltip.jalridor_drone_endgame.guidance_core.
        lines.add(Component.translatable("tooltip." + ID + "." + part));
        // Shared line with the same key for every part, unlike the name-based line above.
        lines.add(Component.translatable("tooltip." + ID + ".jei"));
    }
}
}
