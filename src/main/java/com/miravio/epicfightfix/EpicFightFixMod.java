/*
 * Marks the mod entry point under the id in MODID; when the mod loader constructs the class, it
 * only logs an initialization message.
 */
package com.miravio.epicfightfix;

import com.mojang.logging.LogUtils;

import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod(EpicFightFixMod.MODID)
public class EpicFightFixMod {
    public static final String MODID = "epicfight_macos_fix";

    private static final Logger LOGGER = LogUtils.getLogger();

    public EpicFightFixMod() {
        LOGGER.info("EpicFight macOS Fix initialized");
    }
}
