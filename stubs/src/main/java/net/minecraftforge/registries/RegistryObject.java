// Stand-in of the host.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation name;
	private final ResourceKey registryKey;

	private RegistryObject(ResourceLocation name, ResourceKey registryKey) { this.name = name; this.registryKey = registryKey; }
	public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, IForgeRegistry<T> registry) { return new RegistryObject<>(name, registry.getRegistryKey()); }
	public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, ResourceKey<? extends Registry<T>> registryKey, String modid) { return new RegistryObject<>(name, registryKey); }
	// Reads the registry on each call, while Forge's RegistryObject returns a value it caches when
	// registries are filled.
	public T get() { return (T) Objects.requireNonNull(ForgeRegistry.of(registryKey).getValue(name), () -> "Registry Object not present: " + name); }
	public ResourceLocation getId() { return name; }
	public ResourceKey<T> getKey() { return ResourceKey.create(registryKey, name); }
}
