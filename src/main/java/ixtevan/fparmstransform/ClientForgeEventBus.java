/*
 * Client-side Forge event handlers that, while Config.ENABLED is on, keep a TransformScreen open,
 * replace the vanilla first-person hand drawing with arms and items placed by per-side Config
 * transforms, and cancel the hotbar overlay. For each render-hand event the handler maps the event
 * hand to a side and cancels the default draw. It then draws the arm and the held item separately,
 * each with its own translation, rotation and scale read from Config. Light for sides not
 * currently selected in Config is doubled, so the selection edited in TransformScreen also changes
 * what is drawn here.
 */
package ixtevan.fparmstransform;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.FirstPersonRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ClientForgeEventBus {
    /**
     * Works only in the START phase. Whenever a player exists and ENABLED is on, a new
     * TransformScreen goes to func_147108_a unless the current screen is already one, so the
     * editor comes back on the next tick after being closed while still enabled.
     */
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event)
    {
        Minecraft mc = Minecraft.func_71410_x();
        ClientPlayerEntity player = mc.field_71439_g;

        if (event.phase == TickEvent.Phase.START)
        {
            if (player != null && !(mc.field_71462_r instanceof TransformScreen) && Config.ENABLED.get())
            {
                mc.func_147108_a(new TransformScreen());
            }
        }
    }
    @SubscribeEvent
    public static void onHandsRender(RenderHandEvent event)
    {
        Minecraft mc = Minecraft.func_71410_x();
        ClientPlayerEntity player = mc.field_71439_g;

        // Returning before the cancel at 57 leaves vanilla hand rendering untouched when there is
        // no player, func_70089_S is false or the feature is disabled.
        if (player == null || !player.func_70089_S() || !Config.ENABLED.get())
        {
            return;
        }

        PlayerRenderer renderer = (PlayerRenderer) mc.func_175598_ae().func_78713_a(player);

        MatrixStack matrixStack = event.getMatrixStack();
        // Main hand always maps to RIGHT and off hand to LEFT; no handedness setting is consulted.
        HandSide handSide = event.getHand() == Hand.MAIN_HAND ? HandSide.RIGHT : HandSide.LEFT;

        // The vanilla draw is cancelled for every event that gets here, even when neither
        // shouldRender branch below draws anything.
        event.setCanceled(true);

        // The true flag gates the arm and false gates the item at 79. A fixed base offset and the
        // -85/180 turns come first, then Config translation, then rotations about X, Y and Z in
        // that order, then scale. Reordering changes the result because rotations do not commute.
        if (Config.shouldRender(handSide, true)) {
            matrixStack.func_227860_a_();
            matrixStack.func_227861_a_(0.0D, -0.46F, -0.32F);
            matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-85.0F));
            matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F));
            matrixStack.func_227861_a_(Config.getTranslation(handSide).field_72450_a, Config.getTranslation(handSide).field_72448_b, Config.getTranslation(handSide).field_72449_c);
            matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_((float) Config.getRotation(handSide).field_72450_a));
            matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_((float) Config.getRotation(handSide).field_72448_b));
            matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_((float) Config.getRotation(handSide).field_72449_c));
            matrixStack.func_227862_a_((float) Config.getScale(handSide).field_72450_a, (float) Config.getScale(handSide).field_72448_b, (float) Config.getScale(handSide).field_72449_c);

            // LEFT and RIGHT use different renderer calls, func_229146_b_ and func_229144_a_.
            if (handSide == HandSide.LEFT)
            {
                renderer.func_229146_b_(matrixStack, event.getBuffers(), getLightForHand(handSide, event.getLight()), player);
            } else {
                renderer.func_229144_a_(matrixStack, event.getBuffers(), getLightForHand(handSide, event.getLight()), player);
            }
            matrixStack.func_227865_b_();
        }

        // The item block starts again from the event's matrix state, so arm transforms never carry
        // over into the item placement.
        if (Config.shouldRender(handSide, false)) {
            matrixStack.func_227860_a_();
            matrixStack.func_227861_a_(Config.getItemTranslation(handSide).field_72450_a, Config.getItemTranslation(handSide).field_72448_b, Config.getItemTranslation(handSide).field_72449_c);
            matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_((float) Config.getItemRotation(handSide).field_72450_a));
            matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_((float) Config.getItemRotation(handSide).field_72448_b));
            matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_((float) Config.getItemRotation(handSide).field_72449_c));
            matrixStack.func_227862_a_((float) Config.getItemScale(handSide).field_72450_a, (float) Config.getItemScale(handSide).field_72448_b, (float) Config.getItemScale(handSide).field_72449_c);
            renderItem(player, mc.func_175597_ag(), handSide, matrixStack, event.getBuffers(), getLightForItem(handSide, event.getLight()), Config.getItemStack(handSide));
            matrixStack.func_227865_b_();
        }
    }

    /**
     * A fixed offset is applied before drawing, with x mirrored by direction: RIGHT gives (0.56,
     * -0.52, -0.72) and LEFT gives (-0.56, -0.52, -0.72). The transform type follows the side, and
     * !rightHand is passed as the left-hand flag.
     */
    private static void renderItem(ClientPlayerEntity player, FirstPersonRenderer renderer, HandSide handSide, MatrixStack matrixStack, IRenderTypeBuffer renderTypeBuffer, int light, ItemStack stack)
    {
        boolean rightHand = handSide == HandSide.RIGHT;
        int direction = rightHand ? 1 : -1;

        matrixStack.func_227860_a_();
        matrixStack.func_227861_a_(0.56F * direction, -0.52F, -0.72F);

        renderer.func_228397_a_(player, stack, rightHand ? ItemCameraTransforms.TransformType.FIRST_PERSON_RIGHT_HAND : ItemCameraTransforms.TransformType.FIRST_PERSON_LEFT_HAND, !rightHand, matrixStack, renderTypeBuffer, light);
        matrixStack.func_227865_b_();
    }

    // Sides that are not currently selected get a doubled light value
    private static int getLightForHand(HandSide handSide, int light)
    {
        // Example: light 10 stays 10 when handSide appears in Config.HANDS and becomes 20
        // otherwise, including when HANDS holds only nulls.
        return Arrays.stream(Config.HANDS).anyMatch(hand -> handSide == hand) ? light : light * 2;
    }

    private static int getLightForItem(HandSide handSide, int light)
    {
        // Item light follows the LEFT_ITEM/RIGHT_ITEM flags rather than HANDS, so the selection in
        // item mode and hand mode are judged separately.
        return (handSide == HandSide.LEFT && Config.LEFT_ITEM) || (handSide == HandSide.RIGHT && Config.RIGHT_ITEM) ? light : light * 2;
    }

    @SubscribeEvent
    public static void onOverlayRender(RenderGameOverlayEvent.Pre event)
    {
        // The hotbar is hidden only while ENABLED is on; other overlay elements are left alone.
        if (event.getType() == RenderGameOverlayEvent.ElementType.HOTBAR && Config.ENABLED.get())
        {
            event.setCanceled(true);
        }
    }
}
