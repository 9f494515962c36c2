/*
 * Declares every item in a deferred register: fixed fields for the named items, helmets built
 * through helmet, and a static block that adds one block item per ModBlocks entry plus a shikai
 * and a bankai per zanpakuto type. The static block runs when the class first loads, before
 * register can be called, so all its entries exist when the register is attached to the mod bus.
 * Item suppliers run later, during item registration, after blocks are registered, which is why
 * they can call get() on blocks.
 */
package talvetec.bleachreborn.init;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import talvetec.bleachreborn.bleach.types.BleachZanpakutoType;
import talvetec.bleachreborn.items.BleachArmorMaterials;
import talvetec.bleachreborn.items.fullbring.ItemBadge;
import talvetec.bleachreborn.items.fullbring.ItemBadgeSword;
import talvetec.bleachreborn.items.other.ItemGameMaster;
import talvetec.bleachreborn.items.other.ItemReiatsu;
import talvetec.bleachreborn.items.other.ItemSkill;
import talvetec.bleachreborn.items.quincy.ItemGintoFull;
import talvetec.bleachreborn.items.quincy.ItemPendant;
import talvetec.bleachreborn.items.quincy.ItemQuincyBow;
import talvetec.bleachreborn.items.quincy.ItemQuincyWebBow;
import talvetec.bleachreborn.items.quincy.ItemSanreiBow;
import talvetec.bleachreborn.items.quincy.ItemSeeleschneider;
import talvetec.bleachreborn.items.quincy.qglove.ItemSanreiGlove;
import talvetec.bleachreborn.items.shinigami.ItemAsauchi;
import talvetec.bleachreborn.items.shinigami.ItemZanpakuto;
import talvetec.bleachreborn.items.shinigami.bankai.ItemBankai;
import talvetec.bleachreborn.items.shinigami.shikai.ItemShikai;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Each seele and ginto stack the tabs list comes from one entry: SEELE lists both seele stacks, GINTO both ginto stacks.
public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "bleachreborn");

    public static final RegistryObject<Item> ASAUCHI = ITEMS.register("asauchi", ItemAsauchi::new);
    public static final RegistryObject<Item> ZANPAKUTO = ITEMS.register("zanpakuto", ItemZanpakuto::new);
    public static final RegistryObject<Item> BADGE = ITEMS.register("badge", ItemBadge::new);
    public static final RegistryObject<Item> BADGE_SWORD = ITEMS.register("badge_sword", ItemBadgeSword::new);
    /**
     * Both stacks are ItemPendant, told apart only by the boolean.
     */
    public static final RegistryObject<Item> QUINCY_PENDANT = ITEMS.register("quincy_pendant", () -> new ItemPendant(true));
    public static final RegistryObject<Item> QUINCY_CROSS = ITEMS.register("quincy_cross", () -> new ItemPendant(false));
    public static final RegistryObject<Item> QUINCY_BOW = ITEMS.register("quincy_bow", ItemQuincyBow::new);
    public static final RegistryObject<Item> QUINCY_WEB = ITEMS.register("quincy_web", ItemQuincyWebBow::new);
    public static final RegistryObject<Item> SANREI = ITEMS.register("sanrei", ItemSanreiGlove::new);
    public static final RegistryObject<Item> SANREI_BOW = ITEMS.register("sanrei_bow", ItemSanreiBow::new);
    public static final RegistryObject<Item> SEELE = ITEMS.register("seele", ItemSeeleschneider::new);
    /**
     * A plain item with no class of its own.
     */
    public static final RegistryObject<Item> SEELE_ACTIVE = ITEMS.register("seele_active", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> GINTO = ITEMS.register("ginto", ItemGintoFull::new);
    public static final RegistryObject<Item> REIATSU = ITEMS.register("reiatsu", ItemReiatsu::new);
    /**
     * Stack size is capped at one.
     */
    public static final RegistryObject<Item> SOUL_CHAIN = ITEMS.register("soul_chain", () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> SKILL_ITEM = ITEMS.register("skill_item", ItemSkill::new);
    public static final RegistryObject<Item> GAME_MASTER = ITEMS.register("game_master", ItemGameMaster::new);
    /**
     * Passes the DECOY RegistryObject itself, not its value, so the entity type is resolved after
     * the item is built; the two ints are the egg's base and spot colours.
     */
    public static final RegistryObject<Item> DUMMY_SPAWNEGG = ITEMS.register("dummy_spawn_egg", () -> new ForgeSpawnEggItem(ModEntities.DECOY, 0xC8C8C8, 0x505050, new Item.Properties()));
    /**
     * The four helmets share the HOLLOW material and differ only by id.
     */
    public static final RegistryObject<Item> GOLEM_HELMET = helmet("golem_helmet");
    public static final RegistryObject<Item> SNAKE_HELMET = helmet("snake_helmet");
    public static final RegistryObject<Item> WASP_HELMET = helmet("wasp_helmet");
    public static final RegistryObject<Item> HOLLOW_HELMET = helmet("hollow_helmet");

    // One shikai and one bankai per zanpakuto type, named shikai_<type> and bankai_<type>.
    public static final Map<BleachZanpakutoType, RegistryObject<Item>> SHIKAI = new EnumMap<>(BleachZanpakutoType.class);

    static {
        // A block item named as its block for each block.
        for (RegistryObject<Block> block : ModBlocks.BLOCKS.getEntries())
            ITEMS.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
        // SHIKAI is declared above this block, so the map exists when it is filled. Locale.ROOT
        // keeps the lower-casing fixed under any default locale; a constant named X_Y would give
        // shikai_x_y and bankai_x_y.
        for (BleachZanpakutoType type : BleachZanpakutoType.values()) {
            // type is a fresh variable on each pass, so each supplier keeps its own constant.
            SHIKAI.put(type, ITEMS.register("shikai_" + type.name().toLowerCase(Locale.ROOT), () -> new ItemShikai(type)));
            // Bankai entries are registered but kept in no field.
            ITEMS.register("bankai_" + type.name().toLowerCase(Locale.ROOT), ItemBankai::new);
        }
    }

    /**
     * Each call registers a new id; a name repeated anywhere in ITEMS, including a block id, makes
     * the register reject it as a duplicate.
     */
    private static RegistryObject<Item> helmet(String name) {
        return ITEMS.register(name, () -> new ArmorItem(BleachArmorMaterials.HOLLOW, ArmorItem.Type.HELMET, new Item.Properties()));
    }

    public static void register(IEventBus eventBus){
        // Must run after the static block, which class loading guarantees, and before item
        // registration fires.
        ITEMS.register(eventBus);
    }
}
