/*
 * Checks NeoForgeDownedStatePersistence by seeding a player's persistent data with a namespaced
 * state compound and two legacy keys, running one operation, and comparing the stored NBT by its
 * printed form.
 */
package dev.pelletec.raiseresurrectionascend.neoforge;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;

// Run by both modules; Surefire keeps one instance, so each test makes its own player.
public final class NeoForgeDownedStatePersistenceTest {
    private static final String KEY = "raise_resurrection_ascend:";

    private final NeoForgeDownedStatePersistence persistence = new NeoForgeDownedStatePersistence();

    /**
     * Seeds an empty state compound plus legacy downed and remaining_absorption flags, so each
     * test can see which keys an operation keeps or drops.
     */
    private static ServerPlayer playerWithStoredState() {
        ServerPlayer player = new ServerPlayer();
        CompoundTag data = player.getPersistentData();
        data.put(KEY + "downed_state", new CompoundTag());
        data.putBoolean(KEY + "downed", true);
        data.putBoolean(KEY + "remaining_absorption", true);
        return player;
    }

    public void testSaveStoresCopyAndDropsLegacyKeys() {
        ServerPlayer player = playerWithStoredState();
        CompoundTag state = new CompoundTag();
        state.putBoolean("bleeding", true);
        persistence.save(player, state);
        // Changing the caller's compound after save must not reach the stored one, which shows
        // that save stored a copy.
        state.remove("bleeding");
        // Only downed_state may remain, so both legacy keys seeded by playerWithStoredState must
        // be gone.
        assert player.getPersistentData().toString().equals("{" + KEY + "downed_state={bleeding=true}}");
    }

    public void testLoadReturnsCopyAndLegacyFlag() {
        ServerPlayer player = playerWithStoredState();
        var loaded = persistence.load(player);
        loaded.state().putBoolean("bleeding", true);
        CompoundTag data = player.getPersistentData();
        // The seeded compound must still print as empty, so the bleeding flag went only into the
        // returned copy.
        assert loaded.hasState() && loaded.legacyDowned() && data.toString().contains("state={}");

        // A non-compound still counts as present; a missing legacy flag reads false.
        data.putBoolean(KEY + "downed_state", true);
        data.remove(KEY + "downed");
        loaded = persistence.load(player);
        assert loaded.hasState() && loaded.state() == null && !loaded.legacyDowned();
    }

    public void testClearRemovesStateAndLegacyKeys() {
        ServerPlayer player = playerWithStoredState();
        persistence.clear(player);
        assert player.getPersistentData().toString().equals("{}");
    }
}
