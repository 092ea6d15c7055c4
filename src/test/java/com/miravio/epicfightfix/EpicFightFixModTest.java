/*
 * Holds the real left mouse button with a robot while scripted key lines drive the stubbed game,
 * then expects an action only on the first press and on the press after a release, and the key
 * reported down every frame.
 */
package com.miravio.epicfightfix;

import static org.junit.Assert.assertEquals;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.Minecraft;

import org.junit.Test;

public class EpicFightFixModTest {
    @Test
    public void attackActsOncePerPressAndHeldButtonCountsAsDown() throws Exception {
        new Minecraft();
        Robot robot = new Robot();
        robot.mouseMove(100, 100);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        robot.delay(500);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The empty line keeps the key pressed for one more frame.
        System.setIn(new ByteArrayInputStream("press\npress\n\nrelease\npress\n".getBytes()));
        System.setOut(new PrintStream(out));
        Minecraft.main(new String[0]);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        assertEquals("action\ndown\ndown\ndown\ndown\naction\ndown\n", out.toString());
    }
}
