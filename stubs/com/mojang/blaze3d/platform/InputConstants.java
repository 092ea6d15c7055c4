package com.mojang.blaze3d.platform;

/** Stand-in for the game's input keys. */
public class InputConstants {
    public enum Type { KEYSYM, MOUSE }

    public record Key(Type m_84868_, int m_84873_) {
    }
}
