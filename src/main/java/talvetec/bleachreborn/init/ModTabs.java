/*
 * Registers two creative tabs under the bleachreborn namespace and fills them from the mod's item
 * registry whenever a tab's contents are built. The main tab walks every registered item and
 * routes each one by its class or registry key. An item becomes a plain entry, one or more preset
 * stacks, or part of a list held back for later. It then appends spawn eggs, a fixed set of blocks
 * and items, and one tagged stack per visible skill. The weapons tab holds the shikai variants and
 * bankai items that the main tab skips.
 */
package talvetec.bleachreborn.init;

import java.util.ArrayList;
import java.util.List;

import talvetec.bleachreborn.bleach.types.BleachSkill;
import talvetec.bleachreborn.blocks.BaseBaitBlock;
import talvetec.bleachreborn.items.other.ItemGameMaster;
import talvetec.bleachreborn.items.other.ItemReiatsu;
import talvetec.bleachreborn.items.other.ItemSkill;
import talvetec.bleachreborn.items.quincy.ItemGinto;
import talvetec.bleachreborn.items.quincy.ItemGintoFull;
import talvetec.bleachreborn.items.quincy.ItemSeeleschneider;
import talvetec.bleachreborn.items.shinigami.ItemZanpakuto;
import talvetec.bleachreborn.items.shinigami.bankai.ItemBankai;
import talvetec.bleachreborn.items.shinigami.shikai.ItemShikai;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModTabs {
    /**
     * Tabs are queued on this register and only created once register attaches it to a bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "bleachreborn");
    public static final RegistryObject<CreativeModeTab> BLEACH_MAIN_TAB = CREATIVE_MODE_TABS.register("bleach_main_tab",
            () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.bleachreborn.main")).m_257737_(() -> ModItems.HOLLOW_HELMET.get().m_7968_()).m_257501_((parameters, output) -> {
                        List<RegistryObject<Item>> items = new ArrayList<>();
                        for(RegistryObject<Item> item : ModItems.ITEMS.getEntries()) {
                            // Skips an entry whose key contains sphere_lamp or skill_item, or
                            // whose key is present and which is a game master item or whose key
                            // names the seeleschneider block, gravestone, portal or dummy egg; all
                            // of these except the seeleschneider block are added back further
                            // down.
                            if (!(item.getKey() != null && (item.get() instanceof ItemGameMaster || (item.getKey().toString().contains("seeleschneider_block") || item.getKey().toString().contains("gravestone") || item.getKey().toString().contains("soul_society_portal") || item.getKey().toString().contains("dummy_spawn_egg"))) || (item.getKey().toString().contains("sphere_lamp") || item.getKey().toString().contains("skill_item")))) {
                                // Spawn eggs are held back and emitted after the loop so they sit
                                // together near the end of the tab.
                                if(item.get() instanceof ForgeSpawnEggItem) {
                                    items.add(item);
                                } else if(!(item.get() instanceof ItemShikai) && !(item.get() instanceof ItemBankai)) {
                                    // Adds two Seeleschneider stacks, built with false and with
                                    // true, instead of the plain item.
                                    if (item.get() instanceof ItemSeeleschneider seele) {
                                        output.m_246342_(ItemSeeleschneider.getSeeleStack(false));
                                        output.m_246342_(ItemSeeleschneider.getSeeleStack(true));
                                    } else if (item.get() instanceof ItemZanpakuto zanpakuto) {
                                        // Three named Zanpakuto stacks: the default form, then
                                        // variants 1 and 2.
                                        output.m_246342_(ItemZanpakuto.getZanapakuto("Unnamed"));
                                        output.m_246342_(ItemZanpakuto.getZanapakuto("Unnamed", 1));
                                        output.m_246342_(ItemZanpakuto.getZanapakuto("Unnamed", 2));
                                    } else if (item.get() instanceof ItemGinto ginto) {
                                        // This test always holds inside this branch, so each Ginto
                                        // entry adds get(0); an entry that is also an
                                        // ItemGintoFull adds get(100) as well.
                                        if (ginto instanceof ItemGinto)
                                            output.m_246342_(ItemGinto.get(0));
                                        if (ginto instanceof ItemGintoFull)
                                            output.m_246342_(ItemGintoFull.get(100));
                                    } else if (item.get().equals(ModBlocks.HOLLOW_BAIT.get().m_5456_()) || item.get().equals(ModBlocks.HOLLOW_BAIT_2.get().m_5456_())) {
                                        // Both bait blocks appear twice: as the plain item and as
                                        // a copy with the menos tag set true.
                                        output.m_246326_(item.get());
                                        output.m_246342_(BaseBaitBlock.setBaitBlockMenosTag(new ItemStack(item.get()), true));
                                    } else if (item.get() instanceof ItemReiatsu) {
                                        // Any ItemReiatsu entry is shown as the default REIATSU
                                        // stack rather than its own item.
                                        output.m_246342_(ModItems.REIATSU.get().m_7968_());
                                    } else {
                                        output.m_246326_(item.get());
                                    }
                                }
                            }
                        }

                        for(RegistryObject<Item> item : items) {
                            output.m_246326_(item.get());
                        }

                        // Entries filtered out at the top are appended here, so they sit in this
                        // fixed order after the spawn eggs.
                        output.m_246326_(ModBlocks.GRAVESTONE.get());
                        output.m_246326_(ModBlocks.SOUL_SOCIETY_PORTAL.get());
                        output.m_246326_(ModBlocks.SPHERE_LAMP.get());
                        output.m_246326_(ModItems.GAME_MASTER.get());
                        output.m_246326_(ModItems.DUMMY_SPAWNEGG.get());

                        for(RegistryObject<Item> item : ModItems.ITEMS.getEntries()) {
                            // Each ItemSkill entry repeats the whole skill loop, and every stack
                            // comes from SKILL_ITEM whatever that entry is.
                            if(item.get() instanceof ItemSkill) {
                                for(int i = 0; i <= BleachSkill.values().length; ++i) {

                                    BleachSkill skill = BleachSkill.getFromId(i);
                                    if(!skill.getSkillInfo().isHidden()) {
                                        ItemStack itemstack = ModItems.SKILL_ITEM.get().m_7968_();
                                        CompoundTag tag = itemstack.m_41784_();
                                        // The skill id is stored divided by ten, so id 12 is
                                        // written as 1.2F.
                                        if (tag != null) tag.m_128350_("bleachid", i / 10.0F);

                                        // Hidden skills and DEFAULT get no stack.
                                        if (!skill.is(BleachSkill.DEFAULT)) {
                                            output.m_246342_(itemstack);
                                        }
                                    }
                                }
                            }
                        }

            }).m_257652_());

    public static final RegistryObject<CreativeModeTab> BLEACH_SWORDS_TAB = CREATIVE_MODE_TABS.register("bleach_sword_tab",
            () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.bleachreborn.weapons")).m_257737_(() -> ModItems.ZANPAKUTO.get().m_7968_()).m_257501_((parameters, output) -> {
                for(RegistryObject<Item> item : ModItems.ITEMS.getEntries()) {
                    if(item.get() instanceof ItemShikai shikai) {
                        // Variants run from 0 up to and including getShikaiVariant, so a value of
                        // 2 yields three stacks.
                        for(int i = 0; i <= shikai.getShikaiVariant(); i++)
                            output.m_246342_(ItemShikai.getShikai(shikai.getType(), i));
                    } else if(item.get() instanceof ItemBankai) {
                        output.m_246326_(item.get());
                    }
                }
            }).m_257652_());

    /**
     * Attaches the deferred register to the given bus; without this call neither tab is created.
     */
    public static void register(IEventBus eventBus){
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
