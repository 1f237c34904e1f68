/*
 * Stores a server player's downed state as an NBT compound; load also reports whether state exists
 * and a legacy downed flag.
 */
package dev.pelletec.raiseresurrectionascend;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;

public interface DownedStatePersistence {
    LoadedDownedState load(ServerPlayer player);

    void save(ServerPlayer player, CompoundTag state);

    void clear(ServerPlayer player);

    record LoadedDownedState(boolean hasState, CompoundTag state, boolean legacyDowned) {
    }
}
