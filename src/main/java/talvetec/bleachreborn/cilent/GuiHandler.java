/*
 * Opens two screens for the local player. One lets the player type a zanpakuto name; the other is
 * titled with the stored zanpakuto details. The name screen builds its edit box and Done button
 * when it initialises. The button sends a ZanpakutoNameMessage through PacketDispatcher and then
 * closes the screen, so the name reaches ExtendedPlayer only by way of the server.
 */
package talvetec.bleachreborn.cilent;

import talvetec.bleachreborn.bleach.ExtendedPlayer;
import talvetec.bleachreborn.bleach.ExtendedPlayerProvider;
import talvetec.bleachreborn.network.PacketDispatcher;
import talvetec.bleachreborn.network.messages.ZanpakutoNameMessage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

// Opens the zanpakuto screens, on the client side only.
public class GuiHandler {
    public static void openZapakutoName(Player player) {
        // Checked on the player's level first, so the client-only Minecraft instance is touched
        // only on that side.
        if (player.m_9236_().m_5776_())
            Minecraft.m_91087_().m_91152_(new ZanpakutoNameScreen());
    }

    public static void openZapakuto(Player player) {
        if (player.m_9236_().m_5776_())
            player.getCapability(ExtendedPlayerProvider.BLEACH_PLAYER).ifPresent((props) -> Minecraft.m_91087_().m_91152_(new ZanpakutoScreen(props)));
    }

    // A text box for the name; Done sends it to the server and closes.
    static class ZanpakutoNameScreen extends Screen {
        private EditBox name;

        ZanpakutoNameScreen() {
            super(Component.m_237113_("Name your zanpakuto"));
        }

        @Override
        protected void m_7856_() {
            // Both widgets are 200 wide and start 100 left of the horizontal centre; the box sits
            // 20 above the vertical centre and the button 10 below it.
            name = m_142416_(new EditBox(f_96547_, f_96543_ / 2 - 100, f_96544_ / 2 - 20, 200, 20, Component.m_237113_("Name")));
            m_142416_(Button.m_253074_(Component.m_237113_("Done"), (button) -> {
                // The box text is read when the button is pressed, so an empty box sends an empty
                // name.
                PacketDispatcher.sendToServer(new ZanpakutoNameMessage(name.m_94155_()));
                m_7379_();
            }).m_252987_(f_96543_ / 2 - 100, f_96544_ / 2 + 10, 200, 20).m_253136_());
        }
    }

    static class ZanpakutoScreen extends Screen {
        ZanpakutoScreen(ExtendedPlayer props) {
            // The title is built once at construction and shows the values as they were when the
            // screen opened; the type prints its enum constant name.
            super(Component.m_237113_("Zanpakuto " + props.getNameZanpakuto() + ", type " + props.getTypeZanpakuto() + ", texture " + props.getTextureZanpakuto()));
        }
    }
}
