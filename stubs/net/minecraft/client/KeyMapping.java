package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

/** Stand-in for the game's key mapping. */
public class KeyMapping {
    private final String name;
    private final InputConstants.Key key;
    private boolean down;
    private int clicks;

    public KeyMapping(String name, InputConstants.Key key) {
        this.name = name;
        this.key = key;
    }

    public String m_90860_() {
        return name;
    }

    public InputConstants.Key getKey() {
        return key;
    }

    public boolean m_90857_() {
        return down;
    }

    public boolean m_90859_() {
        return clicks > 0 && clicks-- > 0;
    }

    // A press also queues one click.
    public void setDown(boolean down) {
        // The game's setDown only stores the state; its clicks are counted separately.
        if (down) clicks++;
        this.down = down;
    }
}
