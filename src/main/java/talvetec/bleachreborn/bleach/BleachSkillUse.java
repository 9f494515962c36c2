package talvetec.bleachreborn.bleach;

import talvetec.bleachreborn.bleach.types.BleachFaction;
import talvetec.bleachreborn.bleach.types.BleachSkill;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BleachSkillUse {

	// Switches the selected skill on or off when it is a quincy skill whose level is above 0.
	public static void useQuincy(ExtendedPlayer props, Level level, Player player) {
		BleachSkill skill = props.getCurrentSelectedSkill();
		if (skill.getSkillInfo().faction() == BleachFaction.QUINCY && props.getSkillLevel(skill) > 0) {
			props.setSkillActivate(skill, !props.isSkillActivate(skill));
		}
	}
}
