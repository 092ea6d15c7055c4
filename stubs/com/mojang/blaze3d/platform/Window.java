package com.mojang.blaze3d.platform;

/** Stand-in for the game's window. */
public record Window(long m_85439_) {
}
