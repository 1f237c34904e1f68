// Stand-in for CompoundTag before Minecraft 1.21.5, not the real one.
package net.minecraft.nbt;

public final class CompoundTag extends Tag {
    // Only compounds carry a type id here.
    public boolean contains(String key, int type) {
        return type == TAG_COMPOUND && entries.get(key) instanceof CompoundTag;
    }

    public CompoundTag getCompound(String key) {
        return entries.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public boolean getBoolean(String key) {
        return entries.get(key) instanceof Boolean value && value;
    }
}
