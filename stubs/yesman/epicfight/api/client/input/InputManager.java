package yesman.epicfight.api.client.input;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Stand-in for the combat mod's input manager, its head injection woven in. */
public class InputManager {
    public static boolean isKeyDown(KeyMapping keyMapping) {
        CallbackInfoReturnable<Boolean> cir = Minecraft.inject("isKeyDown", keyMapping);
        return cir.isCancelled() ? cir.getReturnValue() : keyMapping.m_90857_();
    }
}
