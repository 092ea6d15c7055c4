/*
 * Widens Epic Fight's key-held check: when the mapping itself reports the key as up, the injection
 * reads the physical key or mouse button state straight from GLFW for the game window and forces a
 * true result if it is pressed. Otherwise the original method runs unchanged.
 */
package com.miravio.epicfightfix.mixin;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "yesman.epicfight.api.client.input.InputManager", remap = false)
public class InputManagerMixin {
    // KeyMapping上で離されていても、物理的に押されていれば押下扱いにする
    @Inject(method = "isKeyDown", at = @At("HEAD"), cancellable = true)
    private static void epicfightfix$isKeyDown(KeyMapping keyMapping, CallbackInfoReturnable<Boolean> cir) {
        if (keyMapping.m_90857_()) return;
        try {
            InputConstants.Key key = keyMapping.getKey();
            InputConstants.Type type = key.m_84868_();
            // Other key types are skipped because only keyboard keysyms and mouse buttons match
            // glfwGetKey and glfwGetMouseButton.
            if (type == InputConstants.Type.KEYSYM || type == InputConstants.Type.MOUSE) {
                long window = Minecraft.m_91087_().m_91268_().m_85439_();
                int keyVal = key.m_84873_();
                int state = type == InputConstants.Type.MOUSE
                        ? GLFW.glfwGetMouseButton(window, keyVal)
                        : GLFW.glfwGetKey(window, keyVal);
                // A non-pressed state leaves cir untouched, so the original isKeyDown decides the
                // result.
                if (state == GLFW.GLFW_PRESS) {
                    cir.setReturnValue(true);
                }
            }
        } catch (Throwable ignored) {
            
        }
    }
}
