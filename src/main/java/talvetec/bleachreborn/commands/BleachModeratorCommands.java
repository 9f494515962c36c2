/*
 * Registers one Brigadier command tree under "bleach" and carries out each of its routes. Each
 * executes lambda reads the typed arguments from the context and passes them to a private handler.
 * The handler resolves target names to online ServerPlayers, then changes their ExtendedPlayer
 * capability data or the level's BleachWorldSaveData. Most handlers then send a ClientSyncMessage
 * so the player's client matches the server. Failures surface as CommandSyntaxException built from
 * the three shared exception types. Routes typed without targets apply to the source's own name.
 */
package talvetec.bleachreborn.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import talvetec.bleachreborn.bleach.BleachWorldSaveData;
import talvetec.bleachreborn.bleach.ExtendedPlayer;
import talvetec.bleachreborn.bleach.ExtendedPlayerProvider;
import talvetec.bleachreborn.bleach.types.BleachColorType;
import talvetec.bleachreborn.bleach.types.BleachFaction;
import talvetec.bleachreborn.bleach.types.BleachPointType;
import talvetec.bleachreborn.bleach.types.BleachResetType;
import talvetec.bleachreborn.bleach.types.BleachSetType;
import talvetec.bleachreborn.bleach.types.BleachSkill;
import talvetec.bleachreborn.bleach.types.BleachZanpakutoType;
import talvetec.bleachreborn.bleach.types.HollowPart;
import talvetec.bleachreborn.bleach.types.VizardMaskType;
import talvetec.bleachreborn.commands.arguments.BleachFactionTypeArgument;
import talvetec.bleachreborn.commands.arguments.BleachMaskTypeArgument;
import talvetec.bleachreborn.commands.arguments.BleachPointTypeArgument;
import talvetec.bleachreborn.commands.arguments.BleachResetTypeArgument;
import talvetec.bleachreborn.commands.arguments.BleachSetTypeArgument;
import talvetec.bleachreborn.commands.arguments.BleachSkillTypeArgument;
import talvetec.bleachreborn.commands.arguments.BleachZanpakutoTypeArgument;
import talvetec.bleachreborn.commands.arguments.HollowCeroTypeArgument;
import talvetec.bleachreborn.commands.arguments.hollow.BleachHollowPartArmsArgument;
import talvetec.bleachreborn.commands.arguments.hollow.BleachHollowPartHeadArgument;
import talvetec.bleachreborn.commands.arguments.hollow.BleachHollowPartLegsArgument;
import talvetec.bleachreborn.commands.arguments.hollow.BleachHollowPartTailsArgument;
import talvetec.bleachreborn.commands.arguments.hollow.BleachHollowPartTorsosArgument;
import talvetec.bleachreborn.entities.other.EntityGigai;
import talvetec.bleachreborn.entities.other.EntitySeelePlaced;
import talvetec.bleachreborn.init.ModEffects;
import talvetec.bleachreborn.network.PacketDispatcher;
import talvetec.bleachreborn.network.messages.ClientSyncMessage;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ScoreHolderArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Has no instance fields. Constructing it is what puts the commands on the dispatcher, and each
 * handler takes everything it needs from the source and its parameters.
 */
public class BleachModeratorCommands {

	/**
	 * Used by both displayStats overloads: the named player is not online, or the source itself
	 * has no player.
	 */
	private static final SimpleCommandExceptionType ERROR_NO_PLAYER = new SimpleCommandExceptionType(Component.m_237115_("commands.bleachreborn.player"));

	/**
	 * Raised by addPoint, removePoint and setPoint when the per-player update returns 0 for a
	 * target. The loop stops at that name, so later names are not processed.
	 */
	private static final SimpleCommandExceptionType ERROR_NO_POINTS_EXISTS = new SimpleCommandExceptionType(Component.m_237115_("commands.bleachreborn.points.add.exist"));
	
	/**
	 * Raised by setEnergy before the loop starts, so a value above 100 changes no player at all.
	 */
	private static final SimpleCommandExceptionType ERROR_VALUE_ENERGY = new SimpleCommandExceptionType(Component.m_237115_("commands.bleachreborn.energy.value"));

