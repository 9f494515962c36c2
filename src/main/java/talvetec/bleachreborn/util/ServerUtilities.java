/*
 * Helpers that set mob attribute base values, skipping any attribute the entity lacks, and that
 * pick health and attack by difficulty.
 */
package talvetec.bleachreborn.util;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ServerUtilities
{
    public static void setAttributeNull(LivingEntity entity, Attribute attribute, double value)
    {
        AttributeInstance instance = entity.m_21051_(attribute);
        // An entity without this attribute is left untouched instead of failing.
        if(instance != null)
        {
            instance.m_22100_(value);
        }
    }

    // Hard difficulty takes the second health and attack, every other difficulty the first.
    public static void setAttributesDiff(LivingEntity entity, Difficulty diff, double health, double attack, double hardHealth, double hardAttack)
    {
        boolean hard = diff == Difficulty.HARD;
        setAttributeNull(entity, Attributes.f_22276_, hard ? hardHealth : health);
        setAttributeNull(entity, Attributes.f_22281_, hard ? hardAttack : attack);
        // This runs after the new values are set, so a spawn starts at full health under the new
        // maximum, as in 250.0/250.0 on hard.
        entity.m_21153_(entity.m_21233_());
    }
}
