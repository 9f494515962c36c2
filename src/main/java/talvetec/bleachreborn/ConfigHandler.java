/*
 * Holds public static doubles whose names pair an entity name with Health. Each starts at a
 * literal value, and none is final, so any code can overwrite them at runtime.
 */
package talvetec.bleachreborn;

public class ConfigHandler
{
    public static double aizenHealth = 5000.0;
    public static double fisherHealth = 60.0;
    public static double grimmjowHealth = 1000.0;
    public static double batHealth = 40.0;
    public static double blazeHealth = 60.0;
    public static double golemHealth = 60.0;
    public static double oreHealth = 60.0;
    public static double snakeHealth = 60.0;
    public static double spiderHealth = 60.0;
    public static double stalkerHealth = 60.0;
    public static double waspHealth = 40.0;
    public static double wolfHealth = 60.0;
    public static double menosHealth = 100.0;
}