	public BleachModeratorCommands(CommandDispatcher<CommandSourceStack> pDispatcher) {
		// Several names are registered twice, such as "stats", "help", "heal", "energy", "faction"
		// and "purge_captains". Each pair gives one form with an argument and one without.
		// Brigadier merges children that share a name, so both forms stay reachable.
		pDispatcher.register(Commands.m_82127_("bleach")
				.requires((source) -> {
					return source.m_6761_(2);
				})
				.then(Commands.m_82127_("points")
						.then(Commands.m_82127_("add")
								.then(Commands.m_82129_("type", BleachPointTypeArgument.pointType()) //command route
										.then(Commands.m_82129_("targets", ScoreHolderArgument.m_108239_()).suggests(ScoreHolderArgument.f_108210_) //which target player
												.then(Commands.m_82129_("value", IntegerArgumentType.integer()) //the number of points to be added
														.executes((command) -> {
															// For "points add", type chooses which counter
															// changes, targets are score holder names and value
															// is the amount. All three go unchanged to addPoint.
															return addPoint(command.getSource(), BleachPointTypeArgument.getType(command, "type"), 
																	ScoreHolderArgument.m_108246_(command, "targets"), IntegerArgumentType.getInteger(command, "value"));	
														})))))
						.then(Commands.m_82127_("remove") //removes or deducts points
								.then(Commands.m_82129_("type", BleachPointTypeArgument.pointType()) //command route
										.then(Commands.m_82129_("targets", ScoreHolderArgument.m_108239_()).suggests(ScoreHolderArgument.f_108210_) //which target player
												.then(Commands.m_82129_("value", IntegerArgumentType.integer()) //the number of points to be added or deducted
														.executes((command) -> {
															// The raw value goes to removePoint, which negates
															// it. So "remove" with 5 lowers the counter by 5,
															// and a negative value raises it instead.
															return removePoint(command.getSource(), BleachPointTypeArgument.getType(command, "type"), 
																	ScoreHolderArgument.m_108246_(command, "targets"), IntegerArgumentType.getInteger(command, "value"));	
														})))))
						.then(Commands.m_82127_("set") //sets the points
								.then(Commands.m_82129_("type", BleachPointTypeArgument.pointType()) //command route
										.then(Commands.m_82129_("targets", ScoreHolderArgument.m_108239_()).suggests(ScoreHolderArgument.f_108210_) //which target player
												.then(Commands.m_82129_("value", IntegerArgumentType.integer()) //the number of points to be set
														.executes((command) -> {
															// setPoint uses the isSet form of addRemoveSetPoint,
															// so the old counter value plays no part in the
															// result.
															return setPoint(command.getSource(), BleachPointTypeArgument.getType(command, "type"), 
																	ScoreHolderArgument.m_108246_(command, "targets"), IntegerArgumentType.getInteger(command, "value"));	
														})))))
						)
				.then(Commands.m_82127_("stats")
						.then(Commands.m_82129_("target", StringArgumentType.word())
								.executes((command) -> {	
									// Takes one plain word, not a selector. displayStats looks it
									// up among online players by that exact text.
									return displayStats(command.getSource(), StringArgumentType.getString(command, "target"));
								})))
				.then(Commands.m_82127_("stats")
						.executes((command) -> { //this display your points
							// The no-argument form reports on the source's own player and fails
							// when the source has none.
							return displayStats(command.getSource());
						}))
				.then(Commands.m_82127_("set")
						.then(Commands.m_82129_("type", BleachSetTypeArgument.setType()) //command route
								.then(Commands.m_82129_("targets", ScoreHolderArgument.m_108239_()).suggests(ScoreHolderArgument.f_108210_) 
										.then(Commands.m_82129_("toggle", BoolArgumentType.bool()) 
												.executes((command) -> {
													// With both targets and a toggle typed, each
													// target's flag becomes exactly that boolean.
													return set(command.getSource(), BleachSetTypeArgument.getType(command, "type"), 
															ScoreHolderArgument.m_108246_(command, "targets"), BoolArgumentType.getBool(command, "toggle"));	
												})))
								.then(Commands.m_82129_("targets", ScoreHolderArgument.m_108239_()).suggests(ScoreHolderArgument.f_108210_) //which target player
										.executes((command) -> {
											// With targets but no toggle, the three-argument set
											// flips each target's current flag instead of writing
											// a fixed value.
											return set(command.getSource(), BleachSetTypeArgument.getType(command, "type"), 
													ScoreHolderArgument.m_108246_(command, "targets"));	
										}))
								.then(Commands.m_82129_("toggle", BoolArgumentType.bool()) 
										.executes((command) -> {
											// With a toggle but no targets, a one-element list is
											// built from m_81375_().m_6302_() on the source. The
											// handler then treats the source like any named
											// target.
											return set(command.getSource(), BleachSetTypeArgument.getType(command, "type"), 
													List.of(command.getSource().m_81375_().m_6302_()), BoolArgumentType.getBool(command, "toggle"));	
										})))
						.then(Commands.m_82127_("hollow_kills") //command route
								.then(Commands.m_82129_("targets", ScoreHolderArgument.m_108239_()).suggests(ScoreHolderArgument.f_108210_) 
										.then(Commands.m_82129_("value", IntegerArgumentType.integer()) //the number of kills to be set
												.executes((command) -> {
													// The count is stored as given. No bound is set
													// here, so zero and negative counts reach
													// setHollowKills.
													return setHollowKills(command.getSource(), ScoreHolderArgument.m_108246_(command, "targets"), IntegerArgumentType.getInteger(command, "value"));	
												}))))
						.then(Commands.m_82127_("faction") //command route
								.then(Commands.m_82129_("faction_type", BleachFactionTypeArgument.setType()) 
										.then(Commands.m_82129_("targets", ScoreHolderArgument.m_108239_()).suggests(ScoreHolderArgument.f_108210_) 
												.executes((command) -> {
													// Several targets all receive the same requested
													// faction. The message reports the faction the last
													// found target actually ended up with.
													return setFaction(command.getSource(), BleachFactionTypeArgument.getType(command, "faction_type"), 
															ScoreHolderArgument.m_108246_(command, "targets"));
												}))))
						.then(Commands.m_82127_("faction") //command route and no targets
								.then(Commands.m_82129_("faction_type", BleachFactionTypeArgument.setType()) 
										.executes((command) -> {
											// No-target form; the list holds only the source's own
											// name, as in the toggle-only set route.
											return setFaction(command.getSource(), BleachFactionTypeArgument.getType(command, "faction_type"), 
													List.of(command.getSource().m_81375_().m_6302_()));
										})))
						.then(Commands.m_82127_("zanpakuto") //zanpakuto command
								.then(Commands.m_82129_("targets", ScoreHolderArgument.m_108239_()).suggests(ScoreHolderArgument.f_108210_) 
										.then(Commands.m_82129_("zanpakuto_type", BleachZanpakutoTypeArgument.setType()) 
												.then(Commands.m_82129_("texture", IntegerArgumentType.integer())
														.executes((command) -> {
															// Typed order is targets, type, texture, but
															// setZanpakuto takes type, texture, targets. Keep
															// both orders in mind when changing either side.
															return setZanpakuto(command.getSource(), BleachZanpakutoTypeArgument.getType(command, "zanpakuto_type"), IntegerArgumentType.getInteger(command, "texture"), ScoreHolderArgument.m_108246_(command, "targets"));
														})))))
						.then(Commands.m_82127_("exp_rate") //exp rate command
								.then(Commands.m_82129_("targets", ScoreHolderArgument.m_108239_()).suggests(ScoreHolderArgument.f_108210_) //which target player
										.then(Commands.m_82129_("value", FloatArgumentType.floatArg(.01F)) //the exp rate multiplier
												.executes((command) -> {
													return setExpRate(command.getSource(), ScoreHolderArgument.m_108246_(command, "targets"), FloatArgumentType.getFloat(command, "value"));	
												}))))
						.then(Commands.m_82127_("energy")
								.then(Commands.m_82129_("targets", ScoreHolderArgument.m_108239_()).suggests(ScoreHolderArgument.f_108210_) //which target player
										.then(Commands.m_82129_("value", IntegerArgumentType.integer())
												.executes((command) -> {
													// Value is a percentage. setEnergy rejects anything
													// above 100 and divides the rest by 100.
													return setEnergy(command.getSource(), ScoreHolderArgument.m_108246_(command, "targets"), IntegerArgumentType.getInteger(command, "value"));	
												}))))
						.then(Commands.m_82127_("energy")
								.then(Commands.m_82129_("targets", ScoreHolderArgument.m_108239_()).suggests(ScoreHolderArgument.f_108210_) //which target player
										.executes((command) -> {
											// Leaving out the value means 100, which setEnergy
											// turns into 1.0, the same level heal writes.
											return setEnergy(command.getSource(), ScoreHolderArgument.m_108246_(command, "targets"), 100);	
										})))
						.then(Commands.m_82127_("meditation") //meditation command
								.then(Commands.m_82129_("targets", ScoreHolderArgument.m_108239_()).suggests(ScoreHolderArgument.f_108210_)
										.then(Commands.m_82129_("value", IntegerArgumentType.integer())
												.executes((command) -> {
													// The value goes straight into the meditation count
													// through setMeditation, with no parse-time bounds.
													return setMeditation(command.getSource(), ScoreHolderArgument.m_108246_(command, "targets"), IntegerArgumentType.getInteger(command, "value"));	
												}))))
						.then(Commands.m_82127_("hollow_parts") //hollow command
								.then(Commands.m_82129_("targets", ScoreHolderArgument.m_108239_()).suggests(ScoreHolderArgument.f_108210_)
										.then(Commands.m_82127_("head")
												.then(Commands.m_82129_("part", BleachHollowPartHeadArgument.partType()) 
														.executes((command) -> {
															return setHollowPart(command.getSource(), ScoreHolderArgument.m_108246_(command, "targets"), HollowPart.HEAD, BleachHollowPartHeadArgument.getType(command, "part").getId());	
														})))
										.then(Commands.m_82127_("torso")
												.then(Commands.m_82129_("part", BleachHollowPartTorsosArgument.partType()) 
														.executes((command) -> {
															return setHollowPart(command.getSource(), ScoreHolderArgument.m_108246_(command, "targets"), HollowPart.TORSO, BleachHollowPartTorsosArgument.getType(command, "part").getId());	
														})))
										.then(Commands.m_82127_("tail")
												.then(Commands.m_82129_("part", BleachHollowPartTailsArgument.partType()) 
														.executes((command) -> {
															return setHollowPart(command.getSource(), ScoreHolderArgument.m_108246_(command, "targets"), HollowPart.TAIL, BleachHollowPartTailsArgument.getType(command, "part").getId());	
														})))
										.then(Commands.m_82127_("arms")
												.then(Commands.m_82129_("part", BleachHollowPartArmsArgument.partType()) 
														.executes((command) -> {
															return setHollowPart(command.getSource(), ScoreHolderArgument.m_108246_(command, "targets"), HollowPart.ARMS, BleachHollowPartArmsArgument.getType(command, "part").getId());	
														})))
										.then(Commands.m_82127_("legs")
												.then(Commands.m_82129_("part", BleachHollowPartLegsArgument.partType()) 
														.executes((command) -> {
															return setHollowPart(command.getSource(), ScoreHolderArgument.m_108246_(command, "targets"), HollowPart.LEGS, BleachHollowPartLegsArgument.getType(command, "part").getId());	
														})))))
						.then(Commands.m_82127_("exp") //exp command
								.then(Commands.m_82129_("targets", ScoreHolderArgument.m_108239_()).suggests(ScoreHolderArgument.f_108210_)
										.then(Commands.m_82129_("value", FloatArgumentType.floatArg(0.0F, 1.0F))
												.executes((command) -> {
													return setExp(command.getSource(), ScoreHolderArgument.m_108246_(command, "targets"), FloatArgumentType.getFloat(command, "value"));	
												}))))
						.then(Commands.m_82127_("seele") //seele command
								.then(Commands.m_82129_("targets", ScoreHolderArgument.m_108239_()).suggests(ScoreHolderArgument.f_108210_)
										.then(Commands.m_82129_("value", IntegerArgumentType.integer())
												.executes((command) -> {
													// The integer is passed unchanged; setSeele decides
													// from its sign what to do.
													return setSeele(command.getSource(), ScoreHolderArgument.m_108246_(command, "targets"), IntegerArgumentType.getInteger(command, "value"));	
												}))))
						.then(Commands.m_82127_("captain") //captain command
								.then(Commands.m_82129_("targets", StringArgumentType.word())
										.then(Commands.m_82129_("value", IntegerArgumentType.integer(1, 13))
												.executes((command) -> {
													return setCaptain(command.getSource(), StringArgumentType.getString(command, "targets"), IntegerArgumentType.getInteger(command, "value"));	
												}))))
						.then(Commands.m_82127_("lieutenant")
								.then(Commands.m_82129_("targets", StringArgumentType.word())
										.then(Commands.m_82129_("value", IntegerArgumentType.integer(1, 13))
												.executes((command) -> {
													// Same slot range as captain. setLieutent has no "0"
													// removal form, so the word is always treated as a
													// player name.
													return setLieutent(command.getSource(), StringArgumentType.getString(command, "targets"), IntegerArgumentType.getInteger(command, "value"));	
												}))))
						.then(Commands.m_82127_("mask") //mask command
								.then(Commands.m_82129_("targets", ScoreHolderArgument.m_108239_()).suggests(ScoreHolderArgument.f_108210_)
										.then(Commands.m_82129_("value", BleachMaskTypeArgument.setType())
												.executes((command) -> {
													// The mask type is parsed by its own argument type
													// and passed as a VizardMaskType to setVizardMask.
													return setVizardMask(command.getSource(), ScoreHolderArgument.m_108246_(command, "targets"), BleachMaskTypeArgument.getType(command, "value"));	
												}))))
						.then(Commands.m_82127_("cero_color") //cero color command
								.then(Commands.m_82129_("targets", ScoreHolderArgument.m_108239_())
										.then(Commands.m_82129_("value", HollowCeroTypeArgument.setType())
												.executes((command) -> {
													// Parses a BleachColorType through the cero argument
													// type and hands it to setCero.
													return setCero(command.getSource(), ScoreHolderArgument.m_108246_(command, "targets"), HollowCeroTypeArgument.getType(command, "value"));	
												}))))
						.then(Commands.m_82127_("skill")
								.then(Commands.m_82129_("skill", BleachSkillTypeArgument.setType())
										.then(Commands.m_82129_("targets", EntityArgument.m_91470_())
												.then(Commands.m_82129_("value", IntegerArgumentType.integer())
														.executes((command) -> {
															// Argument order is skill, then targets, then value,
															// matching the nesting above rather than the
															// handler's parameter order.
															return setSkill(command.getSource(), EntityArgument.m_91477_(command, "targets"), BleachSkillTypeArgument.getType(command, "skill"), IntegerArgumentType.getInteger(command, "value"));	
														})))))
						)
				.then(Commands.m_82127_("reset") //reset command
						.then(Commands.m_82129_("type", BleachResetTypeArgument.resetType()) //command route
								.then(Commands.m_82129_("targets", ScoreHolderArgument.m_108239_()).suggests(ScoreHolderArgument.f_108210_) 
										.executes((command) -> {
											// The reset type picks one of the branches in
											// resetBleach's switch for every found target.
											return resetBleach(command.getSource(), BleachResetTypeArgument.getType(command, "type"), 
													ScoreHolderArgument.m_108246_(command, "targets"));	
										}))))
				.then(Commands.m_82127_("help") //help command
						.then(Commands.m_82129_("page", IntegerArgumentType.integer())
								.executes((command) -> {
									// Page 1 shows the second help text. Every other number,
									// negative ones included, shows the first.
									return help(command.getSource(), IntegerArgumentType.getInteger(command, "page"));	
								})))
				.then(Commands.m_82127_("help")
						.executes((command) -> {
							// Plain "help" passes 0, which falls to the first page in help.
							return help(command.getSource(), 0);	
						}))
				.then(Commands.m_82127_("heal") //heal command
						.then(Commands.m_82129_("targets", ScoreHolderArgument.m_108239_()).suggests(ScoreHolderArgument.f_108210_) //which target player
								.executes((command) -> {
									// Heals each online name in the list and ignores the rest.
									return heal(command.getSource(), ScoreHolderArgument.m_108246_(command, "targets"));	
								})))
				.then(Commands.m_82127_("heal")
						.executes((command) -> {
							// No-target heal builds a one-element list from the source's own name,
							// like the other no-target routes.
							return heal(command.getSource(), Arrays.asList(command.getSource().m_81375_().m_6302_()));	
						}))
				.then(Commands.m_82127_("gigai")
						.then(Commands.m_82129_("targets", ScoreHolderArgument.m_108239_()).suggests(ScoreHolderArgument.f_108210_)
								.executes((command) -> {
									// Targets only; there is no no-target form, so a name must
									// always be typed.
									return gigai(command.getSource(), ScoreHolderArgument.m_108246_(command, "targets"));
								})))
				.then(Commands.m_82127_("purge_captains")
						.executes((command) -> {
							// Without "all", only the captains that removeNonShinigamiCaptain
							// picks out are removed, and their names are reported.
							return purgeCaptains(command.getSource(), false);
						}))
				.then(Commands.m_82127_("purge_captains")
						.then(Commands.m_82127_("all")
								.executes((command) -> {
									// "all" empties every captain entry through removeAllCaptains.
									return purgeCaptains(command.getSource(), true);
								}))));
	}

