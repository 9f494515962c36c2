// Stand-in of the host.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private static final Map<ResourceKey<?>, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();
	private final ResourceKey<Registry<V>> key;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

	private ForgeRegistry(ResourceKey<Registry<V>> key) { this.key = key; }
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static synchronized <V> ForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key) { return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(key, k -> new ForgeRegistry((ResourceKey) k)); }
	public static synchronized List<ForgeRegistry<?>> all() { return new ArrayList<>(REGISTRIES.values()); }

	public ResourceKey<Registry<V>> getRegistryKey() { return key; }
	/**
	 * A repeated id or value silently replaces the earlier one; Forge's registry throws on a name
	 * registered twice.
	 */
	public void register(ResourceLocation id, V value) { entries.put(id, value); keys.put(value, id); }
	public V getValue(ResourceLocation id) { return entries.get(id); }
	public ResourceLocation getKey(V value) { return keys.get(value); }
	public Collection<V> getValues() { return Collections.unmodifiableCollection(entries.values()); }
}
