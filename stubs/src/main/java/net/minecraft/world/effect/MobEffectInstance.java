// Stand-in of the host.
package net.minecraft.world.effect;

public class MobEffectInstance {
	private final MobEffect effect;
	private int duration;
	private int amplifier;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true); }
	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }
	public MobEffect m_19544_() { return effect; }
	public int m_19557_() { return duration; }
	public int m_19564_() { return amplifier; }
	/**
	 * Discards the weaker effect; the real instance keeps it hidden to resume later.
	 */
	public boolean update(MobEffectInstance o) {
		if (o.amplifier < amplifier || o.amplifier == amplifier && (duration == -1 || o.duration != -1 && o.duration <= duration)) return false;
		duration = o.duration; amplifier = o.amplifier;
		return true;
	}
	public boolean tick() { if (duration > 0) duration--; return duration != 0; }
}
