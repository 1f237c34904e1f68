/*
 * Keeps a player's downed state in the player's persistent NBT data under one compound key. Load
 * reports whether that key is present and whether it holds a compound, separately. Save and clear
 * also remove two other keys, so afterwards only the compound key, or nothing, remains.
 */
package dev.pelletec.raiseresurrectionascend.neoforge;

import dev.pelletec.raiseresurrectionascend.DownedStatePersistence;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerPlayer;

final class NeoForgeDownedStatePersistence implements DownedStatePersistence {
    private static final String DOWNED_STATE_KEY = "raise_resurrection_ascend:downed_state";
    private static final String LEGACY_DOWNED_KEY = "raise_resurrection_ascend:downed";
    private static final String LEGACY_REMAINING_ABSORPTION_KEY = "raise_resurrection_ascend:remaining_absorption";

    @Override
    public LoadedDownedState load(ServerPlayer player) {
        CompoundTag persistent = player.getPersistentData();
        // hasState is true for any tag type under the key, while downedState stays null unless
        // that tag is a compound.
        boolean hasState = persistent.contains(DOWNED_STATE_KEY);
        CompoundTag downedState = persistent.contains(DOWNED_STATE_KEY, Tag.TAG_COMPOUND)
                ? persistent.getCompound(DOWNED_STATE_KEY).copy()
                : null;
        // getBoolean yields false when the key is absent.
        boolean legacyDowned = persistent.getBoolean(LEGACY_DOWNED_KEY);
        return new LoadedDownedState(hasState, downedState, legacyDowned);
    }

    @Override
    public void save(ServerPlayer player, CompoundTag state) {
        CompoundTag persistent = player.getPersistentData();
        // The copy keeps later caller edits to state from changing the stored tag.
        persistent.put(DOWNED_STATE_KEY, state.copy());
        persistent.remove(LEGACY_DOWNED_KEY);
        persistent.remove(LEGACY_REMAINING_ABSORPTION_KEY);
    }

    @Override
    public void clear(ServerPlayer player) {
        CompoundTag persistent = player.getPersistentData();
        persistent.remove(DOWNED_STATE_KEY);
        persistent.remove(LEGACY_DOWNED_KEY);
        persistent.remove(LEGACY_REMAINING_ABSORPTION_KEY);
    }
}