	/**
	 * Writes the cero color to each online target's capability. Names with no online player, or
	 * players without the capability, are passed over with no message.
	 */
	private int setCero(CommandSourceStack source, Collection<String> pTargetPlayers, BleachColorType value) {
		for(String name : pTargetPlayers) { //for all the collection of arguments, it loops it
			ServerPlayer player = source.m_81377_().m_6846_().m_11255_(name); //retrieves player
			if (player == null){continue;}
			player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> {
				props.setCeroColor(value);
			});
		}
		return 1;
	}

	/**
	 * Stores the mask type on each online target. A success message naming the mask goes out once
	 * per found player.
	 */
	private int setVizardMask(CommandSourceStack source, Collection<String> pTargetPlayers, VizardMaskType value) {
		for(String name : pTargetPlayers) { //for all the collection of arguments, it loops it
			ServerPlayer player = source.m_81377_().m_6846_().m_11255_(name); //retrieves player
			if (player == null){continue;}
			player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> {
				props.setMask(value);
			});
			// This sits inside the loop, so two found targets produce two identical messages.
			source.m_288197_(() -> {
				return Component.m_237110_("commands.bleachreborn.set.mask.success", value.getName()); //showing success
			}, true);
		}
		return 1;
	}
	/**
	 * Targets arrive already resolved by EntityArgument. For DEFAULT every skill is written, for
	 * any other skill only that one is.
	 */
	private int setSkill(CommandSourceStack pSource, Collection<ServerPlayer> pPlayers, BleachSkill skill, int value) {
		for(ServerPlayer player : pPlayers) { //for all the collection of arguments, it loops it
			LazyOptional<ExtendedPlayer> cap = player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER);
			// Players without the capability are skipped quietly and count toward no message of
			// their own.
			if (cap.resolve().isPresent()){
				ExtendedPlayer props = cap.resolve().get();
				// DEFAULT reports its own message for each player, and the general success message
				// below is only sent for a single named skill.
				if (skill.equals(BleachSkill.DEFAULT)){
					// values() includes DEFAULT itself, so its own level is written too. Value 3
					// therefore sets every constant, DEFAULT included, to 3.
					for (BleachSkill sk : BleachSkill.values()){
						props.setSkillLevel(sk, value);
					}
					pSource.m_288197_(() -> {
						return Component.m_237110_("commands.bleachreborn.set.skill.default", value);
					}, true);
					continue;
				}	
				props.setSkillLevel(skill, value);
			}
		}
		if (skill.equals(BleachSkill.DEFAULT)){return 1;}
		// Sent once after the loop for a named skill, even if no target had the capability.
		pSource.m_288197_(() -> {
			return Component.m_237110_("commands.bleachreborn.set.skill.success", skill.getDisplayName(), value);
		}, true);
		return 1;
	}

	/**
	 * Looks the word up as an online name. If found, the slot is stored in world data together
	 * with m_46472_() from the source's level. An unknown name changes nothing, sends nothing and
	 * still returns 1.
	 */
	private int setLieutent(CommandSourceStack pSource, String pPlayers, int value) {
		ServerPlayer playerLieu = pSource.m_81377_().m_6846_().m_11255_(pPlayers);
		if (playerLieu != null){	
			// World-level data is read from the source's level, so the command edits the save data
			// of whichever level the source is in.
			BleachWorldSaveData data = BleachWorldSaveData.get(pSource.m_81372_());
			data.setLieutenant(value, playerLieu, pSource.m_81372_().m_46472_());
			pSource.m_288197_(() -> {
				return Component.m_237110_("commands.bleachreborn.set.lieutenant.success", playerLieu.m_5446_(), value);
			}, true);
		} 
		return 1;
	}


	/**
	 * The "0" word switches the route from assigning a slot to removing whoever holds it.
	 * removeCaptain returns a name that the message shows next to the slot number.
	 */
	private int setCaptain(CommandSourceStack pSource, String pPlayers, int value) {
		BleachWorldSaveData data = BleachWorldSaveData.get(pSource.m_81372_());
		if ("0".equals(pPlayers)){
			String name = data.removeCaptain(value);
			if (name == ""){
				return 1;
			}
			pSource.m_288197_(() -> {
				return Component.m_237110_("commands.bleachreborn.set.captain.remove", name, value);
			}, true);
		} else {
			// Assignment path: only an online player can be made captain; an unknown name leaves
			// the data untouched.
			ServerPlayer playerCap = pSource.m_81377_().m_6846_().m_11255_(pPlayers);
			if (playerCap != null){
				// The same call shape as setLieutenant: slot, player, then m_46472_() from the
				// source's level.
				data.setCaptain(value, playerCap, pSource.m_81372_().m_46472_());
				pSource.m_288197_(() -> {
					return Component.m_237110_("commands.bleachreborn.set.captain.success", playerCap.m_5446_(), value);
				}, true);
			}
		}
		return 1;
	}
	
	/**
	 * Runs four steps for each online target in this order: apply the SOUL_DISCONNECT effect,
	 * build the gigai through EntityGigai.spawn, add it to the level with m_7967_, then sync.
	 * Offline names are skipped.
	 */
	private int gigai(CommandSourceStack pSource, Collection<String> pTargetPlayers) {
		for(String name : pTargetPlayers) { //for all the collection of arguments, it loops it
			ServerPlayer player = pSource.m_81377_().m_6846_().m_11255_(name); //retrieves player
			if (player != null){	
				player.m_7292_(new MobEffectInstance(ModEffects.SOUL_DISCONNECT.get(), -1, 0, true, false));
				EntityGigai gigai = EntityGigai.spawn(pSource.m_81372_(), player, InteractionHand.MAIN_HAND);
				pSource.m_81372_().m_7967_(gigai);
				// The sync is the last step for each player, sent after the effect and the new
				// entity.
				PacketDispatcher.sendTo(new ClientSyncMessage(player), player);
			}
		}
		return 1;
	}

	/**
	 * For a value of zero or more, each online target's seele count is set to that value and then
	 * synced to that player.
	 */
	private int setSeele(CommandSourceStack pSource, Collection<String> pTargetPlayers, int value) {
		for(String name : pTargetPlayers) { //for all the collection of arguments, it loops it
			ServerPlayer player = pSource.m_81377_().m_6846_().m_11255_(name); //retrieves player
			if (player != null){	
				if (value < 0){
					EntitySeelePlaced.spawnPentagon(pSource.m_81372_(), player, value);
					return 1;
				}
				player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> {
					props.setQuincySeeleCount(value);
				});
				PacketDispatcher.sendTo(new ClientSyncMessage(player), player);
			}
		}
		return 1;
	}

	/**
	 * The 0 to 1 bound comes from the parser, so soul XP is stored as given and synced to each
	 * found player.
	 */
	private int setExp(CommandSourceStack pSource, Collection<String> pTargetPlayers, float value) {
		for(String name : pTargetPlayers) { //for all the collection of arguments, it loops it
			ServerPlayer player = pSource.m_81377_().m_6846_().m_11255_(name); //retrieves player
			if (player != null){	
				player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> {
					props.setSoulXP(value);
				});
				PacketDispatcher.sendTo(new ClientSyncMessage(player), player);
			}
		}
		return 1;
	}

	/**
	 * Gives each online target full energy through the capability, health through
	 * m_21153_(m_21233_()), and m_36324_().m_38705_(20), then syncs.
	 */
	private int heal(CommandSourceStack pSource, Collection<String> pTargetPlayers) {
		for(String name : pTargetPlayers) { //for all the collection of arguments, it loops it
			ServerPlayer player = pSource.m_81377_().m_6846_().m_11255_(name); //retrieves player
			if (player != null){	
				player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> {
					// 1.0 is the top of the energy scale, the same value setEnergy writes for 100
					// percent.
					props.setCurrentEnergy(1.0F);
				});
				player.m_21153_(player.m_21233_());
				player.m_36324_().m_38705_(20);
				PacketDispatcher.sendTo(new ClientSyncMessage(player), player);
			}
		}
		return 1;
	}



	/**
	 * Builds one of two fixed texts and sends it only to the source's player. Page 1 picks the
	 * shorter second text; any other number picks the main one.
	 */
	private int help(CommandSourceStack pSource, int value) {
		Player player = pSource.m_230896_(); //get player
		Component component;
		if (value == 1) {
			// The section sign escapes are Minecraft chat formatting codes embedded in the literal
			// text.
			component = Component.m_237113_("\n \u00A7lSome useful commands help (1):\u00A7r\n"
					+ "\u00A76reset \u00A72zanpakuto \u00A73<player>\u00A7r: reset zanpakuto type on target player\n"
					+ "\u00A76reset \u00A72spirit \u00A73<player>\u00A7r: reset spirit on target player\n"
					+ "\u00A76reset \u00A72hollow \u00A73<player>\u00A7r: reset hollow on target player\n"
					+ "\u00A76stats \u00A73<player (optional)>\u00A7r: show target player stats or your stats\n"
					+ "\u00A76purge_captains 0: purge captains that are not valid shinigami\n"
					+ "\u00A76purge_captains 1: purge captains all captains");
		} else {
			component = Component.m_237113_("\n \u00A7lSome useful commands help:\u00A7r\n"
					+ "\u00A7help \u00A73<page>\u00A7r: Display this message, there is one extra page also\n"
					+ "\u00A76set \u00A72energy \u00A73<value>\u00A7r: set current energy, use value from 0 to 100 as percentage\n"
					+ "\u00A76set \u00A72zanpakuto \u00A73<player> \u00A71type \u00A73<value>\u00A7r: set player target's Zanpakuto type and texture value from 1 to 6\n"
					+ "\u00A76set \u00A7unlock_cap \u00A73<player> \u00A73<toggle (optional)>\u00A7r: toggle unlock capacity for player target, previously locked to unlocked and in reverse\n"
					+ "\u00A76set \u00A72bankai \u00A73<player> \u00A73<toggle (optional)>\u00A7r: toggle unlock bankai for player target, previously locked to unlocked and in reverse\n"
					+ "\u00A76set \u00A7unlock_hogyoku \u00A73<player> \u00A73<toggle (optional)>\u00A7r: toggle unlock for player target for Hogyoku, previously locked to unlocked and in reverse\n"
					+ "\u00A76set \u00A72exprate \u00A73<player> \u00A73<value>\u00A7r: set exp rate reward on using weapons\n"
					+ "\u00A76set \u00A72hollow_parts \u00A73<player> \u00A73<part_type (head/tail/torso...)> \u00A73<part>\u00A7r: set hollow body part for player\n"
					+ "\u00A76points \u00A72set/add/remove \u00A71type \u00A73<value>\u00A7r: set/add/remove spirit energy capacity\n");
		}
		// m_230896_ gives null when the source is not a player. In that case nothing is printed,
		// yet the command still returns 1.
		if (player != null) {
			player.m_213846_(component); //sends the message
		}
		return 1;
	}

	/**
	 * Writes the part id into the chosen slot for each online target and syncs through
	 * sendTracking instead of sendTo. It then builds one success message after the loop.
	 */
	private int setHollowPart(CommandSourceStack pSource, Collection<String> pTargetPlayers, HollowPart part, int value) {
		for(String name : pTargetPlayers) { //for all the collection of arguments, it loops it
			ServerPlayer player = pSource.m_81377_().m_6846_().m_11255_(name); //retrieves player
			if (player == null){continue;}
			player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> {
				props.setPart(part, value);
			});
			PacketDispatcher.sendTracking(new ClientSyncMessage(player), player);

		}

		// Maps the id back to a display name with the byId of the enum that matches the slot. Each
		// HollowPart slot needs a case here, or the message gets a null name.
		String name = null;
		switch(part) {
		case LEGS:
			name = HollowPart.Legs.byId(value).getNameCapitalized();
			break;
		case ARMS:
			name = HollowPart.Arms.byId(value).getNameCapitalized();
			break;
		case HEAD:
			name = HollowPart.Heads.byId(value).getNameCapitalized();
			break;
		case TAIL:
			name = HollowPart.Tails.byId(value).getNameCapitalized();
			break;
		case TORSO:
			name = HollowPart.Torsos.byId(value).getNameCapitalized();
			break;
		}
		
		// A copy is made because name is reassigned in the switch, and Java lambdas may only
		// capture effectively final locals.
		String name2 = name;
		
		pSource.m_288197_(() -> {
			return Component.m_237110_("commands.bleachreborn.set.hollow_part.success", name2, part.getName()); //showing success
		}, true);
		
		return 1;
	}

	private int setSpiritPressure(CommandSourceStack pSource, Collection<String> pTargetPlayers, int value) throws CommandSyntaxException {
		for(String name : pTargetPlayers) { //for all the collection of arguments, it loops it
			ServerPlayer player = pSource.m_81377_().m_6846_().m_11255_(name); //retrieves player
			if (player != null){
				player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> {
					props.setPressTimer(value);
				});
				PacketDispatcher.sendTo(new ClientSyncMessage(player), player);
			}

			pSource.m_288197_(() -> {
				return Component.m_237115_("commands.bleachreborn.set.energy.success"); //showing success
			}, true);
		}
		return 1;
	}

	/**
	 * Sets each online target's meditation count and syncs it. The success message sits outside
	 * the null check, so one message goes out for every name in the list.
	 */
	private int setMeditation(CommandSourceStack pSource, Collection<String> pTargetPlayers, int value) { 
		for(String name : pTargetPlayers) { //for all the collection of arguments, it loops it
			ServerPlayer player = pSource.m_81377_().m_6846_().m_11255_(name); //retrieves player
			if (player != null){
				player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> {
					props.setMediCount(value);
				});
				PacketDispatcher.sendTo(new ClientSyncMessage(player), player);
			}
			pSource.m_288197_(() -> {
				return Component.m_237115_("commands.bleachreborn.set.meditation.success"); //showing success
			}, true);
		}
		return 1;
	}

	private int setEnergy(CommandSourceStack pSource, Collection<String> pTargetPlayers, int value) throws CommandSyntaxException {
		// The check comes first, so one value over 100 aborts the whole command before any target
		// changes.
		if (value > 100){throw ERROR_VALUE_ENERGY.create();}
		// The cast makes this a float division. An int division would turn 75/100 into 0.
		float energy = (float)value/100;
		for(String name : pTargetPlayers) { //for all the collection of arguments, it loops it
			ServerPlayer player = pSource.m_81377_().m_6846_().m_11255_(name); //retrieves player
			if (player != null){
				player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> {
					props.setCurrentEnergy(energy);
				});
				PacketDispatcher.sendTo(new ClientSyncMessage(player), player);
			}

			// Feedback is sent once per name in the list, whether or not that name was found.
			pSource.m_288197_(() -> {
				return Component.m_237115_("commands.bleachreborn.set.energy.success"); //showing success
			}, true);
		}
		return 1;
	}

	/**
	 * Applies the faction to each online target and broadcasts that target's data. The
	 * AtomicReference exists because the capability lambda cannot assign a local; it ends up
	 * holding what the last found player's setFaction returned. With no found players, it still
	 * holds the requested type.
	 */
	private static int setFaction(CommandSourceStack pSource, BleachFaction type, Collection<String> pTargetPlayers) {
		AtomicReference<BleachFaction> newFaction = new AtomicReference<>(type);
		for(String name : pTargetPlayers) { //for all the collection of arguments, it loops it
			ServerPlayer player = pSource.m_81377_().m_6846_().m_11255_(name); //retrieves player
			if (player != null){
				player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> {
					BleachFaction oldFac = props.getFactionEnum();
					// setFaction returns the faction actually applied, which may differ from type.
					// The comparison on the next line uses that returned value, not the requested
					// one.
					BleachFaction fac = props.setFaction(type, true, true);
					newFaction.set(fac);
					// Skill slots are cleared only when the faction really changed and m_7500_()
					// is false for that player. Keeping or re-setting the same faction leaves the
					// slots alone.
					if (!oldFac.equals(fac) && !player.m_7500_()) { //clear skill slots when the faction changes
						props.clearAllSkillSlots(); 
					}
				});
				// The target's ClientSyncMessage is sent through sendTracking once for each player
				// in the m_11314_() list, so every listed player gets this target's new faction.
				for (ServerPlayer sp : pSource.m_81377_().m_6846_().m_11314_()){
					PacketDispatcher.sendTracking(new ClientSyncMessage(player), sp);
				}
			}
		}
		pSource.m_288197_(() -> {
			return Component.m_237110_("commands.bleachreborn.set.faction.success", newFaction.get().getFactionName()); //showing success
		}, true);
		return 1;
	}


	/**
	 * Stores the kill count on each online target and syncs it. One message showing the value is
	 * sent after the loop.
	 */
	private static int setHollowKills(CommandSourceStack pSource, Collection<String> pTargetPlayers, int value) {
		for(String name : pTargetPlayers) { //for all the collection of arguments, it loops it
			ServerPlayer player = pSource.m_81377_().m_6846_().m_11255_(name); //retrieves player
			if (player == null){continue;}
			player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> {
				props.setHollowKills(value);
			});
			PacketDispatcher.sendTo(new ClientSyncMessage(player), player);
		}

		pSource.m_288197_(() -> {
			return Component.m_237110_("commands.bleachreborn.set.hollow_kills.success", value); //showing success
		}, true);
		return 1;
	}

	/**
	 * Stores the zanpakuto type's id and the texture number together inside one capability call.
	 * The texture is not checked against any range here.
	 */
	private static int setZanpakuto(CommandSourceStack pSource, BleachZanpakutoType type, int texture,  Collection<String> pTargetPlayers) {
		for(String name : pTargetPlayers) { //for all the collection of arguments, it loops it
			ServerPlayer player = pSource.m_81377_().m_6846_().m_11255_(name); //retrieves player
			if (player != null){
				player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> {
					props.setTypeZanpakuto(type.getId());
					props.setTexture(texture);
				});
				PacketDispatcher.sendTo(new ClientSyncMessage(player), player);
			}
		}

		pSource.m_288197_(() -> {
			return Component.m_237115_("commands.bleachreborn.set.zanpakuto.success"); //showing success
		}, true);
		return 1;
	}

	/**
	 * Used when no toggle argument was typed: the false passed as toggle is ignored because
	 * invert is true, so the flag is inverted.
	 */
	private static int set(CommandSourceStack pSource, BleachSetType type,  Collection<String> pTargetPlayers) {
		return set(pSource, type, pTargetPlayers, false, true);
	}

	/**
	 * Used when a toggle was typed: invert is false, so the flag becomes exactly the given value.
	 */
	private static int set(CommandSourceStack pSource, BleachSetType type,  Collection<String> pTargetPlayers, boolean toggle) {
		return set(pSource, type, pTargetPlayers, toggle, false);
	}

	/**
	 * Shared body for every "set <type>" route. When invert is true the stored flag is flipped:
	 * unlocked true with no toggle argument becomes false. Otherwise the flag is set to the given
	 * toggle. The two short overloads are the only callers and fix which of the two modes applies.
	 */
	private static int set(CommandSourceStack pSource, BleachSetType type,  Collection<String> pTargetPlayers, boolean toggle, boolean invert){
		int result = 0;
		for(String name : pTargetPlayers) { //for all the collection of arguments, it loops it
			ServerPlayer player = pSource.m_81377_().m_6846_().m_11255_(name); //retrieves player
			if (player == null){continue;}
			// Inside each player the type picks one flag. Any type other than the first four falls
			// to the sanrei broken flag. Example: with invert true and getBankaiUnlock false,
			// BANKAI becomes true. Feedback is sent once per player that has the capability.
			player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> {
				if (type.equals(BleachSetType.UNLOCK)){
					props.setUnlock(invert ? !props.getUnlock() : toggle);
					pSource.m_288197_(() -> {
						return Component.m_237115_("commands.bleachreborn.set.unlock_hogyoku.success"); //showing success
					}, true);
				}
				else if (type.equals(BleachSetType.UNLOCK_CAP)){ 
					props.setCapUnlocked(invert ? !props.getCapUnlocked() : toggle);
					pSource.m_288197_(() -> {
						return Component.m_237115_("commands.bleachreborn.set.unlock_cap.success"); //showing success
					}, true);
				}else if (type.equals(BleachSetType.BANKAI)){
					props.setBankaiUnlock(invert ? !props.getBankaiUnlock() : toggle);
					pSource.m_288197_(() -> {
						return Component.m_237115_("commands.bleachreborn.set.bankai.success"); //showing success
					}, true);
				}
				else if (type.equals(BleachSetType.RETURN_BODY)){
					props.setReturnBody(invert ? !props.getReturnBody() : toggle);
					pSource.m_288197_(() -> {
						return Component.m_237115_("commands.bleachreborn.set.return_body.success"); //showing success
					}, true);
				}
				else {
					props.setSanreiBroken(invert ? !props.getSanreiBroken() : toggle);
					pSource.m_288197_(() -> {
						return Component.m_237115_("commands.bleachreborn.set.sanrei_broken.success"); //showing success
					}, true);
				}
			});
		}

		return 1;
	}

	/**
	 * Stores the multiplier on each online target; 0.01 is the lowest value the parser lets
	 * through. One message with the value is sent after the loop.
	 */
	private static int setExpRate(CommandSourceStack pSource, Collection<String> pTargetPlayers, float value){
		for(String name : pTargetPlayers) { //for all the collection of arguments, it loops it
			ServerPlayer player = pSource.m_81377_().m_6846_().m_11255_(name); //retrieves player
			if (player == null){continue;}
			player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> {
				props.setXpRate(value);
			});
		}


		pSource.m_288197_(() -> {
			return Component.m_237110_("commands.bleachreborn.points.setexp.success", String.valueOf(value)); //showing success
		}, true);

		return 1;
	}

	/**
	 * Adds point to each target in turn through the add form of addRemoveSetPoint. A name with no
	 * online player reaches it as null and returns 1, so offline names pass without error. The
	 * message is sent once, after every target.
	 */
	private static int addPoint(CommandSourceStack pSource, BleachPointType pType, Collection<String> pTargetPlayers, int point) throws CommandSyntaxException {
		int result = 0;
		for(String name : pTargetPlayers) { //for all the collection of arguments, it loops it
			ServerPlayer player = pSource.m_81377_().m_6846_().m_11255_(name); //retrieves player
			result = addRemoveSetPoint(pSource, player, pType, point);
			if (result == 0) {
				throw ERROR_NO_POINTS_EXISTS.create(); //errors if points doesn't exists
			}
		}

		pSource.m_288197_(() -> {
			return Component.m_237110_("commands.bleachreborn.points.add.success", String.valueOf(point), pType); //showing success
		}, true);

		return result;
	}

	/**
	 * Subtracts through the same path by negating the value. Example: kido 12 and value 5 give 12
	 * + (-5) = 7. Unlike add, one message goes out per target inside the loop.
	 */
	private static int removePoint(CommandSourceStack pSource, BleachPointType pType, Collection<String> pTargetPlayers, int point) throws CommandSyntaxException {
		int result = 0;
		for(String name : pTargetPlayers) { //for all the collection of arguments, it loops it
			ServerPlayer player = pSource.m_81377_().m_6846_().m_11255_(name); //retrieves player
			result = addRemoveSetPoint(pSource, player, pType, -point);
			if (result == 0) {
				throw ERROR_NO_POINTS_EXISTS.create(); //errors if points doesn't exists
			}
			pSource.m_288197_(() -> {
				return Component.m_237110_("commands.bleachreborn.points.remove.success", pType, point); //showing success
			}, true);
		}

		return result;
	}

	/**
	 * Writes point as the new absolute value for each target through the isSet form. Example: kido
	 * 12 and value 5 give 5. One message follows the loop.
	 */
	private static int setPoint(CommandSourceStack pSource, BleachPointType pType, Collection<String> pTargetPlayers, int point) throws CommandSyntaxException {
		int result = 0;
		for(String name : pTargetPlayers) { //for all the collection of arguments, it loops it
			ServerPlayer player = pSource.m_81377_().m_6846_().m_11255_(name); //retrieves player
			result = addRemoveSetPoint(pSource, player, pType, point, true);
			if (result == 0) {
				throw ERROR_NO_POINTS_EXISTS.create(); //errors if points doesn't exists
			}
		}
		pSource.m_288197_(() -> {
			return Component.m_237110_("commands.bleachreborn.points.set.success", pType.getName(), point); //showing success
		}, true);

		return result;
	}

	/**
	 * Resets one area per target by type. HOLLOW restores capacity minimum, every body part,
	 * colors, texture and hollow points. SPIRIT restores only capacity. TYPE calls resetType.
	 * Offline names are skipped.
	 */
	private static int resetBleach(CommandSourceStack pSource, BleachResetType type, Collection<String> pTargetPlayers) {
		for(String name : pTargetPlayers) { //for all the collection of arguments, it loops it
			ServerPlayer player = pSource.m_81377_().m_6846_().m_11255_(name); //retrieves player
			if (player == null){continue;}
			player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> {
				switch(type) {
				case HOLLOW:
					props.setCapMin();
					props.setArms(HollowPart.Arms.DEFAULT);
					props.setBack(HollowPart.Torsos.DEFAULT);
					props.setHollowColor(0);
					props.setHead(HollowPart.Heads.DEFAULT);
					props.setHTex(0);
					props.setLegs(HollowPart.Legs.DEFAULT);
					props.setCeroColor(BleachColorType.CRIMSON);
					props.setTail(HollowPart.Tails.DEFAULT);
					// The total is zeroed here; the current hollow points are brought to zero on
					// the next line.
					props.setTotalHPoints(0);
					// Subtracting the current amount from itself leaves exactly zero, using the
					// subtract call instead of a direct setter.
					props.subtractCurrentHPoints(props.getCurrentHPoints());
					pSource.m_288197_(() -> {
						return Component.m_237115_("commands.bleachreborn.reset_hollow.success"); //showing success
					}, true);
					break;
				case SPIRIT:
					props.setCapMin();
					pSource.m_288197_(() -> {
						return Component.m_237115_("commands.bleachreborn.reset_spirit.success"); //showing success
					}, true);
					break;
				case TYPE:
					props.resetType();
					pSource.m_288197_(() -> {
						return Component.m_237115_("commands.bleachreborn.reset_type.success"); //showing success
					}, true);
				}
			});
			// Sent for each found player after the switch, even when the player has no capability
			// and nothing changed.
			PacketDispatcher.sendTo(new ClientSyncMessage(player), player);
		}
		return 1;
	}

	/**
	 * Shared by add, remove and set. Without isSet, the base is the current value, so kido 10 with
	 * value 5 gives 15. With isSet, the base stays 0, so the result is just value, 5. Returns 1 in
	 * both cases.
	 */
	private static int addRemoveSetPoint(CommandSourceStack pSource, ServerPlayer player, BleachPointType pType, int value, boolean isSet) {
		// A null player, meaning a name that is not online, returns 1 without touching anything
		// and without syncing.
		if (player == null){return 1;}
		player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> {
			int originPoint = 0;
			if (pType.equals(BleachPointType.KIDO)) {
				if (!isSet) {
					originPoint = props.getKidoPoints();
				}
				props.setKidoPoints(originPoint + value); //updates kido points
			} else if (pType.equals(BleachPointType.SPIRIT)){
				if (!isSet) {
					originPoint = props.getCurrentCap();
				}
				props.setMaxCap(originPoint + value); //updates energy capacity
				props.setCurrentEnergy(1.0F); //sets current energy
			} else if (pType.equals(BleachPointType.SUBPOINT)){ //deprecated: one digit sets the faction, two digits add sub points
				pSource.m_288197_(() -> {
					return Component.m_237113_("Deprecated. To be removed soon");
				}, true);
				String stringValue = String.valueOf(value);
				if (stringValue.length() == 1){
					props.setFaction(value);
					pSource.m_288197_(() -> {
						return Component.m_237113_("Added " + value +" Sub Points");
					}, true);
				} else if (stringValue.length() == 2){
					int points = Integer.valueOf(stringValue.indexOf(1));
					props.setSubPoints(props.getSubPoints() + points);
					pSource.m_288197_(() -> {
						return Component.m_237113_("Added " + points +" Sub Points");
					}, true);
				}
			} else if (pType.equals(BleachPointType.SKILL)){
				if (!isSet) {
					originPoint = props.getSkillPoints();
				}
				props.setSkillPoints(originPoint + value);
			} else {
				if (!isSet) {
					originPoint = props.getPoints(pType.getId());
				}
				props.setPoints(pType.getId(), originPoint + value);
			}
		});
		// Sent whenever the player is online, even if the capability was absent and nothing
		// changed.
		PacketDispatcher.sendTo(new ClientSyncMessage(player), player); //syncs information
		return 1;
	}

	/**
	 * The add and remove form; isSet is false, so the player's current value is the base.
	 */
	private static int addRemoveSetPoint(CommandSourceStack pSource, ServerPlayer player, BleachPointType pType, int value) {
		return addRemoveSetPoint(pSource, player, pType, value, false);
	}

	/**
	 * Looks the word up among online players and throws ERROR_NO_PLAYER if it is not found. The
	 * stats text comes from props.getStats(), and the name is shown as it was typed.
	 */
	private static int displayStats(CommandSourceStack pSource, String pTargetPlayer) throws CommandSyntaxException {
		ServerPlayer player = pSource.m_81377_().m_6846_().m_11255_(pTargetPlayer);
		if (player == null){ //if argument is invalid
			throw ERROR_NO_PLAYER.create();
		}
		player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> { //prints it
			pSource.m_288197_(() -> {
				return Component.m_237110_("commands.bleachreborn.display.stats_targets.success", String.valueOf(pTargetPlayer), props.getStats()); //showing success
			}, false);

		});
		return 1;
	}

	/**
	 * Shows the source's own stats and throws ERROR_NO_PLAYER when m_230896_ has no player, for
	 * example when run from a console.
	 */
	private static int displayStats(CommandSourceStack pSource) throws CommandSyntaxException {
		if (pSource.m_230896_() == null){ //if the source is not a player
			throw ERROR_NO_PLAYER.create();
		} 
		pSource.m_230896_().getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> { //prints it
			pSource.m_288197_(() -> {
				return Component.m_237110_("commands.bleachreborn.display.stats.success", props.getStats()); //showing success
			}, false);

		});
		return 1;
	}

	/**
	 * Works only on world save data, so offline captains are affected too. purgeAll selects
	 * between clearing everything and the filtered purge.
	 */
	private static int purgeCaptains(CommandSourceStack pSource, boolean purgeAll) throws CommandSyntaxException {
		BleachWorldSaveData data = BleachWorldSaveData.get(pSource.m_81372_());
		if (purgeAll){
			data.removeAllCaptains();
			pSource.m_288197_(() -> {
				return Component.m_237115_("commands.bleachreborn.captains_all.success"); //showing success
			}, true);
		} else {
			List<String> purged = data.removeNonShinigamiCaptain(pSource.m_81372_());
			pSource.m_288197_(() -> {
				// The list's toString has its brackets stripped, so ["A", "B"] is shown as "A, B"
				// and an empty list is shown as an empty string.
				return Component.m_237110_("commands.bleachreborn.captains.success", purged.toString().replace("[", "").replace("]",""));
			}, true);
		}
		return 1;
	}

	private static int displayServerStats(CommandSourceStack pSource) throws CommandSyntaxException {
		List<ServerPlayer> players = pSource.m_81377_().m_6846_().m_11314_();
		for (ServerPlayer player : players){
			player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> {
				pSource.m_288197_(() -> {
					return Component.m_237113_(player.m_7755_().getString() + ": " + props.getFactionEnum().getFactionName() + ", " + props.getCurrentCap());
				}, false);
			});
		}
		return 1;
	}



	/**
	 * Returns true only when m_81377_() on the source is a DedicatedServer. An integrated server
	 * gives false, and so does a runtime where that class cannot be loaded, through the
	 * NoClassDefFoundError catch.
	 */
	public static boolean testForServer(CommandSourceStack sender)
	    {
			try
			{
				if (!(sender.m_81377_() instanceof DedicatedServer))
				{
					return false;
				}
			} 
			catch (NoClassDefFoundError e)
			{
				// Ignore on client
				return false;
			} 
			return true;
	    }


}
