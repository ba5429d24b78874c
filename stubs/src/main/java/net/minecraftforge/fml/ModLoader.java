// Stand-in for the mod loader: finds the mod on the class path, constructs its entry class and registers its client event subscribers on one event bus.
package net.minecraftforge.fml;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class ModLoader {
    public static File gameDir = new File("run");
    private static final List<Method> handlers = new ArrayList<>();

    // Each classes directory with a META-INF/mods.toml holds a mod.
    public static void loadMods() throws Exception {
        handlers.clear();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path root = Paths.get(url.toURI()).getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator) {
                    String name = root.relativize(file).toString().replace('/', '.');
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
                }
            }
            for (Class<?> type : classes) {
                if (type.isAnnotationPresent(Mod.class)) {
                    ModLoadingContext.get().modId = type.getAnnotation(Mod.class).value();
                    type.getDeclaredConstructor().newInstance();
                }
            }
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                    for (Method method : type.getMethods()) {
                        if (method.isAnnotationPresent(SubscribeEvent.class)) {
                            handlers.add(method);
                        }
                    }
                }
            }
        }
    }

    // Hands the event to each handler whose parameter takes it, and tells whether one cancelled it.
    public static boolean post(Event event) throws ReflectiveOperationException {
        // Calls every matching handler in the order found, with no priorities, even after one
        // cancels the event; the loader's bus skips cancelled events for handlers that do not ask
        // to receive them.
        for (Method handler : handlers) {
            if (handler.getParameterTypes()[0].isInstance(event)) {
                handler.invoke(null, event);
            }
        }
        return event.isCanceled();
    }
}
