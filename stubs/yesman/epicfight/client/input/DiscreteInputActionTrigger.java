package yesman.epicfight.client.input;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

import yesman.epicfight.api.client.input.DiscreteActionHandler;

/** Stand-in for the combat mod's input trigger, its head injection woven in. */
public class DiscreteInputActionTrigger {
    public static void handleKeyboardAndMouse(KeyMapping keyMapping, DiscreteActionHandler handler) {
        if (Minecraft.inject("handleKeyboardAndMouse", keyMapping, handler).isCancelled()) return;
        while (keyMapping.m_90859_()) handler.onAction(new DiscreteActionHandler.Context(false));
    }
}
