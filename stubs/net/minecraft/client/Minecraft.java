package net.minecraft.client;

import com.google.gson.JsonParser;
import com.miravio.epicfightfix.EpicFightFixMod;
import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.platform.Window;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import yesman.epicfight.api.client.input.InputManager;
import yesman.epicfight.client.input.DiscreteInputActionTrigger;

/** Stand-in for the game with Forge and Mixin: loads the mod and its mixins, opens the window. */
public class Minecraft {
    private static final Map<String, Method> HANDLERS = new HashMap<>();
    private static Minecraft instance;
    private final Window window;

    public Minecraft() throws Exception {
        var config = new JsonParser().parse(new InputStreamReader(
                Minecraft.class.getResourceAsStream("/" + EpicFightFixMod.MODID + ".mixins.json"))).getAsJsonObject();
        for (var mixin : config.getAsJsonArray("mixins")) {
            String name = config.get("package").getAsString() + "." + mixin.getAsString();
            for (Method handler : Class.forName(name).getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                if (inject == null) continue;
                handler.setAccessible(true);
                HANDLERS.put(inject.method()[0], handler);
            }
        }
        new EpicFightFixMod();
        GLFW.glfwInit();
        GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
        window = new Window(GLFW.glfwCreateWindow(200, 200, "Minecraft", 0, 0));
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public Window m_91268_() {
        return window;
    }

    // Mixin's part: runs the head injection of the method.
    public static CallbackInfoReturnable<Boolean> inject(String method, Object... args) {
        CallbackInfoReturnable<Boolean> callback = new CallbackInfoReturnable<>(method, true);
        try {
            HANDLERS.get(method).invoke(null, Stream.concat(Arrays.stream(args), Stream.of(callback)).toArray());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return callback;
    }

    /**
     * The game's client class has no main; here each input line is one frame: "press" sets the key
     * down, other non-empty text sets it up, and an empty line keeps it.
     */
    public static void main(String[] args) throws Exception {
        if (instance == null) new Minecraft();
        KeyMapping attack = new KeyMapping("key.epicfight.attack", new InputConstants.Key(InputConstants.Type.MOUSE, GLFW.GLFW_MOUSE_BUTTON_LEFT));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isEmpty()) attack.setDown(line.equals("press"));
            GLFW.glfwPollEvents();
            DiscreteInputActionTrigger.handleKeyboardAndMouse(attack, context -> System.out.println("action"));
            System.out.println(InputManager.isKeyDown(attack) ? "down" : "up");
        }
    }
}
