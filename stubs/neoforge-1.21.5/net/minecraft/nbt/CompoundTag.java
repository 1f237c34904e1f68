// Stand-in for Minecraft 1.21.5+'s CompoundTag, not the real one.
package net.minecraft.nbt;

import java.util.Optional;

public final class CompoundTag extends Tag {
    public Optional<CompoundTag> getCompound(String key) {
        return entries.get(key) instanceof CompoundTag tag ? Optional.of(tag) : Optional.empty();
    }

    public boolean getBooleanOr(String key, boolean fallback) {
        return entries.get(key) instanceof Boolean value ? value : fallback;
    }
}
