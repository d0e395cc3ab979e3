package net.dordalor.extrarecruits.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mialliance.entities.EntityMi;
import com.mialliance.entities.RenderBilloo;
import com.mialliance.entities.RenderCarrymi;
import com.mialliance.entities.RenderCorvette;
import com.mialliance.entities.RenderDestroyer;
import com.mialliance.entities.RenderIncinerator;
import com.mialliance.entities.RenderLoon;
import com.mialliance.entities.RenderPlane;
import com.mialliance.entities.RenderTonk;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientRendererTest {
    /**
     * One context is shared by every renderer built here.
     */
    private static final EntityRendererProvider.Context CONTEXT = new EntityRendererProvider.Context();
    private static Launcher host;

    @BeforeAll
    static void start() throws Exception {
        // Started once for the class; unit() and tame() use its level and player.
        host = Launcher.start();
    }

    /** The six renderers that take their texture from the colour table, by the id of the unit they draw. */
    private static Map<String, MobRenderer<?, ?>> colourRenderers() {
        Map<String, MobRenderer<?, ?>> renderers = new LinkedHashMap<>();
        renderers.put("billoo", new RenderBilloo(CONTEXT));
        renderers.put("carrymi", new RenderCarrymi(CONTEXT));
        renderers.put("corvette", new RenderCorvette(CONTEXT));
        renderers.put("loon", new RenderLoon(CONTEXT));
        renderers.put("plane", new RenderPlane(CONTEXT));
        renderers.put("tonk", new RenderTonk(CONTEXT));
        return renderers;
    }

    private static EntityMi unit(String id) {
        // Spawns the unit of this id at 0, 64, 0.
        return (EntityMi) ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.m_135820_("mialliance:" + id))
                .m_262496_(host.level, new BlockPos(0, 64, 0), MobSpawnType.SPAWN_EGG);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String texture(MobRenderer renderer, EntityMi mi) {
        ResourceLocation location = renderer.m_5478_(mi);
        // A renderer returning null gives null here instead of failing.
        return location == null ? null : location.toString();
    }

    @Test
    void colourRenderersPickTheLoonTextureOfTheUnitsColour() {
        // Wild units get alliance and tamed ones get friendly. Colours 1 and 5 come from
        // mialliance, while 6 and 12 come from extrarecruits. Colour 13 yields no texture.
        colourRenderers().forEach((id, renderer) -> {
            EntityMi mi = unit(id);
            assertEquals("mialliance:textures/entity/loon/alliance.png", texture(renderer, mi), id);
            mi.tame(host.player);
            assertEquals("mialliance:textures/entity/loon/friendly.png", texture(renderer, mi), id);
            mi.setColor(1);
            assertEquals("mialliance:textures/entity/loon/friendly_blue.png", texture(renderer, mi), id);
            mi.setColor(5);
            assertEquals("mialliance:textures/entity/loon/friendly_black.png", texture(renderer, mi), id);
            mi.setColor(6);
            assertEquals("extrarecruits:textures/entity/loon/friendly_brown.png", texture(renderer, mi), id);
            mi.setColor(12);
            assertEquals("extrarecruits:textures/entity/loon/friendly_eyes.png", texture(renderer, mi), id);
            mi.setColor(13);
            assertNull(texture(renderer, mi), id);
        });
    }

    @Test
    void destroyerAndIncineratorSwapTheirSharedTextureByTameState() {
        MobRenderer<?, ?> destroyer = new RenderDestroyer(CONTEXT);
        MobRenderer<?, ?> incinerator = new RenderIncinerator(CONTEXT);
        EntityMi wildDestroyer = unit("destroyer");
        EntityMi tameDestroyer = unit("destroyer");
        tameDestroyer.tame(host.player);
        EntityMi wildIncinerator = unit("incinerator");
        EntityMi tameIncinerator = unit("incinerator");
        tameIncinerator.tame(host.player);
        assertEquals("extrarecruits:textures/entity/friendly_destroyer/friendly_destroyer.png", texture(destroyer, tameDestroyer));
        assertEquals("mialliance:textures/entity/destroyer.png", texture(destroyer, wildDestroyer));
        assertEquals("extrarecruits:textures/entity/friendly_incinerator/friendly_incinerator.png", texture(incinerator, tameIncinerator));
        assertEquals("mialliance:textures/entity/mi_incinerator.png", texture(incinerator, wildIncinerator));
    }

    @Test
    void everyExtraRecruitsTextureARendererReturnsIsInTheJar() {
        Map<String, MobRenderer<?, ?>> renderers = colourRenderers();
        renderers.put("destroyer", new RenderDestroyer(CONTEXT));
        renderers.put("incinerator", new RenderIncinerator(CONTEXT));
        renderers.forEach((id, renderer) -> {
            EntityMi mi = unit(id);
            mi.tame(host.player);
            // Only colours 0 to 12 are checked, because 13 returns null and split would then
            // throw.
            for (int colour = 0; colour <= 12; colour++) {
                mi.setColor(colour);
                String[] location = texture(renderer, mi).split(":", 2);
                // Only extrarecruits textures are looked up on this test's class path.
                if (location[0].equals("extrarecruits")) {
                    assertNotNull(getClass().getClassLoader().getResource("assets/" + location[0] + "/" + location[1]),
                            String.join(":", location));
                }
            }
        });
    }
}
