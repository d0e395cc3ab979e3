// Stand-in for the game's mod launcher (the host's part), written for this project:
// a java agent that boots SpongePowered Mixin and applies it to classes loaded from the class path.
package net.minecraftforge.fml.loading;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;

public final class MixinAgent {

    private static final String[] SKIPPED = {
        "java/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "org/objectweb/",
        "com/google/", "org/slf4j/", "net/minecraftforge/fml/loading/"
    };

    private static final Pattern CONFIG = Pattern.compile("^config\\s*=\\s*\"([^\"]*)\"");

    private MixinAgent() {
    }

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        for (String config : findMixinConfigs()) {
            Mixins.addConfiguration(config);
        }
        // The side is fixed to client here, whereas Forge's launcher sets it from the distribution
        // it was started as, client or dedicated server.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);

        IMixinTransformerFactory factory = StandInMixinService.getTransformerFactory();
        if (factory == null) {
            throw new IllegalStateException("Mixin did not offer a transformer factory to the StandIn service");
        }
        IMixinTransformer transformer = factory.createTransformer();
        inst.addTransformer(new Transformer(transformer));
    }

    /** The config="..." values of every [[mixins]] table in every META-INF/mods.toml on the class path. */
    private static Set<String> findMixinConfigs() throws Exception {
        Set<String> configs = new LinkedHashSet<>();
        Enumeration<URL> tomls = ClassLoader.getSystemResources("META-INF/mods.toml");
        while (tomls.hasMoreElements()) {
            URL url = tomls.nextElement();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
                boolean inMixins = false;
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    // Lines are matched one at a time instead of being parsed as TOML. Only a
                    // double-quoted config value that starts its own line inside a [[mixins]]
                    // table is found, so single-quoted, multi-line or inline-table forms that TOML
                    // allows are missed.
                    if (line.startsWith("[")) {
                        inMixins = line.replace(" ", "").startsWith("[[mixins]]");
                    } else if (inMixins) {
                        Matcher m = CONFIG.matcher(line);
                        if (m.find()) {
                            configs.add(m.group(1));
                        }
                    }
                }
            }
        }
        return configs;
    }

    private static final class Transformer implements ClassFileTransformer {
        private final IMixinTransformer transformer;

        Transformer(IMixinTransformer transformer) {
            this.transformer = transformer;
        }

        @Override
        public byte[] transform(ClassLoader loader, String className, Class<?> classBeingRedefined,
                ProtectionDomain protectionDomain, byte[] classfileBuffer) {
            if (className == null || classBeingRedefined != null) {
                return null;
            }
            for (String prefix : SKIPPED) {
                if (className.startsWith(prefix)) {
                    return null;
                }
            }
            try {
                String name = className.replace('/', '.');
                byte[] result = this.transformer.transformClassBytes(name, name, classfileBuffer);
                return result == classfileBuffer ? null : result;
            } catch (Throwable t) {
                t.printStackTrace();
                return null;
            }
        }
    }
}
