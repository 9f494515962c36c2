package talvetec.bleachreborn.renderer.item;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;

// The zanpakuto and asauchi item renderer; it draws nothing of its own.
public class ZanpakutoRenderer extends BlockEntityWithoutLevelRenderer {
    public static final ZanpakutoRenderer INSTANCE = new ZanpakutoRenderer();

    private ZanpakutoRenderer() {
        super(null, null);
    }
}
