// Stand-in for the game's mod launcher (the host's part), written for this project: finds the mods
// through META-INF/mods.toml, builds them, fires the loading events, starts a server level with a
// player, and prints what the mods registered. Run it with the MixinAgent as -javaagent.
package net.minecraftforge.fml.loading;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.HostPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class Launcher {
    private static final Pattern MOD_ID = Pattern.compile("^modId\\s*=\\s*\"([^\"]*)\"");
    private static final String MOD = Type.getDescriptor(Mod.class);
    private static final String SUBSCRIBER = Type.getDescriptor(Mod.EventBusSubscriber.class);
    private static Launcher started;

    /** Each loaded mod's id and its mod event bus, in load order. */
    public final Map<String, IEventBus> modBuses = new LinkedHashMap<>();
    public final Map<String, Object> mods = new LinkedHashMap<>();
    public final ServerLevel level;
    public final Player player;

    public static void main(String[] args) throws Exception {
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--username")) {
                System.setProperty("extrarecruits.user", args[i + 1]);
            }
        }
        Launcher host = start();
        host.print();
    }

    /** Starts the host once in this JVM (tests share it) and returns it. */
    public static synchronized Launcher start() throws Exception {
        if (started == null) {
            started = new Launcher();
        }
        return started;
    }

    private Launcher() throws Exception {
        List<ModFile> files = findMods();
        for (ModFile file : files) {
            IEventBus bus = new EventBus();
            modBuses.put(file.modId, bus);
            for (String subscriber : file.clientSubscribers.keySet()) {
                IEventBus target = file.clientSubscribers.get(subscriber) ? bus : MinecraftForge.EVENT_BUS;
                target.register(Class.forName(subscriber));
            }
            Class<?> modClass = Class.forName(file.modClass);
            mods.put(file.modId, modClass.getConstructor(FMLJavaModLoadingContext.class)
                    .newInstance(new FMLJavaModLoadingContext(bus)));
        }
        // Only these five registries get a RegisterEvent here, whereas Forge fires one for every
        // registry.
        List<IForgeRegistry<?>> registries = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
                ForgeRegistries.ENTITY_TYPES, ForgeRegistries.SOUND_EVENTS, Registries.f_279569_);
        for (IForgeRegistry<?> registry : registries) {
            postToMods(new RegisterEvent(registry));
        }
        postToMods(new FMLCommonSetupEvent());
        postToMods(new FMLClientSetupEvent());
        level = new ServerLevel();
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(level));
        player = new HostPlayer(level, System.getProperty("extrarecruits.user", "Player"));
        level.m_7967_(player);
    }

    private void postToMods(Event event) {
        for (IEventBus bus : modBuses.values()) {
            bus.post(event);
        }
    }

    private void print() {
        System.out.println("Mods loaded: " + mods.keySet());
        System.out.println("Player in level: " + player.m_7755_().getString());
        printRegistry(ForgeRegistries.ITEMS);
        printRegistry(ForgeRegistries.BLOCKS);
        for (Map.Entry<ResourceLocation, CreativeModeTab> tab : Registries.f_279569_.getEntries().entrySet()) {
            List<ItemStack> entries = tab.getValue().getDisplayItems();
            StringBuilder names = new StringBuilder();
            for (ItemStack stack : entries) {
                names.append(names.length() == 0 ? "" : ", ").append(ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
            }
            System.out.println("Creative tab " + tab.getKey() + " (" + entries.size() + "): " + names);
        }
    }

    private static void printRegistry(IForgeRegistry<?> registry) {
        for (String namespace : new String[] {"mialliance", "extrarecruits"}) {
            List<String> names = new ArrayList<>();
            for (ResourceLocation key : registry.getEntries().keySet()) {
                if (key.toString().startsWith(namespace + ":")) {
                    names.add(key.toString().substring(namespace.length() + 1));
                }
            }
            System.out.println("Registered " + registry.getName() + "s of " + namespace + " (" + names.size() + "): "
                    + String.join(", ", names));
        }
    }

    /** A mod found on the class path: its id, its @Mod class, and its client event subscribers (true: mod bus). */
    private static final class ModFile {
        String modId;
        String modClass;
        final Map<String, Boolean> clientSubscribers = new LinkedHashMap<>();
    }

    /**
     * Reads each META-INF/mods.toml and looks through the classes beside it, without loading them (a
     * mixin class must never be loaded), for the @Mod class of that id and the @EventBusSubscriber
     * classes. Mods that others depend on (the stand-in's own) come first: their mods.toml has no
     * dependencies.
     */
    private static List<ModFile> findMods() throws Exception {
        List<ModFile> found = new ArrayList<>();
        Enumeration<URL> tomls = ClassLoader.getSystemResources("META-INF/mods.toml");
        while (tomls.hasMoreElements()) {
            URL toml = tomls.nextElement();
            ModFile file = new ModFile();
            boolean dependent = false;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    Matcher m = MOD_ID.matcher(line);
                    if (file.modId == null && m.find()) {
                        file.modId = m.group(1);
                    }
                    dependent |= line.startsWith("[[dependencies.");
                }
            }
            for (ClassNode node : classesBeside(toml)) {
                for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                    if (annotation.desc.equals(MOD) && file.modId.equals(value(annotation, "value"))) {
                        file.modClass = node.name.replace('/', '.');
                    } else if (annotation.desc.equals(SUBSCRIBER) && forClient(annotation)) {
                        Object bus = value(annotation, "bus");
                        file.clientSubscribers.put(node.name.replace('/', '.'),
                                bus != null && ((String[]) bus)[1].equals(Mod.EventBusSubscriber.Bus.MOD.name()));
                    }
                }
            }
            if (found.stream().anyMatch(other -> other.modId.equals(file.modId))) {
                continue; // the same jar twice on the class path (as the agent and as a library)
            }
            if (file.modClass == null) {
                throw new IllegalStateException("No @Mod(\"" + file.modId + "\") class beside " + toml);
            }
            found.add(dependent ? found.size() : 0, file);
        }
        return found;
    }

    private static boolean forClient(AnnotationNode annotation) {
        Object sides = value(annotation, "value");
        if (sides == null) {
            return true;
        }
        for (Object side : (List<?>) sides) {
            if (((String[]) side)[1].equals(Dist.CLIENT.name())) {
                return true;
            }
        }
        return false;
    }

    private static Object value(AnnotationNode annotation, String name) {
        if (annotation.values != null) {
            for (int i = 0; i + 1 < annotation.values.size(); i += 2) {
                if (annotation.values.get(i).equals(name)) {
                    return annotation.values.get(i + 1);
                }
            }
        }
        return null;
    }

    /** The classes in the jar or folder that holds the given META-INF/mods.toml, read but not loaded. */
    private static List<ClassNode> classesBeside(URL toml) throws Exception {
        List<ClassNode> nodes = new ArrayList<>();
        if (toml.getProtocol().equals("jar")) {
            JarURLConnection connection = (JarURLConnection) toml.openConnection();
            connection.setUseCaches(false);
            try (JarFile jar = connection.getJarFile()) {
                for (JarEntry entry : java.util.Collections.list(jar.entries())) {
                    if (entry.getName().endsWith(".class")) {
                        try (InputStream in = jar.getInputStream(entry)) {
                            nodes.add(read(in.readAllBytes()));
                        }
                    }
                }
            }
        } else {
            Path root = Paths.get(toml.toURI()).getParent().getParent();
            try (Stream<Path> paths = Files.walk(root)) {
                for (Path path : (Iterable<Path>) paths.filter(p -> p.toString().endsWith(".class"))::iterator) {
                    nodes.add(read(Files.readAllBytes(path)));
                }
            }
        }
        return nodes;
    }

    private static ClassNode read(byte[] bytes) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        return node;
    }
}
