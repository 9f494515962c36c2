// Stand-in of the host.
package standin;

import java.nio.file.*;
import java.util.*;
import java.util.jar.JarFile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.*;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Host {
	public static final String DEFAULT_MOD = "talvetec.bleachreborn.BleachMod";
	private static boolean loaded;
	public final DedicatedServer server = new DedicatedServer();
	public final ServerLevel level = server.overworld();
	public final Level clientLevel = new Level(true);
	public final ServerPlayer player;
	public final LocalPlayer clientPlayer;
	public Entity lastEntity;
	private ItemStack using = ItemStack.f_41583_;

	public Host(String modClass) throws Exception {
		load(modClass);
		ServerLifecycleHooks.currentServer = server;
		Minecraft.m_91087_().screen = null;
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
		level.m_7967_(player = new ServerPlayer(level, "Dev"));
		clientLevel.m_7967_(clientPlayer = new LocalPlayer(clientLevel, "Dev"));
		// The client's copy of Dev has the server Dev's id, as the real client does.
		clientPlayer.setId(player.m_19879_());
		Minecraft.m_91087_().f_91074_ = clientPlayer;
		Minecraft.m_91087_().f_91073_ = clientLevel;
		server.m_6846_().add(player);
	}

	public static Host start() throws Exception { return new Host(DEFAULT_MOD); }

	// The mod's registries are static: it is loaded once per JVM.
	private static synchronized void load(String name) throws Exception {
		if (loaded) return;
		Class<?> c = Class.forName(name, true, Thread.currentThread().getContextClassLoader());
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		register(ForgeRegistries.ENTITY_TYPES, "player", EntityType.f_20532_);
		register(ForgeRegistries.ENTITY_TYPES, "bee", EntityType.f_20550_);
		register(ForgeRegistries.ENTITY_TYPES, "iron_golem", EntityType.f_20460_);
		register(ForgeRegistries.ENTITY_TYPES, "zombie", EntityType.f_20501_);
		register(ForgeRegistries.ENTITY_TYPES, "item", EntityType.ITEM);
		register(ForgeRegistries.ITEMS, "air", Items.f_41852_);
		register(ForgeRegistries.ITEMS, "arrow", Items.f_42412_);
		register(ForgeRegistries.MOB_EFFECTS, "poison", MobEffects.f_19614_);
		register(ForgeRegistries.ATTRIBUTES, "forge:entity_reach", new RangedAttribute("forge.entity_reach", 3.0, 0.0, 1024.0));
		c.getConstructor().newInstance();
		Path root = Paths.get(c.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<String> names = new ArrayList<>();
		if (Files.isDirectory(root)) try (var walk = Files.walk(root)) { walk.forEach(p -> names.add(root.relativize(p).toString().replace('\\', '/'))); }
		else try (JarFile jar = new JarFile(root.toFile())) { jar.stream().forEach(e -> names.add(e.getName())); }
		Collections.sort(names);
		// Only classes under the mod class's package are scanned for subscribers; FML checks every
		// class in the mod file.
		for (String n : names) if (n.startsWith(c.getPackageName().replace('.', '/') + "/") && n.endsWith(".class")) {
			Class<?> s = Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, c.getClassLoader());
			Mod.EventBusSubscriber a = s.getAnnotation(Mod.EventBusSubscriber.class);
			if (a != null && Set.of("", c.getAnnotation(Mod.class).value()).contains(a.modid()) && Arrays.asList(a.value()).contains(FMLEnvironment.dist)) (a.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(s);
		}
		List<ForgeRegistry<?>> registries = ForgeRegistry.all();
		registries.sort(Comparator.comparing(r -> !List.of(Registries.BLOCK, Registries.ITEM).contains(r.getRegistryKey())));
		for (ForgeRegistry<?> r : registries) modBus.post(new RegisterEvent(r));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		loaded = true;
	}

	private static <T> void register(IForgeRegistry<T> registry, String id, T value) { registry.register(new ResourceLocation(id), value); }

	public void command(String line) { run(player.createCommandSourceStack(), line); }

	public void console(String line) { run(server.createCommandSourceStack(), line); }

	private void run(CommandSourceStack source, String line) { server.getCommands().performPrefixedCommand(source, line); sync(); }

	public void deop() {
		player.permissionLevel = 0;
		server.getCommands().sendCommands(player);
		Log.print("Made Dev no longer a server operator");
	}

	public void give(String id, String slot) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null) { Log.print("Unknown item: " + id); return; }
		ItemStack stack = new ItemStack(item);
		switch (slot == null ? "hand" : slot) {
			case "hand" -> player.m_21008_(InteractionHand.MAIN_HAND, stack);
			case "head", "chest" -> player.m_8061_(EquipmentSlot.valueOf(slot.toUpperCase(Locale.ROOT)), stack);
			case "inv" -> player.m_150109_().m_36054_(stack.m_41777_());
			default -> { Log.print("Unknown slot: " + slot); return; }
		}
		Log.print("Gave Dev " + describe(stack));
		sync();
	}

	// The client uses first, then the server; the server's inventory then reaches the client.
	public void use(boolean sneak) {
		String results = "use:";
		for (Player p : List.of(clientPlayer, player)) {
			ItemStack stack = p.m_21205_();
			p.setShiftKeyDown(sneak);
			InteractionResultHolder<ItemStack> r = stack.m_41720_().m_7203_(p.m_9236_(), p, InteractionHand.MAIN_HAND);
			p.setShiftKeyDown(false);
			if (r.getObject() != stack) p.m_21008_(InteractionHand.MAIN_HAND, r.getObject());
			results += (p == player ? " server " : " client ") + r.getResult();
			// A consumed use of an item with a use duration is one the player keeps using (a drawn bow).
			if (p == player && r.getResult() == InteractionResult.CONSUME && stack.m_41720_().m_8105_(stack) > 0) using = r.getObject();
		}
		Log.print(results);
		if (!using.m_41619_()) Log.print("Dev is using " + describe(using));
		sync();
	}

	public void release(int ticks) {
		ItemStack stack = using;
		if (stack.m_41619_()) { Log.print("Dev is using no item"); return; }
		using = ItemStack.f_41583_;
		int before = level.entities.size();
		stack.m_41720_().m_5551_(stack, level, player, stack.m_41720_().m_8105_(stack) - ticks);
		level.entities.subList(before, level.entities.size()).forEach(e -> Log.print("Dev shot " + describe(e)));
		player.stopUsingItem();
		clientPlayer.stopUsingItem();
		sync();
	}

	public void tick(int n) {
		// Only Dev's tick runs; a Minecraft server tick also ticks the level and its other
		// entities.
		for (int i = 0; i < n; i++) player.m_8119_();
		sync();
	}

	public void hit(String id) { attack(id, false); }

	public void kill(String id) { attack(id, true); }

	// Dev hits a new mob with the held item: Dev's attack damage (the item's modifiers included), then its hurtEnemy; a kill takes all health.
	private void attack(String id, boolean kill) {
		LivingEntity target = create(id, LivingEntity.class);
		if (target == null) return;
		ItemStack held = player.m_21205_();
		// The damage is the bare attack-damage attribute, with none of the cooldown scaling,
		// criticals, enchantment bonus or sweep of Minecraft's player attack.
		if (target.m_6469_(new DamageSource(DamageTypes.PLAYER_ATTACK, player), kill ? target.m_21223_() : (float) player.m_21133_(Attributes.f_22281_)) && !kill && !held.m_41619_()) held.m_41720_().m_7579_(held, target, player);
		Log.print("Dev hit " + describe(target));
		sync();
	}

	public void hurtby(String id) { hurtDev(id, 1); }

	public void die(String id) { hurtDev(id, Float.MAX_VALUE); }

	private void hurtDev(String id, float amount) {
		LivingEntity mob = id.equals("generic") ? null : create(id, LivingEntity.class);
		if (mob == null && !id.equals("generic")) return;
		player.m_6469_(new DamageSource(mob == null ? DamageTypes.f_268433_ : DamageTypes.MOB_ATTACK, mob), amount);
		Log.print(describe(player));
	}

	public void spawn(String id, String difficulty) {
		if (difficulty != null) level.setDifficulty(Difficulty.valueOf(difficulty.toUpperCase(Locale.ROOT)));
		Mob mob = create(id, Mob.class);
		if (mob == null) return;
		level.entities.remove(mob);
		// Cancelling the event only skips the mob's own spawn setup; a cancelled spawn keeps it out.
		MobSpawnEvent.FinalizeSpawn event = new MobSpawnEvent.FinalizeSpawn(mob, level, MobSpawnType.NATURAL);
		MinecraftForge.EVENT_BUS.post(event);
		// No spawn rules or placement checks run first, as Minecraft's natural spawning does.
		if (!event.isSpawnCancelled()) level.m_7967_(mob);
		printLevel();
	}

	public void interact(String id) {
		LivingEntity target = create(id, LivingEntity.class);
		if (target == null) return;
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, target));
		printLevel();
		sync();
	}

	// Lists the tab; with n, Dev takes a copy of its nth listed stack (from 1) into the main hand, as a creative player does.
	public void tab(String name, Integer n) {
		CreativeModeTab tab = ForgeRegistry.of(Registries.f_279569_).getValue(new ResourceLocation("bleachreborn", name.equals("weapons") ? "bleach_sword_tab" : "bleach_" + name + "_tab"));
		if (tab == null) { Log.print("Unknown tab: " + name); return; }
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true));
		Log.print("[tab] " + tab.getDisplayName().getString());
		List<ItemStack> items = tab.getDisplayItems();
		items.forEach(s -> Log.print(describe(s)));
		if (n == null) return;
		if (n < 1 || n > items.size()) { Log.print("Error: the tab has no stack " + n + " (1 to " + items.size() + ")"); return; }
		ItemStack stack = items.get(n - 1).m_41777_();
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		Log.print("Dev took " + describe(stack));
		sync();
	}

	// Tooltips are drawn on the client.
	public void look(boolean shift) {
		ItemStack stack = clientPlayer.m_21205_();
		List<Component> lines = new ArrayList<>();
		// Shift is a flag set here; Minecraft's Screen.hasShiftDown reads the keyboard.
		Screen.shiftDown = shift;
		try { stack.m_41720_().m_7373_(stack, clientLevel, lines, TooltipFlag.NORMAL); } finally { Screen.shiftDown = false; }
		Log.print(stack.m_41786_().getString());
		lines.forEach(l -> Log.print("  " + l.getString()));
	}

	public void show() {
		for (Player p : List.of(player, clientPlayer)) {
			Inventory inv = p.m_150109_();
			Log.print((p == player ? "[server] hand: " : "[client] hand: ") + describe(p.m_21205_()));
			for (int i = 0; i < inv.m_6643_(); i++) if (!inv.m_8020_(i).m_41619_()) Log.print((i < 36 ? "inventory " + i : i < 40 ? "armour " + (i - 36) : "offhand") + ": " + describe(inv.m_8020_(i)));
			for (MobEffectInstance e : p.getActiveEffects()) Log.print("effect: " + ForgeRegistries.MOB_EFFECTS.getKey(e.m_19544_()) + " " + e.m_19557_() + " ticks, amplifier " + e.m_19564_());
			Log.print("health: " + p.m_21223_() + "/" + p.m_21233_());
			for (ICapabilityProvider c : p.getCapabilityProviders()) if (c instanceof INBTSerializable<?> s) Log.print("data: " + s.serializeNBT());
		}
	}

	// Types the text into the open screen's first text box and presses its first button.
	public void type(String text) {
		Screen screen = Minecraft.m_91087_().screen;
		if (screen == null) { Log.print("No screen is open"); return; }
		for (AbstractWidget w : screen.widgets) if (w instanceof EditBox box) { box.m_94144_(text); break; }
		for (AbstractWidget w : screen.widgets) if (w instanceof Button b) { b.onPress(); break; }
		sync();
	}

	// A new entity of that type where Dev stands, added to the level.
	private <T extends Entity> T create(String id, Class<T> kind) {
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id));
		Entity e = type == null ? null : type.m_20615_(level);
		if (!kind.isInstance(e)) { Log.print("Unknown entity: " + id); return null; }
		e.m_146884_(player.m_20182_());
		level.m_7967_(lastEntity = e);
		return kind.cast(e);
	}

	private void printLevel() { for (Entity e : level.entities) if (!(e instanceof Player)) Log.print(describe(e)); }

	private static String describe(Entity e) {
		String s = ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()) + " " + e.m_7755_().getString();
		if (!(e instanceof LivingEntity l)) return s;
		s += ", health " + l.m_21223_() + "/" + l.m_21233_() + (l.m_21051_(Attributes.f_22281_) == null ? "" : ", attack " + l.m_21133_(Attributes.f_22281_));
		for (EquipmentSlot slot : EquipmentSlot.values()) if (!l.m_6844_(slot).m_41619_()) s += ", " + slot.name().toLowerCase(Locale.ROOT) + " " + describe(l.m_6844_(slot));
		return s + (l.m_6084_() ? "" : ", dead");
	}

	private static String describe(ItemStack s) { return s.m_41619_() ? "nothing" : s.m_41786_().getString() + " x" + s.m_41613_() + (s.m_41783_() == null ? "" : " " + s.m_41783_()); }

	private void sync() {
		Inventory from = player.m_150109_(), to = clientPlayer.m_150109_();
		// The whole inventory and selected slot are copied at once, where Minecraft sends changed
		// slots in packets.
		for (int i = 0; i < from.m_6643_(); i++) to.m_6836_(i, from.m_8020_(i).m_41777_());
		to.f_35977_ = from.f_35977_;
	}
}
