// Stand-in for Minecraft's server player, not the real one: only NeoForge's persistent data.
package net.minecraft.server.level;

import net.minecraft.nbt.CompoundTag;

public class ServerPlayer {
    private final CompoundTag persistentData = new CompoundTag();

    public CompoundTag getPersistentData() {
        return persistentData;
    }
}
