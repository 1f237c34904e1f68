package dev.pelletec.raiseresurrectionascend.neoforge;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;

// Does the host's part, as the mod would on a real server player.
public final class Example {
    public static void main(String[] args) {
        var persistence = new NeoForgeDownedStatePersistence();
        var player = new ServerPlayer();
        var state = new CompoundTag();
        state.putBoolean("bleeding", true);
        persistence.save(player, state);
        System.out.println(persistence.load(player));
        persistence.clear(player);
        System.out.println(persistence.load(player));
    }
}
