/*
 * Keeps a player's downed state as a compound in the player's persistent data, falling back to an
 * older boolean flag on load and removing older keys on save or clear.
 */
package dev.pelletec.raiseresurrectionascend.neoforge;

import dev.pelletec.raiseresurrectionascend.DownedStatePersistence;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;

final class NeoForgeDownedStatePersistence implements DownedStatePersistence {
    @Override
    public LoadedDownedState load(ServerPlayer player) {
        CompoundTag persistentData = player.getPersistentData();
        boolean hasState = persistentData.contains("raise_resurrection_ascend:downed_state");
        // Returns a copy, or null if the key is absent or not a compound, so callers can edit it
        // without touching stored data.
        CompoundTag state = persistentData.getCompound("raise_resurrection_ascend:downed_state").map(CompoundTag::copy).orElse(null);
        // A missing flag reads as false.
        boolean legacyDowned = persistentData.getBooleanOr("raise_resurrection_ascend:downed", false);
        return new LoadedDownedState(hasState, state, legacyDowned);
    }

    @Override
    public void save(ServerPlayer player, CompoundTag state) {
        CompoundTag persistentData = player.getPersistentData();
        // Stored as a copy so later edits to the caller's tag don't alter persisted data.
        persistentData.put("raise_resurrection_ascend:downed_state", state.copy());
        // Dropping the older keys keeps them from being read back alongside the new compound.
        persistentData.remove("raise_resurrection_ascend:downed");
        persistentData.remove("raise_resurrection_ascend:remaining_absorption");
    }

    @Override
    public void clear(ServerPlayer player) {
        CompoundTag persistentData = player.getPersistentData();
        persistentData.remove("raise_resurrection_ascend:downed_state");
        persistentData.remove("raise_resurrection_ascend:downed");
        persistentData.remove("raise_resurrection_ascend:remaining_absorption");
    }
}
