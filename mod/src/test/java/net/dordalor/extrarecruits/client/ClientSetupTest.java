package net.dordalor.extrarecruits.client;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.dordalor.extrarecruits.ExtraRecruits;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.loading.Launcher;

import org.junit.jupiter.api.Test;

class ClientSetupTest {
    @Test
    void clientSetupLogsTheClientUsersName() throws Exception {
        Launcher host = Launcher.start();
        // stderr is captured to read the log and restored in finally, so a failed post cannot
        // leave it redirected.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            host.modBuses.get(ExtraRecruits.MODID).post(new FMLClientSetupEvent());
        } finally {
            System.setErr(err);
        }
        // The captured log is the failure message, so a mismatch shows what was printed.
        assertTrue(log.toString().contains("MINECRAFT NAME >> " + host.player.m_7755_().getString()), log.toString());
    }
}
