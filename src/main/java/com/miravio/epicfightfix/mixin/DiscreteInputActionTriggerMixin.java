/*
 * Takes over Epic Fight's discrete input handling for the attack key: the injection cancels the
 * original method and instead drains the key's queued clicks, firing the handler at most once per
 * call and not again while the key stays held. A map keyed by mapping records whether an action
 * already fired during the current hold, and that flag is cleared whenever the key is seen
 * released. Other keys return early and the original code runs.
 */
package com.miravio.epicfightfix.mixin;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.KeyMapping;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import yesman.epicfight.api.client.input.DiscreteActionHandler;

@Mixin(targets = "yesman.epicfight.client.input.DiscreteInputActionTrigger", remap = false)
public abstract class DiscreteInputActionTriggerMixin {

    /**
     * Weak keys let discarded KeyMapping instances drop out of the map without explicit removal.
     */
    @Unique
    private static final Map<KeyMapping, Boolean> EPICFIGHTFIX$consumedWhileDown = new WeakHashMap<>();

    @Inject(method = "handleKeyboardAndMouse", at = @At("HEAD"), cancellable = true)
    private static void epicfightfix$handleKeyboardAndMouse(KeyMapping keyMapping, DiscreteActionHandler handler, CallbackInfo ci) {
        // 通常のデバイスイベントは使わず、常にkeyMapping.consumeClick()のみで検出
        if (!"key.epicfight.attack".equals(keyMapping.m_90860_())) return; // 攻撃キーのみ
        boolean isDownNow = keyMapping.m_90857_();
        boolean alreadyConsumed = EPICFIGHTFIX$consumedWhileDown.getOrDefault(keyMapping, false);

        boolean emitted = false;
        // 溜まったクリックを全て消費し、発火済みかどうかはEPICFIGHTFIX$consumedWhileDownで管理
        while (keyMapping.m_90859_()) {
            // Example: three queued clicks with no earlier fire means the first calls onAction and
            // the other two are only drained.
            if (!alreadyConsumed && !emitted) {
                try {
                    handler.onAction(new DiscreteActionHandler.Context(false));
                } catch (Throwable ignored) {

                }
                emitted = true;
                alreadyConsumed = true;
            }
        }
        // keyMapping.consumeClick()が無いtickで離していた場合でも状態を復旧（次のpress毎に復帰）
        if (!isDownNow) {
            alreadyConsumed = false;
        }
        EPICFIGHTFIX$consumedWhileDown.put(keyMapping, alreadyConsumed);
        ci.cancel(); // 元の処理は実行しない
    }
}
