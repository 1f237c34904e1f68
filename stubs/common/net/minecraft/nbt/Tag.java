// Stand-in for Minecraft's NBT tag, not the real one: the entries both CompoundTags share.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Tag {
    public static final int TAG_COMPOUND = 10;

    final Map<String, Object> entries = new LinkedHashMap<>();

    public boolean contains(String key) {
        return entries.containsKey(key);
    }

    public void put(String key, Tag value) {
        entries.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        entries.put(key, value);
    }

    public void remove(String key) {
        entries.remove(key);
    }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        entries.forEach((key, value) -> copy.entries.put(key, value instanceof Tag tag ? tag.copy() : value));
        return copy;
    }

    @Override
    public String toString() {
        // Prints Java map text such as {bleeding=true}, not Minecraft's SNBT such as
        // {bleeding:1b}.
        return entries.toString();
    }
}
