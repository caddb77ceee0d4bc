// Stand-in for Spigot 1.9.4.
package net.minecraft.server.v1_9_R2;

public class PacketPlayOutWorldParticles extends Packet {

    public PacketPlayOutWorldParticles(EnumParticle particle, boolean far, float x, float y, float z, float offsetX, float offsetY, float offsetZ, float speed, int count, int... data) {
        // Keeps only particle type and position.
        super("particles " + particle + " at " + x + " " + y + " " + z);
    }
}
